/*
 * Holds typed references to the three views of the item_join row, plus one nullable RequestJoinID
 * item. The constructor maps the views into a 4-slot array through mapBindings and casts each slot
 * to its field, and setVariable routes id 9 to setJoin. invalidateAll sets a dirty bit and
 * schedules a rebind, hasPendingBindings reads that bit, and executeBindings clears it, all under
 * the instance lock.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvezo.client.R;
import com.evvezo.client.bean.RequestJoinID;

public class ItemJoinBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root is slot 0, so the three ids take slots 1 through 3 and mapBindings is told a
        // size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.join_Adapterlayout, 1);
        sViewsWithIds.put(R.id.im_falg, 2);
        sViewsWithIds.put(R.id.tv_tite, 3);
    }

    @NonNull
    public final ImageView imFalg;
    @NonNull
    public final LinearLayout joinAdapterlayout;
    /**
     * Null until setJoin or setVariable supplies a value.
     */
    @Nullable
    private RequestJoinID mJoin;
    /**
     * A value of -1 means pending from creation; invalidateAll narrows it to bit 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvTite;

    public ItemJoinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imFalg = (ImageView) bindings[2];
        this.joinAdapterlayout = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the marker tag makes a second bind on this root fail the check in bind.
        this.mboundView0.setTag(null);
        this.tvTite = (TextView) bindings[3];
        setRootTag(root);
        // Runs only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 9 is the only id accepted. A non-null value of another type throws ClassCastException
        // at the cast, and null clears the item.
        if (9 == variableId) {
            setJoin((RequestJoinID) variable);
        } else {
            // Returning false tells the caller that the id belongs to no variable here.
            variableSet = false;
        }
        return variableSet;
    }

    public void setJoin(@Nullable RequestJoinID Join) {
        // Replaces the held item with the argument, which may be null; getJoin returns the same
        // reference.
        this.mJoin = Join;
    }

    @Nullable
    public RequestJoinID getJoin() {
        return mJoin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step keeps an invalidation that arrives meanwhile
            // from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the parent so the row's layout params resolve against it.
        return (ItemJoinBinding) DataBindingUtil.inflate(inflater, R.layout.item_join, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.item_join, null, false), bindingComponent);
    }

    @NonNull
    public static ItemJoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemJoinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a view that lacks the item_join marker, for example one whose tag was cleared
        // by an earlier bind.
        if (!"layout/item_join_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemJoinBinding(bindingComponent, view);
    }
}
