/*
 * Binds the views of the activity_add_healthfiles layout to typed public fields, with no data
 * variables to bind. A static table gives each view id a slot number, and the constructor asks
 * mapBindings to walk the inflated tree into a 53-slot array, then casts each slot into its field.
 * Two inflate overloads delegate to DataBindingUtil.inflate; the others inflate the layout
 * themselves and pass the root to bind, which checks its tag before calling the constructor. The
 * dirty-flag methods keep the ViewDataBinding contract, but executeBindings only clears the flags,
 * because no view here receives a bound value.
 */
package com.example.healthfile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.healthfile.R;

/**
 * Holds one final field per view that has an id in the layout. None of them is the target of a
 * binding expression, so the fields only give callers typed access to views, and nothing here ever
 * writes to them after construction.
 */
public class ActivityAddHealthfilesBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are tracked, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its index in the bindings array. Index 0 is the root, which has
     * no entry here; indexes 1 through 52 come from these keys.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the bindings[] index the constructor reads for that view.
        // Changing only one side puts the wrong view into a field, or throws ClassCastException
        // when the types differ, for example a TextView slot cast to RelativeLayout.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rl_healthfiles_xinxi, 2);
        sViewsWithIds.put(R.id.tv_healthfiles_xinxi, 3);
        sViewsWithIds.put(R.id.view_healthfiles_xinxi, 4);
        sViewsWithIds.put(R.id.rl_healthfiles_bingshi, 5);
        sViewsWithIds.put(R.id.tv_healthfiles_bingshi, 6);
        sViewsWithIds.put(R.id.view_healthfiles_bingshi, 7);
        sViewsWithIds.put(R.id.rl_healthfiles_life, 8);
        sViewsWithIds.put(R.id.tv_healthfiles_life, 9);
        sViewsWithIds.put(R.id.view_healthfiles_life, 10);
        sViewsWithIds.put(R.id.rl_xinxi_view, 11);
        // This id and the other layout_file_*, layout_jiazu_name and layout_xiyan_name ids come
        // from com.evvezo.client.R, not this module's R. A key that matches no id in the inflated
        // layout leaves its slot null, and the field cast from that slot is then null.
        sViewsWithIds.put(com.evvezo.client.R.id.layout_file_name, 12);
        sViewsWithIds.put(R.id.tv_name_title, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(com.evvezo.client.R.id.layout_file_sex, 15);
        sViewsWithIds.put(R.id.tv_age_title, 16);
        sViewsWithIds.put(R.id.tv_sex, 17);
        sViewsWithIds.put(com.evvezo.client.R.id.layout_file_birthday, 18);
        sViewsWithIds.put(R.id.tv_birthday_title, 19);
        sViewsWithIds.put(R.id.tv_birthday, 20);
        sViewsWithIds.put(com.evvezo.client.R.id.layout_file_height, 21);
        sViewsWithIds.put(R.id.tv_height_title, 22);
        sViewsWithIds.put(R.id.tv_height, 23);
        sViewsWithIds.put(com.evvezo.client.R.id.layout_file_weight, 24);
        sViewsWithIds.put(R.id.tv_weight_title, 25);
        sViewsWithIds.put(R.id.tv_weight, 26);
        sViewsWithIds.put(R.id.rl_bingshi_view, 27);
        sViewsWithIds.put(com.evvezo.client.R.id.layout_jiazu_name, 28);
        sViewsWithIds.put(R.id.tv_jiazu_title, 29);
        sViewsWithIds.put(R.id.tv_jiazu, 30);
        sViewsWithIds.put(com.evvezo.client.R.id.layout_file_jiwang, 31);
        sViewsWithIds.put(R.id.tv_jiwang_title, 32);
        sViewsWithIds.put(R.id.tv_jiwang, 33);
        sViewsWithIds.put(com.evvezo.client.R.id.layout_file_shoushu, 34);
        sViewsWithIds.put(R.id.tv_shoushu_title, 35);
        sViewsWithIds.put(R.id.tv_shoushu, 36);
        sViewsWithIds.put(com.evvezo.client.R.id.layout_file_yaowu, 37);
        sViewsWithIds.put(R.id.tv_yaowu_title, 38);
        sViewsWithIds.put(R.id.tv_yaowu, 39);
        sViewsWithIds.put(com.evvezo.client.R.id.layout_file_food, 40);
        sViewsWithIds.put(R.id.tv_food_title, 41);
        sViewsWithIds.put(R.id.tv_food, 42);
        sViewsWithIds.put(com.evvezo.client.R.id.layout_file_cqyaowu, 43);
        sViewsWithIds.put(R.id.tv_cqyaowu_title, 44);
        sViewsWithIds.put(R.id.tv_cqyaowu, 45);
        sViewsWithIds.put(R.id.rl_xiguan_view, 46);
        sViewsWithIds.put(com.evvezo.client.R.id.layout_xiyan_name, 47);
        sViewsWithIds.put(R.id.tv_xiyan_title, 48);
        sViewsWithIds.put(R.id.tv_xiyan, 49);
        sViewsWithIds.put(com.evvezo.client.R.id.layout_file_yinjiu, 50);
        sViewsWithIds.put(R.id.tv_yinjiu_title, 51);
        sViewsWithIds.put(R.id.tv_yinjiu, 52);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout layoutFileBirthday;
    @NonNull
    public final android.widget.RelativeLayout layoutFileCqyaowu;
    @NonNull
    public final android.widget.RelativeLayout layoutFileFood;
    @NonNull
    public final android.widget.RelativeLayout layoutFileHeight;
    @NonNull
    public final android.widget.RelativeLayout layoutFileJiwang;
    @NonNull
    public final android.widget.RelativeLayout layoutFileName;
    @NonNull
    public final android.widget.RelativeLayout layoutFileSex;
    @NonNull
    public final android.widget.RelativeLayout layoutFileShoushu;
    @NonNull
    public final android.widget.RelativeLayout layoutFileWeight;
    @NonNull
    public final android.widget.RelativeLayout layoutFileYaowu;
    @NonNull
    public final android.widget.RelativeLayout layoutFileYinjiu;
    @NonNull
    public final android.widget.RelativeLayout layoutJiazuName;
    @NonNull
    public final android.widget.RelativeLayout layoutXiyanName;
    @NonNull
    public final android.widget.LinearLayout rlBingshiView;
    @NonNull
    public final android.widget.RelativeLayout rlHealthfilesBingshi;
    @NonNull
    public final android.widget.RelativeLayout rlHealthfilesLife;
    @NonNull
    public final android.widget.RelativeLayout rlHealthfilesXinxi;
    @NonNull
    public final android.widget.LinearLayout rlXiguanView;
    @NonNull
    public final android.widget.LinearLayout rlXinxiView;
    /**
     * Filled from slot 1; its type is a custom view class from the baseinstallation module, so the
     * view at title_bar must be of that class or the cast fails.
     */
    @NonNull
    public final com.example.baseinstallation.views.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvAgeTitle;
    @NonNull
    public final android.widget.TextView tvBirthday;
    @NonNull
    public final android.widget.TextView tvBirthdayTitle;
    @NonNull
    public final android.widget.TextView tvCqyaowu;
    @NonNull
    public final android.widget.TextView tvCqyaowuTitle;
    @NonNull
    public final android.widget.TextView tvFood;
    @NonNull
    public final android.widget.TextView tvFoodTitle;
    @NonNull
    public final android.widget.TextView tvHealthfilesBingshi;
    @NonNull
    public final android.widget.TextView tvHealthfilesLife;
    @NonNull
    public final android.widget.TextView tvHealthfilesXinxi;
    @NonNull
    public final android.widget.TextView tvHeight;
    @NonNull
    public final android.widget.TextView tvHeightTitle;
    @NonNull
    public final android.widget.TextView tvJiazu;
    @NonNull
    public final android.widget.TextView tvJiazuTitle;
    @NonNull
    public final android.widget.TextView tvJiwang;
    @NonNull
    public final android.widget.TextView tvJiwangTitle;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNameTitle;
    @NonNull
    public final android.widget.TextView tvSex;
    @NonNull
    public final android.widget.TextView tvShoushu;
    @NonNull
    public final android.widget.TextView tvShoushuTitle;
    @NonNull
    public final android.widget.TextView tvWeight;
    @NonNull
    public final android.widget.TextView tvWeightTitle;
    @NonNull
    public final android.widget.TextView tvXiyan;
    @NonNull
    public final android.widget.TextView tvXiyanTitle;
    @NonNull
    public final android.widget.TextView tvYaowu;
    @NonNull
    public final android.widget.TextView tvYaowuTitle;
    @NonNull
    public final android.widget.TextView tvYinjiu;
    @NonNull
    public final android.widget.TextView tvYinjiuTitle;
    @NonNull
    public final android.widget.TextView viewHealthfilesBingshi;
    @NonNull
    public final android.widget.TextView viewHealthfilesLife;
    @NonNull
    public final android.widget.TextView viewHealthfilesXinxi;

    /**
     * Only bit 0x1 is used by this binding. Starting at -1 sets every bit, so hasPendingBindings
     * reports true from construction until the first executeBindings clears the flags.
     */
    private long mDirtyFlags = -1;

    /**
     * The third super argument, 0, is the number of observable local fields this binding watches;
     * with none watched, onFieldChange is never given work and returns false.
     */
    public ActivityAddHealthfilesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 53 is the slot count: the root at index 0 plus the 52 ids registered above, so it must
        // stay one more than the highest slot number in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds);
        this.layoutFileBirthday = (android.widget.RelativeLayout) bindings[18];
        this.layoutFileCqyaowu = (android.widget.RelativeLayout) bindings[43];
        this.layoutFileFood = (android.widget.RelativeLayout) bindings[40];
        this.layoutFileHeight = (android.widget.RelativeLayout) bindings[21];
        this.layoutFileJiwang = (android.widget.RelativeLayout) bindings[31];
        this.layoutFileName = (android.widget.RelativeLayout) bindings[12];
        this.layoutFileSex = (android.widget.RelativeLayout) bindings[15];
        this.layoutFileShoushu = (android.widget.RelativeLayout) bindings[34];
        this.layoutFileWeight = (android.widget.RelativeLayout) bindings[24];
        this.layoutFileYaowu = (android.widget.RelativeLayout) bindings[37];
        this.layoutFileYinjiu = (android.widget.RelativeLayout) bindings[50];
        this.layoutJiazuName = (android.widget.RelativeLayout) bindings[28];
        this.layoutXiyanName = (android.widget.RelativeLayout) bindings[47];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // bindings[0] is the root passed in, so this clears the layout tag that bind checks;
        // calling bind again on the same view afterwards fails the tag test and throws. setRootTag
        // then records this binding on the root.
        this.mboundView0.setTag(null);
        this.rlBingshiView = (android.widget.LinearLayout) bindings[27];
        this.rlHealthfilesBingshi = (android.widget.RelativeLayout) bindings[5];
        this.rlHealthfilesLife = (android.widget.RelativeLayout) bindings[8];
        this.rlHealthfilesXinxi = (android.widget.RelativeLayout) bindings[2];
        this.rlXiguanView = (android.widget.LinearLayout) bindings[46];
        this.rlXinxiView = (android.widget.LinearLayout) bindings[11];
        this.titleBar = (com.example.baseinstallation.views.TitleBar) bindings[1];
        this.tvAgeTitle = (android.widget.TextView) bindings[16];
        this.tvBirthday = (android.widget.TextView) bindings[20];
        this.tvBirthdayTitle = (android.widget.TextView) bindings[19];
        this.tvCqyaowu = (android.widget.TextView) bindings[45];
        this.tvCqyaowuTitle = (android.widget.TextView) bindings[44];
        this.tvFood = (android.widget.TextView) bindings[42];
        this.tvFoodTitle = (android.widget.TextView) bindings[41];
        this.tvHealthfilesBingshi = (android.widget.TextView) bindings[6];
        this.tvHealthfilesLife = (android.widget.TextView) bindings[9];
        this.tvHealthfilesXinxi = (android.widget.TextView) bindings[3];
        this.tvHeight = (android.widget.TextView) bindings[23];
        this.tvHeightTitle = (android.widget.TextView) bindings[22];
        this.tvJiazu = (android.widget.TextView) bindings[30];
        this.tvJiazuTitle = (android.widget.TextView) bindings[29];
        this.tvJiwang = (android.widget.TextView) bindings[33];
        this.tvJiwangTitle = (android.widget.TextView) bindings[32];
        this.tvName = (android.widget.TextView) bindings[14];
        this.tvNameTitle = (android.widget.TextView) bindings[13];
        this.tvSex = (android.widget.TextView) bindings[17];
        this.tvShoushu = (android.widget.TextView) bindings[36];
        this.tvShoushuTitle = (android.widget.TextView) bindings[35];
        this.tvWeight = (android.widget.TextView) bindings[26];
        this.tvWeightTitle = (android.widget.TextView) bindings[25];
        this.tvXiyan = (android.widget.TextView) bindings[49];
        this.tvXiyanTitle = (android.widget.TextView) bindings[48];
        this.tvYaowu = (android.widget.TextView) bindings[39];
        this.tvYaowuTitle = (android.widget.TextView) bindings[38];
        this.tvYinjiu = (android.widget.TextView) bindings[52];
        this.tvYinjiuTitle = (android.widget.TextView) bindings[51];
        this.viewHealthfilesBingshi = (android.widget.TextView) bindings[7];
        this.viewHealthfilesLife = (android.widget.TextView) bindings[10];
        this.viewHealthfilesXinxi = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Runs last, once every field is set, so the rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes happen under the binding's own monitor, the same one hasPendingBindings and
        // executeBindings take, so a flag set on one thread is seen by the others. Plain
        // assignment is enough because 0x1 is the only flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through ViewDataBinding rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the -1 set at construction.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports success for every variable id and stores nothing; the argument is ignored whatever
     * its type, so callers cannot tell a wrong id from a right one here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * With no observable fields registered, there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the monitor, then has nothing to write. After it runs,
     * hasPendingBindings returns false until invalidateAll sets 0x1 again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAddHealthfilesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddHealthfilesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding type named by the type argument; the cast
        // restates it. The parent and attachToRoot are handed through unchanged.
        return (ActivityAddHealthfilesBinding)android.databinding.DataBindingUtil.<ActivityAddHealthfilesBinding>inflate(inflater, com.evvezo.client.R.layout.activity_add_healthfiles, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddHealthfilesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same default component as the three-argument overload, but with no parent to attach to.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddHealthfilesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, so layout parameters on the layout's root
        // element are not resolved against any parent; bind then checks the root tag.
        return bind(inflater.inflate(com.evvezo.client.R.layout.activity_add_healthfiles, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddHealthfilesBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddHealthfilesBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/activity_add_healthfiles_0"; any other
        // tag, including null, throws a RuntimeException that names the tag found, so a view from
        // another layout, or one already bound, is rejected early.
        if (!"layout/activity_add_healthfiles_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Only reached once the tag matched, so the constructor can cast slots by position.
        return new ActivityAddHealthfilesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
