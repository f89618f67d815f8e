/*
 * Holds typed references to the views of the activity_oldornew layout, so callers can reach them
 * without looking each one up by ID. The static inflate and bind methods either inflate that
 * layout or take a root that is already inflated, check its layout tag and call the constructor.
 * The constructor asks ViewDataBinding.mapBindings to walk the tree into a six-slot array whose
 * indices come from sViewsWithIds. No variables or observable fields are bound, so the dirty flag
 * only records whether the one scheduled rebind has run.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvezo.client.R;

public class ActivityOldornewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the array that mapBindings returns, and the constructor
     * must read the same indices. Slot 0 is kept for the root, so IDs start at 1. For example,
     * R.id.layout_use is put at 1 and read back as bindings[1] into layoutUse.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btWechat;
    @NonNull
    public final LinearLayout layoutUse;
    @NonNull
    public final LinearLayout llLogin;
    @NonNull
    public final Button newBtn;
    @NonNull
    public final Button oldBtn;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Pending-work mask: any nonzero value makes hasPendingBindings true, and executeBindings
     * resets it to zero.
     */
    private long mDirtyFlags;

    public ActivityOldornewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observable local fields, zero here, so onFieldChange
        // never has a field to react to.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The size 6 must cover the root at 0 plus every index put in sViewsWithIds (1 to 5).
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btWechat = (TextView) bindings[5];
        this.layoutUse = (LinearLayout) bindings[1];
        this.llLogin = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that marked this root, so handing the same view to bind again
        // fails the tag check.
        this.mboundView0.setTag(null);
        this.newBtn = (Button) bindings[3];
        this.oldBtn = (Button) bindings[2];
        // Stores this binding on the root view so it can be found from that view later.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag. Setting it under the lock that executeBindings uses for its
            // read-and-clear keeps a request from being lost between the two.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock is what makes hasPendingBindings report false once a rebind
            // has run.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityOldornewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOldornewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns the binding for
        // it. The cast relies on that layout ID.
        return (ActivityOldornewBinding) DataBindingUtil.<ActivityOldornewBinding>inflate(inflater, R.layout.activity_oldornew, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOldornewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOldornewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root's tag
        // is still checked.
        return bind(inflater.inflate(R.layout.activity_oldornew, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOldornewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOldornewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from activity_oldornew carries this tag. Any other view, including one
        // with a null tag, throws, and the message shows the tag that was found.
        if (!"layout/activity_oldornew_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityOldornewBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_use, 1);
        sViewsWithIds.put(R.id.old_btn, 2);
        sViewsWithIds.put(R.id.new_btn, 3);
        sViewsWithIds.put(R.id.ll_login, 4);
        sViewsWithIds.put(R.id.bt_wechat, 5);
    }
}
