/*
 * Keeps typed references to the views of the body-fat result layout and copies sixteen string
 * values from a CommectBoayFat object into its TextViews. The inflate and bind factories all end
 * in the constructor, which looks up every view once and then marks the binding fully dirty.
 * setIte and invalidateAll only set bits in mDirtyFlags and request a rebind. The data reaches the
 * screen later, when executeBindings runs, takes and clears those bits under the object lock and
 * pushes the getter values into the views.
 */
package com.evvezo.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.baseinstallation.views.CustomExpandableListView;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.bean.successMeasure.CommectBoayFat;

public class ActivityMeasureResultBodyfatBinding extends ViewDataBinding {
    /**
     * No other layouts are included, so mapBindings gets a null include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array, filled
     * with slots 17 to 44 in the static block below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout activityHealthProgram;
    @NonNull
    public final CustomExpandableListView bodyfatExpandableListView;
    @NonNull
    public final Button btnChongce;
    /**
     * Pending-work bits, guarded by synchronized(this): value 1 means the data object changed and
     * value 2 means a full refresh was requested. executeBindings treats either bit (mask 3) as a
     * reason to rewrite every text.
     */
    private long mDirtyFlags;
    /**
     * The data object shown by the text views; may be null, in which case every bound text is set
     * to null.
     */
    @Nullable
    private CommectBoayFat mIte;
    @NonNull
    public final RelativeLayout layoutOne;
    @NonNull
    public final RelativeLayout layoutThree;
    @NonNull
    public final LinearLayout layoutTwo;
    @NonNull
    public final LinearLayout layoutZhengchang;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvBMIUnit;
    @NonNull
    public final TextView tvBmi;
    @NonNull
    public final TextView tvBmiTop;
    @NonNull
    public final TextView tvDanbaizhi;
    @NonNull
    public final TextView tvDanbaizhiUnit;
    @NonNull
    public final TextView tvFatUnit;
    @NonNull
    public final TextView tvFatageUnit;
    @NonNull
    public final TextView tvFatsortUnit;
    @NonNull
    public final TextView tvFattypeUnit;
    @NonNull
    public final TextView tvFengeLine;
    @NonNull
    public final TextView tvGuangliang;
    @NonNull
    public final TextView tvGuge;
    @NonNull
    public final TextView tvGugeUnit;
    @NonNull
    public final TextView tvGuliangUnit;
    @NonNull
    public final TextView tvJichudaixie;
    @NonNull
    public final TextView tvJichudaixieUnit;
    @NonNull
    public final TextView tvJirouUnit;
    @NonNull
    public final TextView tvJirouliang;
    @NonNull
    public final TextView tvNeizhang;
    @NonNull
    public final TextView tvNeizhangUnit;
    @NonNull
    public final TextView tvPixia;
    @NonNull
    public final TextView tvPixiaUnit;
    @NonNull
    public final TextView tvQuzhiWeight;
    @NonNull
    public final TextView tvQuzhiWeightUnit;
    @NonNull
    public final TextView tvShentiAge;
    @NonNull
    public final TextView tvShentiScore;
    @NonNull
    public final TextView tvShentiType;
    @NonNull
    public final TextView tvWaishangtimecanerl;
    @NonNull
    public final TextView tvWaterUnit;
    @NonNull
    public final TextView tvWeight;
    @NonNull
    public final TextView tvWeightResult;
    @NonNull
    public final TextView tvWeightTop;
    @NonNull
    public final TextView tvWeightUnit;
    @NonNull
    public final TextView tvZhangchang;
    @NonNull
    public final TextView tvZhifanglv;
    @NonNull
    public final TextView tvZhifanglvTop;

    /**
     * Fills the final view fields from a root view that already carries the layout's root tag,
     * which only bind checks before calling here.
     */
    public ActivityMeasureResultBodyfatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The zero tells the base class that no observable fields are tracked, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // Every bit starts set; invalidateAll at the end of this constructor then narrows it to
        // the refresh bit.
        this.mDirtyFlags = -1;
        // Walks the view tree once into a 45-slot array. Slot 0 is the root, slots 1 to 16 are the
        // views whose text is bound, and slots 17 to 44 are found through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds);
        this.activityHealthProgram = (RelativeLayout) bindings[0];
        // Views located through binding tags get their tag reset to null once found; only slot 0
        // and slots 1 to 16 are handled this way.
        this.activityHealthProgram.setTag(null);
        this.bodyfatExpandableListView = (CustomExpandableListView) bindings[41];
        this.btnChongce = (Button) bindings[44];
        this.layoutOne = (RelativeLayout) bindings[19];
        this.layoutThree = (RelativeLayout) bindings[40];
        this.layoutTwo = (LinearLayout) bindings[21];
        this.layoutZhengchang = (LinearLayout) bindings[42];
        this.scrollView = (ScrollView) bindings[18];
        this.titleBar = (TitleBar) bindings[17];
        this.tvBMIUnit = (TextView) bindings[23];
        this.tvBmi = (TextView) bindings[5];
        this.tvBmi.setTag(null);
        this.tvBmiTop = (TextView) bindings[2];
        this.tvBmiTop.setTag(null);
        this.tvDanbaizhi = (TextView) bindings[14];
        this.tvDanbaizhi.setTag(null);
        this.tvDanbaizhiUnit = (TextView) bindings[33];
        this.tvFatUnit = (TextView) bindings[24];
        this.tvFatageUnit = (TextView) bindings[35];
        this.tvFatsortUnit = (TextView) bindings[38];
        this.tvFattypeUnit = (TextView) bindings[37];
        this.tvFengeLine = (TextView) bindings[25];
        this.tvGuangliang = (TextView) bindings[13];
        this.tvGuangliang.setTag(null);
        this.tvGuge = (TextView) bindings[12];
        this.tvGuge.setTag(null);
        this.tvGugeUnit = (TextView) bindings[31];
        this.tvGuliangUnit = (TextView) bindings[32];
        this.tvJichudaixie = (TextView) bindings[15];
        this.tvJichudaixie.setTag(null);
        this.tvJichudaixieUnit = (TextView) bindings[34];
        this.tvJirouUnit = (TextView) bindings[28];
        this.tvJirouliang = (TextView) bindings[9];
        this.tvJirouliang.setTag(null);
        this.tvNeizhang = (TextView) bindings[7];
        this.tvNeizhang.setTag(null);
        this.tvNeizhangUnit = (TextView) bindings[26];
        this.tvPixia = (TextView) bindings[10];
        this.tvPixia.setTag(null);
        this.tvPixiaUnit = (TextView) bindings[29];
        this.tvQuzhiWeight = (TextView) bindings[11];
        this.tvQuzhiWeight.setTag(null);
        this.tvQuzhiWeightUnit = (TextView) bindings[30];
        this.tvShentiAge = (TextView) bindings[36];
        this.tvShentiScore = (TextView) bindings[39];
        this.tvShentiType = (TextView) bindings[16];
        this.tvShentiType.setTag(null);
        this.tvWaishangtimecanerl = (TextView) bindings[8];
        this.tvWaishangtimecanerl.setTag(null);
        this.tvWaterUnit = (TextView) bindings[27];
        this.tvWeight = (TextView) bindings[4];
        this.tvWeight.setTag(null);
        this.tvWeightResult = (TextView) bindings[20];
        this.tvWeightTop = (TextView) bindings[1];
        this.tvWeightTop.setTag(null);
        this.tvWeightUnit = (TextView) bindings[22];
        this.tvZhangchang = (TextView) bindings[43];
        this.tvZhifanglv = (TextView) bindings[6];
        this.tvZhifanglv.setTag(null);
        this.tvZhifanglvTop = (TextView) bindings[3];
        this.tvZhifanglvTop.setTag(null);
        // Links the root view back to this binding object, so later lookups on the same view can
        // find it.
        setRootTag(root);
        // Schedules the first executeBindings. Until then the bound TextViews keep whatever text
        // the layout gave them.
        invalidateAll();
    }

    static {
        // Slot numbers here must match the casts in the constructor. For example, R.id.btn_chongce
        // maps to 44, which the constructor reads as a Button.
        sViewsWithIds.put(R.id.title_bar, 17);
        sViewsWithIds.put(R.id.scroll_view, 18);
        sViewsWithIds.put(R.id.layout_one, 19);
        sViewsWithIds.put(R.id.tv_weight_result, 20);
        sViewsWithIds.put(R.id.layout_two, 21);
        sViewsWithIds.put(R.id.tv_weight_unit, 22);
        sViewsWithIds.put(R.id.tv_BMI_unit, 23);
        sViewsWithIds.put(R.id.tv_fat_unit, 24);
        sViewsWithIds.put(R.id.tv_fenge_line, 25);
        sViewsWithIds.put(R.id.tv_neizhang_unit, 26);
        sViewsWithIds.put(R.id.tv_water_unit, 27);
        sViewsWithIds.put(R.id.tv_jirou_unit, 28);
        sViewsWithIds.put(R.id.tv_pixia_unit, 29);
        sViewsWithIds.put(R.id.tv_quzhi_weight_unit, 30);
        sViewsWithIds.put(R.id.tv_guge_unit, 31);
        sViewsWithIds.put(R.id.tv_guliang_unit, 32);
        sViewsWithIds.put(R.id.tv_danbaizhi_unit, 33);
        sViewsWithIds.put(R.id.tv_jichudaixie_unit, 34);
        sViewsWithIds.put(R.id.tv_fatage_unit, 35);
        sViewsWithIds.put(R.id.tv_shenti_age, 36);
        sViewsWithIds.put(R.id.tv_fattype_unit, 37);
        sViewsWithIds.put(R.id.tv_fatsort_unit, 38);
        sViewsWithIds.put(R.id.tv_shenti_score, 39);
        sViewsWithIds.put(R.id.layout_three, 40);
        sViewsWithIds.put(R.id.bodyfat_expandableListView, 41);
        sViewsWithIds.put(R.id.layout_zhengchang, 42);
        sViewsWithIds.put(R.id.tv_zhangchang, 43);
        sViewsWithIds.put(R.id.btn_chongce, 44);
    }

    @Nullable
    public CommectBoayFat getIte() {
        return this.mIte;
    }

    /**
     * Stores the object before setting the dirty bit, so the rebind that follows reads the new
     * value. The field write itself is outside the lock.
     */
    public void setIte(@Nullable CommectBoayFat Ite) {
        this.mIte = Ite;
        synchronized (this) {
            // OR keeps any pending refresh bit. After invalidateAll (2), this gives 2 | 1 = 3, and
            // 3 & 3 is still non-zero in executeBindings.
            this.mDirtyFlags |= 1;
        }
        // Variable id 1 is the same id that setVariable accepts, so listeners on that property are
        // told it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Replaces the flags with 2 rather than OR-ing. A pending 1 is dropped, but 2 still passes the
     * mask-3 test, so the texts are rewritten either way.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a setIte or invalidateAll call and the next
     * executeBindings.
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
     * Generic entry point for setting a variable by id. Only id 1 is known here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller this binding has no variable with that id; nothing is
        // stored.
        if (1 != variableId) {
            return false;
        }
        // A null variable passes the cast and clears the data. An object of another type makes the
        // cast throw ClassCastException.
        setIte((CommectBoayFat) variable);
        return true;
    }

    /**
     * No observable fields are registered, so no field change can require a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the pending rebind. It snapshots and clears mDirtyFlags first, so a setIte arriving
     * during this pass sets a fresh bit and causes another pass instead of being lost.
     */
    protected void executeBindings() {
        String iteMetabolism;
        String iteLeanWeight;
        String iteProteins;
        String iteWaterMass;
        String iteMuscleMass;
        String iteSkeletalMuscleRate;
        String iteWeight;
        String iteFatRate;
        String iteBoneMass;
        String iteFatLevel;
        String iteSubcutaneousFatRate;
        String iteBMI;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CommectBoayFat ite = this.mIte;
        // Set to null here, unlike the other locals, because the else branch below does not assign
        // it.
        String iteBodyType = null;
        // Mask 3 covers both the data bit (1) and the refresh bit (2). With mDirtyFlags 0 every
        // getter is skipped. Each getter is guarded separately, so a null ite makes all twelve
        // values and iteBodyType null.
        if ((3 & dirtyFlags) != 0) {
            if (ite != null) {
                iteSubcutaneousFatRate = ite.getSubcutaneousFatRate();
            } else {
                iteSubcutaneousFatRate = null;
            }
            if (ite != null) {
                iteFatLevel = ite.getFatLevel();
            } else {
                iteFatLevel = null;
            }
            if (ite != null) {
                iteBoneMass = ite.getBoneMass();
            } else {
                iteBoneMass = null;
            }
            if (ite != null) {
                iteFatRate = ite.getFatRate();
            } else {
                iteFatRate = null;
            }
            if (ite != null) {
                iteWeight = ite.getWeight();
            } else {
                iteWeight = null;
            }
            if (ite != null) {
                iteSkeletalMuscleRate = ite.getSkeletalMuscleRate();
            } else {
                iteSkeletalMuscleRate = null;
            }
            if (ite != null) {
                iteMuscleMass = ite.getMuscleMass();
            } else {
                iteMuscleMass = null;
            }
            if (ite != null) {
                iteWaterMass = ite.getWaterMass();
            } else {
                iteWaterMass = null;
            }
            if (ite != null) {
                iteProteins = ite.getProteins();
            } else {
                iteProteins = null;
            }
            if (ite != null) {
                iteLeanWeight = ite.getLeanWeight();
            } else {
                iteLeanWeight = null;
            }
            if (ite != null) {
                iteMetabolism = ite.getMetabolism();
            } else {
                iteMetabolism = null;
            }
            if (ite != null) {
                iteBMI = ite.getBMI();
            } else {
                iteBMI = null;
            }
            if (ite != null) {
                iteBodyType = ite.getBodyType();
            }
        } else {
            // The nulls here are never shown, because the write block below uses the same mask
            // test; they only satisfy definite assignment.
            iteLeanWeight = null;
            iteProteins = null;
            iteWaterMass = null;
            iteMuscleMass = null;
            iteSkeletalMuscleRate = null;
            iteWeight = null;
            iteFatRate = null;
            iteBoneMass = null;
            iteFatLevel = null;
            iteSubcutaneousFatRate = null;
            iteMetabolism = null;
            iteBMI = null;
        }
        // All sixteen texts are written together. Weight, BMI and fat rate each go to two views (a
        // top copy and a main copy), so both stay in step.
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvBmi, iteBMI);
            TextViewBindingAdapter.setText(this.tvBmiTop, iteBMI);
            TextViewBindingAdapter.setText(this.tvDanbaizhi, iteProteins);
            TextViewBindingAdapter.setText(this.tvGuangliang, iteBoneMass);
            TextViewBindingAdapter.setText(this.tvGuge, iteSkeletalMuscleRate);
            TextViewBindingAdapter.setText(this.tvJichudaixie, iteMetabolism);
            TextViewBindingAdapter.setText(this.tvJirouliang, iteMuscleMass);
            TextViewBindingAdapter.setText(this.tvNeizhang, iteFatLevel);
            TextViewBindingAdapter.setText(this.tvPixia, iteSubcutaneousFatRate);
            TextViewBindingAdapter.setText(this.tvQuzhiWeight, iteLeanWeight);
            TextViewBindingAdapter.setText(this.tvShentiType, iteBodyType);
            TextViewBindingAdapter.setText(this.tvWaishangtimecanerl, iteWaterMass);
            TextViewBindingAdapter.setText(this.tvWeight, iteWeight);
            TextViewBindingAdapter.setText(this.tvWeightTop, iteWeight);
            TextViewBindingAdapter.setText(this.tvZhifanglv, iteFatRate);
            TextViewBindingAdapter.setText(this.tvZhifanglvTop, iteFatRate);
        }
    }

    /**
     * Inflates the layout into an optional parent with the app-wide default DataBindingComponent.
     */
    @NonNull
    public static ActivityMeasureResultBodyfatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil creates the binding through the library's layout registry, so the cast
     * relies on that registry mapping this layout to this class.
     */
    @NonNull
    public static ActivityMeasureResultBodyfatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMeasureResultBodyfatBinding) DataBindingUtil.inflate(inflater, R.layout.activity_measure_result_bodyfat, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so layout params from a container are not applied.
     */
    @NonNull
    public static ActivityMeasureResultBodyfatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attachment, then goes through bind, which checks the root
     * tag.
     */
    @NonNull
    public static ActivityMeasureResultBodyfatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_measure_result_bodyfat, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view, such as an activity's content view, using the default
     * component.
     */
    @NonNull
    public static ActivityMeasureResultBodyfatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Refuses any view whose root tag is not this layout's tag, so view slots cannot be cast
     * against the wrong tree.
     */
    @NonNull
    public static ActivityMeasureResultBodyfatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_measure_result_bodyfat_0".equals(view.getTag())) {
            return new ActivityMeasureResultBodyfatBinding(bindingComponent, view);
        }
        // The message includes the actual tag (possibly null) to show what kind of view was passed
        // instead.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
