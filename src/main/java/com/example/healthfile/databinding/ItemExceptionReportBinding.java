/*
 * Binds an item_exception_report row to three TextViews by id and holds a SuccessInfo319
 * ItemListBean variable that no view reads. The TextViews come from the static id table via
 * mapBindings; the variable is stored by setItemExceptionReport or by setVariable with id 3.
 * executeBindings only takes and clears the dirty flags, so text in the three views is left to
 * callers using the public fields. Factories check the root's layout tag before building the
 * binding.
 */
package com.example.healthfile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.healthfile.R;
import com.example.healthfile.bean.SuccessInfo319;

public class ItemExceptionReportBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run title, value, result as 1, 2, 3; the constructor reads them by that mapping,
        // not in field order.
        sViewsWithIds.put(R.id.tv_report_title, 1);
        sViewsWithIds.put(R.id.tv_report_value, 2);
        sViewsWithIds.put(R.id.tv_report_result, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvReportResult;
    @NonNull
    public final android.widget.TextView tvReportTitle;
    @NonNull
    public final android.widget.TextView tvReportValue;
    // variables
    @Nullable
    private SuccessInfo319.ResultBean.PhysicalInfoBean.ItemListBean mItemExceptionReport;

    /**
     * 0x1 belongs to the variable and 0x2 to a full refresh; here only the initial -1 and
     * invalidateAll set bits, and executeBindings clears them.
     */
    private long mDirtyFlags = -1;

    public ItemExceptionReportBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root plus three TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's layout tag makes another bind on this view fail the tag check.
        this.mboundView0.setTag(null);
        this.tvReportResult = (android.widget.TextView) bindings[3];
        this.tvReportTitle = (android.widget.TextView) bindings[1];
        this.tvReportValue = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which makes hasPendingBindings true until
                // executeBindings runs.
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
        // 3 is the id this layout's variable answers to; any other id returns false and stores
        // nothing.
        if (3 == variableId) {
            setItemExceptionReport((SuccessInfo319.ResultBean.PhysicalInfoBean.ItemListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference for getItemExceptionReport only: no dirty flag is set, no rebind is
     * requested, and the three TextViews keep their current text.
     */
    public void setItemExceptionReport(@Nullable SuccessInfo319.ResultBean.PhysicalInfoBean.ItemListBean ItemExceptionReport) {
        this.mItemExceptionReport = ItemExceptionReport;
    }
    @Nullable
    public SuccessInfo319.ResultBean.PhysicalInfoBean.ItemListBean getItemExceptionReport() {
        return mItemExceptionReport;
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
    }
    @NonNull
    public static ItemExceptionReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemExceptionReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemExceptionReportBinding)android.databinding.DataBindingUtil.<ItemExceptionReportBinding>inflate(inflater, com.evvezo.client.R.layout.item_exception_report, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemExceptionReportBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemExceptionReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then relies on bind for the tag check.
        return bind(inflater.inflate(com.evvezo.client.R.layout.item_exception_report, null, false), bindingComponent);
    }
    @NonNull
    public static ItemExceptionReportBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemExceptionReportBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than "layout/item_exception_report_0", including null, throws a
        // RuntimeException naming the tag found.
        if (!"layout/item_exception_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExceptionReportBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ItemExceptionReport
        flag 1 (0x2L): null
    flag mapping end*/
}
