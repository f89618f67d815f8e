/*
 * Gives typed access to an ImageView and a TextView inside the inflated item_measure layout and
 * holds one nullable MeasureSuccess808.ResultBean. The bind overloads check the root's layout tag
 * before calling the constructor, and the inflate overloads go through DataBindingUtil or inflate
 * the layout and call bind. The constructor maps the root and the two id-matched views into a
 * three-slot array. setVariable sends variable id 2 to setItem, which only stores the bean, and
 * getItem returns it. mDirtyFlags, guarded by synchronized(this), is set by invalidateAll, cleared
 * by executeBindings and read by hasPendingBindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvezo.client.R;
import com.evvezo.client.bean.successMeasure.MeasureSuccess808;

/**
 * Holds the root and the 2 views of R.layout.item_measure that the code uses. It also keeps the
 * item variable (BR id 2), which no expression in the layout reads.
 */
public class MeasureAdapterBingding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so iv_blood_pressure takes 1 and tv_name takes 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_blood_pressure, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    @NonNull
    public final ImageView ivBloodPressure;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Null until setItem or setVariable with id 2 stores a value.
     */
    @Nullable
    private MeasureSuccess808.ResultBean mItem;
    @NonNull
    public final TextView tvName;
    /**
     * All bits set at first, so pending work is reported before invalidateAll.
     */
    private long mDirtyFlags = -1;

    public MeasureAdapterBingding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root at slot 0 plus 2 id-mapped views gives 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Each index must match sViewsWithIds; slot 1 holds the view with id iv_blood_pressure and
        // slot 2 holds tv_name, or the casts throw ClassCastException.
        this.ivBloodPressure = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the root's tag cleared, bind on this same view throws on a second call.
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2, so hasPendingBindings is true until executeBindings zeroes the word.
            mDirtyFlags = 0x2L;
        }
        // Runs executeBindings on a later frame, not inside this call.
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
        // Id 2 stores the item and returns true; any other id, for example 5, leaves mItem
        // unchanged and returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            // The cast throws ClassCastException if the value is not a ResultBean; null passes and
            // clears the item.
            setItem((MeasureSuccess808.ResultBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Neither sets a dirty bit nor requests a rebind, so no frame is scheduled because of a new
     * item.
     */
    public void setItem(@Nullable MeasureSuccess808.ResultBean Item) {
        // Only stored: no view of the layout is bound to it.
        this.mItem = Item;
    }

    @Nullable
    public MeasureSuccess808.ResultBean getItem() {
        // Returns the last value stored, or null if none was set.
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the flags in one locked step, so an invalidateAll on another thread
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MeasureAdapterBingding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeasureAdapterBingding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_measure under root and returns its binding.
        return DataBindingUtil.<MeasureAdapterBingding>inflate(inflater, R.layout.item_measure, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MeasureAdapterBingding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeasureAdapterBingding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params are not resolved, then binds
        // directly.
        return bind(inflater.inflate(R.layout.item_measure, null, false), bindingComponent);
    }

    @NonNull
    public static MeasureAdapterBingding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeasureAdapterBingding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a null tag or another layout's tag; the message shows the tag found.
        if (!"layout/item_measure_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeasureAdapterBingding(bindingComponent, view);
    }
}
