/*
 * Wraps a layout's views as final fields: a TitleBar, a RelativeLayout header, a RippleView and
 * two TextViews, under a RelativeLayout root. Every factory method leads to the constructor, which
 * collects the views in a single mapBindings pass keyed by the id table in the static block. The
 * binding carries no data. Its dirty flag only marks a rebind as pending until executeBindings
 * zeroes it.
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

import com.example.baseinstallation.views.RippleView;
import com.example.baseinstallation.views.TitleBar;
import com.example.healthmonitoring.R;

public class ActivityAddfamilyMemberComplteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five ids fill slots 1 to 5 of the mapBindings array and the root fills slot 0, so six
        // slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_health_manage, 1);
        sViewsWithIds.put(R.id.re_top, 2);
        sViewsWithIds.put(R.id.rippleviwe, 3);
        sViewsWithIds.put(R.id.tv_tilte, 4);
        sViewsWithIds.put(R.id.btn_start_care, 5);
    }

    @NonNull
    public final TextView btnStartCare;
    /**
     * Pending-rebind marker; invalidateAll, hasPendingBindings and executeBindings access it
     * inside synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout reTop;
    @NonNull
    public final RippleView rippleviwe;
    @NonNull
    public final TitleBar titleBarHealthManage;
    @NonNull
    public final TextView tvTilte;

    public ActivityAddfamilyMemberComplteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Slot 3 is cast to RippleView; if the id table and the layout disagree on that view's
        // type, construction fails on the cast.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnStartCare = (TextView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared here, so bind() would now reject this view with a
        // RuntimeException.
        this.mboundView0.setTag(null);
        this.reTop = (RelativeLayout) bindings[2];
        this.rippleviwe = (RippleView) bindings[3];
        this.titleBarHealthManage = (TitleBar) bindings[1];
        this.tvTilte = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Leaves the flag at exactly 1 whatever it held before, then schedules a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, because the constructor ends with
     * the flag at 1.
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
     * Claims every variable id as handled while storing nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No fields are observed (the super constructor got a count of 0), so no change ever triggers
     * a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the flag and zeroes it under the lock; no view is updated.
     */
    protected void executeBindings() {
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAddfamilyMemberComplteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddfamilyMemberComplteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddfamilyMemberComplteBinding) DataBindingUtil.inflate(inflater, com.evvezo.client.R.layout.activity_addfamily_member_complte, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddfamilyMemberComplteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddfamilyMemberComplteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then runs bind so the tag is verified.
        return bind(inflater.inflate(com.evvezo.client.R.layout.activity_addfamily_member_complte, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddfamilyMemberComplteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddfamilyMemberComplteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or missing tag ends in a RuntimeException that shows the tag found.
        if ("layout/activity_addfamily_member_complte_0".equals(view.getTag())) {
            return new ActivityAddfamilyMemberComplteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
