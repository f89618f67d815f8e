/*
 * Exposes the views of a report screen as typed fields: a TitleBar, a header with a
 * CircleImageView and two ImageViews, TextViews for values, six GridLayouts, two SegmentedBars and
 * a RecyclerView list. A static id table lets mapBindings put each child into a fixed array slot,
 * and the constructor casts those slots into fields while the private root keeps slot 0. No
 * variables or expressions are bound, so the dirty flags only show whether the first rebind is
 * still pending. The inflate overloads end either in DataBindingUtil or in bind, and bind requires
 * this layout's root tag.
 */
package com.example.healthmonitoring.databinding;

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
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.views.CircleImageView;
import com.example.baseinstallation.views.SegmentedBar;
import com.example.baseinstallation.views.TitleBar;
import com.example.healthmonitoring.R;

public class ActivityReportdetailsBinding extends ViewDataBinding {
    /**
     * Null since no bound layouts are included, so mapBindings sets aside no include slots.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The six GridLayout fields differ only by suffix; match each one to its layout id through the
     * table in the static block rather than by its name.
     */
    @NonNull
    public final GridLayout gridLay;
    @NonNull
    public final GridLayout gridLaya;
    @NonNull
    public final GridLayout gridLays;
    @NonNull
    public final GridLayout gridLayss;
    @NonNull
    public final GridLayout gridLayssq;
    @NonNull
    public final GridLayout gridLayssss;
    @NonNull
    public final CircleImageView ivMeHeadportrait;
    @NonNull
    public final ImageView ivReportMan;
    @NonNull
    public final LinearLayout lineList;
    @NonNull
    public final RecyclerView lvReports;
    /**
     * All bits set at first; the constructor's invalidateAll sets it to 1, and executeBindings
     * clears it to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout relaTop;
    @NonNull
    public final SegmentedBar segmentedBar;
    @NonNull
    public final SegmentedBar segmentedBar1;
    @NonNull
    public final TitleBar titleBarHealthManage;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvBadfat;
    @NonNull
    public final TextView tvBloodfat;
    @NonNull
    public final TextView tvBloodpress;
    @NonNull
    public final TextView tvBmi;
    @NonNull
    public final TextView tvBodfat;
    @NonNull
    public final TextView tvHeight;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvWeight;

    static {
        // These 23 ids take slots 1 to 23 after the root's slot 0, which makes 24, the array size
        // passed to mapBindings.
        sViewsWithIds.put(R.id.title_bar_health_manage, 1);
        sViewsWithIds.put(R.id.rela_top, 2);
        sViewsWithIds.put(R.id.iv_me_headportrait, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_age, 5);
        sViewsWithIds.put(R.id.iv_report_man, 6);
        // tv_height, tv_bloodpress and tv_bloodfat are keyed from a different R class than the
        // other ids. A slot is filled only if a view in the inflated tree carries that exact id,
        // otherwise the slot and its field remain null.
        sViewsWithIds.put(com.evvezo.client.R.id.tv_height, 7);
        sViewsWithIds.put(R.id.tv_weight, 8);
        sViewsWithIds.put(R.id.tv_bmi, 9);
        sViewsWithIds.put(R.id.tv_badfat, 10);
        sViewsWithIds.put(com.evvezo.client.R.id.tv_bloodpress, 11);
        sViewsWithIds.put(R.id.grid_lay, 12);
        sViewsWithIds.put(R.id.segmentedBar, 13);
        sViewsWithIds.put(R.id.grid_lays, 14);
        sViewsWithIds.put(R.id.segmentedBar1, 15);
        sViewsWithIds.put(com.evvezo.client.R.id.tv_bloodfat, 16);
        sViewsWithIds.put(R.id.grid_laya, 17);
        sViewsWithIds.put(R.id.grid_layss, 18);
        sViewsWithIds.put(R.id.grid_layssq, 19);
        sViewsWithIds.put(R.id.grid_layssss, 20);
        sViewsWithIds.put(R.id.tv_bodfat, 21);
        sViewsWithIds.put(R.id.line_list, 22);
        sViewsWithIds.put(R.id.lv_reports, 23);
    }

    public ActivityReportdetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 tells the base class there are no observable local fields to track.
        super(bindingComponent, root, 0);
        // Example: the view with id segmentedBar1 maps to 15, so bindings[15] is cast to
        // SegmentedBar and stored in segmentedBar1.
        Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.gridLay = (GridLayout) bindings[12];
        this.gridLaya = (GridLayout) bindings[17];
        this.gridLays = (GridLayout) bindings[14];
        this.gridLayss = (GridLayout) bindings[18];
        this.gridLayssq = (GridLayout) bindings[19];
        this.gridLayssss = (GridLayout) bindings[20];
        this.ivMeHeadportrait = (CircleImageView) bindings[3];
        this.ivReportMan = (ImageView) bindings[6];
        this.lineList = (LinearLayout) bindings[22];
        this.lvReports = (RecyclerView) bindings[23];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared here, before setRootTag attaches this binding, so bind
        // called again on this view fails the tag check.
        this.mboundView0.setTag(null);
        this.relaTop = (RelativeLayout) bindings[2];
        this.segmentedBar = (SegmentedBar) bindings[13];
        this.segmentedBar1 = (SegmentedBar) bindings[15];
        this.titleBarHealthManage = (TitleBar) bindings[1];
        this.tvAge = (TextView) bindings[5];
        this.tvBadfat = (TextView) bindings[10];
        this.tvBloodfat = (TextView) bindings[16];
        this.tvBloodpress = (TextView) bindings[11];
        this.tvBmi = (TextView) bindings[9];
        this.tvBodfat = (TextView) bindings[21];
        this.tvHeight = (TextView) bindings[7];
        this.tvName = (TextView) bindings[4];
        this.tvWeight = (TextView) bindings[8];
        setRootTag(root);
        // Sets the pending state and schedules the first executeBindings pass.
        invalidateAll();
    }

    public void invalidateAll() {
        // The lock keeps the write from interleaving with the read and reset that executeBindings
        // does.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the starting -1, means a rebind is still pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables exist, so the value is discarded and true comes back for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never asks for a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flags is all this pass does, since there are no expressions to
            // evaluate.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityReportdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReportdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id, and attaches the tree to
        // root when attachToRoot is true.
        return (ActivityReportdetailsBinding) DataBindingUtil.inflate(inflater, com.evvezo.client.R.layout.activity_reportdetails, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityReportdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReportdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot is false, so the root's layout params are not
        // resolved; the view then passes through bind's tag check.
        return bind(inflater.inflate(com.evvezo.client.R.layout.activity_reportdetails, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityReportdetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReportdetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; a different view, or a root this class
        // has already bound, reaches the exception.
        if ("layout/activity_reportdetails_0".equals(view.getTag())) {
            return new ActivityReportdetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
