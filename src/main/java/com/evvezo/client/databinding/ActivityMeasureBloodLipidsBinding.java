/*
 * Gives typed fields for the views of the activity_measure_blood_lipids layout, with the root
 * exposed publicly as activityHealthProgram. The constructor fills 16 slots through mapBindings
 * and the static id table, then casts each slot to the type of its field. A synchronized dirty
 * flag set to 1 marks pending work. executeBindings clears the flag and writes nothing to the
 * views, because setVariable and onFieldChange take in no data. All inflate and bind paths reach
 * the constructor only after the root's tag matches this layout.
 */
package com.evvezo.client.databinding;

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
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;

public class ActivityMeasureBloodLipidsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Typed as a plain View, so the cast below accepts any view class placed at that id.
     */
    @NonNull
    public final View DrawThreadNW;
    @NonNull
    public final RelativeLayout activityHealthProgram;
    @NonNull
    public final Button btnRestar;
    @NonNull
    public final RecyclerView expandableListViewAdvice;
    @NonNull
    public final GridLayout gridview;
    @NonNull
    public final ImageView ivQuan;
    @NonNull
    public final RelativeLayout layoutOne;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final RelativeLayout layoutTwo;
    private long mDirtyFlags;
    @NonNull
    public final RelativeLayout reOvl;
    @NonNull
    public final GridLayout requsltNomore;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvOxgenDanwei;
    @NonNull
    public final TextView tvOxgenFanwei;
    @NonNull
    public final TextView tvOxgenResult;
    @NonNull
    public final TextView tvOxgenValue;

    static {
        // Slot numbers run from 1 to 15 and must match the indexes read in the constructor. The
        // root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.layout_one, 2);
        sViewsWithIds.put(R.id.layout_top, 3);
        sViewsWithIds.put(R.id.re_ovl, 4);
        sViewsWithIds.put(R.id.iv_quan, 5);
        sViewsWithIds.put(R.id.tv_oxgen_result, 6);
        sViewsWithIds.put(R.id.tv_oxgen_value, 7);
        sViewsWithIds.put(R.id.tv_oxgen_danwei, 8);
        sViewsWithIds.put(R.id.layout_two, 9);
        sViewsWithIds.put(R.id.gridview, 10);
        sViewsWithIds.put(R.id.tv_oxgen_fanwei, 11);
        sViewsWithIds.put(R.id.DrawThreadNW, 12);
        sViewsWithIds.put(R.id.expandableListView_advice, 13);
        sViewsWithIds.put(R.id.requslt_nomore, 14);
        sViewsWithIds.put(R.id.btn_restar, 15);
    }

    public ActivityMeasureBloodLipidsBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        super(dataBindingComponent, root, 0);
        // -1 sets every bit, so the binding reads as pending before invalidateAll narrows the flag
        // to 1.
        this.mDirtyFlags = -1;
        // 16 slots: the root plus the 15 ids in the table.
        Object[] bindings = mapBindings(dataBindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.DrawThreadNW = (View) bindings[12];
        // The root from slot 0 is kept in a public field here. Its tag is then cleared so that
        // setRootTag can record this binding on it.
        this.activityHealthProgram = (RelativeLayout) bindings[0];
        this.activityHealthProgram.setTag(null);
        this.btnRestar = (Button) bindings[15];
        // Each cast follows the type of its field. If the element at that id in the layout has a
        // different class, construction fails with ClassCastException.
        this.expandableListViewAdvice = (RecyclerView) bindings[13];
        this.gridview = (GridLayout) bindings[10];
        this.ivQuan = (ImageView) bindings[5];
        this.layoutOne = (RelativeLayout) bindings[2];
        this.layoutTop = (RelativeLayout) bindings[3];
        this.layoutTwo = (RelativeLayout) bindings[9];
        this.reOvl = (RelativeLayout) bindings[4];
        this.requsltNomore = (GridLayout) bindings[14];
        this.titleBar = (TitleBar) bindings[1];
        this.tvOxgenDanwei = (TextView) bindings[8];
        this.tvOxgenFanwei = (TextView) bindings[11];
        this.tvOxgenResult = (TextView) bindings[6];
        this.tvOxgenValue = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, then requests a rebind outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Stays true while the flag is non-zero, that is, until executeBindings resets it.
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
     * No variables exist for this layout. Any id and value is ignored and true is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are tracked, so no change ever causes a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only reads and resets the flag under the lock. No view is changed by this pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMeasureBloodLipidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeasureBloodLipidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil maps the layout id to this binding class, which makes the cast valid.
        return (ActivityMeasureBloodLipidsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_measure_blood_lipids, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMeasureBloodLipidsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeasureBloodLipidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then passes the root through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_measure_blood_lipids, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMeasureBloodLipidsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeasureBloodLipidsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag "layout/activity_measure_blood_lipids_0" identifies a root from this layout. A
        // null or different tag throws a RuntimeException that names the tag it found.
        if ("layout/activity_measure_blood_lipids_0".equals(view.getTag())) {
            return new ActivityMeasureBloodLipidsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
