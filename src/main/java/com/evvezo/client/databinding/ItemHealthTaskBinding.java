/*
 * Holds typed references to the six views of the item_health_task row, plus one nullable
 * DailyQuestListBean item. The inflate and bind entry points feed the constructor, which maps the
 * row's views into a 7-slot array and casts each slot into a field. setVariable routes a variable
 * id to the item setter. A dirty-flag word is set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings, always under the instance lock.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvezo.client.R;
import com.evvezo.client.bean.successTree.SuccessInfo939;

public class ItemHealthTaskBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root row, so the ids map to slots 1 through 6 and mapBindings is given a
        // size of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_health_task_title, 1);
        sViewsWithIds.put(R.id.iv_k_value, 2);
        sViewsWithIds.put(R.id.item_k_value, 3);
        sViewsWithIds.put(R.id.iv_task_completed, 4);
        sViewsWithIds.put(R.id.iv_list_arrow, 5);
        sViewsWithIds.put(R.id.tv_ban_transparent, 6);
    }

    @NonNull
    public final TextView itemKValue;
    @NonNull
    public final ImageView ivKValue;
    @NonNull
    public final ImageView ivListArrow;
    @NonNull
    public final ImageView ivTaskCompleted;
    /**
     * Set only through setItemHealhtTask or setVariable, and stays null if no caller supplies a
     * value.
     */
    @Nullable
    private SuccessInfo939.ResultBean.DailyQuestListBean mItemHealhtTask;
    /**
     * All bits are set at first. invalidateAll narrows the word to bit 0x2, so it stays nonzero
     * either way until executeBindings runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvBanTransparent;
    @NonNull
    public final TextView tvHealthTaskTitle;

    public ItemHealthTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.itemKValue = (TextView) bindings[3];
        this.ivKValue = (ImageView) bindings[2];
        this.ivListArrow = (ImageView) bindings[5];
        this.ivTaskCompleted = (ImageView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout marker from the root, so the tag check in bind fails on a second
        // attempt with this view.
        this.mboundView0.setTag(null);
        this.tvBanTransparent = (TextView) bindings[6];
        this.tvHealthTaskTitle = (TextView) bindings[1];
        setRootTag(root);
        // Runs last, once every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Posts the rebind rather than running it, so repeated invalidations before the next frame
        // share one pass.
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
        // Id 4 is the only variable this row accepts. The cast throws ClassCastException if a
        // non-null value of another type arrives under it, while null passes through and empties
        // the item.
        if (4 == variableId) {
            setItemHealhtTask((SuccessInfo939.ResultBean.DailyQuestListBean) variable);
        }
        else {
            // Returning false tells the caller that this binding did not take the id.
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemHealhtTask(@Nullable SuccessInfo939.ResultBean.DailyQuestListBean ItemHealhtTask) {
        // Replaces the held item with the argument, which may be null; getItemHealhtTask returns
        // the same reference.
        this.mItemHealhtTask = ItemHealhtTask;
    }

    @Nullable
    public SuccessInfo939.ResultBean.DailyQuestListBean getItemHealhtTask() {
        return mItemHealhtTask;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps a concurrent invalidateAll from
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemHealthTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHealthTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent so the row's layout params resolve against it.
        return (ItemHealthTaskBinding) DataBindingUtil.inflate(inflater, R.layout.item_health_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHealthTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHealthTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_health_task, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHealthTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHealthTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from item_health_task, or one whose marker tag was already cleared,
        // throws here.
        if (!"layout/item_health_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHealthTaskBinding(bindingComponent, view);
    }
}
