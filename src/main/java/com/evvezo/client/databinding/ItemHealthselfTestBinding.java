/*
 * Holds typed references to the six views of the item_healthself_test row, one of which is a
 * VarietyImageView. The inflate and bind entry points end in the constructor, which maps the views
 * into a 7-slot array in one mapBindings pass and casts each slot to its field. The row declares
 * no variables. As a result, the dirty-flag word shared by invalidateAll, hasPendingBindings and
 * executeBindings only tracks whether a rebind pass is still due.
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

import com.example.baseinstallation.views.VarietyImageView;
import com.evvezo.client.R;

public class ItemHealthselfTestBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0, so the ids fill slots 1 through 6 and the array needs 7 entries;
        // tv_number sits in slot 6, the highest.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.im_selftesting, 1);
        sViewsWithIds.put(R.id.line_start, 2);
        sViewsWithIds.put(R.id.iv_shoucang, 3);
        sViewsWithIds.put(R.id.tv_adapter_home_shoucang, 4);
        sViewsWithIds.put(R.id.tv_prject, 5);
        sViewsWithIds.put(R.id.tv_number, 6);
    }

    @NonNull
    public final VarietyImageView imSelftesting;
    @NonNull
    public final ImageView ivShoucang;
    @NonNull
    public final LinearLayout lineStart;
    @NonNull
    public final TextView tvAdapterHomeShoucang;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvPrject;
    /**
     * An initial -1 makes hasPendingBindings true even before the constructor's invalidateAll sets
     * bit 0x1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemHealthselfTestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imSelftesting = (VarietyImageView) bindings[1];
        this.ivShoucang = (ImageView) bindings[3];
        this.lineStart = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removing the layout marker tag means a later bind call on this root fails the check in
        // bind.
        this.mboundView0.setTag(null);
        this.tvAdapterHomeShoucang = (TextView) bindings[4];
        this.tvNumber = (TextView) bindings[6];
        this.tvPrject = (TextView) bindings[5];
        setRootTag(root);
        // Comes after every field is assigned, because it schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from colliding with executeBindings clearing the same word.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind posts the pass, so several calls before the next frame trigger it once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the row declares no variables.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together under the lock ensures that bits set afterwards belong
            // to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemHealthselfTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHealthselfTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent so the row's layout params resolve against it.
        return (ItemHealthselfTestBinding)DataBindingUtil.<ItemHealthselfTestBinding>inflate(inflater, R.layout.item_healthself_test, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHealthselfTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHealthselfTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes are not resolved against one; bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.item_healthself_test, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHealthselfTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHealthselfTestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view not carrying the item_healthself_test marker, including one already
        // bound on an earlier call.
        if (!"layout/item_healthself_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHealthselfTestBinding(bindingComponent, view);
    }
}
