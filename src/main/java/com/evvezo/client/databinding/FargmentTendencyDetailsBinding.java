/*
 * Gives typed access to a ListView, a GridLayout and a Button inside the inflated
 * fargment_tendency_details layout. The bind overloads check the root view's layout tag and then
 * call the constructor. The inflate overloads either go through DataBindingUtil or inflate the
 * layout themselves and call bind. The constructor fills an array through mapBindings, using the
 * id-to-slot table built in the static block, and casts each slot into a field. mDirtyFlags,
 * guarded by synchronized(this), is the only changing state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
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
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.evvezo.client.R;

/**
 * Holds the root and the 3 views of R.layout.fargment_tendency_details that the code uses. The
 * layout declares no variables, so there is nothing to bind.
 */
public class FargmentTendencyDetailsBinding extends ViewDataBinding {

    /**
     * Null tells mapBindings there are no included sub-layouts to turn into their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for
        // the root, so the ids take 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_adapter_tendency_datails, 1);
        sViewsWithIds.put(R.id.grid_emty, 2);
        sViewsWithIds.put(R.id.btn_start_measure, 3);
    }

    @NonNull
    public final Button btnStartMeasure;
    @NonNull
    public final GridLayout gridEmty;
    @NonNull
    public final ListView lvAdapterTendencyDatails;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public FargmentTendencyDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root at slot 0 plus 3 id-mapped views gives 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Each index must match the slot given in sViewsWithIds, or the cast throws
        // ClassCastException; for example, slot 3 holds the view with id btn_start_measure, cast
        // here to Button.
        this.btnStartMeasure = (Button) bindings[3];
        this.gridEmty = (GridLayout) bindings[2];
        this.lvAdapterTendencyDatails = (ListView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag means a later bind on this same view fails its tag check,
        // so one root view gets one binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so every change callback reports that no rebind is
        // needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock as invalidateAll, so a concurrent
        // invalidate is either consumed in this pass or kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FargmentTendencyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FargmentTendencyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding it finds for this layout id.
        return DataBindingUtil.<FargmentTendencyDetailsBinding>inflate(inflater, R.layout.fargment_tendency_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FargmentTendencyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FargmentTendencyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container, then binds the detached view directly.
        return bind(inflater.inflate(R.layout.fargment_tendency_details, null, false), bindingComponent);
    }

    @NonNull
    public static FargmentTendencyDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FargmentTendencyDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a different one, such as the root of another layout, fails this check; the
        // exception message shows the tag that was found.
        if (!"layout/fargment_tendency_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FargmentTendencyDetailsBinding(bindingComponent, view);
    }
}
