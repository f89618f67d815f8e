/*
 * Binds the blood-pressure measurement layout to typed view references, so callers can reach its
 * views without looking each one up. The static id table gives every view that has an id a slot
 * number. The constructor has the base class walk the inflated tree once, fill a 28-slot array,
 * and cast each slot into a public final field. mDirtyFlags records whether a rebind is pending,
 * but executeBindings only clears it, because the layout declares no variables and no observed
 * fields. Instances come from the inflate overloads, or from bind on an already inflated root that
 * carries the expected tag.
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
import android.widget.ExpandableListView;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;

public class ActivityMeasureBloodPressureBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, which
     * has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit is set and the binding counts as pending until its first
     * execution; invalidateAll later narrows it to 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout activityHealthProgram;
    @NonNull
    public final Button btnRestar;
    @NonNull
    public final ExpandableListView expandableListViewResult;
    @NonNull
    public final ImageView imState1;
    @NonNull
    public final ImageView imState2;
    @NonNull
    public final ImageView imState3;
    @NonNull
    public final ImageView imState4;
    @NonNull
    public final RelativeLayout layoutBloodpress;
    @NonNull
    public final RelativeLayout layoutOne;
    @NonNull
    public final LinearLayout laytab;
    @NonNull
    public final GridLayout requsltNomore;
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
    @NonNull
    public final TextView tvUnit1;
    @NonNull
    public final TextView tvUnit2;
    @NonNull
    public final TextView tvUnit3;
    @NonNull
    public final TextView tvUnit4;

    static {
        // Slot numbers run 1 to 27 and must match the indices the constructor reads. For example,
        // if btn_restar moved off 27 while the constructor still cast bindings[27] to Button, it
        // would get the wrong view or null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.layout_one, 2);
        sViewsWithIds.put(R.id.layout_bloodpress, 3);
        sViewsWithIds.put(R.id.tv_prject_name1, 4);
        sViewsWithIds.put(R.id.tv_number_1, 5);
        sViewsWithIds.put(R.id.im_state1, 6);
        sViewsWithIds.put(R.id.tv_ranger1, 7);
        sViewsWithIds.put(R.id.tv_unit1, 8);
        sViewsWithIds.put(R.id.tv_prject_name2, 9);
        sViewsWithIds.put(R.id.tv_number_2, 10);
        sViewsWithIds.put(R.id.im_state2, 11);
        sViewsWithIds.put(R.id.tv_ranger2, 12);
        sViewsWithIds.put(R.id.tv_unit2, 13);
        sViewsWithIds.put(R.id.tv_prject_name3, 14);
        sViewsWithIds.put(R.id.tv_number_3, 15);
        sViewsWithIds.put(R.id.im_state3, 16);
        sViewsWithIds.put(R.id.tv_ranger3, 17);
        sViewsWithIds.put(R.id.tv_unit3, 18);
        sViewsWithIds.put(R.id.laytab, 19);
        sViewsWithIds.put(R.id.tv_prject_name4, 20);
        sViewsWithIds.put(R.id.tv_number_4, 21);
        sViewsWithIds.put(R.id.im_state4, 22);
        sViewsWithIds.put(R.id.tv_ranger4, 23);
        sViewsWithIds.put(R.id.tv_unit4, 24);
        sViewsWithIds.put(R.id.expandableListView_result, 25);
        sViewsWithIds.put(R.id.requslt_nomore, 26);
        sViewsWithIds.put(R.id.btn_restar, 27);
    }

    /**
     * Expects root to be the top of the tree inflated from activity_measure_blood_pressure; bind
     * checks its tag before calling this.
     */
    public ActivityMeasureBloodPressureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding listens to, and there are none.
        super(bindingComponent, root, 0);
        // 28 is one more than the highest slot, 27, so that index fits in the array.
        Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.activityHealthProgram = (RelativeLayout) bindings[0];
        // Clears the layout marker tag that bind checked; setRootTag below then ties this binding
        // to the root.
        this.activityHealthProgram.setTag(null);
        this.btnRestar = (Button) bindings[27];
        this.expandableListViewResult = (ExpandableListView) bindings[25];
        this.imState1 = (ImageView) bindings[6];
        this.imState2 = (ImageView) bindings[11];
        this.imState3 = (ImageView) bindings[16];
        this.imState4 = (ImageView) bindings[22];
        this.layoutBloodpress = (RelativeLayout) bindings[3];
        this.layoutOne = (RelativeLayout) bindings[2];
        this.laytab = (LinearLayout) bindings[19];
        this.requsltNomore = (GridLayout) bindings[26];
        this.titleBar = (TitleBar) bindings[1];
        this.tvNumber1 = (TextView) bindings[5];
        this.tvNumber2 = (TextView) bindings[10];
        this.tvNumber3 = (TextView) bindings[15];
        this.tvNumber4 = (TextView) bindings[21];
        this.tvPrjectName1 = (TextView) bindings[4];
        this.tvPrjectName2 = (TextView) bindings[9];
        this.tvPrjectName3 = (TextView) bindings[14];
        this.tvPrjectName4 = (TextView) bindings[20];
        this.tvRanger1 = (TextView) bindings[7];
        this.tvRanger2 = (TextView) bindings[12];
        this.tvRanger3 = (TextView) bindings[17];
        this.tvRanger4 = (TextView) bindings[23];
        this.tvUnit1 = (TextView) bindings[8];
        this.tvUnit2 = (TextView) bindings[13];
        this.tvUnit3 = (TextView) bindings[18];
        this.tvUnit4 = (TextView) bindings[24];
        setRootTag(root);
        // Marks everything dirty and schedules a pass, so hasPendingBindings returns true right
        // after construction.
        invalidateAll();
        return;
    }

    /**
     * Sets the flag while holding the lock that executeBindings also takes, so a concurrent reset
     * cannot interleave with it, then requests the rebind outside the lock.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, including the initial -1 and the 1 from invalidateAll,
     * until executeBindings resets it to 0.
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
     * Reports success for every id and stores nothing, since this layout has no variables to
     * assign.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No local fields are observed, so any change notification is declined with false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Takes the flags under the lock and zeroes them; with no expressions to evaluate, the
     * snapshot goes unused and the views stay as inflated.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Uses DataBindingUtil's default component and otherwise behaves like the four-argument
     * overload.
     */
    @NonNull
    public static ActivityMeasureBloodPressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout, optionally attaches it to root, and returns the binding
     * it creates; the cast assumes that binding is this class.
     */
    @NonNull
    public static ActivityMeasureBloodPressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMeasureBloodPressureBinding) DataBindingUtil.inflate(inflater, R.layout.activity_measure_blood_pressure, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent container, passing the default component.
     */
    @NonNull
    public static ActivityMeasureBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached (null parent, no attach) and passes the result to bind, which validates
     * the tag.
     */
    @NonNull
    public static ActivityMeasureBloodPressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_measure_blood_pressure, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMeasureBloodPressureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals the layout marker string. A null or different tag, such
     * as the tag of a child view passed instead of the root, throws a RuntimeException that names
     * the tag found.
     */
    @NonNull
    public static ActivityMeasureBloodPressureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_measure_blood_pressure_0".equals(view.getTag())) {
            return new ActivityMeasureBloodPressureBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
