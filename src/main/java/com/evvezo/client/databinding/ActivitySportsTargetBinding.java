/*
 * Binds the views of the activity_sports_target layout to typed fields, so callers can reach them
 * without lookups by id. A static table gives each view id a slot number. The constructor has
 * mapBindings walk the inflated tree into an array of that size, then casts each slot into its
 * field. Every inflate and bind factory ends in the constructor, and bind first checks the root's
 * layout tag. The dirty-flag methods form the rebind cycle that the base class drives; with no
 * data expressions, a rebind only clears the flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvezo.client.R;

public class ActivitySportsTargetBinding extends ViewDataBinding {
    /**
     * Null, so mapBindings is given no included layouts to expand while walking the tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; built once in the static
     * block and only read afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes; any nonzero value means a rebind is owed. Apart from the
     * all-ones start value, only bit 1 is ever stored. Every read and write below happens under
     * synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    public final Button btnStartTarget;
    @NonNull
    public final ImageView ivSportHeadBg;
    @NonNull
    public final ImageView ivTitleBack;
    @NonNull
    public final ImageView ivTopBack;
    @NonNull
    public final RelativeLayout layoutCustomizeTime;
    @NonNull
    public final RelativeLayout layoutJuliCustomize;
    @NonNull
    public final RelativeLayout layoutJuliFive;
    @NonNull
    public final RelativeLayout layoutJuliFour;
    @NonNull
    public final RelativeLayout layoutJuliOne;
    @NonNull
    public final RelativeLayout layoutJuliSix;
    @NonNull
    public final RelativeLayout layoutJuliThree;
    @NonNull
    public final RelativeLayout layoutJuliTwo;
    @NonNull
    public final LinearLayout layoutOne;
    @NonNull
    public final RelativeLayout layoutTimeFive;
    @NonNull
    public final RelativeLayout layoutTimeFour;
    @NonNull
    public final RelativeLayout layoutTimeOne;
    @NonNull
    public final RelativeLayout layoutTimeSix;
    @NonNull
    public final RelativeLayout layoutTimeThree;
    @NonNull
    public final RelativeLayout layoutTimeTwo;
    @NonNull
    public final LinearLayout layoutTwo;
    /**
     * Root view, kept private; it comes from slot 0, which no entry in sViewsWithIds claims.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout rlDistanceView;
    @NonNull
    public final RelativeLayout rlTargetDistance;
    @NonNull
    public final RelativeLayout rlTargetTime;
    @NonNull
    public final LinearLayout rlTimeView;
    @NonNull
    public final RelativeLayout rlTitleBar;
    @NonNull
    public final TextView tvTargetDistance;
    @NonNull
    public final TextView tvTargetTime;
    @NonNull
    public final TextView tvTargetTitle;
    @NonNull
    public final TextView tvTargetValue;
    @NonNull
    public final TextView tvTitleName;
    @NonNull
    public final TextView tvTopTitle;
    @NonNull
    public final TextView tvUpdateTarget;
    @NonNull
    public final TextView viewDistance;
    @NonNull
    public final TextView viewTime;

    static {
        sIncludes = null;
        // Slot numbers run from 1 to 34 with none repeated, so together with the root in slot 0
        // they fill exactly the 35 slots requested in the constructor. For example,
        // R.id.btn_start_target is put at 34, so bindings[34] later becomes btnStartTarget.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_one, 1);
        sViewsWithIds.put(R.id.rl_title_bar, 2);
        sViewsWithIds.put(R.id.iv_top_back, 3);
        sViewsWithIds.put(R.id.tv_top_title, 4);
        sViewsWithIds.put(R.id.rl_target_distance, 5);
        sViewsWithIds.put(R.id.tv_target_distance, 6);
        sViewsWithIds.put(R.id.view_distance, 7);
        sViewsWithIds.put(R.id.rl_target_time, 8);
        sViewsWithIds.put(R.id.tv_target_time, 9);
        sViewsWithIds.put(R.id.view_time, 10);
        sViewsWithIds.put(R.id.rl_distance_view, 11);
        sViewsWithIds.put(R.id.layout_juli_one, 12);
        sViewsWithIds.put(R.id.layout_juli_two, 13);
        sViewsWithIds.put(R.id.layout_juli_three, 14);
        sViewsWithIds.put(R.id.layout_juli_four, 15);
        sViewsWithIds.put(R.id.layout_juli_five, 16);
        sViewsWithIds.put(R.id.layout_juli_six, 17);
        sViewsWithIds.put(R.id.layout_juli_customize, 18);
        sViewsWithIds.put(R.id.rl_time_view, 19);
        sViewsWithIds.put(R.id.layout_time_one, 20);
        sViewsWithIds.put(R.id.layout_time_two, 21);
        sViewsWithIds.put(R.id.layout_time_three, 22);
        sViewsWithIds.put(R.id.layout_time_four, 23);
        sViewsWithIds.put(R.id.layout_time_five, 24);
        sViewsWithIds.put(R.id.layout_time_six, 25);
        sViewsWithIds.put(R.id.layout_customize_time, 26);
        sViewsWithIds.put(R.id.layout_two, 27);
        sViewsWithIds.put(R.id.iv_sport_head_bg, 28);
        sViewsWithIds.put(R.id.iv_title_back, 29);
        sViewsWithIds.put(R.id.tv_title_name, 30);
        sViewsWithIds.put(R.id.tv_target_title, 31);
        sViewsWithIds.put(R.id.tv_target_value, 32);
        sViewsWithIds.put(R.id.tv_update_target, 33);
        sViewsWithIds.put(R.id.btn_start_target, 34);
    }

    public ActivitySportsTargetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set, so the binding counts as pending until invalidateAll narrows
        // the flags to 1.
        this.mDirtyFlags = -1;
        // The size 35 must be at least one more than the highest slot in sViewsWithIds (34), so
        // that every mapped view has a place in the array.
        Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        // Each cast must match the view type the layout declares for that id, or construction
        // fails with a ClassCastException.
        this.btnStartTarget = (Button) bindings[34];
        this.ivSportHeadBg = (ImageView) bindings[28];
        this.ivTitleBack = (ImageView) bindings[29];
        this.ivTopBack = (ImageView) bindings[3];
        this.layoutCustomizeTime = (RelativeLayout) bindings[26];
        this.layoutJuliCustomize = (RelativeLayout) bindings[18];
        this.layoutJuliFive = (RelativeLayout) bindings[16];
        this.layoutJuliFour = (RelativeLayout) bindings[15];
        this.layoutJuliOne = (RelativeLayout) bindings[12];
        this.layoutJuliSix = (RelativeLayout) bindings[17];
        this.layoutJuliThree = (RelativeLayout) bindings[14];
        this.layoutJuliTwo = (RelativeLayout) bindings[13];
        this.layoutOne = (LinearLayout) bindings[1];
        this.layoutTimeFive = (RelativeLayout) bindings[24];
        this.layoutTimeFour = (RelativeLayout) bindings[23];
        this.layoutTimeOne = (RelativeLayout) bindings[20];
        this.layoutTimeSix = (RelativeLayout) bindings[25];
        this.layoutTimeThree = (RelativeLayout) bindings[22];
        this.layoutTimeTwo = (RelativeLayout) bindings[21];
        this.layoutTwo = (LinearLayout) bindings[27];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag that bind checked, so a later bind on this same root is
        // refused. setRootTag below then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.rlDistanceView = (LinearLayout) bindings[11];
        this.rlTargetDistance = (RelativeLayout) bindings[5];
        this.rlTargetTime = (RelativeLayout) bindings[8];
        this.rlTimeView = (LinearLayout) bindings[19];
        this.rlTitleBar = (RelativeLayout) bindings[2];
        this.tvTargetDistance = (TextView) bindings[6];
        this.tvTargetTime = (TextView) bindings[9];
        this.tvTargetTitle = (TextView) bindings[31];
        this.tvTargetValue = (TextView) bindings[32];
        this.tvTitleName = (TextView) bindings[30];
        this.tvTopTitle = (TextView) bindings[4];
        this.tvUpdateTarget = (TextView) bindings[33];
        this.viewDistance = (TextView) bindings[7];
        this.viewTime = (TextView) bindings[10];
        setRootTag(root);
        // Requests the first rebind; since executeBindings evaluates nothing, its only effect is
        // to reset the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing, which is enough because 1 is the only flag bit this
            // binding uses.
            this.mDirtyFlags = 1;
        }
        // Asks the base class to schedule executeBindings, outside the lock, instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings run resets the flags to zero.
            boolean pending = this.mDirtyFlags != 0;
            return pending;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted without storing anything; the class has no
        // variable fields to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags under the same lock that invalidateAll uses; there are no
            // expressions to evaluate afterwards.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySportsTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySportsTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it creates for that layout
        // id, which is cast to this type.
        return (ActivitySportsTargetBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sports_target, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySportsTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySportsTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the new root to bind, which
        // checks its tag before building the binding.
        return bind(inflater.inflate(R.layout.activity_sports_target, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySportsTargetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySportsTargetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still carrying this layout tag is accepted. A view from another layout
        // fails, and so does a root already bound, because the constructor cleared its tag.
        if ("layout/activity_sports_target_0".equals(view.getTag())) {
            return new ActivitySportsTargetBinding(bindingComponent, view);
        }
        // The message shows the tag actually found, which prints as null when the view has none.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
