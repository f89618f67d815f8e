/*
 * Data binding for the activity_detect_report layout, with a LinearLayout root and ten public
 * views: header, avatar, name, sex, age, counts and an expandable list. inflate or bind yields the
 * binding; the static table gives each id a slot, mapBindings fills the slot array and the
 * constructor casts each slot to its field. The layout has no variables, so the binding cycle
 * reduces to one dirty flag set by invalidateAll and cleared by executeBindings. bind first checks
 * the root's tag against this layout.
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
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvezo.client.R;
import com.example.baseinstallation.views.TitleBar;

/**
 * Holds the root and the 10 views of R.layout.activity_detect_report that the code uses. The
 * layout declares no variables, so there is nothing to bind.
 */
public class ActivityDetectReportBinding extends ViewDataBinding {

    /**
     * No included layouts, hence null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers run 1 to 10 with 0 held for the root; a new id needs the next free slot, a
        // matching read in the constructor and a larger array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_health_manage, 1);
        sViewsWithIds.put(R.id.iv_me_headportrait, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.im_sex, 4);
        sViewsWithIds.put(R.id.tv_age, 5);
        sViewsWithIds.put(R.id.tv_times, 6);
        sViewsWithIds.put(R.id.tv_prject_number, 7);
        sViewsWithIds.put(R.id.tv_normol_number, 8);
        sViewsWithIds.put(R.id.tv_err_number, 9);
        // The highest slot, 10, is why the array passed to mapBindings has 11 places.
        sViewsWithIds.put(R.id.expandable_list_view, 10);
    }

    @NonNull
    public final ExpandableListView expandableListView;
    @NonNull
    public final ImageView imSex;
    @NonNull
    public final ImageView ivMeHeadportrait;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TitleBar titleBarHealthManage;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvErrNumber;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNormolNumber;
    @NonNull
    public final TextView tvPrjectNumber;
    @NonNull
    public final TextView tvTimes;
    /**
     * -1 sets all bits, so a new binding counts as having pending work.
     */
    private long mDirtyFlags = -1;

    public ActivityDetectReportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root at slot 0 plus 10 id-mapped views gives 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Assignments follow field names, not slots; each field reads the slot its id got above,
        // for example tvName from slot 3, tv_name.
        this.expandableListView = (ExpandableListView) bindings[10];
        // imSex is an ImageView, so slot 4 must hold the view with id im_sex, or the cast fails.
        this.imSex = (ImageView) bindings[4];
        this.ivMeHeadportrait = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag that bind required; setRootTag next stores this binding on the
        // root, where DataBindingUtil finds it again.
        this.mboundView0.setTag(null);
        this.titleBarHealthManage = (TitleBar) bindings[1];
        this.tvAge = (TextView) bindings[5];
        this.tvErrNumber = (TextView) bindings[9];
        this.tvName = (TextView) bindings[3];
        this.tvNormolNumber = (TextView) bindings[8];
        this.tvPrjectNumber = (TextView) bindings[7];
        this.tvTimes = (TextView) bindings[6];
        setRootTag(root);
        // Starts dirty and asks for a rebind, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit serves as the marker, since the layout has no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first executeBindings, even though that call changes no view.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id returns true, and the value is not kept anywhere.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the clear happen under one lock, so an invalidateAll from another thread
        // cannot slip in between them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityDetectReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetectReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is
        // true.
        return DataBindingUtil.<ActivityDetectReportBinding>inflate(inflater, R.layout.activity_detect_report, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDetectReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetectReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout params are taken from one, then hands the view to
        // bind.
        return bind(inflater.inflate(R.layout.activity_detect_report, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDetectReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetectReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Checks the build-time tag of the root; a root from another layout, or one whose tag the
        // constructor has already cleared, throws instead of being bound twice.
        if (!"layout/activity_detect_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetectReportBinding(bindingComponent, view);
    }
}
