/*
 * Gives typed access to the views of the fragment_healthcare layout: blood pressure, temperature,
 * weight, blood sugar and blood fat readouts made of TextViews, SegmentedBars and one
 * ColorArcProgressBar. A static id table tells mapBindings which array slot each view with an id
 * lands in, and the constructor casts those slots into public final fields. Every inflate and bind
 * factory ends in the constructor, after bind has checked the root view's tag. No variables are
 * bound, so the dirty flags only track whether a rebind is pending, and values reach the views
 * only through the exposed fields.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.baseinstallation.views.ColorArcProgressBar;
import com.example.baseinstallation.views.SegmentedBar;
import com.evvezo.client.R;

public class FragmentHealthcareBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final SegmentedBar segmentedBarBloodfatChole;
    @NonNull
    public final SegmentedBar segmentedBarBloodfatHdl;
    @NonNull
    public final SegmentedBar segmentedBarBloodfatLdl;
    @NonNull
    public final SegmentedBar segmentedBarBloodfatTrig;
    @NonNull
    public final SegmentedBar segmentedBarBloodsugarAfter;
    @NonNull
    public final SegmentedBar segmentedBarBloodsugarBefor;
    @NonNull
    public final SegmentedBar segmentedBarBloodsugarRomdem;
    @NonNull
    public final SegmentedBar segmentedBarDbp;
    @NonNull
    public final SegmentedBar segmentedBarPr;
    @NonNull
    public final SegmentedBar segmentedBarSdp;
    @NonNull
    public final ColorArcProgressBar templeColorbar;
    @NonNull
    public final TextView tvBloodfat;
    @NonNull
    public final TextView tvBloodfatLastTime;
    @NonNull
    public final TextView tvBloodpress;
    @NonNull
    public final TextView tvBloodpressLastTime;
    @NonNull
    public final TextView tvBloodsugur;
    @NonNull
    public final TextView tvBloodsugurLastTime;
    @NonNull
    public final TextView tvHeight;
    @NonNull
    public final TextView tvTemple;
    @NonNull
    public final TextView tvTempleLastTime;
    @NonNull
    public final TextView tvTempleStatu;
    @NonNull
    public final TextView tvWeightLastTime;
    @NonNull
    public final TextView tvWeightNumber;
    @NonNull
    public final TextView tvWeightStatu;
    /**
     * Bit set of pending rebind work, read and cleared only under the instance lock; invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags;
    /**
     * Root ScrollView at slot 0, kept private; the constructor clears its tag.
     */
    @NonNull
    private final ScrollView mboundView0;

    static {
        // Slots 1 to 24 are filled here, and slot 0 is the root, which is why the constructor asks
        // mapBindings for 25 entries.
        sViewsWithIds.put(R.id.tv_bloodpress, 1);
        sViewsWithIds.put(com.example.healthmonitoring.R.id.tv_bloodpress_last_time, 2);
        sViewsWithIds.put(com.example.healthmonitoring.R.id.segmentedBar_sdp, 3);
        sViewsWithIds.put(com.example.healthmonitoring.R.id.segmentedBar_dbp, 4);
        sViewsWithIds.put(com.example.healthmonitoring.R.id.segmentedBar_pr, 5);
        sViewsWithIds.put(R.id.tv_temple, 6);
        sViewsWithIds.put(com.example.healthmonitoring.R.id.tv_temple_last_time, 7);
        sViewsWithIds.put(com.example.healthmonitoring.R.id.temple_colorbar, 8);
        sViewsWithIds.put(com.example.healthmonitoring.R.id.tv_temple_statu, 9);
        sViewsWithIds.put(R.id.tv_height, 10);
        sViewsWithIds.put(com.example.healthmonitoring.R.id.tv_weight_last_time, 11);
        sViewsWithIds.put(com.example.healthmonitoring.R.id.tv_weight_number, 12);
        sViewsWithIds.put(com.example.healthmonitoring.R.id.tv_weight_statu, 13);
        sViewsWithIds.put(R.id.tv_bloodsugur, 14);
        sViewsWithIds.put(com.example.healthmonitoring.R.id.tv_bloodsugur_last_time, 15);
        sViewsWithIds.put(com.example.healthmonitoring.R.id.segmentedBar_bloodsugar_befor, 16);
        sViewsWithIds.put(com.example.healthmonitoring.R.id.segmentedBar_bloodsugar_after, 17);
        sViewsWithIds.put(com.example.healthmonitoring.R.id.segmentedBar_bloodsugar_romdem, 18);
        sViewsWithIds.put(R.id.tv_bloodfat, 19);
        sViewsWithIds.put(com.example.healthmonitoring.R.id.tv_bloodfat_last_time, 20);
        sViewsWithIds.put(com.example.healthmonitoring.R.id.segmentedBar_bloodfat_chole, 21);
        sViewsWithIds.put(com.example.healthmonitoring.R.id.segmentedBar_bloodfat_trig, 22);
        sViewsWithIds.put(com.example.healthmonitoring.R.id.segmentedBar_bloodfat_hdl, 23);
        sViewsWithIds.put(com.example.healthmonitoring.R.id.segmentedBar_bloodfat_ldl, 24);
    }

    public FragmentHealthcareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 as the local field count, since no observable fields are watched.
        super(bindingComponent, root, 0);
        // All bits set, so nothing counts as bound before the first pass; invalidateAll below
        // narrows this to 1.
        this.mDirtyFlags = -1L;
        // Walks the tree from root and puts each view whose id is in sViewsWithIds into its slot;
        // 25 is one more than the highest slot, 24.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the layout tag that bind checked.
        this.mboundView0.setTag(null);
        this.segmentedBarBloodfatChole = (SegmentedBar) bindings[21];
        this.segmentedBarBloodfatHdl = (SegmentedBar) bindings[23];
        this.segmentedBarBloodfatLdl = (SegmentedBar) bindings[24];
        this.segmentedBarBloodfatTrig = (SegmentedBar) bindings[22];
        this.segmentedBarBloodsugarAfter = (SegmentedBar) bindings[17];
        this.segmentedBarBloodsugarBefor = (SegmentedBar) bindings[16];
        this.segmentedBarBloodsugarRomdem = (SegmentedBar) bindings[18];
        this.segmentedBarDbp = (SegmentedBar) bindings[4];
        this.segmentedBarPr = (SegmentedBar) bindings[5];
        this.segmentedBarSdp = (SegmentedBar) bindings[3];
        this.templeColorbar = (ColorArcProgressBar) bindings[8];
        this.tvBloodfat = (TextView) bindings[19];
        this.tvBloodfatLastTime = (TextView) bindings[20];
        this.tvBloodpress = (TextView) bindings[1];
        this.tvBloodpressLastTime = (TextView) bindings[2];
        this.tvBloodsugur = (TextView) bindings[14];
        this.tvBloodsugurLastTime = (TextView) bindings[15];
        this.tvHeight = (TextView) bindings[10];
        this.tvTemple = (TextView) bindings[6];
        this.tvTempleLastTime = (TextView) bindings[7];
        this.tvTempleStatu = (TextView) bindings[9];
        this.tvWeightLastTime = (TextView) bindings[11];
        this.tvWeightNumber = (TextView) bindings[12];
        this.tvWeightStatu = (TextView) bindings[13];
        // Attaches this binding to the root view so the library can find it from that view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then requests the rebind outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, and false once executeBindings has cleared the flags.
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
     * Reports every variable id as accepted but stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so no change is ever reported.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags under the lock and sets no view values, so the fields keep
     * whatever callers write to them.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentHealthcareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHealthcareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_healthcare and builds the binding from it; the cast
        // holds only for that layout id.
        return (FragmentHealthcareBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_healthcare, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHealthcareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHealthcareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.fragment_healthcare, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHealthcareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHealthcareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_healthcare_0". Any other tag, including
        // null, ends in the RuntimeException below.
        if ("layout/fragment_healthcare_0".equals(view.getTag())) {
            return new FragmentHealthcareBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
