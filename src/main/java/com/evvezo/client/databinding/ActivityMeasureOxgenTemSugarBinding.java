/*
 * Gives typed access to the views of the activity_measure_oxgen_tem_sugar layout. That layout
 * holds a title bar, four numbered groups of name, number, progress bar and range text, an oxygen
 * result area, a grid, a DrawThreadNW view, a DrawThreadPC300 view and a hint image. A 32-entry id
 * table assigns slots 1 to 32, and mapBindings fills a 33-slot array from the root. The
 * constructor casts each slot into a public field, so callers update these views directly. Inflate
 * and bind paths all reach the constructor after the layout tag is checked. The dirty-flag methods
 * only schedule and clear an empty rebind pass, since nothing is bound.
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
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.BloodOxygenBluethooth.draw.DrawThreadNW;
import com.evvezo.client.activity.healthReport.measure.pc300.draw.DrawThreadPC300;

public class ActivityMeasureOxgenTemSugarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The field has the same name as its view type, and the layout id is also R.id.DrawThreadNW.
     */
    @NonNull
    public final DrawThreadNW DrawThreadNW;
    /**
     * Unlike the other bindings in this package, the root here is a public field rather than a
     * private one. Callers can reach it, and it is still slot 0.
     */
    @NonNull
    public final RelativeLayout activityHealthProgram;
    @NonNull
    public final GridLayout gridview;
    @NonNull
    public final ImageView imMeasure;
    @NonNull
    public final ImageView ivHit;
    @NonNull
    public final RelativeLayout layoutBloodpress;
    @NonNull
    public final RelativeLayout layoutOne;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final RelativeLayout layoutTwo;
    @NonNull
    public final LinearLayout laytab;
    /**
     * Nonzero while a rebind is pending. Outside the constructor it is accessed only under this
     * object's monitor.
     */
    private long mDirtyFlags;
    /**
     * The four progress bars pair by suffix with tvPrjectName, tvNumber and tvRanger of the same
     * digit. The layout ids for them do not follow a single spelling, for example progress_1 and
     * progress3.
     */
    @NonNull
    public final ProgressBar progress1;
    @NonNull
    public final ProgressBar progress2;
    @NonNull
    public final ProgressBar progress3;
    @NonNull
    public final ProgressBar progress4;
    @NonNull
    public final RelativeLayout reOvl;
    @NonNull
    public final DrawThreadPC300 realpalyPc300ViewDraw;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvNumber1;
    @NonNull
    public final TextView tvNumber2;
    @NonNull
    public final TextView tvNumber3;
    @NonNull
    public final TextView tvNumber4;
    @NonNull
    public final TextView tvOxgenDanwei;
    @NonNull
    public final TextView tvOxgenFanwei;
    @NonNull
    public final TextView tvOxgenResult;
    @NonNull
    public final TextView tvOxgenValue;
    @NonNull
    public final TextView tvPrjectName1;
    @NonNull
    public final TextView tvPrjectName2;
    @NonNull
    public final TextView tvPrjectName3;
    @NonNull
    public final TextView tvPrjectName4;
    @NonNull
    public final TextView tvRanger1;
    @NonNull
    public final TextView tvRanger2;
    @NonNull
    public final TextView tvRanger3;
    @NonNull
    public final TextView tvRanger4;

    static {
        // Ids are numbered by the order of their views in the layout, group by group. For example,
        // slots 4 to 7 hold the first name, number, progress bar and range, and slots 8 to 11 hold
        // the second group.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.layout_one, 2);
        sViewsWithIds.put(R.id.layout_bloodpress, 3);
        sViewsWithIds.put(R.id.tv_prject_name1, 4);
        sViewsWithIds.put(R.id.tv_number_1, 5);
        sViewsWithIds.put(R.id.progress_1, 6);
        sViewsWithIds.put(R.id.tv_ranger1, 7);
        sViewsWithIds.put(R.id.tv_prject_name2, 8);
        sViewsWithIds.put(R.id.tv_number2, 9);
        sViewsWithIds.put(R.id.progress_2, 10);
        // The id spelling differs from its field: R.id.tv_ranger_2 in slot 11 becomes tvRanger2.
        sViewsWithIds.put(R.id.tv_ranger_2, 11);
        sViewsWithIds.put(R.id.tv_prject_name3, 12);
        sViewsWithIds.put(R.id.tv_number3, 13);
        sViewsWithIds.put(R.id.progress3, 14);
        sViewsWithIds.put(R.id.tv_ranger3, 15);
        // R.id.laytab sits between the third and fourth groups, so the fourth group starts at slot
        // 17 rather than 16.
        sViewsWithIds.put(R.id.laytab, 16);
        sViewsWithIds.put(R.id.tv_prject_name4, 17);
        sViewsWithIds.put(R.id.tv_number4, 18);
        sViewsWithIds.put(R.id.progress4, 19);
        sViewsWithIds.put(R.id.tv_ranger4, 20);
        sViewsWithIds.put(R.id.layout_top, 21);
        sViewsWithIds.put(R.id.re_ovl, 22);
        sViewsWithIds.put(R.id.im_measure, 23);
        sViewsWithIds.put(R.id.tv_oxgen_result, 24);
        sViewsWithIds.put(R.id.tv_oxgen_value, 25);
        sViewsWithIds.put(R.id.tv_oxgen_danwei, 26);
        sViewsWithIds.put(R.id.layout_two, 27);
        sViewsWithIds.put(R.id.gridview, 28);
        sViewsWithIds.put(R.id.tv_oxgen_fanwei, 29);
        // Slots 30 and 31 hold the two custom drawing views. Their casts below require the layout
        // to declare exactly these classes under these ids.
        sViewsWithIds.put(R.id.DrawThreadNW, 30);
        sViewsWithIds.put(R.id.realpaly_pc300_view_draw, 31);
        sViewsWithIds.put(R.id.iv_hit, 32);
    }

    public ActivityMeasureOxgenTemSugarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The size 33 is the root slot plus the 32 ids above, so the highest index read below is
        // 32, for ivHit.
        Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.DrawThreadNW = (DrawThreadNW) bindings[30];
        this.activityHealthProgram = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root, which is activityHealthProgram here. Another bind on
        // this view would then fail.
        this.activityHealthProgram.setTag(null);
        this.gridview = (GridLayout) bindings[28];
        this.imMeasure = (ImageView) bindings[23];
        this.ivHit = (ImageView) bindings[32];
        this.layoutBloodpress = (RelativeLayout) bindings[3];
        this.layoutOne = (RelativeLayout) bindings[2];
        this.layoutTop = (RelativeLayout) bindings[21];
        this.layoutTwo = (RelativeLayout) bindings[27];
        this.laytab = (LinearLayout) bindings[16];
        this.progress1 = (ProgressBar) bindings[6];
        this.progress2 = (ProgressBar) bindings[10];
        this.progress3 = (ProgressBar) bindings[14];
        this.progress4 = (ProgressBar) bindings[19];
        this.reOvl = (RelativeLayout) bindings[22];
        // Field name and id both keep the spelling realpaly.
        this.realpalyPc300ViewDraw = (DrawThreadPC300) bindings[31];
        this.titleBar = (TitleBar) bindings[1];
        this.tvNumber1 = (TextView) bindings[5];
        this.tvNumber2 = (TextView) bindings[9];
        this.tvNumber3 = (TextView) bindings[13];
        this.tvNumber4 = (TextView) bindings[18];
        this.tvOxgenDanwei = (TextView) bindings[26];
        this.tvOxgenFanwei = (TextView) bindings[29];
        this.tvOxgenResult = (TextView) bindings[24];
        this.tvOxgenValue = (TextView) bindings[25];
        this.tvPrjectName1 = (TextView) bindings[4];
        this.tvPrjectName2 = (TextView) bindings[8];
        this.tvPrjectName3 = (TextView) bindings[12];
        this.tvPrjectName4 = (TextView) bindings[17];
        this.tvRanger1 = (TextView) bindings[7];
        this.tvRanger2 = (TextView) bindings[11];
        this.tvRanger3 = (TextView) bindings[15];
        this.tvRanger4 = (TextView) bindings[20];
        // Stores this binding on the root view, then marks it dirty so that one pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1 with 1. Either value is nonzero, so the binding
            // reports pending work.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction until an executeBindings pass resets the flag to 0.
     */
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    /**
     * Accepts every id and stores nothing, so a variable set here has no effect on any view.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every field, so no change elsewhere can trigger a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to 0 under the lock. No view is written in this pass, so all text and
     * progress values come from callers using the fields.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMeasureOxgenTemSugarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeasureOxgenTemSugarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true. The cast relies on DataBindingUtil
        // mapping this layout id to this class.
        return (ActivityMeasureOxgenTemSugarBinding) DataBindingUtil.inflate(inflater, R.layout.activity_measure_oxgen_tem_sugar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMeasureOxgenTemSugarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeasureOxgenTemSugarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, then passed through the same tag check as
        // bind.
        return bind(inflater.inflate(R.layout.activity_measure_oxgen_tem_sugar, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMeasureOxgenTemSugarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeasureOxgenTemSugarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. An untagged view, or a root already
        // bound, throws with its tag in the message.
        if ("layout/activity_measure_oxgen_tem_sugar_0".equals(view.getTag())) {
            return new ActivityMeasureOxgenTemSugarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
