/*
 * Binds one item_delete_family row: the family name from a
 * RequestHealthReport_head_Success.ResultBean is shown in tvName, and the view with id im_delete
 * is reachable through imDelete. A caller sets the item through setItemDeleteHead, or setVariable
 * with id 5, which marks flag 0x1 dirty and requests a rebind; executeBindings then reads
 * getFamilyName and writes it to the TextView. Flag 0x2 stands for a full refresh, set at
 * construction and by invalidateAll. Factories check the root's layout tag before building the
 * binding.
 */
package com.example.healthfile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.baseinstallation.bean.RequestHealthReport_head_Success;
import com.example.healthfile.R;

public class ItemDeleteFamilyBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only im_delete is looked up by id. tvName takes slot 1 without an entry here; it is
        // found through its layout tag, which the constructor clears.
        sViewsWithIds.put(R.id.im_delete, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView imDelete;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Nullable
    private RequestHealthReport_head_Success.ResultBean mItemDeleteHead;

    /**
     * 0x1 tracks ItemDeleteHead and 0x2 a full refresh; -1 at start marks both dirty.
     */
    private long mDirtyFlags = -1;

    public ItemDeleteFamilyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: root at 0, tvName at 1, imDelete at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imDelete = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag makes a second bind on this view fail the tag check.
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces a full refresh, because executeBindings tests the mask 0x3,
                // which includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id this setter also reports in notifyPropertyChanged; any other id returns
        // false, so the caller learns the variable does not belong to this layout.
        if (5 == variableId) {
            // A value of any other type throws ClassCastException here; null passes the cast.
            setItemDeleteHead((RequestHealthReport_head_Success.ResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and later leads to null text in tvName. The field is stored before the flag
     * is set, so the rebind reads the new value.
     */
    public void setItemDeleteHead(@Nullable RequestHealthReport_head_Success.ResultBean ItemDeleteHead) {
        this.mItemDeleteHead = ItemDeleteHead;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding with the same id used in
        // setVariable.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public RequestHealthReport_head_Success.ResultBean getItemDeleteHead() {
        return mItemDeleteHead;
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
            mDirtyFlags = 0;
        }
        java.lang.String itemDeleteHeadFamilyName = null;
        // Read once into a local, so the null check and the getter call see the same object even
        // if the setter runs meanwhile.
        com.example.baseinstallation.bean.RequestHealthReport_head_Success.ResultBean itemDeleteHead = mItemDeleteHead;

        // The mask 0x3 covers the variable flag and the full-refresh flag; after invalidateAll
        // dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the name is read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the name stays null, and setText below receives null.
                if (itemDeleteHead != null) {
                    // read ItemDeleteHead.FamilyName
                    itemDeleteHeadFamilyName = itemDeleteHead.getFamilyName();
                }
        }
        // Same mask as above, so the text is written exactly when the name was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDeleteHeadFamilyName);
        }
    }
    @NonNull
    public static ItemDeleteFamilyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDeleteFamilyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemDeleteFamilyBinding)android.databinding.DataBindingUtil.<ItemDeleteFamilyBinding>inflate(inflater, com.evvezo.client.R.layout.item_delete_family, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDeleteFamilyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDeleteFamilyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.evvezo.client.R.layout.item_delete_family, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDeleteFamilyBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDeleteFamilyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than "layout/item_delete_family_0", including null, throws a
        // RuntimeException naming the tag found.
        if (!"layout/item_delete_family_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDeleteFamilyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ItemDeleteHead
        flag 1 (0x2L): null
    flag mapping end*/
}
