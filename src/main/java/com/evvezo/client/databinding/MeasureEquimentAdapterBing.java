/*
 * Binds the item_measure_equipment row layout to typed view fields and has no data variables. The
 * inflate factories go through DataBindingUtil or LayoutInflater. bind wraps an existing view but
 * accepts only a root tagged for this layout. The constructor takes the root and five id-mapped
 * views from the array built by mapBindings. Rebind passes clear the dirty flags without writing
 * to any view, so callers fill the views through the public fields.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvezo.client.R;

public class MeasureEquimentAdapterBing extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnBading;
    @NonNull
    public final ImageView ivBloodPressure;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvPrject;
    @NonNull
    public final TextView tvTobuy;
    @NonNull
    public final View viewLine;
    /**
     * Pending-rebind bitmask, touched only inside synchronized(this); bit 1 means a full rebind
     * and zero means nothing is pending.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.iv_blood_pressure, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.tv_prject, 3);
        sViewsWithIds.put(R.id.btn_bading, 4);
        sViewsWithIds.put(R.id.tv_tobuy, 5);
    }

    public MeasureEquimentAdapterBing(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The count 6 must cover the root plus the five entries in sViewsWithIds, or the casts
        // below would index past the array.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnBading = (Button) bindings[4];
        this.ivBloodPressure = (ImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout marker tag on the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        this.tvPrject = (TextView) bindings[3];
        this.tvTobuy = (TextView) bindings[5];
        this.viewLine = (View) bindings[2];
        setRootTag(root);
        // Overwrites the initial all-ones flags with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted and ignores the value; the class keeps no variable
        // fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock; nothing is written to views, so
        // hasPendingBindings is false until the next invalidateAll.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static MeasureEquimentAdapterBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeasureEquimentAdapterBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MeasureEquimentAdapterBing) DataBindingUtil.inflate(inflater, R.layout.item_measure_equipment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MeasureEquimentAdapterBing inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeasureEquimentAdapterBing inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent passed, parent layout params are not applied to the inflated root.
        return bind(inflater.inflate(R.layout.item_measure_equipment, null, false), bindingComponent);
    }

    @NonNull
    public static MeasureEquimentAdapterBing bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeasureEquimentAdapterBing bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; any other view makes bind throw instead of
        // casting the wrong children.
        if ("layout/item_measure_equipment_0".equals(view.getTag())) {
            return new MeasureEquimentAdapterBing(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
