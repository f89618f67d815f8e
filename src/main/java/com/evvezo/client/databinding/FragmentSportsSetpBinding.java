/*
 * Binds the inflated fragment_sports_setp layout while exposing no child view; only its root
 * LinearLayout is held, privately. The bind overloads check the root view's layout tag and then
 * call the constructor, and the inflate overloads go through DataBindingUtil or inflate the layout
 * and call bind. The constructor maps the lone root slot, clears its tag and registers the binding
 * with setRootTag. A flag word guarded by synchronized(this) records whether a rebind is pending.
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
import android.widget.LinearLayout;

import com.evvezo.client.R;

/**
 * Binding of R.layout.fragment_sports_setp. No view of this layout is used through it, so it only
 * checks the root tag and clears it.
 */
public class FragmentSportsSetpBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is taken by id, so mapBindings only fills the root slot.
        sViewsWithIds = null;
    }

    /**
     * Only used to clear the root's tag; it is not exposed.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Initialised with all bits set, so pending work is reported before invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FragmentSportsSetpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root at slot 0 plus no id-mapped views gives 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The root fills slot 0 because it carries the layout tag that bind matched.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag makes a repeated bind on this root fail its check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one bit set and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is posted for later, not done in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the lock that invalidateAll and executeBindings also take.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is watched, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked block keeps a parallel invalidate from
            // being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSportsSetpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSportsSetpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root and returns the binding for fragment_sports_setp.
        return DataBindingUtil.<FragmentSportsSetpBinding>inflate(inflater, R.layout.fragment_sports_setp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSportsSetpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSportsSetpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.fragment_sports_setp, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSportsSetpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSportsSetpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a null tag or any other layout's tag with a RuntimeException.
        if (!"layout/fragment_sports_setp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSportsSetpBinding(bindingComponent, view);
    }
}
