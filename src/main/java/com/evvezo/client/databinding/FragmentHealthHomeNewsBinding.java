/*
 * Gives typed access to one RecyclerView inside the inflated fragment_health_home_news layout and
 * keeps the root LinearLayout privately. The bind overloads check the root's layout tag before
 * calling the constructor. The inflate overloads reach a binding either through DataBindingUtil or
 * by inflating the layout and calling bind. The constructor maps the tagged root and the
 * id-matched view into a two-slot array, clears the root's tag and registers the binding on the
 * root with setRootTag. The dirty flag, read and written under the object's lock, only records
 * whether a rebind is pending.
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

/**
 * Holds the root and the 1 views of R.layout.fragment_health_home_news that the code uses. The
 * layout declares no variables, so there is nothing to bind.
 */
public class FragmentHealthHomeNewsBinding extends ViewDataBinding {

    /**
     * With no included layouts, mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 belongs to the root, so recy_news_list takes slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recy_news_list, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyNewsList;
    private long mDirtyFlags = -1;

    public FragmentHealthHomeNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root at slot 0 plus 1 id-mapped view gives 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this, calling bind again on the same root throws, because its tag is no longer the
        // layout tag string.
        this.mboundView0.setTag(null);
        // The cast depends on slot 1 holding the view with id recy_news_list; a wrong slot would
        // throw ClassCastException.
        this.recyNewsList = (RecyclerView) bindings[1];
        setRootTag(root);
        // Leaves one dirty bit set so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock so hasPendingBindings on another thread sees the new value.
            mDirtyFlags = 0x1L;
        }
        // Defers the actual rebind to a later frame.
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
        // Every variable id is accepted, and none is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered, so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags together keeps an invalidateAll that runs at the same
            // time from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentHealthHomeNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHealthHomeNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding DataBindingUtil builds for fragment_health_home_news after inflating
        // it under root.
        return DataBindingUtil.<FragmentHealthHomeNewsBinding>inflate(inflater, R.layout.fragment_health_home_news, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHealthHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHealthHomeNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent view, then binds the result directly.
        return bind(inflater.inflate(R.layout.fragment_health_home_news, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHealthHomeNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHealthHomeNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a null or mismatched tag; the message includes the tag found.
        if (!"layout/fragment_health_home_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHealthHomeNewsBinding(bindingComponent, view);
    }
}
