/*
 * Gives typed, direct access to the views of the fragment_health_eplus_new layout, so callers can
 * read and change them through fields instead of looking them up by id. A static table gives each
 * view id a slot number. The constructor has mapBindings walk the inflated tree once and fill a
 * 116-slot array, then casts each slot into its matching final field. Every inflate and bind
 * overload ends in that constructor, and the bind path first requires the root view's tag to name
 * this layout. There are no variables or observable fields, so the dirty-flag methods only record
 * whether a rebind is pending, and executeBindings updates no view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;

/**
 * Each public field is set once in the constructor and never reassigned, so a reference read from
 * it stays tied to the same view for the life of this object.
 */
public class FragmentHealthEplusNewBinding extends ViewDataBinding {
    /**
     * No included layouts are bound as nested objects. Passing null to mapBindings means every
     * view is reached only through the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once by the static block before any constructor runs. Keys are view ids and values
     * are slot indices into the array the constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Read from slot 29. The slot numbers for this and every other field come from the id table
     * and must match the indexes used in the constructor.
     */
    @NonNull
    public final RelativeLayout bgBloodDbp;
    @NonNull
    public final RelativeLayout bgBloodLdl;
    @NonNull
    public final RelativeLayout bgBloodPr;
    @NonNull
    public final RelativeLayout bgBloodSbp;
    @NonNull
    public final RelativeLayout bgBloodSugarAfte;
    @NonNull
    public final RelativeLayout bgBloodSugarBefe;
    @NonNull
    public final RelativeLayout bgBloodSugarRodom;
    @NonNull
    public final RelativeLayout bgBloodTri;
    @NonNull
    public final RelativeLayout bgBloodfatCho;
    @NonNull
    public final RelativeLayout bgBloodfatHdl;
    /**
     * gridBloodFatEmty, gridBloodSugarEmty and gridBloodpressEmty are GridLayouts, while
     * gridBloodSugar is a LinearLayout. The cast in the constructor fails if the layout declares a
     * different class for any of these ids.
     */
    @NonNull
    public final GridLayout gridBloodFatEmty;
    @NonNull
    public final LinearLayout gridBloodSugar;
    @NonNull
    public final GridLayout gridBloodSugarEmty;
    @NonNull
    public final GridLayout gridBloodfat;
    @NonNull
    public final GridLayout gridBloodpress;
    @NonNull
    public final GridLayout gridBloodpressEmty;
    /**
     * Pending-work bits, guarded by this object's lock. The code only ever stores -1, 1 or 0 here,
     * since no variable has a bit of its own.
     */
    private long mDirtyFlags;
    /**
     * The layout's root, held at slot 0. No entry in the id table maps to 0, because that slot is
     * taken by the root, whose tag ends in _0.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout reBloodFat;
    @NonNull
    public final RelativeLayout reBloodSugarAfte;
    @NonNull
    public final RelativeLayout reBloodSugarBefe;
    @NonNull
    public final RelativeLayout reBloodSugarRodom;
    @NonNull
    public final RelativeLayout reBloodpress;
    @NonNull
    public final RelativeLayout reBloodsugarAfterEmty;
    @NonNull
    public final RelativeLayout reBloodsugarAfterNumber;
    @NonNull
    public final RelativeLayout reBloodsugarAfters;
    @NonNull
    public final RelativeLayout reBloodsugarBefe;
    @NonNull
    public final RelativeLayout reBloodsugarBefeEmty;
    @NonNull
    public final RelativeLayout reBloodsugarNumber;
    @NonNull
    public final RelativeLayout reBloodsugarRodom;
    @NonNull
    public final RelativeLayout reBloodsugarRodomEmty;
    @NonNull
    public final RelativeLayout reBloodsugarRodomNumber;
    /**
     * TitleBar is a view class from com.example.baseinstallation.views, cast from slot 1, so the
     * layout must declare that class for title_bar.
     */
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvBloodFatEmty;
    @NonNull
    public final TextView tvBloodSugarAfte;
    @NonNull
    public final TextView tvBloodSugarAfteLastTime;
    @NonNull
    public final TextView tvBloodSugarAfteNumber;
    @NonNull
    public final TextView tvBloodSugarAfteRange;
    @NonNull
    public final TextView tvBloodSugarAfteStatu;
    @NonNull
    public final TextView tvBloodSugarAfteTop;
    @NonNull
    public final TextView tvBloodSugarAfteUnit;
    @NonNull
    public final TextView tvBloodSugarBefe;
    @NonNull
    public final TextView tvBloodSugarBefeLastTime;
    @NonNull
    public final TextView tvBloodSugarBefeNumber;
    @NonNull
    public final TextView tvBloodSugarBefeRange;
    @NonNull
    public final TextView tvBloodSugarBefeStatu;
    @NonNull
    public final TextView tvBloodSugarBefeTop;
    @NonNull
    public final TextView tvBloodSugarBefeUnit;
    @NonNull
    public final TextView tvBloodSugarEmty;
    @NonNull
    public final TextView tvBloodSugarRodom;
    @NonNull
    public final TextView tvBloodSugarRodomLastTime;
    @NonNull
    public final TextView tvBloodSugarRodomNumber;
    @NonNull
    public final TextView tvBloodSugarRodomRange;
    @NonNull
    public final TextView tvBloodSugarRodomStatu;
    @NonNull
    public final TextView tvBloodSugarRodomTop;
    @NonNull
    public final TextView tvBloodSugarRodomUnit;
    @NonNull
    public final TextView tvBloodfat;
    @NonNull
    public final TextView tvBloodfatChoNumber;
    @NonNull
    public final TextView tvBloodfatChoRange;
    @NonNull
    public final TextView tvBloodfatChoStatu;
    @NonNull
    public final TextView tvBloodfatChoTop;
    @NonNull
    public final TextView tvBloodfatChoUnit;
    @NonNull
    public final TextView tvBloodfatHdlNumber;
    @NonNull
    public final TextView tvBloodfatHdlRange;
    @NonNull
    public final TextView tvBloodfatHdlStatu;
    @NonNull
    public final TextView tvBloodfatHdlTop;
    @NonNull
    public final TextView tvBloodfatHdlUnit;
    @NonNull
    public final TextView tvBloodfatLastTime;
    @NonNull
    public final TextView tvBloodfatLdlNumber;
    @NonNull
    public final TextView tvBloodfatLdlRange;
    @NonNull
    public final TextView tvBloodfatLdlStatu;
    @NonNull
    public final TextView tvBloodfatLdlTop;
    @NonNull
    public final TextView tvBloodfatLdlUnit;
    @NonNull
    public final TextView tvBloodfatTriNumber;
    @NonNull
    public final TextView tvBloodfatTriRange;
    @NonNull
    public final TextView tvBloodfatTriStatu;
    @NonNull
    public final TextView tvBloodfatTriTop;
    @NonNull
    public final TextView tvBloodfatTriUnit;
    @NonNull
    public final TextView tvBloodpress;
    @NonNull
    public final TextView tvBloodpressDbpNumber;
    @NonNull
    public final TextView tvBloodpressDbpRange;
    @NonNull
    public final TextView tvBloodpressDbpStatu;
    @NonNull
    public final TextView tvBloodpressDbpTop;
    @NonNull
    public final TextView tvBloodpressDbpUnit;
    @NonNull
    public final TextView tvBloodpressEmty;
    @NonNull
    public final TextView tvBloodpressLastTime;
    @NonNull
    public final TextView tvBloodpressPrNumber;
    @NonNull
    public final TextView tvBloodpressPrRange;
    @NonNull
    public final TextView tvBloodpressPrStatu;
    @NonNull
    public final TextView tvBloodpressPrTop;
    @NonNull
    public final TextView tvBloodpressPrUnit;
    @NonNull
    public final TextView tvBloodpressSbpNumber;
    @NonNull
    public final TextView tvBloodpressSbpRange;
    @NonNull
    public final TextView tvBloodpressSbpStatu;
    @NonNull
    public final TextView tvBloodpressSbpTop;
    @NonNull
    public final TextView tvBloodpressSbpUnit;
    @NonNull
    public final TextView tvDrinkNumber;
    @NonNull
    public final TextView tvDrinkTime;
    @NonNull
    public final TextView tvEjiaRelaxNumber;
    @NonNull
    public final TextView tvEjiaWorkingNumber;
    @NonNull
    public final TextView tvGoDrink;
    @NonNull
    public final TextView tvGoSport;
    @NonNull
    public final TextView tvGoXiuxi;
    @NonNull
    public final TextView tvHeight;
    @NonNull
    public final TextView tvSedentaryTime;
    @NonNull
    public final TextView tvSportNumber;
    @NonNull
    public final TextView tvSportTime;
    @NonNull
    public final TextView tvTemperature;
    @NonNull
    public final TextView tvTemperatureEmty;
    @NonNull
    public final TextView tvTemple;
    @NonNull
    public final TextView tvTempleLastTime;
    @NonNull
    public final TextView tvWeightEmty;
    @NonNull
    public final TextView tvWeightLastTime;
    @NonNull
    public final TextView tvWeightNumber;
    /**
     * The three view fields are ImageViews, in slots 69, 56 and 82, one inside each thirteen-slot
     * blood sugar run of the table.
     */
    @NonNull
    public final ImageView viewBloodsugarAfter;
    @NonNull
    public final ImageView viewBloodsugarBefe;
    @NonNull
    public final ImageView viewBloodsugarRodom;

    static {
        // Values run from 1 to 115 with none repeated, leaving 0 for the root. The highest value
        // plus one gives the 116 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.title_bar maps to 1, so mapBindings stores the view with that id at
        // bindings[1], which the constructor casts to TitleBar.
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.title_bar, 1);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_sport_time, 2);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_sport_number, 3);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_go_sport, 4);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_drink_time, 5);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_drink_number, 6);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_go_drink, 7);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_sedentary_time, 8);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_ejia_working_number, 9);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_ejia_relax_number, 10);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_go_xiuxi, 11);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_temple_last_time, 12);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_temperature, 13);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_temperature_emty, 14);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_temple, 15);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_weight_last_time, 16);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_weight_number, 17);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_weight_emty, 18);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_height, 19);
        // The pressure section keeps fixed runs of slots. grid_bloodpress_emty is at 20 and its
        // text at 21, then grid_bloodpress at 22. bg_blood_sbp is at 23, with its top, statu,
        // number, unit and range views at 24 through 28; dbp and pr repeat that six-slot shape at
        // 29 and 35.
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.grid_bloodpress_emty, 20);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodpress_emty, 21);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.grid_bloodpress, 22);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.bg_blood_sbp, 23);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodpress_sbp_top, 24);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodpress_sbp_statu, 25);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodpress_sbp_number, 26);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodpress_sbp_unit, 27);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodpress_sbp_range, 28);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.bg_blood_dbp, 29);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodpress_dbp_top, 30);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodpress_dbp_statu, 31);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodpress_dbp_number, 32);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodpress_dbp_unit, 33);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodpress_dbp_range, 34);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.bg_blood_pr, 35);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodpress_pr_top, 36);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodpress_pr_statu, 37);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodpress_pr_number, 38);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodpress_pr_unit, 39);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodpress_pr_range, 40);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.re_bloodpress, 41);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodpress_last_time, 42);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodpress, 43);
        // Each of the three blood sugar groups uses a run of thirteen slots. befe runs from
        // bg_blood_sugar_befe at 47 to tv_blood_sugar_befe at 59, afte repeats the pattern from 60
        // to 72, and rodom from 73 to 85.
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.grid_blood_sugar_emty, 44);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_blood_sugar_emty, 45);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.grid_blood_sugar, 46);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.bg_blood_sugar_befe, 47);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_blood_sugar_befe_top, 48);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.re_bloodsugar_befe_emty, 49);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.re_bloodsugar_befe, 50);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_blood_sugar_befe_statu, 51);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.re_bloodsugar_number, 52);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_blood_sugar_befe_number, 53);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_blood_sugar_befe_unit, 54);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_blood_sugar_befe_range, 55);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.view_bloodsugar_befe, 56);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.re_blood_sugar_befe, 57);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_blood_sugar_befe_last_time, 58);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_blood_sugar_befe, 59);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.bg_blood_sugar_afte, 60);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_blood_sugar_afte_top, 61);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.re_bloodsugar_after_emty, 62);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.re_bloodsugar_afters, 63);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_blood_sugar_afte_statu, 64);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.re_bloodsugar_after_number, 65);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_blood_sugar_afte_number, 66);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_blood_sugar_afte_unit, 67);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_blood_sugar_afte_range, 68);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.view_bloodsugar_after, 69);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.re_blood_sugar_afte, 70);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_blood_sugar_afte_last_time, 71);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_blood_sugar_afte, 72);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.bg_blood_sugar_rodom, 73);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_blood_sugar_rodom_top, 74);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.re_bloodsugar_rodom_emty, 75);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.re_bloodsugar_rodom, 76);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_blood_sugar_rodom_statu, 77);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.re_bloodsugar_rodom_number, 78);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_blood_sugar_rodom_number, 79);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_blood_sugar_rodom_unit, 80);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_blood_sugar_rodom_range, 81);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.view_bloodsugar_rodom, 82);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.re_blood_sugar_rodom, 83);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_blood_sugar_rodom_last_time, 84);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_blood_sugar_rodom, 85);
        // The fat section uses slots 86 to 115. The empty grid and its text are at 86 and 87 and
        // the grid at 88. Four groups of six follow (cho 89-94, tri 95-100, hdl 101-106, ldl
        // 107-112), then re_blood_fat, tv_bloodfat_last_time and tv_bloodfat at 113 to 115.
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.grid_blood_fat_emty, 86);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_blood_fat_emty, 87);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.grid_bloodfat, 88);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.bg_bloodfat_cho, 89);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodfat_cho_top, 90);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodfat_cho_statu, 91);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodfat_cho_number, 92);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodfat_cho_unit, 93);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodfat_cho_range, 94);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.bg_blood_tri, 95);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodfat_tri_top, 96);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodfat_tri_statu, 97);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodfat_tri_number, 98);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodfat_tri_unit, 99);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodfat_tri_range, 100);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.bg_bloodfat_hdl, 101);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodfat_hdl_top, 102);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodfat_hdl_statu, 103);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodfat_hdl_number, 104);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodfat_hdl_unit, 105);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodfat_hdl_range, 106);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.bg_blood_ldl, 107);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodfat_ldl_top, 108);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodfat_ldl_statu, 109);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodfat_ldl_number, 110);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodfat_ldl_unit, 111);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodfat_ldl_range, 112);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.re_blood_fat, 113);
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodfat_last_time, 114);
        // A view added to this table would take slot 116, and the count given to mapBindings would
        // then have to become 117, with a matching field and cast.
        FragmentHealthEplusNewBinding.sViewsWithIds.put(R.id.tv_bloodfat, 115);
    }

    /**
     * Takes a root built from this layout. bind checks the root's tag before calling here, and
     * DataBindingUtil.inflate picks this class by layout id.
     */
    public FragmentHealthEplusNewBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 0 is the number of observable local fields, which agrees with onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0);
        // Starts with every bit set, so any check made before invalidateAll runs sees pending
        // work. invalidateAll then narrows the flags to 1 at the end of this constructor.
        this.mDirtyFlags = -1L;
        // mapBindings visits the tree from the root, placing the root at 0 and each view whose id
        // is in sViewsWithIds at its slot. Array entries it never fills stay null, so the NonNull
        // fields assume the layout contains every listed id.
        final Object[] bindings = mapBindings(bindingComponent, root, 116, FragmentHealthEplusNewBinding.sIncludes, FragmentHealthEplusNewBinding.sViewsWithIds);
        // The casts do not look at ids again. A slot holding a view of another class throws
        // ClassCastException at its line.
        this.bgBloodDbp = (RelativeLayout) bindings[29];
        this.bgBloodLdl = (RelativeLayout) bindings[107];
        this.bgBloodPr = (RelativeLayout) bindings[35];
        this.bgBloodSbp = (RelativeLayout) bindings[23];
        this.bgBloodSugarAfte = (RelativeLayout) bindings[60];
        this.bgBloodSugarBefe = (RelativeLayout) bindings[47];
        this.bgBloodSugarRodom = (RelativeLayout) bindings[73];
        this.bgBloodTri = (RelativeLayout) bindings[95];
        this.bgBloodfatCho = (RelativeLayout) bindings[89];
        this.bgBloodfatHdl = (RelativeLayout) bindings[101];
        this.gridBloodFatEmty = (GridLayout) bindings[86];
        // gridBloodSugar is the one grid field cast to LinearLayout rather than GridLayout.
        this.gridBloodSugar = (LinearLayout) bindings[46];
        this.gridBloodSugarEmty = (GridLayout) bindings[44];
        this.gridBloodfat = (GridLayout) bindings[88];
        this.gridBloodpress = (GridLayout) bindings[22];
        this.gridBloodpressEmty = (GridLayout) bindings[20];
        (this.mboundView0 = (RelativeLayout) bindings[0]).setTag((Object) null);
        // The line above stores the root from slot 0 and clears its tag, removing the layout
        // marker that bind tested. A later bind on this same view therefore sees a null tag and
        // throws.
        this.reBloodFat = (RelativeLayout) bindings[113];
        this.reBloodSugarAfte = (RelativeLayout) bindings[70];
        this.reBloodSugarBefe = (RelativeLayout) bindings[57];
        this.reBloodSugarRodom = (RelativeLayout) bindings[83];
        this.reBloodpress = (RelativeLayout) bindings[41];
        this.reBloodsugarAfterEmty = (RelativeLayout) bindings[62];
        this.reBloodsugarAfterNumber = (RelativeLayout) bindings[65];
        this.reBloodsugarAfters = (RelativeLayout) bindings[63];
        this.reBloodsugarBefe = (RelativeLayout) bindings[50];
        this.reBloodsugarBefeEmty = (RelativeLayout) bindings[49];
        this.reBloodsugarNumber = (RelativeLayout) bindings[52];
        this.reBloodsugarRodom = (RelativeLayout) bindings[76];
        this.reBloodsugarRodomEmty = (RelativeLayout) bindings[75];
        this.reBloodsugarRodomNumber = (RelativeLayout) bindings[78];
        // Slot 1 is title_bar, the first entry in the table.
        this.titleBar = (TitleBar) bindings[1];
        this.tvBloodFatEmty = (TextView) bindings[87];
        this.tvBloodSugarAfte = (TextView) bindings[72];
        this.tvBloodSugarAfteLastTime = (TextView) bindings[71];
        this.tvBloodSugarAfteNumber = (TextView) bindings[66];
        this.tvBloodSugarAfteRange = (TextView) bindings[68];
        this.tvBloodSugarAfteStatu = (TextView) bindings[64];
        this.tvBloodSugarAfteTop = (TextView) bindings[61];
        this.tvBloodSugarAfteUnit = (TextView) bindings[67];
        this.tvBloodSugarBefe = (TextView) bindings[59];
        this.tvBloodSugarBefeLastTime = (TextView) bindings[58];
        this.tvBloodSugarBefeNumber = (TextView) bindings[53];
        this.tvBloodSugarBefeRange = (TextView) bindings[55];
        this.tvBloodSugarBefeStatu = (TextView) bindings[51];
        this.tvBloodSugarBefeTop = (TextView) bindings[48];
        this.tvBloodSugarBefeUnit = (TextView) bindings[54];
        this.tvBloodSugarEmty = (TextView) bindings[45];
        this.tvBloodSugarRodom = (TextView) bindings[85];
        this.tvBloodSugarRodomLastTime = (TextView) bindings[84];
        this.tvBloodSugarRodomNumber = (TextView) bindings[79];
        this.tvBloodSugarRodomRange = (TextView) bindings[81];
        this.tvBloodSugarRodomStatu = (TextView) bindings[77];
        this.tvBloodSugarRodomTop = (TextView) bindings[74];
        this.tvBloodSugarRodomUnit = (TextView) bindings[80];
        this.tvBloodfat = (TextView) bindings[115];
        this.tvBloodfatChoNumber = (TextView) bindings[92];
        this.tvBloodfatChoRange = (TextView) bindings[94];
        this.tvBloodfatChoStatu = (TextView) bindings[91];
        this.tvBloodfatChoTop = (TextView) bindings[90];
        this.tvBloodfatChoUnit = (TextView) bindings[93];
        this.tvBloodfatHdlNumber = (TextView) bindings[104];
        this.tvBloodfatHdlRange = (TextView) bindings[106];
        this.tvBloodfatHdlStatu = (TextView) bindings[103];
        this.tvBloodfatHdlTop = (TextView) bindings[102];
        this.tvBloodfatHdlUnit = (TextView) bindings[105];
        this.tvBloodfatLastTime = (TextView) bindings[114];
        this.tvBloodfatLdlNumber = (TextView) bindings[110];
        this.tvBloodfatLdlRange = (TextView) bindings[112];
        this.tvBloodfatLdlStatu = (TextView) bindings[109];
        this.tvBloodfatLdlTop = (TextView) bindings[108];
        this.tvBloodfatLdlUnit = (TextView) bindings[111];
        this.tvBloodfatTriNumber = (TextView) bindings[98];
        this.tvBloodfatTriRange = (TextView) bindings[100];
        this.tvBloodfatTriStatu = (TextView) bindings[97];
        this.tvBloodfatTriTop = (TextView) bindings[96];
        this.tvBloodfatTriUnit = (TextView) bindings[99];
        this.tvBloodpress = (TextView) bindings[43];
        this.tvBloodpressDbpNumber = (TextView) bindings[32];
        this.tvBloodpressDbpRange = (TextView) bindings[34];
        this.tvBloodpressDbpStatu = (TextView) bindings[31];
        this.tvBloodpressDbpTop = (TextView) bindings[30];
        this.tvBloodpressDbpUnit = (TextView) bindings[33];
        this.tvBloodpressEmty = (TextView) bindings[21];
        this.tvBloodpressLastTime = (TextView) bindings[42];
        this.tvBloodpressPrNumber = (TextView) bindings[38];
        this.tvBloodpressPrRange = (TextView) bindings[40];
        this.tvBloodpressPrStatu = (TextView) bindings[37];
        this.tvBloodpressPrTop = (TextView) bindings[36];
        this.tvBloodpressPrUnit = (TextView) bindings[39];
        this.tvBloodpressSbpNumber = (TextView) bindings[26];
        this.tvBloodpressSbpRange = (TextView) bindings[28];
        this.tvBloodpressSbpStatu = (TextView) bindings[25];
        this.tvBloodpressSbpTop = (TextView) bindings[24];
        this.tvBloodpressSbpUnit = (TextView) bindings[27];
        this.tvDrinkNumber = (TextView) bindings[6];
        this.tvDrinkTime = (TextView) bindings[5];
        this.tvEjiaRelaxNumber = (TextView) bindings[10];
        this.tvEjiaWorkingNumber = (TextView) bindings[9];
        this.tvGoDrink = (TextView) bindings[7];
        this.tvGoSport = (TextView) bindings[4];
        this.tvGoXiuxi = (TextView) bindings[11];
        this.tvHeight = (TextView) bindings[19];
        this.tvSedentaryTime = (TextView) bindings[8];
        this.tvSportNumber = (TextView) bindings[3];
        this.tvSportTime = (TextView) bindings[2];
        this.tvTemperature = (TextView) bindings[13];
        this.tvTemperatureEmty = (TextView) bindings[14];
        this.tvTemple = (TextView) bindings[15];
        this.tvTempleLastTime = (TextView) bindings[12];
        this.tvWeightEmty = (TextView) bindings[18];
        this.tvWeightLastTime = (TextView) bindings[16];
        this.tvWeightNumber = (TextView) bindings[17];
        // The fields here are in alphabetical order, not slot order, so each line must be checked
        // against the table rather than against its neighbours.
        this.viewBloodsugarAfter = (ImageView) bindings[69];
        this.viewBloodsugarBefe = (ImageView) bindings[56];
        this.viewBloodsugarRodom = (ImageView) bindings[82];
        // Stores this binding on the root view, so the binding can later be reached from the view
        // itself.
        this.setRootTag(root);
        // Marks the bindings dirty and schedules a rebind. executeBindings later clears the flag
        // without changing any view.
        this.invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock before calling requestRebind, so hasPendingBindings
     * reports true from then until executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 1 is the only bit this class tracks.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use. Right after construction the value is
     * 1, so this returns true until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean b = false;
            if (this.mDirtyFlags != 0L) {
                b = true;
            }
            return b;
        }
    }

    /**
     * There are no layout variables. The value passed is not stored anywhere, and the result is
     * true for every variableId.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * No observable objects are registered, so no field change can call for a rebind and the
     * result is always false.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags inside one locked block, which ends the pending state that
     * hasPendingBindings reports. The copied value goes unused because no view depends on any
     * expression.
     */
    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Uses DataBindingUtil's default component and forwards to the four-argument form.
     */
    @NonNull
    public static FragmentHealthEplusNewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates R.layout.fragment_health_eplus_new into root, attaching it only
     * when attachToRoot is true. It returns the binding it creates for that layout, cast to this
     * class.
     */
    @NonNull
    public static FragmentHealthEplusNewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (FragmentHealthEplusNewBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_health_eplus_new, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, through the two-argument form below, using the default component.
     */
    @NonNull
    public static FragmentHealthEplusNewBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the new root is not attached to any
     * container. It then passes the root through bind and its tag check.
     */
    @NonNull
    public static FragmentHealthEplusNewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_health_eplus_new, (ViewGroup) null, false), bindingComponent);
    }

    /**
     * Wraps an existing root view, using the default component.
     */
    @NonNull
    public static FragmentHealthEplusNewBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals the layout marker. Any other tag, including null, ends
     * in a RuntimeException that names the tag found.
     */
    @NonNull
    public static FragmentHealthEplusNewBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Putting the literal on the left means a null tag simply fails the check instead of
        // throwing NullPointerException.
        if ("layout/fragment_health_eplus_new_0".equals(view.getTag())) {
            return new FragmentHealthEplusNewBinding(bindingComponent, view);
        }
        // For example, passing the same root a second time finds a null tag, since the constructor
        // cleared it, so the message ends in null.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
