/*
 * Gives typed access to the views of the activity_measure_equipment_operation layout, so callers
 * use fields instead of looking views up by id. A static table gives each view id a slot in the
 * array that mapBindings fills from the root view, and the constructor casts each slot into its
 * field. Every inflate and bind factory ends in the constructor, either directly or through
 * DataBindingUtil. bind rejects any root whose tag is not this layout's tag. The dirty-flag
 * methods plug into the ViewDataBinding rebind cycle, but with nothing bound a pass only clears
 * the flag.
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
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;

public class ActivityMeasureEquipmentOperationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array. Slot 0 is kept for the root, so these ids
     * use slots 1 to 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnInput;
    @NonNull
    public final Button btnNo;
    @NonNull
    public final Button btnStartMeasure;
    @NonNull
    public final GridLayout gridview;
    @NonNull
    public final ImageView imNobading;
    /**
     * Nonzero means a rebind is pending. Outside the constructor it is only read or written while
     * holding this object's monitor.
     */
    private long mDirtyFlags;
    /**
     * Root of the layout, always slot 0 of the bindings array.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout reCentent;
    @NonNull
    public final RelativeLayout reTop;
    @NonNull
    public final TitleBar tilteBar;
    @NonNull
    public final TextView tvBadingStatu;
    @NonNull
    public final WebView tvImager;
    @NonNull
    public final TextView tvPrject;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilte_bar, 1);
        sViewsWithIds.put(R.id.re_top, 2);
        sViewsWithIds.put(R.id.tv_prject, 3);
        sViewsWithIds.put(R.id.gridview, 4);
        sViewsWithIds.put(R.id.btn_start_measure, 5);
        sViewsWithIds.put(R.id.btn_no, 6);
        sViewsWithIds.put(R.id.btn_input, 7);
        sViewsWithIds.put(R.id.re_centent, 8);
        sViewsWithIds.put(R.id.im_nobading, 9);
        sViewsWithIds.put(R.id.tv_imager, 10);
        sViewsWithIds.put(R.id.tv_bading_statu, 11);
    }

    public ActivityMeasureEquipmentOperationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The size 12 is the root slot plus the 11 ids in sViewsWithIds. For example,
        // R.id.btn_input maps to 7, so its view lands in bindings[7] and becomes btnInput below.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnInput = (Button) bindings[7];
        this.btnNo = (Button) bindings[6];
        this.btnStartMeasure = (Button) bindings[5];
        this.gridview = (GridLayout) bindings[4];
        this.imNobading = (ImageView) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind matched on. A second bind on the same root therefore
        // finds a null tag and throws.
        this.mboundView0.setTag(null);
        this.reCentent = (RelativeLayout) bindings[8];
        this.reTop = (RelativeLayout) bindings[2];
        this.tilteBar = (TitleBar) bindings[1];
        this.tvBadingStatu = (TextView) bindings[11];
        this.tvImager = (WebView) bindings[10];
        this.tvPrject = (TextView) bindings[3];
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Replaces the -1 from above with 1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever set. hasPendingBindings treats any nonzero value as pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    /**
     * Stores nothing and returns true for any id or value.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Tracks no observable fields, so no outside change ever marks this binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and reset under the lock. No view is updated afterwards, so a pass only
     * clears the pending state.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMeasureEquipmentOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component when the caller passes none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeasureEquipmentOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent, attaching it if asked, and returns the
        // binding built for this layout id.
        return (ActivityMeasureEquipmentOperationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_measure_equipment_operation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMeasureEquipmentOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeasureEquipmentOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_measure_equipment_operation, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMeasureEquipmentOperationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeasureEquipmentOperationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag. A view from another layout, or one
        // already bound, ends in the exception below.
        if ("layout/activity_measure_equipment_operation_0".equals(view.getTag())) {
            return new ActivityMeasureEquipmentOperationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
