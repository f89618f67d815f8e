/*
 * Binds the equipment layout's title bar, two buttons, image, text view and WebView to typed
 * fields. The id table assigns slots 1 to 7, the constructor fills an 8-slot array through
 * mapBindings, and each slot is cast into a field. The root is held privately as mboundView0. The
 * dirty flags only track pending rebinds, since the layout has no variables or observed fields.
 */
package com.evvezo.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;

public class ActivityMeasureEquipmentBindingBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 through 7; slot 0 is the root, which has no entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so the binding starts out pending.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final Button btBangding;
    @NonNull
    public final Button btnBuy;
    @NonNull
    public final ImageView ivBloodPressure;
    /**
     * Root view taken from slot 0 and kept private, unlike the public fields, which all come from
     * ids in the table.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout reTop;
    @NonNull
    public final TitleBar tilteBar;
    @NonNull
    public final TextView tvPrject;
    @NonNull
    public final WebView webView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilte_bar, 1);
        sViewsWithIds.put(R.id.re_top, 2);
        sViewsWithIds.put(R.id.iv_blood_pressure, 3);
        sViewsWithIds.put(R.id.tv_prject, 4);
        sViewsWithIds.put(R.id.btn_buy, 5);
        sViewsWithIds.put(R.id.bt_bangding, 6);
        sViewsWithIds.put(R.id.web_view, 7);
    }

    public ActivityMeasureEquipmentBindingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots hold indices 0 to 7. Each cast below must match the view type at its slot; for
        // example, web_view at slot 7 must be a WebView.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btBangding = (Button) bindings[6];
        this.btnBuy = (Button) bindings[5];
        this.ivBloodPressure = (ImageView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout marker tag that bind required.
        this.mboundView0.setTag(null);
        this.reTop = (RelativeLayout) bindings[2];
        this.tilteBar = (TitleBar) bindings[1];
        this.tvPrject = (TextView) bindings[4];
        this.webView = (WebView) bindings[7];
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings stays true until that pass runs.
        invalidateAll();
        return;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Nonzero flags, read under the lock, mean a pass is pending.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for any id and keeps nothing, since the layout has no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No fields are observed, so every change notification is refused.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Zeroes the flags under the lock and updates no view.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMeasureEquipmentBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeasureEquipmentBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMeasureEquipmentBindingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_measure_equipment_binding, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMeasureEquipmentBindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, then validates the result through bind.
     */
    @NonNull
    public static ActivityMeasureEquipmentBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_measure_equipment_binding, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMeasureEquipmentBindingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Unless the view is the root tagged for this layout, throws a RuntimeException that includes
     * the tag it found; a null tag also fails.
     */
    @NonNull
    public static ActivityMeasureEquipmentBindingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_measure_equipment_binding_0".equals(view.getTag())) {
            return new ActivityMeasureEquipmentBindingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
