/*
 * Wraps an inflated health-report layout and hands callers typed references to its buttons, text
 * views, title bar and top container, without binding any data expressions. A view reaches the
 * constructor in one of two ways: the inflate overloads inflate the layout resource and bind it,
 * or bind checks the root tag first. The constructor resolves every view in one tree walk, keyed
 * by the static id-to-slot table, then marks the binding dirty so that one rebind is scheduled.
 * The dirty flag is the only mutable state, and it is read and written under the instance lock.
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
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;

public class ActivityHealthReportBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btToBloodoxy;
    @NonNull
    public final Button btToBloodpress;
    @NonNull
    public final Button btToBloodsugar;
    @NonNull
    public final Button btToHr;
    @NonNull
    public final Button btToTempte;
    @NonNull
    public final Button btnUploadReport;
    /**
     * Pending-change flags; invalidateAll sets them to 1 and executeBindings clears them to 0,
     * always while holding the instance lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout reTop;
    @NonNull
    public final TitleBar tilteBar;
    @NonNull
    public final TextView tvDiaJieguo;
    @NonNull
    public final TextView tvDiaValue;
    @NonNull
    public final TextView tvMailvJieguo;
    @NonNull
    public final TextView tvMailvValue;
    @NonNull
    public final TextView tvMeasureTime;
    @NonNull
    public final TextView tvPluesJieguo;
    @NonNull
    public final TextView tvPluesValue;
    @NonNull
    public final TextView tvSugarTypeName;
    @NonNull
    public final TextView tvSysJieguo;
    @NonNull
    public final TextView tvSysValue;
    @NonNull
    public final TextView tvTiwenJieguo;
    @NonNull
    public final TextView tvTiwenValue;
    @NonNull
    public final TextView tvXuetangJieguo;
    @NonNull
    public final TextView tvXuetangValue;
    @NonNull
    public final TextView tvXueyangJieguo;
    @NonNull
    public final TextView tvXueyangValue;

    static {
        // Slot 0 belongs to the root view, so the ids start at 1. Slots 1 to 24 plus the root give
        // the array size of 25 that the constructor passes to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilte_bar, 1);
        sViewsWithIds.put(R.id.re_top, 2);
        sViewsWithIds.put(R.id.bt_to_bloodpress, 3);
        sViewsWithIds.put(R.id.bt_to_bloodsugar, 4);
        sViewsWithIds.put(R.id.bt_to_hr, 5);
        sViewsWithIds.put(R.id.bt_to_bloodoxy, 6);
        sViewsWithIds.put(R.id.bt_to_tempte, 7);
        sViewsWithIds.put(R.id.tv_measure_time, 8);
        sViewsWithIds.put(R.id.tv_sys_value, 9);
        sViewsWithIds.put(R.id.tv_sys_jieguo, 10);
        sViewsWithIds.put(R.id.tv_dia_value, 11);
        sViewsWithIds.put(R.id.tv_dia_jieguo, 12);
        sViewsWithIds.put(R.id.tv_plues_value, 13);
        sViewsWithIds.put(R.id.tv_plues_jieguo, 14);
        sViewsWithIds.put(R.id.tv_xueyang_value, 15);
        sViewsWithIds.put(R.id.tv_xueyang_jieguo, 16);
        sViewsWithIds.put(R.id.tv_mailv_value, 17);
        sViewsWithIds.put(R.id.tv_mailv_jieguo, 18);
        sViewsWithIds.put(R.id.tv_tiwen_value, 19);
        sViewsWithIds.put(R.id.tv_tiwen_jieguo, 20);
        sViewsWithIds.put(R.id.tv_sugar_type_name, 21);
        sViewsWithIds.put(R.id.tv_xuetang_value, 22);
        sViewsWithIds.put(R.id.tv_xuetang_jieguo, 23);
        sViewsWithIds.put(R.id.btn_upload_report, 24);
    }

    public ActivityHealthReportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observable local fields; this class registers none.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Walks the tree under root once and puts each view in the slot taken from sViewsWithIds.
        // For example, the view with id bt_to_bloodoxy maps to 6 and is read back from bindings[6]
        // below. The size 25 must be greater than the highest slot, 24.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.btToBloodoxy = (Button) bindings[6];
        this.btToBloodpress = (Button) bindings[3];
        this.btToBloodsugar = (Button) bindings[4];
        this.btToHr = (Button) bindings[5];
        this.btToTempte = (Button) bindings[7];
        this.btnUploadReport = (Button) bindings[24];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, so the root's plain tag no longer holds that
        // string.
        this.mboundView0.setTag(null);
        this.reTop = (RelativeLayout) bindings[2];
        this.tilteBar = (TitleBar) bindings[1];
        this.tvDiaJieguo = (TextView) bindings[12];
        this.tvDiaValue = (TextView) bindings[11];
        this.tvMailvJieguo = (TextView) bindings[18];
        this.tvMailvValue = (TextView) bindings[17];
        this.tvMeasureTime = (TextView) bindings[8];
        this.tvPluesJieguo = (TextView) bindings[14];
        this.tvPluesValue = (TextView) bindings[13];
        this.tvSugarTypeName = (TextView) bindings[21];
        this.tvSysJieguo = (TextView) bindings[10];
        this.tvSysValue = (TextView) bindings[9];
        this.tvTiwenJieguo = (TextView) bindings[20];
        this.tvTiwenValue = (TextView) bindings[19];
        this.tvXuetangJieguo = (TextView) bindings[23];
        this.tvXuetangValue = (TextView) bindings[22];
        this.tvXueyangJieguo = (TextView) bindings[16];
        this.tvXueyangValue = (TextView) bindings[15];
        // Stores this binding on the root view so the library can later look it up from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings; until that runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 1 is the only flag this layout uses.
            this.mDirtyFlags = 1;
        }
        // Called after the lock is released, so the rebind request is not made while this monitor
        // is held.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock as the writers, so a concurrent invalidateAll or
            // executeBindings is seen consistently.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables are declared; every id is answered with true, and the value is
        // neither stored nor used.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change and asks for no
        // rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag; no view properties are set because the layout has no
            // binding expressions.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Hands inflation to DataBindingUtil, which attaches the view to root when attachToRoot is
        // true and returns the binding for this layout.
        return (ActivityHealthReportBinding) DataBindingUtil.inflate(inflater, R.layout.activity_health_report, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout_ parameters are not
        // resolved against a parent; the result then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_health_report, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHealthReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHealthReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Because the literal is compared against the tag, a null tag falls through to the
        // exception instead of causing a NullPointerException. The constructor clears this tag, so
        // a second bind on the same view also ends in the exception.
        if ("layout/activity_health_report_0".equals(view.getTag())) {
            return new ActivityHealthReportBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
