/*
 * Binds the views of the activity_start_riding layout to typed fields, among them a map view and
 * three RoundProgressBar widgets. A static table gives each view id a slot from 1 to 43. The
 * constructor has mapBindings fill a 44-slot array from the inflated tree and casts each slot into
 * its field. The inflate and bind factories all funnel into the constructor, with bind refusing a
 * root whose layout tag does not match. No data expressions are bound, so a rebind only resets the
 * dirty flag set by invalidateAll.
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

import com.baidu.mapapi.map.MapView;
import com.evvezo.client.R;
import com.evvezo.client.widget.RoundProgressBar;

public class ActivityStartRidingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each public view field is assigned exactly once in the constructor from the slot its id maps
     * to, and is never reassigned.
     */
    public final Button btnCloseMap;
    public final Button btnJixu;
    public final Button btnMapStart;
    public final Button btnZanting;
    public final ImageView ivBaiduMap;
    public final ImageView ivDaojishiNumber;
    public final ImageView ivSportTrend;
    public final ImageView ivTopBack;
    public final ImageView ivTopShuo;
    public final RelativeLayout layoutBtnShuo;
    public final LinearLayout layoutChaozuo;
    public final LinearLayout layoutDaojishiNumber;
    public final LinearLayout layoutHeadTimeJuli;
    public final LinearLayout layoutJixuStop;
    public final LinearLayout layoutPeisu;
    public final LinearLayout layoutShijian;
    public final LinearLayout layoutShuoping;
    public final LinearLayout layoutTracingBottom;
    /**
     * Pending-change bits; nonzero means a rebind is owed. Only the all-ones start value and the
     * value 1 are ever stored, always under synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Root view from slot 0, which has no id entry; kept private so callers reach the tree through
     * the named fields.
     */
    private final RelativeLayout mboundView0;
    public final RoundProgressBar progressBarGongli;
    public final RelativeLayout rlBtnStop;
    public final RelativeLayout rlHeadLayout;
    public final RelativeLayout rlMapView;
    public final RelativeLayout rlProgressJuli;
    public final RelativeLayout rlProgressTime;
    public final RelativeLayout rlSportIng;
    public final RelativeLayout rlTitleBar;
    public final LinearLayout rlZantingEndView;
    public final RoundProgressBar roundProgress;
    public final RoundProgressBar roundProgressLock;
    /**
     * The map SDK's view; this class only stores the reference and calls none of its lifecycle
     * methods.
     */
    public final MapView tracingMapView;
    public final TextView tvJixuTitle;
    public final TextView tvKilometer;
    public final TextView tvKilometerZong;
    public final TextView tvMapKilometer;
    public final TextView tvMapShijian;
    public final TextView tvPeisu;
    public final TextView tvShuo;
    public final TextView tvTimesUnit;
    public final TextView tvTimesZong;
    public final TextView tvTopMubiao;
    public final TextView tvTopTitle;
    public final TextView tvZantingTitle;
    public final TextView tvZongShijian;

    static {
        sIncludes = null;
        // Slots 1 to 43 are used once each, so with the root in slot 0 they fill the 44 slots the
        // constructor asks for. For example, R.id.roundProgress_lock is put at 42, so bindings[42]
        // becomes roundProgressLock.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_map_view, 1);
        sViewsWithIds.put(R.id.tracing_mapView, 2);
        sViewsWithIds.put(R.id.rl_head_layout, 3);
        sViewsWithIds.put(R.id.rl_title_bar, 4);
        sViewsWithIds.put(R.id.iv_top_back, 5);
        sViewsWithIds.put(R.id.tv_top_title, 6);
        sViewsWithIds.put(R.id.tv_top_mubiao, 7);
        sViewsWithIds.put(R.id.layout_head_time_juli, 8);
        sViewsWithIds.put(R.id.tv_map_kilometer, 9);
        sViewsWithIds.put(R.id.tv_map_shijian, 10);
        sViewsWithIds.put(R.id.btn_map_start, 11);
        sViewsWithIds.put(R.id.btn_close_map, 12);
        sViewsWithIds.put(R.id.layout_daojishi_number, 13);
        sViewsWithIds.put(R.id.iv_daojishi_number, 14);
        sViewsWithIds.put(R.id.rl_sport_ing, 15);
        sViewsWithIds.put(R.id.rl_progress_juli, 16);
        sViewsWithIds.put(R.id.progress_bar_gongli, 17);
        sViewsWithIds.put(R.id.tv_kilometer_zong, 18);
        sViewsWithIds.put(R.id.rl_progress_time, 19);
        sViewsWithIds.put(R.id.tv_times_zong, 20);
        sViewsWithIds.put(R.id.tv_times_unit, 21);
        sViewsWithIds.put(R.id.iv_sport_trend, 22);
        sViewsWithIds.put(R.id.layout_tracing_bottom, 23);
        sViewsWithIds.put(R.id.layout_shijian, 24);
        sViewsWithIds.put(R.id.tv_zong_shijian, 25);
        sViewsWithIds.put(R.id.layout_peisu, 26);
        sViewsWithIds.put(R.id.tv_peisu, 27);
        sViewsWithIds.put(R.id.tv_kilometer, 28);
        sViewsWithIds.put(R.id.layout_chaozuo, 29);
        sViewsWithIds.put(R.id.iv_top_shuo, 30);
        sViewsWithIds.put(R.id.btn_zanting, 31);
        sViewsWithIds.put(R.id.tv_zanting_title, 32);
        sViewsWithIds.put(R.id.rl_zanting_end_view, 33);
        sViewsWithIds.put(R.id.btn_jixu, 34);
        sViewsWithIds.put(R.id.rl_btn_stop, 35);
        sViewsWithIds.put(R.id.roundProgress, 36);
        sViewsWithIds.put(R.id.iv_baidu_map, 37);
        sViewsWithIds.put(R.id.layout_jixu_stop, 38);
        sViewsWithIds.put(R.id.tv_jixu_title, 39);
        sViewsWithIds.put(R.id.layout_shuoping, 40);
        sViewsWithIds.put(R.id.layout_btn_shuo, 41);
        sViewsWithIds.put(R.id.roundProgress_lock, 42);
        sViewsWithIds.put(R.id.tv_shuo, 43);
    }

    public ActivityStartRidingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits set, so hasPendingBindings reports true even before invalidateAll runs.
        this.mDirtyFlags = -1;
        // The size 44 is one more than the highest slot number (43), which leaves room for every
        // mapped view plus the root.
        Object[] bindings = mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds);
        // The casts depend on the layout declaring these exact view classes; slots 17, 36 and 42
        // must hold RoundProgressBar and slot 2 the MapView, or construction throws a
        // ClassCastException.
        this.btnCloseMap = (Button) bindings[12];
        this.btnJixu = (Button) bindings[34];
        this.btnMapStart = (Button) bindings[11];
        this.btnZanting = (Button) bindings[31];
        this.ivBaiduMap = (ImageView) bindings[37];
        this.ivDaojishiNumber = (ImageView) bindings[14];
        this.ivSportTrend = (ImageView) bindings[22];
        this.ivTopBack = (ImageView) bindings[5];
        this.ivTopShuo = (ImageView) bindings[30];
        this.layoutBtnShuo = (RelativeLayout) bindings[41];
        this.layoutChaozuo = (LinearLayout) bindings[29];
        this.layoutDaojishiNumber = (LinearLayout) bindings[13];
        this.layoutHeadTimeJuli = (LinearLayout) bindings[8];
        this.layoutJixuStop = (LinearLayout) bindings[38];
        this.layoutPeisu = (LinearLayout) bindings[26];
        this.layoutShijian = (LinearLayout) bindings[24];
        this.layoutShuoping = (LinearLayout) bindings[40];
        this.layoutTracingBottom = (LinearLayout) bindings[23];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tag that bind matched, so calling bind again on the same root throws
        // instead of creating a second binding.
        this.mboundView0.setTag(null);
        this.progressBarGongli = (RoundProgressBar) bindings[17];
        this.rlBtnStop = (RelativeLayout) bindings[35];
        this.rlHeadLayout = (RelativeLayout) bindings[3];
        this.rlMapView = (RelativeLayout) bindings[1];
        this.rlProgressJuli = (RelativeLayout) bindings[16];
        this.rlProgressTime = (RelativeLayout) bindings[19];
        this.rlSportIng = (RelativeLayout) bindings[15];
        this.rlTitleBar = (RelativeLayout) bindings[4];
        this.rlZantingEndView = (LinearLayout) bindings[33];
        this.roundProgress = (RoundProgressBar) bindings[36];
        this.roundProgressLock = (RoundProgressBar) bindings[42];
        this.tracingMapView = (MapView) bindings[2];
        this.tvJixuTitle = (TextView) bindings[39];
        this.tvKilometer = (TextView) bindings[28];
        this.tvKilometerZong = (TextView) bindings[18];
        this.tvMapKilometer = (TextView) bindings[9];
        this.tvMapShijian = (TextView) bindings[10];
        this.tvPeisu = (TextView) bindings[27];
        this.tvShuo = (TextView) bindings[43];
        this.tvTimesUnit = (TextView) bindings[21];
        this.tvTimesZong = (TextView) bindings[20];
        this.tvTopMubiao = (TextView) bindings[7];
        this.tvTopTitle = (TextView) bindings[6];
        this.tvZantingTitle = (TextView) bindings[32];
        this.tvZongShijian = (TextView) bindings[25];
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, which only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 outright is enough because no other flag bits exist in this binding.
            this.mDirtyFlags = 1;
        }
        // Scheduling goes through the base class and happens after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has run once after the most recent invalidateAll.
            boolean pending = this.mDirtyFlags != 0;
            return pending;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports success without storing a value; the class holds no
        // variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, change callbacks are ignored and never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags under the lock shared with invalidateAll and hasPendingBindings;
            // nothing is evaluated afterwards, because no expressions exist.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityStartRidingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller passes none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStartRidingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation and creates the binding for this layout id; the
        // cast relies on that binding being of this class.
        return (ActivityStartRidingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_start_riding, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStartRidingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the four-argument form but with no parent, delegating to the component-taking
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStartRidingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then sends the detached root through
        // bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_start_riding, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStartRidingBinding bind(@NonNull View view) {
        // Binds an already inflated root using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStartRidingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one whose tag was cleared by an earlier binding, fails
        // this check and reaches the exception below.
        if ("layout/activity_start_riding_0".equals(view.getTag())) {
            return new ActivityStartRidingBinding(bindingComponent, view);
        }
        // Includes the tag that was found, printed as null when absent, to show which view was
        // passed.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
