/*
 * Gives code typed access to the TitleBar and RecyclerView of an inflated
 * R.layout.activity_measure_equipment tree. The inflate overloads either hand the work to
 * DataBindingUtil.inflate or inflate a detached tree and call bind. bind checks the root tag, and
 * then the constructor casts the slots that mapBindings filled. Beyond that, the object only keeps
 * a pending-rebind flag, which invalidateAll sets and executeBindings clears under the instance
 * lock.
 */
package com.evvezo.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evvezo.client.R;
import com.example.baseinstallation.views.TitleBar;

/**
 * Holds the root and the 2 views of R.layout.activity_measure_equipment that the code uses. The
 * layout declares no variables, so there is nothing to bind.
 */
public class ActivityMeasureEquipmentBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings keeps no slots for
     * included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The constructor reads these slot numbers back by index: tilte_bar goes to slot 1 and
        // becomes tilteBar, and re_list goes to slot 2 and becomes reList. Slot 0 is the root.
        sViewsWithIds.put(R.id.tilte_bar, 1);
        sViewsWithIds.put(R.id.re_list, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView reList;
    @NonNull
    public final TitleBar tilteBar;
    private long mDirtyFlags = -1;

    public ActivityMeasureEquipmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that there are no observable fields to watch.
        super(bindingComponent, root, 0);
        // The root at slot 0 plus 2 id-mapped views gives 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // If the view under re_list is not a RecyclerView, this cast throws ClassCastException.
        this.reList = (RecyclerView) bindings[2];
        this.tilteBar = (TitleBar) bindings[1];
        // Attaches this binding to the root view so the library can look it up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a flag set
            // on one thread is seen on another.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing, since there is no variable to hold.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMeasureEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeasureEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adding it to root when attachToRoot is true, and
        // builds this binding for the new tree.
        return DataBindingUtil.<ActivityMeasureEquipmentBinding>inflate(inflater, R.layout.activity_measure_equipment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMeasureEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeasureEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_measure_equipment, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMeasureEquipmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeasureEquipmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with a different tag, or with none, throws here with the found tag in the
        // message, before any cast in the constructor runs.
        if (!"layout/activity_measure_equipment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMeasureEquipmentBinding(bindingComponent, view);
    }
}
