/*
 * Holds the views of one screen's layout as final fields: a TitleBar, a RelativeLayout header, a
 * CircleImageView, an ImageView, an AddressEditText and four TextViews, all under a RelativeLayout
 * root. Instances come from the static inflate or bind methods, which all reach the constructor,
 * and it resolves the views through mapBindings in one pass. The object binds no data: mDirtyFlags
 * only records whether a rebind is pending, and executeBindings resets it.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.views.AddressEditText;
import com.example.baseinstallation.views.CircleImageView;
import com.example.baseinstallation.views.TitleBar;
import com.example.healthmonitoring.R;

public class ActivityAddfamilyDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers for the array that mapBindings fills: the root sits at 0 and these nine ids
        // at 1 to 9, hence the size of 10 in the constructor. The casts below must match these
        // slots; for example, slot 7 is read as an AddressEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_health_manage, 1);
        sViewsWithIds.put(R.id.re_top, 2);
        sViewsWithIds.put(R.id.tv_tilte, 3);
        sViewsWithIds.put(R.id.iv_me_headportrait, 4);
        sViewsWithIds.put(R.id.im_carem, 5);
        sViewsWithIds.put(R.id.tv_hitString, 6);
        sViewsWithIds.put(R.id.ed_number, 7);
        sViewsWithIds.put(R.id.btn_no_number, 8);
        sViewsWithIds.put(R.id.tv_add, 9);
    }

    @NonNull
    public final TextView btnNoNumber;
    @NonNull
    public final AddressEditText edNumber;
    @NonNull
    public final ImageView imCarem;
    @NonNull
    public final CircleImageView ivMeHeadportrait;
    /**
     * Nonzero means a rebind is pending; it is read and reset only inside synchronized(this)
     * blocks.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout reTop;
    @NonNull
    public final TitleBar titleBarHealthManage;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvHitString;
    @NonNull
    public final TextView tvTilte;

    public ActivityAddfamilyDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // One tree walk fills all ten slots, so later access to the fields needs no view lookups.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnNoNumber = (TextView) bindings[8];
        this.edNumber = (AddressEditText) bindings[7];
        this.imCarem = (ImageView) bindings[5];
        this.ivMeHeadportrait = (CircleImageView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removing the root's tag means the static bind() check would reject this view if it were
        // passed in again.
        this.mboundView0.setTag(null);
        this.reTop = (RelativeLayout) bindings[2];
        this.titleBarHealthManage = (TitleBar) bindings[1];
        this.tvAdd = (TextView) bindings[9];
        this.tvHitString = (TextView) bindings[6];
        this.tvTilte = (TextView) bindings[3];
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 1 under the lock and then asks for a rebind; requestRebind runs outside
     * the synchronized block.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Every variable id is accepted and the object is dropped.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returns false because no observable fields are registered; the super constructor was given a
     * count of 0.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty state to 0, so hasPendingBindings returns false until invalidateAll
     * runs again.
     */
    protected void executeBindings() {
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAddfamilyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddfamilyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent and attach flag and hands back
        // the binding, cast to this type.
        return (ActivityAddfamilyDetailsBinding) DataBindingUtil.inflate(inflater, com.evvezo.client.R.layout.activity_addfamily_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddfamilyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddfamilyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.evvezo.client.R.layout.activity_addfamily_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddfamilyDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddfamilyDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated elsewhere must carry this layout's tag; otherwise a RuntimeException
        // reports the tag it found.
        if ("layout/activity_addfamily_details_0".equals(view.getTag())) {
            return new ActivityAddfamilyDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
