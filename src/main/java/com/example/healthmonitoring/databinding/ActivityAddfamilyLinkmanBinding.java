/*
 * Exposes the four views with ids in a small layout (a TitleBar, an AddressEditText and two
 * TextViews) plus its RelativeLayout root as final fields. The inflate overloads and the two bind
 * methods converge on the constructor, which looks up every view once via mapBindings. Nothing is
 * bound into the views. The synchronized dirty flag only tracks whether executeBindings is due,
 * and that method just clears it.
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

public class ActivityAddfamilyLinkmanBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Indices here are slots in the mapBindings result: 0 is the root and the ids use 1 to 4,
        // which is why the constructor requests 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_health_manage, 1);
        sViewsWithIds.put(R.id.tv_hit_idcar, 2);
        sViewsWithIds.put(R.id.ed_phone, 3);
        sViewsWithIds.put(R.id.tv_add, 4);
    }

    @NonNull
    public final AddressEditText edPhone;
    /**
     * invalidateAll, hasPendingBindings and executeBindings share this flag and touch it only
     * under synchronized(this).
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

    public ActivityAddfamilyLinkmanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Slot 3 is cast to AddressEditText and slot 4 to TextView, matching the id table above; a
        // view of another type in those slots would fail the cast.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.edPhone = (AddressEditText) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // With the root's layout tag cleared, handing this same view to bind() again fails the tag
        // check.
        this.mboundView0.setTag(null);
        this.titleBarHealthManage = (TitleBar) bindings[1];
        this.tvAdd = (TextView) bindings[4];
        this.tvHitIdcar = (TextView) bindings[2];
        setRootTag(root);
        // Leaves one pending rebind (flag 1) and schedules it, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True whenever the flag is nonzero, for example 1 straight after the constructor.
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
     * Returns true for any id and keeps nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag to 0 under the lock and binds nothing.
     */
    protected void executeBindings() {
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAddfamilyLinkmanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddfamilyLinkmanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddfamilyLinkmanBinding) DataBindingUtil.inflate(inflater, com.evvezo.client.R.layout.activity_addfamily_linkman, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddfamilyLinkmanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddfamilyLinkmanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then routes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(com.evvezo.client.R.layout.activity_addfamily_linkman, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddfamilyLinkmanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddfamilyLinkmanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only this layout's marker tag; a null tag fails the equals test too and ends in
        // the RuntimeException.
        if ("layout/activity_addfamily_linkman_0".equals(view.getTag())) {
            return new ActivityAddfamilyLinkmanBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
