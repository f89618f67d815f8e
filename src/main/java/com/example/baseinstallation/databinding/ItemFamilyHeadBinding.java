/*
 * Binds the item_family_head layout to six public view fields, a private root RelativeLayout and
 * one nullable ResultBean from RequestHealthReport_head_Success. Every inflate overload reaches
 * the constructor through DataBindingUtil or bind. The constructor maps the tree using the id
 * table below, resets the root tag and calls invalidateAll. mDirtyFlags, guarded by
 * synchronized(this), is set to 2 by invalidateAll, checked by hasPendingBindings and zeroed by
 * executeBindings; no step copies the ResultBean into the views.
 */
package com.example.baseinstallation.databinding;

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

import com.example.baseinstallation.R;
import com.example.baseinstallation.bean.RequestHealthReport_head_Success;
import com.example.baseinstallation.views.CircleImageView;

public class ItemFamilyHeadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    public final CircleImageView ivMeHeadportrait;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout reHead;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTite;
    @NonNull
    public final android.view.View viewNohead;
    @NonNull
    public final android.view.View viewSeleced;
    // variables
    @Nullable
    private com.example.baseinstallation.bean.RequestHealthReport_head_Success.ResultBean mItemFamilyHead;
    /**
     * Set to -1 in the constructor and then to 2 by invalidateAll; zero means nothing is pending.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.re_head, 1);
        sViewsWithIds.put(R.id.view_seleced, 2);
        sViewsWithIds.put(R.id.iv_me_headportrait, 3);
        sViewsWithIds.put(R.id.view_nohead, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_tite, 6);
    }

    public ItemFamilyHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // A length of 7 must cover the highest slot used, which is 6; with a length of 6, tvTite's
        // index would fall outside the array.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivMeHeadportrait = (CircleImageView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reHead = (RelativeLayout) bindings[1];
        this.tvName = (TextView) bindings[5];
        this.tvTite = (TextView) bindings[6];
        // Cast only to View, so any view type at these ids is accepted.
        this.viewNohead = (View) bindings[4];
        this.viewSeleced = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        // The flag is set under the lock before the rebind is requested, so the scheduled pass
        // sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock used by invalidateAll and executeBindings; a non-volatile
            // long read outside it could see a torn value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only id handled here. A value of another type under id 6 fails the cast with
        // a ClassCastException, while any other id returns false.
        if (6 == variableId) {
            setItemFamilyHead((com.example.baseinstallation.bean.RequestHealthReport_head_Success.ResultBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemFamilyHead(@Nullable com.example.baseinstallation.bean.RequestHealthReport_head_Success.ResultBean ItemFamilyHead) {
        // Assignment only: no flag is set and no rebind is requested, so the views are not
        // touched.
        this.mItemFamilyHead = ItemFamilyHead;
    }

    @Nullable
    public com.example.baseinstallation.bean.RequestHealthReport_head_Success.ResultBean getItemFamilyHead() {
        return mItemFamilyHead;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a pending rebind is consumed once; hasPendingBindings
            // then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemFamilyHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFamilyHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFamilyHeadBinding)DataBindingUtil.<ItemFamilyHeadBinding>inflate(inflater, com.evvezo.client.R.layout.item_family_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFamilyHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFamilyHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach: the view is built on its own and then checked by bind.
        return bind(inflater.inflate(com.evvezo.client.R.layout.item_family_head, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFamilyHeadBinding bind(@NonNull View view) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFamilyHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_family_head_0" passes. Any other root throws a
        // RuntimeException reporting the tag it found, which may be null.
        if (!"layout/item_family_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFamilyHeadBinding(bindingComponent, view);
    }
}
