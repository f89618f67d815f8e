/*
 * Binds the item_family_add layout, a RelativeLayout holding one TextView, to a
 * RequestAddFamilyConnection.ResultBean whose dictionary name becomes the TextView's text.
 * setItems, or setVariable with id 8, stores the bean, raises dirty bit 1 and requests a rebind.
 * executeBindings then copies getDictionaryName() into tvTite whenever bit 1 or the invalidate-all
 * bit 2 is set. The factories reach the constructor only after the root tag check.
 */
package com.example.healthmonitoring.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.healthmonitoring.bean.RequestAddFamilyConnection;
import com.evvezo.client.R;

public class ItemFamilyAddBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView tvTite;
    /**
     * Bit 1 means items changed and bit 2 means rebind everything; executeBindings tests both with
     * mask 3.
     */
    private long mDirtyFlags;
    @Nullable
    private RequestAddFamilyConnection.ResultBean mItems;
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemFamilyAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Two slots: 0 is the root RelativeLayout and 1 is tvTite.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTite = (TextView) bindings[1];
        // Clears the tag by which tvTite was located.
        this.tvTite.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone. Mask 3 in executeBindings still matches it, so the text is
            // refreshed even if items was never set.
            this.mDirtyFlags = 2;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 selects the items variable; any other id returns false and nothing is stored.
        if (8 == variableId) {
            setItems((RequestAddFamilyConnection.ResultBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean before raising bit 1, so the pending rebind reads the new value;
     * notifyPropertyChanged(8) tells listeners on this binding that items changed.
     */
    public void setItems(@Nullable RequestAddFamilyConnection.ResultBean Items) {
        this.mItems = Items;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public RequestAddFamilyConnection.ResultBean getItems() {
        return this.mItems;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String itemsDictionaryName;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RequestAddFamilyConnection.ResultBean items = this.mItems;
        // If items is null, or neither bit is set, the text is null; for example, after
        // setItems(null) bit 1 is set, so tvTite is cleared.
        if ((dirtyFlags & 3) == 0 || items == null) {
            itemsDictionaryName = null;
        } else {
            itemsDictionaryName = items.getDictionaryName();
        }
        // Skips setText when neither bit is dirty, so an extra executeBindings leaves the view
        // untouched.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvTite, itemsDictionaryName);
        }
    }

    @NonNull
    public static ItemFamilyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFamilyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFamilyAddBinding) DataBindingUtil.inflate(inflater, R.layout.item_family_add, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFamilyAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFamilyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_family_add, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFamilyAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFamilyAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged "layout/item_family_add_0", including an untagged one.
        if ("layout/item_family_add_0".equals(view.getTag())) {
            return new ItemFamilyAddBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
