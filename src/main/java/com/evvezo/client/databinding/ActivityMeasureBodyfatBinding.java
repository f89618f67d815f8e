/*
 * Gives typed access to the body-fat measurement layout: the title bar, an image, two containers
 * and a set of readout text views. The static id table assigns slots 1 to 22. The constructor has
 * the base class fill a 23-slot array from the inflated tree and casts each slot into a field. The
 * dirty flags only record whether a rebind is pending; with no variables or observed fields,
 * running the bindings changes no view. Instances come from the inflate overloads or from bind on
 * a root tagged for this layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;

public class ActivityMeasureBodyfatBinding extends ViewDataBinding {
    /**
     * No included layouts, so null is what mapBindings receives here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table; the root takes slot 0 without an entry of its own.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets all bits, so a new binding reads as pending before its first execution.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout activityHealthProgram;
    @NonNull
    public final ImageView imMeasure;
    @NonNull
    public final TextView ivTishuifen;
    @NonNull
    public final RelativeLayout layoutOne;
    @NonNull
    public final LinearLayout layoutTwo;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvBmi;
    @NonNull
    public final TextView tvDanbaizhi;
    @NonNull
    public final TextView tvFengeLine;
    @NonNull
    public final TextView tvGuangliang;
    @NonNull
    public final TextView tvGuge;
    @NonNull
    public final TextView tvJichudaixie;
    @NonNull
    public final TextView tvJirouliang;
    @NonNull
    public final TextView tvNeizhang;
    @NonNull
    public final TextView tvPixia;
    @NonNull
    public final TextView tvQuzhiWeight;
    @NonNull
    public final TextView tvShentiAge;
    @NonNull
    public final TextView tvShentiScore;
    @NonNull
    public final TextView tvShentiType;
    @NonNull
    public final TextView tvTishuifen;
    @NonNull
    public final TextView tvWeight;
    @NonNull
    public final TextView tvWeightTop;
    @NonNull
    public final TextView tvZhifanglv;

    static {
        // Each slot here pairs with exactly one cast in the constructor. For example, iv_tishuifen
        // gets 12 and is read back from bindings[12] as a TextView, so the view with that id must
        // be a TextView or the cast throws.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.layout_one, 2);
        sViewsWithIds.put(R.id.im_measure, 3);
        sViewsWithIds.put(R.id.tv_weight_top, 4);
        sViewsWithIds.put(R.id.layout_two, 5);
        sViewsWithIds.put(R.id.tv_weight, 6);
        sViewsWithIds.put(R.id.tv_bmi, 7);
        sViewsWithIds.put(R.id.tv_zhifanglv, 8);
        sViewsWithIds.put(R.id.tv_fenge_line, 9);
        sViewsWithIds.put(R.id.tv_neizhang, 10);
        sViewsWithIds.put(R.id.tv_tishuifen, 11);
        sViewsWithIds.put(R.id.iv_tishuifen, 12);
        sViewsWithIds.put(R.id.tv_jirouliang, 13);
        sViewsWithIds.put(R.id.tv_pixia, 14);
        sViewsWithIds.put(R.id.tv_quzhi_weight, 15);
        sViewsWithIds.put(R.id.tv_guge, 16);
        sViewsWithIds.put(R.id.tv_guangliang, 17);
        sViewsWithIds.put(R.id.tv_danbaizhi, 18);
        sViewsWithIds.put(R.id.tv_jichudaixie, 19);
        sViewsWithIds.put(R.id.tv_shenti_age, 20);
        sViewsWithIds.put(R.id.tv_shenti_type, 21);
        sViewsWithIds.put(R.id.tv_shenti_score, 22);
    }

    public ActivityMeasureBodyfatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are registered with the base class.
        super(bindingComponent, root, 0);
        // 23 slots cover indices 0 through 22, the highest being tv_shenti_score.
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.activityHealthProgram = (RelativeLayout) bindings[0];
        // Drops the layout marker tag from the root once mapping is done.
        this.activityHealthProgram.setTag(null);
        this.imMeasure = (ImageView) bindings[3];
        this.ivTishuifen = (TextView) bindings[12];
        this.layoutOne = (RelativeLayout) bindings[2];
        this.layoutTwo = (LinearLayout) bindings[5];
        this.titleBar = (TitleBar) bindings[1];
        this.tvBmi = (TextView) bindings[7];
        this.tvDanbaizhi = (TextView) bindings[18];
        this.tvFengeLine = (TextView) bindings[9];
        this.tvGuangliang = (TextView) bindings[17];
        this.tvGuge = (TextView) bindings[16];
        this.tvJichudaixie = (TextView) bindings[19];
        this.tvJirouliang = (TextView) bindings[13];
        this.tvNeizhang = (TextView) bindings[10];
        this.tvPixia = (TextView) bindings[14];
        this.tvQuzhiWeight = (TextView) bindings[15];
        this.tvShentiAge = (TextView) bindings[20];
        this.tvShentiScore = (TextView) bindings[22];
        this.tvShentiType = (TextView) bindings[21];
        this.tvTishuifen = (TextView) bindings[11];
        this.tvWeight = (TextView) bindings[6];
        this.tvWeightTop = (TextView) bindings[4];
        this.tvZhifanglv = (TextView) bindings[8];
        setRootTag(root);
        // Leaves the flags set and schedules the first pass through requestRebind.
        invalidateAll();
        return;
    }

    /**
     * Writes 1 under the object lock, the same lock executeBindings and hasPendingBindings use,
     * then schedules the pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the lock; any nonzero value means a pass is still owed.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Answers true without keeping the value, because the layout declares nothing to set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Nothing is observed, so the result is false for any localFieldId.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Only resets the flags to 0; the copied value is unused because there is no expression to
     * recompute.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Shortcut that supplies DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityMeasureBodyfatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflation and binding both go through DataBindingUtil, and the returned binding is cast to
     * this type.
     */
    @NonNull
    public static ActivityMeasureBodyfatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMeasureBodyfatBinding) DataBindingUtil.inflate(inflater, R.layout.activity_measure_bodyfat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMeasureBodyfatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and hands the view to bind for the tag check.
     */
    @NonNull
    public static ActivityMeasureBodyfatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_measure_bodyfat, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMeasureBodyfatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The tag must equal the layout marker string exactly; any other value, including null, raises
     * a RuntimeException that shows the tag.
     */
    @NonNull
    public static ActivityMeasureBodyfatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_measure_bodyfat_0".equals(view.getTag())) {
            return new ActivityMeasureBodyfatBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
