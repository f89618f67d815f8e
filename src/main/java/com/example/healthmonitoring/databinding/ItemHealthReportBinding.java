/*
 * Gives typed access to the item_health_report layout's views: a month row with time, check-count
 * and error-count texts, two images, and top and bottom View fields. Ids map to slots 1 to 8 and
 * are cast in the constructor, while slot 0 holds the root. A
 * RequestHistoryExamintionSuccess.ResultBean can be stored with setItems or with setVariable id 8.
 * executeBindings never reads it, so the views get content only from callers using the public
 * fields.
 */
package com.example.healthmonitoring.databinding;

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

import com.example.healthmonitoring.R;
import com.example.healthmonitoring.bean.RequestHistoryExamintionSuccess;

public class ItemHealthReportBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView imArrowRight;
    @NonNull
    public final ImageView ivZongjian;
    @NonNull
    public final RelativeLayout reMonth;
    @NonNull
    public final TextView tvCheckNumber;
    @NonNull
    public final TextView tvErrNumber;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View viewBotton;
    @NonNull
    public final View viewTop;
    /**
     * Only invalidateAll sets a bit here (bit 2), and setItems leaves these flags untouched.
     */
    private long mDirtyFlags;
    @Nullable
    private RequestHistoryExamintionSuccess.ResultBean mItems;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(com.evvezo.client.R.id.re_month, 2);
        sViewsWithIds.put(com.evvezo.client.R.id.tv_time, 3);
        sViewsWithIds.put(com.evvezo.client.R.id.tv_check_number, 4);
        sViewsWithIds.put(com.evvezo.client.R.id.tv_err_number, 5);
        sViewsWithIds.put(com.evvezo.client.R.id.im_arrow_right, 6);
        sViewsWithIds.put(com.evvezo.client.R.id.iv_zongjian, 7);
        sViewsWithIds.put(R.id.view_botton, 8);
    }

    public ItemHealthReportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Nine slots: the root at 0 plus the eight mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imArrowRight = (ImageView) bindings[6];
        this.ivZongjian = (ImageView) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked.
        this.mboundView0.setTag(null);
        this.reMonth = (RelativeLayout) bindings[2];
        this.tvCheckNumber = (TextView) bindings[4];
        this.tvErrNumber = (TextView) bindings[5];
        this.tvTime = (TextView) bindings[3];
        this.viewBotton = (View) bindings[8];
        this.viewTop = (View) bindings[1];
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the invalidate-all mark, and the constructor's -1 is replaced by it.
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
        // Id 8 is accepted for items; any other id returns false.
        if (8 == variableId) {
            setItems((RequestHistoryExamintionSuccess.ResultBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the bean. It sets no dirty bit, sends no property notification and requests no
     * rebind, so the views stay as they are.
     */
    public void setItems(@Nullable RequestHistoryExamintionSuccess.ResultBean Items) {
        this.mItems = Items;
    }

    @Nullable
    public RequestHistoryExamintionSuccess.ResultBean getItems() {
        return this.mItems;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock and binds nothing, so hasPendingBindings turns false after
     * one pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemHealthReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHealthReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout resource comes from com.evvezo.client.R, while view_top and view_botton are
        // read from this package's R.
        return (ItemHealthReportBinding) DataBindingUtil.inflate(inflater, com.evvezo.client.R.layout.item_health_report, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHealthReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind for the tag
        // check.
        return bind(inflater.inflate(com.evvezo.client.R.layout.item_health_report, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHealthReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHealthReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/item_health_report_0". Otherwise, even with a null tag,
        // the RuntimeException below is thrown.
        if ("layout/item_health_report_0".equals(view.getTag())) {
            return new ItemHealthReportBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
