/*
 * Gives typed, final references to the views of one layout: a TitleBar, two AddressEditText inputs
 * and three TextViews under a RelativeLayout root. Every static inflate and bind method ends in
 * the constructor, which looks the views up once through mapBindings and stores them in the public
 * fields. No variables are kept and no view is written to. The dirty-flag methods therefore only
 * record whether a rebind is pending, and executeBindings just clears that record.
 */
package com.example.healthmonitoring.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.views.AddressEditText;
import com.example.baseinstallation.views.TitleBar;
import com.example.healthmonitoring.R;

public class ActivityAddfamilyCretifictionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its index in the array that mapBindings returns; index 0 is the root, so
        // the ids take 1 through 6 and the constructor asks for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_health_manage, 1);
        sViewsWithIds.put(R.id.tv_hit_idcar, 2);
        sViewsWithIds.put(R.id.ed_idcar, 3);
        sViewsWithIds.put(R.id.tv_hit_name, 4);
        sViewsWithIds.put(R.id.ed_name, 5);
        sViewsWithIds.put(R.id.tv_add, 6);
    }

    @NonNull
    public final AddressEditText edIdcar;
    @NonNull
    public final AddressEditText edName;
    /**
     * Pending-rebind bits: 1 after invalidateAll, 0 after executeBindings; the methods below touch
     * it only under synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TitleBar titleBarHealthManage;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvHitIdcar;
    @NonNull
    public final TextView tvHitName;

    public ActivityAddfamilyCretifictionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Set to all ones first; invalidateAll at the end of the constructor replaces this with 1.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.edIdcar = (AddressEditText) bindings[3];
        this.edName = (AddressEditText) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the layout tag on the root means that a second call to bind() on this same view
        // fails its tag check and throws.
        this.mboundView0.setTag(null);
        this.titleBarHealthManage = (TitleBar) bindings[1];
        this.tvAdd = (TextView) bindings[6];
        this.tvHitIdcar = (TextView) bindings[2];
        this.tvHitName = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks everything dirty under the lock, then calls requestRebind outside the lock to schedule
     * executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Right after construction the flag is 1, so this returns true; once executeBindings has run
     * it is 0 and this returns false.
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
     * Reports success for any id without storing the object.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock and does nothing else, so the views keep whatever
     * the layout XML gave them.
     */
    protected void executeBindings() {
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAddfamilyCretifictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddfamilyCretifictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddfamilyCretifictionBinding) DataBindingUtil.inflate(inflater, com.evvezo.client.R.layout.activity_addfamily_cretifiction, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddfamilyCretifictionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddfamilyCretifictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root is never attached; bind then
        // still applies its tag check.
        return bind(inflater.inflate(com.evvezo.client.R.layout.activity_addfamily_cretifiction, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddfamilyCretifictionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddfamilyCretifictionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag is this layout's marker is accepted; a null or different tag
        // throws, with that tag in the message.
        if ("layout/activity_addfamily_cretifiction_0".equals(view.getTag())) {
            return new ActivityAddfamilyCretifictionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
