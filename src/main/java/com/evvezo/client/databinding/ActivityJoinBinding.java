/*
 * Gives code typed access to the Button and RecyclerView of an inflated R.layout.activity_join
 * tree. Every static inflate or bind path ends in the constructor, where mapBindings walks the
 * tree and fills an array whose slots follow sViewsWithIds. The long mDirtyFlags is guarded by the
 * instance lock: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it
 * without writing to any view.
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
import android.widget.Button;
import android.widget.RelativeLayout;

import com.evvezo.client.R;

/**
 * Holds the root and the 2 views of R.layout.activity_join that the code uses. The layout declares
 * no variables, so there is nothing to bind.
 */
public class ActivityJoinBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, so these numbers start at 1. Each number must match the index the constructor
        // reads; for example, btn_start goes to slot 2, which is cast into btnStart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.join_recyclerview, 1);
        sViewsWithIds.put(R.id.btn_start, 2);
    }

    @NonNull
    public final Button btnStart;
    @NonNull
    public final RecyclerView joinRecyclerview;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts as -1, with all bits set, so a rebind counts as pending from the moment the object
     * exists.
     */
    private long mDirtyFlags = -1;

    public ActivityJoinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root at slot 0 plus 2 id-mapped views gives 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnStart = (Button) bindings[2];
        this.joinRecyclerview = (RecyclerView) bindings[1];
        // Slot 0 holds the root view itself, and clearing its tag removes the marker that bind
        // checked.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, and requestRebind is called only after the lock is released.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so no field change can make a rebind pending.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock makes hasPendingBindings false again,
            // and there is no expression to apply afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityJoinBinding>inflate(inflater, R.layout.activity_join, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so that the tag check still runs.
        return bind(inflater.inflate(R.layout.activity_join, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityJoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityJoinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout marks its root with this tag. A view from another layout, or one with no tag,
        // fails here, and the message shows the tag that was found.
        if (!"layout/activity_join_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityJoinBinding(bindingComponent, view);
    }
}
