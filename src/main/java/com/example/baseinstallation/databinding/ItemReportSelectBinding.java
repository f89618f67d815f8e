/*
 * Data-binding class for one selectable report row. It comes from inflate() or bind(): bind()
 * checks the root's layout tag, and the constructor maps the root, a title TextView and a select
 * ImageView, exposing the two child views as public fields. One variable can be set through
 * setVariable or the typed setter; it is stored, but executeBindings writes nothing to any view.
 * The dirty flags are read and written under synchronized(this) by invalidateAll,
 * hasPendingBindings and executeBindings.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.R;
import com.example.baseinstallation.bean.Selectd_Item;

/**
 * Holds the root and the 2 views of R.layout.item_report_select that the code uses. It also keeps
 * the itemFamilyHead variable (BR id 6), which no expression in the layout reads.
 */
public class ItemReportSelectBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is always
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tite, 1);
        sViewsWithIds.put(R.id.im_select, 2);
    }

    /**
     * Public and not driven by any expression, so callers set the selection image on it directly.
     */
    @NonNull
    public final ImageView imSelect;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private Selectd_Item mItemFamilyHead;
    /**
     * Public, so callers set the title text on it directly.
     */
    @NonNull
    public final TextView tvTite;
    /**
     * Starts as all bits set; invalidateAll then narrows it to the single flag 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemReportSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root at slot 0 plus 2 id-mapped views gives 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // These slot numbers must match sViewsWithIds: 2 is the select image and 1 the title.
        this.imSelect = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, which setRootTag then replaces with a link back to this
        // binding.
        this.mboundView0.setTag(null);
        this.tvTite = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x2 marks a full pass. setItemFamilyHead sets no flag, so storing the variable
            // schedules nothing.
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
        // Any other id returns false. A value that is not a Selectd_Item throws ClassCastException
        // at the cast.
        if (6 == variableId) {
            setItemFamilyHead((Selectd_Item) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemFamilyHead(@Nullable Selectd_Item ItemFamilyHead) {
        // Only stored: no view of the layout is bound to it.
        this.mItemFamilyHead = ItemFamilyHead;
    }

    @Nullable
    public Selectd_Item getItemFamilyHead() {
        // Returns the last value stored, or null if nothing has been set.
        return mItemFamilyHead;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The variable is not observed, so changes to its fields never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared in one locked step; no view is updated afterwards.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemReportSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates by layout id and builds this class for the root it inflates.
        return DataBindingUtil.<ItemReportSelectBinding>inflate(inflater, com.evvezo.client.R.layout.item_report_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemReportSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind(), which checks the tag.
        return bind(inflater.inflate(com.evvezo.client.R.layout.item_report_select, null, false), bindingComponent);
    }

    @NonNull
    public static ItemReportSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from any other layout has a different tag or none, and is refused with a
        // RuntimeException.
        if (!"layout/item_report_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReportSelectBinding(bindingComponent, view);
    }
}
