/*
 * Binds the fragment_health_tree layout to typed view references: a static table maps each view
 * resource ID to a slot number, the constructor has mapBindings fill a 67-slot array from that
 * table, and each public final field takes its view from one fixed slot. Instances come from the
 * inflate overloads, which inflate the layout and build the binding through DataBindingUtil or
 * bind, or from bind on an existing view, which checks the root's layout tag first. One dirty-flag
 * word, read and written under the instance lock, tracks whether a rebind is pending. The class
 * writes no view values, so a rebind only clears that flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.views.GradientProgressBar;
import com.example.baseinstallation.views.ShadowRelativeLayout;
import com.evvezo.client.R;
import com.evvezo.client.widget.RoundProgressBar;

/**
 * Holds one reference per mapped view so callers reach views without findViewById; every view
 * field is final and is set once, in the constructor.
 */
public class FragmentHealthTreeBinding extends ViewDataBinding {
    /**
     * Passed to mapBindings as null, so no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource ID to its slot in the bindings array. Numbering starts at 1 because
     * slot 0 holds the root LinearLayout read in the constructor, which is why the array size is
     * 67 for slots 0 to 66.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 1.
     * Any nonzero value means a rebind is pending, and it is only touched inside synchronized
     * (this).
     */
    private long mDirtyFlags = -1L;

    static {
        // Each slot number here must equal the index the constructor reads for the matching field.
        // For example, tv_kangbi is put at 15 and tvKangbi reads bindings[15], so changing one
        // side alone hands a field the wrong view or a failing cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_health_tree, 1);
        sViewsWithIds.put(R.id.rl_tree_layout, 2);
        sViewsWithIds.put(R.id.layout_status_ceng, 3);
        sViewsWithIds.put(R.id.tv_greetings, 4);
        sViewsWithIds.put(R.id.iv_weather, 5);
        sViewsWithIds.put(R.id.tv_temperature, 6);
        sViewsWithIds.put(R.id.iv_suitable, 7);
        sViewsWithIds.put(R.id.tv_suitable, 8);
        sViewsWithIds.put(R.id.rl_tree_message, 9);
        sViewsWithIds.put(R.id.tv_message_number, 10);
        sViewsWithIds.put(R.id.layout_xunzhang, 11);
        sViewsWithIds.put(R.id.tv_xunzhang, 12);
        sViewsWithIds.put(R.id.iv_xunzhang, 13);
        sViewsWithIds.put(R.id.layout_kangbi, 14);
        sViewsWithIds.put(R.id.tv_kangbi, 15);
        sViewsWithIds.put(R.id.iv_kangbi, 16);
        sViewsWithIds.put(R.id.rl_gohealth_xrun, 17);
        sViewsWithIds.put(R.id.layout_goHealth, 18);
        sViewsWithIds.put(R.id.tv_kizhi_name, 19);
        sViewsWithIds.put(R.id.tv_kizhi, 20);
        sViewsWithIds.put(R.id.layout_x_run, 21);
        sViewsWithIds.put(R.id.tv_paiming, 22);
        sViewsWithIds.put(R.id.layout_context, 23);
        sViewsWithIds.put(R.id.progressTreeStep, 24);
        sViewsWithIds.put(R.id.tv_like_sports, 25);
        sViewsWithIds.put(R.id.layout_drinking_water, 26);
        sViewsWithIds.put(R.id.tv_ystx, 27);
        sViewsWithIds.put(R.id.layout_sedentary, 28);
        sViewsWithIds.put(R.id.tv_jztx, 29);
        sViewsWithIds.put(R.id.layout_medication, 30);
        sViewsWithIds.put(R.id.tv_yytx, 31);
        sViewsWithIds.put(R.id.tv_tree_healthlife_relex, 32);
        sViewsWithIds.put(R.id.tv_tree_healthlife_nature, 33);
        sViewsWithIds.put(R.id.tv_tree_healthlife_quiet, 34);
        sViewsWithIds.put(R.id.rl_home_head_jihua, 35);
        sViewsWithIds.put(R.id.tv_jihua_name, 36);
        sViewsWithIds.put(R.id.tv_jihua_more, 37);
        sViewsWithIds.put(R.id.jihua_layout1, 38);
        sViewsWithIds.put(R.id.tv_add_jihua_btn, 39);
        sViewsWithIds.put(R.id.jihua_layout2, 40);
        sViewsWithIds.put(R.id.iv_jihua_bg2, 41);
        sViewsWithIds.put(R.id.layout_head, 42);
        sViewsWithIds.put(R.id.iv_jihua_head, 43);
        sViewsWithIds.put(R.id.progress_tree_jihua1, 44);
        sViewsWithIds.put(R.id.tv_jihua_title, 45);
        sViewsWithIds.put(R.id.tv_jihua_btn, 46);
        sViewsWithIds.put(R.id.jihua_layout3, 47);
        sViewsWithIds.put(R.id.iv_jihua_bg3, 48);
        sViewsWithIds.put(R.id.layout_head3, 49);
        sViewsWithIds.put(R.id.iv_jihua_head3, 50);
        sViewsWithIds.put(R.id.progress_tree_jihua3, 51);
        sViewsWithIds.put(R.id.tv_jihua_title3, 52);
        sViewsWithIds.put(R.id.tv_jihua_btn3, 53);
        sViewsWithIds.put(R.id.jihua_layout4, 54);
        sViewsWithIds.put(R.id.iv_jihua_bg4, 55);
        sViewsWithIds.put(R.id.layout_head4, 56);
        sViewsWithIds.put(R.id.iv_jihua_head4, 57);
        sViewsWithIds.put(R.id.progress_tree_jihua4, 58);
        sViewsWithIds.put(R.id.tv_jihua_title4, 59);
        sViewsWithIds.put(R.id.tv_jihua_btn4, 60);
        sViewsWithIds.put(R.id.tv_self_more, 61);
        sViewsWithIds.put(R.id.recy_healthself, 62);
        sViewsWithIds.put(R.id.rl_tree_huati, 63);
        sViewsWithIds.put(R.id.tv_huati_name, 64);
        sViewsWithIds.put(R.id.tv_huati_more, 65);
        sViewsWithIds.put(R.id.line_topic, 66);
    }

    @NonNull
    public final ImageView ivJihuaBg2;
    @NonNull
    public final ImageView ivJihuaBg3;
    @NonNull
    public final ImageView ivJihuaBg4;
    @NonNull
    public final ImageView ivJihuaHead;
    @NonNull
    public final ImageView ivJihuaHead3;
    @NonNull
    public final ImageView ivJihuaHead4;
    @NonNull
    public final ImageView ivKangbi;
    /**
     * Despite the iv prefix, the view at slot 7 is read as a TextView, so callers get TextView
     * methods here.
     */
    @NonNull
    public final TextView ivSuitable;
    @NonNull
    public final ImageView ivWeather;
    @NonNull
    public final ImageView ivXunzhang;
    @NonNull
    public final RelativeLayout jihuaLayout1;
    @NonNull
    public final RelativeLayout jihuaLayout2;
    @NonNull
    public final RelativeLayout jihuaLayout3;
    @NonNull
    public final RelativeLayout jihuaLayout4;
    @NonNull
    public final ShadowRelativeLayout layoutContext;
    @NonNull
    public final RelativeLayout layoutDrinkingWater;
    @NonNull
    public final RelativeLayout layoutGoHealth;
    @NonNull
    public final RelativeLayout layoutHead;
    @NonNull
    public final RelativeLayout layoutHead3;
    @NonNull
    public final RelativeLayout layoutHead4;
    @NonNull
    public final RelativeLayout layoutHealthTree;
    @NonNull
    public final RelativeLayout layoutKangbi;
    @NonNull
    public final RelativeLayout layoutMedication;
    @NonNull
    public final RelativeLayout layoutSedentary;
    @NonNull
    public final RelativeLayout layoutStatusCeng;
    @NonNull
    public final RelativeLayout layoutXRun;
    @NonNull
    public final RelativeLayout layoutXunzhang;
    @NonNull
    public final LinearLayout lineTopic;
    /**
     * Private handle on the root LinearLayout at slot 0; the constructor only clears its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RoundProgressBar progressTreeJihua1;
    @NonNull
    public final RoundProgressBar progressTreeJihua3;
    @NonNull
    public final RoundProgressBar progressTreeJihua4;
    @NonNull
    public final GradientProgressBar progressTreeStep;
    @NonNull
    public final RecyclerView recyHealthself;
    @NonNull
    public final RelativeLayout rlGohealthXrun;
    @NonNull
    public final RelativeLayout rlHomeHeadJihua;
    @NonNull
    public final RelativeLayout rlTreeHuati;
    @NonNull
    public final RelativeLayout rlTreeLayout;
    @NonNull
    public final RelativeLayout rlTreeMessage;
    @NonNull
    public final TextView tvAddJihuaBtn;
    @NonNull
    public final TextView tvGreetings;
    @NonNull
    public final TextView tvHuatiMore;
    @NonNull
    public final TextView tvHuatiName;
    @NonNull
    public final TextView tvJihuaBtn;
    @NonNull
    public final TextView tvJihuaBtn3;
    @NonNull
    public final TextView tvJihuaBtn4;
    @NonNull
    public final TextView tvJihuaMore;
    @NonNull
    public final TextView tvJihuaName;
    @NonNull
    public final TextView tvJihuaTitle;
    @NonNull
    public final TextView tvJihuaTitle3;
    @NonNull
    public final TextView tvJihuaTitle4;
    @NonNull
    public final TextView tvJztx;
    @NonNull
    public final TextView tvKangbi;
    @NonNull
    public final TextView tvKizhi;
    @NonNull
    public final TextView tvKizhiName;
    @NonNull
    public final TextView tvLikeSports;
    @NonNull
    public final TextView tvMessageNumber;
    @NonNull
    public final TextView tvPaiming;
    @NonNull
    public final TextView tvSelfMore;
    @NonNull
    public final TextView tvSuitable;
    @NonNull
    public final TextView tvTemperature;
    /**
     * Slots 32 to 34 are read as RelativeLayout containers, not TextViews, despite the tv prefix.
     */
    @NonNull
    public final RelativeLayout tvTreeHealthlifeNature;
    @NonNull
    public final RelativeLayout tvTreeHealthlifeQuiet;
    @NonNull
    public final RelativeLayout tvTreeHealthlifeRelex;
    @NonNull
    public final TextView tvXunzhang;
    @NonNull
    public final TextView tvYstx;
    @NonNull
    public final TextView tvYytx;

    /**
     * The third super argument, 0, is the count of observable fields this binding tracks, which is
     * why onFieldChange has no cases.
     */
    public FragmentHealthTreeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree under root and stores each view whose ID appears in
        // sViewsWithIds at its mapped slot, returning an Object array of length 67.
        Object[] bindings = mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds);
        // Each cast must agree with the view class in the layout; a mismatch throws
        // ClassCastException at construction.
        this.ivJihuaBg2 = (ImageView) bindings[41];
        this.ivJihuaBg3 = (ImageView) bindings[48];
        this.ivJihuaBg4 = (ImageView) bindings[55];
        this.ivJihuaHead = (ImageView) bindings[43];
        this.ivJihuaHead3 = (ImageView) bindings[50];
        this.ivJihuaHead4 = (ImageView) bindings[57];
        this.ivKangbi = (ImageView) bindings[16];
        this.ivSuitable = (TextView) bindings[7];
        this.ivWeather = (ImageView) bindings[5];
        this.ivXunzhang = (ImageView) bindings[13];
        this.jihuaLayout1 = (RelativeLayout) bindings[38];
        this.jihuaLayout2 = (RelativeLayout) bindings[40];
        this.jihuaLayout3 = (RelativeLayout) bindings[47];
        this.jihuaLayout4 = (RelativeLayout) bindings[54];
        this.layoutContext = (ShadowRelativeLayout) bindings[23];
        this.layoutDrinkingWater = (RelativeLayout) bindings[26];
        this.layoutGoHealth = (RelativeLayout) bindings[18];
        this.layoutHead = (RelativeLayout) bindings[42];
        this.layoutHead3 = (RelativeLayout) bindings[49];
        this.layoutHead4 = (RelativeLayout) bindings[56];
        this.layoutHealthTree = (RelativeLayout) bindings[1];
        this.layoutKangbi = (RelativeLayout) bindings[14];
        this.layoutMedication = (RelativeLayout) bindings[30];
        this.layoutSedentary = (RelativeLayout) bindings[28];
        this.layoutStatusCeng = (RelativeLayout) bindings[3];
        this.layoutXRun = (RelativeLayout) bindings[21];
        this.layoutXunzhang = (RelativeLayout) bindings[11];
        this.lineTopic = (LinearLayout) bindings[66];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout-name tag that bind checked. This runs only after mapping has finished
        // reading the tree.
        this.mboundView0.setTag(null);
        this.progressTreeJihua1 = (RoundProgressBar) bindings[44];
        this.progressTreeJihua3 = (RoundProgressBar) bindings[51];
        this.progressTreeJihua4 = (RoundProgressBar) bindings[58];
        this.progressTreeStep = (GradientProgressBar) bindings[24];
        this.recyHealthself = (RecyclerView) bindings[62];
        this.rlGohealthXrun = (RelativeLayout) bindings[17];
        this.rlHomeHeadJihua = (RelativeLayout) bindings[35];
        this.rlTreeHuati = (RelativeLayout) bindings[63];
        this.rlTreeLayout = (RelativeLayout) bindings[2];
        this.rlTreeMessage = (RelativeLayout) bindings[9];
        this.tvAddJihuaBtn = (TextView) bindings[39];
        this.tvGreetings = (TextView) bindings[4];
        this.tvHuatiMore = (TextView) bindings[65];
        this.tvHuatiName = (TextView) bindings[64];
        this.tvJihuaBtn = (TextView) bindings[46];
        this.tvJihuaBtn3 = (TextView) bindings[53];
        this.tvJihuaBtn4 = (TextView) bindings[60];
        this.tvJihuaMore = (TextView) bindings[37];
        this.tvJihuaName = (TextView) bindings[36];
        this.tvJihuaTitle = (TextView) bindings[45];
        this.tvJihuaTitle3 = (TextView) bindings[52];
        this.tvJihuaTitle4 = (TextView) bindings[59];
        this.tvJztx = (TextView) bindings[29];
        this.tvKangbi = (TextView) bindings[15];
        this.tvKizhi = (TextView) bindings[20];
        this.tvKizhiName = (TextView) bindings[19];
        this.tvLikeSports = (TextView) bindings[25];
        this.tvMessageNumber = (TextView) bindings[10];
        this.tvPaiming = (TextView) bindings[22];
        this.tvSelfMore = (TextView) bindings[61];
        this.tvSuitable = (TextView) bindings[8];
        this.tvTemperature = (TextView) bindings[6];
        this.tvTreeHealthlifeNature = (RelativeLayout) bindings[33];
        this.tvTreeHealthlifeQuiet = (RelativeLayout) bindings[34];
        this.tvTreeHealthlifeRelex = (RelativeLayout) bindings[32];
        this.tvXunzhang = (TextView) bindings[12];
        this.tvYstx = (TextView) bindings[27];
        this.tvYytx = (TextView) bindings[31];
        // Registers this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings reports
        // true from construction until that pass runs.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit rather than -1, since this binding uses only one flag.
     * requestRebind runs after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock that invalidateAll and executeBindings write under, so it never
     * sees a half-updated value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Accepts any variableId and value without storing anything, and always returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * With no observable fields registered, every localFieldId falls to default and reports that
     * nothing changed, so no rebind is triggered from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    /**
     * Copies and zeroes the flags in one locked step. An invalidateAll arriving afterwards sets
     * the flag again for the next pass instead of being wiped. No view values are written, so the
     * net effect is to clear the pending state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default DataBindingComponent. root and attachToRoot go to the inflater, so with
     * attachToRoot true the new view is added to root.
     */
    @NonNull
    public static FragmentHealthTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates fragment_health_tree and creates the binding from the inflated root
     * itself. bind below is not called on this path.
     */
    @NonNull
    public static FragmentHealthTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHealthTreeBinding)DataBindingUtil.<FragmentHealthTreeBinding>inflate(inflater, R.layout.fragment_health_tree, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as the component overload below, using the default component.
     */
    @NonNull
    public static FragmentHealthTreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root's layout_ attributes from
     * the XML get no LayoutParams from a parent. The detached view is then checked and wrapped by
     * bind.
     */
    @NonNull
    public static FragmentHealthTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_health_tree, null, false), bindingComponent);
    }

    /**
     * Wraps an already inflated view using the default component.
     */
    @NonNull
    public static FragmentHealthTreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHealthTreeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view from any other layout: the root must carry the tag
        // "layout/fragment_health_tree_0". Any other tag throws before mapping starts. A view with
        // no tag also throws, because equals(null) is false.
        if (!"layout/fragment_health_tree_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Construction maps all 67 slots and schedules the first rebind before the binding is
        // returned.
        return new FragmentHealthTreeBinding(bindingComponent, view);
    }
}
