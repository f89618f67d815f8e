/*
 * View binding for the add-family-member layout. The constructor uses the id table to pull the
 * root LinearLayout, title bar, list and button into fields, then clears the root's tag, stores
 * itself on the root and marks itself dirty. Every static inflate and bind overload ends in that
 * constructor, after bind has checked the root's layout tag. The dirty flag only records whether a
 * rebind is pending, and executeBindings just resets it.
 */
package com.example.healthmonitoring.databinding;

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
import android.widget.Button;
import android.widget.LinearLayout;

import com.example.baseinstallation.views.TitleBar;
import com.example.healthmonitoring.R;

/**
 * Holds the root and the 3 views of R.layout.activity_addfamily_member that the code uses. The
 * layout declares no variables, so there is nothing to bind.
 */
public class ActivityAddfamilyMemberBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 must match the indexes the constructor casts; if one changes, both places
        // must change.
        sViewsWithIds.put(R.id.title_bar_health_manage, 1);
        sViewsWithIds.put(R.id.recy_list, 2);
        sViewsWithIds.put(R.id.btn_user_defined, 3);
    }

    @NonNull
    public final Button btnUserDefined;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyList;
    @NonNull
    public final TitleBar titleBarHealthManage;
    /**
     * A nonzero value means a rebind is pending; the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public ActivityAddfamilyMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, root, 0);
        // The root at slot 0 plus 3 id-mapped views gives 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnUserDefined = (Button) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag held the layout marker that bind checked; it is cleared, and setRootTag
        // then stores this binding on the root so that DataBindingUtil can find it.
        this.mboundView0.setTag(null);
        this.recyList = (RecyclerView) bindings[2];
        this.titleBarHealthManage = (TitleBar) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which in the end runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All three flag methods read and write mDirtyFlags under this instance's lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // Stores nothing and reports true for any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending flag and resets it under the lock; with no variables, no view gets
        // updated.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAddfamilyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddfamilyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAddfamilyMemberBinding>inflate(inflater, com.evvezo.client.R.layout.activity_addfamily_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddfamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddfamilyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check still runs.
        return bind(inflater.inflate(com.evvezo.client.R.layout.activity_addfamily_member, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddfamilyMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddfamilyMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_addfamily_member_0" passes; any other tag, null
        // included, throws RuntimeException.
        if (!"layout/activity_addfamily_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddfamilyMemberBinding(bindingComponent, view);
    }
}
