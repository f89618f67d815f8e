/*
 * Exposes every named view of the fragment_health_eplus screen as a typed field so callers can
 * fill it from code. These are the title bar, text views, segmented bars and an arc progress bar.
 * The constructor maps the inflated tree once into a 36-slot array using the static id table, then
 * copies each slot into its field. No expressions or variables are bound, so invalidateAll,
 * requestRebind and executeBindings only mark and clear pending state.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.views.ColorArcProgressBar;
import com.example.baseinstallation.views.SegmentedBar;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;

@SuppressWarnings("unchecked")
public class FragmentHealthEplusBinding extends ViewDataBinding {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Puts each view id at a fixed slot from 1 to 35, with slot 0 left for the root found by its
    // layout tag. A new id placed at slot 36 or above would also need a larger size passed to
    // mapBindings, or it would fall outside the array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tv_sport_time, 2);
    sViewsWithIds.put(R.id.tv_sport_number, 3);
    sViewsWithIds.put(R.id.tv_go_sport, 4);
    sViewsWithIds.put(R.id.tv_drink_time, 5);
    sViewsWithIds.put(R.id.tv_drink_number, 6);
    sViewsWithIds.put(R.id.tv_go_drink, 7);
    sViewsWithIds.put(R.id.tv_sedentary_time, 8);
    sViewsWithIds.put(R.id.tv_ejia_working_number, 9);
    sViewsWithIds.put(R.id.tv_ejia_relax_number, 10);
    sViewsWithIds.put(R.id.tv_go_xiuxi, 11);
    sViewsWithIds.put(R.id.tv_bloodpress, 12);
    sViewsWithIds.put(R.id.tv_bloodpress_last_time, 13);
    sViewsWithIds.put(R.id.segmentedBar_sdp, 14);
    sViewsWithIds.put(R.id.segmentedBar_dbp, 15);
    sViewsWithIds.put(R.id.segmentedBar_pr, 16);
    sViewsWithIds.put(R.id.tv_temple, 17);
    sViewsWithIds.put(R.id.tv_temple_last_time, 18);
    sViewsWithIds.put(R.id.temple_colorbar, 19);
    sViewsWithIds.put(R.id.tv_temple_statu, 20);
    sViewsWithIds.put(R.id.tv_height, 21);
    sViewsWithIds.put(R.id.tv_weight_last_time, 22);
    sViewsWithIds.put(R.id.tv_weight_number, 23);
    sViewsWithIds.put(R.id.tv_weight_statu, 24);
    sViewsWithIds.put(R.id.tv_bloodsugur, 25);
    sViewsWithIds.put(R.id.tv_bloodsugur_last_time, 26);
    sViewsWithIds.put(R.id.segmentedBar_bloodsugar_befor, 27);
    sViewsWithIds.put(R.id.segmentedBar_bloodsugar_after, 28);
    sViewsWithIds.put(R.id.segmentedBar_bloodsugar_romdem, 29);
    sViewsWithIds.put(R.id.tv_bloodfat, 30);
    sViewsWithIds.put(R.id.tv_bloodfat_last_time, 31);
    sViewsWithIds.put(R.id.segmentedBar_bloodfat_chole, 32);
    sViewsWithIds.put(R.id.segmentedBar_bloodfat_trig, 33);
    sViewsWithIds.put(R.id.segmentedBar_bloodfat_hdl, 34);
    sViewsWithIds.put(R.id.segmentedBar_bloodfat_ldl, 35);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Each field's slot comes from the id table above, not from its place in this list. For example,
   * segmentedBarBloodfatChole is at slot 32, while segmentedBarBloodsugarAfter, further down, is
   * at 28.
   */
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
  /**
   * This is the only ColorArcProgressBar on the screen and sits at slot 19. Casting any other slot
   * to it throws.
   */
  @NonNull
  public final ColorArcProgressBar templeColorbar;
  @NonNull
  public final TitleBar titleBar;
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
  // dirty flag
  private long mDirtyFlags = -1L;

  public FragmentHealthEplusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The size 36 is one more than the highest slot, 35. A slot whose view is not found in the
    // tree keeps Java's default null.
    final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
    this.mboundView0 = (RelativeLayout) bindings[0];
    // After the layout tag is cleared, passing the root to bind again throws.
    this.mboundView0.setTag(null);
    // These assignments are not in slot order, so each index must match the id table. For example,
    // R.id.segmentedBar_bloodfat_chole was put at 32 and is read from bindings[32] here.
    this.segmentedBarBloodfatChole = (SegmentedBar) bindings[32];
    this.segmentedBarBloodfatHdl = (SegmentedBar) bindings[34];
    this.segmentedBarBloodfatLdl = (SegmentedBar) bindings[35];
    this.segmentedBarBloodfatTrig = (SegmentedBar) bindings[33];
    this.segmentedBarBloodsugarAfter = (SegmentedBar) bindings[28];
    this.segmentedBarBloodsugarBefor = (SegmentedBar) bindings[27];
    this.segmentedBarBloodsugarRomdem = (SegmentedBar) bindings[29];
    this.segmentedBarDbp = (SegmentedBar) bindings[15];
    this.segmentedBarPr = (SegmentedBar) bindings[16];
    this.segmentedBarSdp = (SegmentedBar) bindings[14];
    this.templeColorbar = (ColorArcProgressBar) bindings[19];
    // The title bar is at slot 1, the first id put into the table.
    this.titleBar = (TitleBar) bindings[1];
    this.tvBloodfat = (TextView) bindings[30];
    this.tvBloodfatLastTime = (TextView) bindings[31];
    this.tvBloodpress = (TextView) bindings[12];
    this.tvBloodpressLastTime = (TextView) bindings[13];
    this.tvBloodsugur = (TextView) bindings[25];
    this.tvBloodsugurLastTime = (TextView) bindings[26];
    this.tvDrinkNumber = (TextView) bindings[6];
    this.tvDrinkTime = (TextView) bindings[5];
    this.tvEjiaRelaxNumber = (TextView) bindings[10];
    this.tvEjiaWorkingNumber = (TextView) bindings[9];
    this.tvGoDrink = (TextView) bindings[7];
    this.tvGoSport = (TextView) bindings[4];
    this.tvGoXiuxi = (TextView) bindings[11];
    this.tvHeight = (TextView) bindings[21];
    this.tvSedentaryTime = (TextView) bindings[8];
    this.tvSportNumber = (TextView) bindings[3];
    this.tvSportTime = (TextView) bindings[2];
    this.tvTemple = (TextView) bindings[17];
    this.tvTempleLastTime = (TextView) bindings[18];
    this.tvTempleStatu = (TextView) bindings[20];
    this.tvWeightLastTime = (TextView) bindings[22];
    this.tvWeightNumber = (TextView) bindings[23];
    this.tvWeightStatu = (TextView) bindings[24];
    // Stores this binding on the root view so the library can find it again from that view.
    setRootTag(root);
    // Schedules the first rebind; until it runs, hasPendingBindings stays true.
    invalidateAll();
  }

  /**
   * Sets a non-zero flag under the lock and requests a rebind. Calling this again before the
   * rebind runs only sets the same flag again.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reads the flags under the same lock that executeBindings uses, so it never sees them partly
   * cleared.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Takes no variables and stores nothing for any id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * With 0 observed local fields given to the superclass, no observable change reaches this
   * method's caller as a rebind request.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Copies and zeroes the flags in one locked step, so a mark made later starts a new pending
   * cycle; no view is updated from them here.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

    /**
     * Uses the default component, so the four-argument overload performs the inflation.
     */
    @NonNull
    public static FragmentHealthEplusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates fragment_health_eplus and builds this binding. When attachToRoot is
     * false, root only supplies layout params.
     */
    @NonNull
    public static FragmentHealthEplusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHealthEplusBinding)DataBindingUtil.<FragmentHealthEplusBinding>inflate(inflater, com.evvezo.client.R.layout.fragment_health_eplus, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHealthEplusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, so the root's layout params are ignored, then checks the tag
     * through bind.
     */
    @NonNull
    public static FragmentHealthEplusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.evvezo.client.R.layout.fragment_health_eplus, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHealthEplusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws for a view whose tag is not the fragment_health_eplus tag string. For example, a root
     * inflated from another layout carries that layout's tag and is rejected here.
     */
    @NonNull
    public static FragmentHealthEplusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_health_eplus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHealthEplusBinding(bindingComponent, view);
    }
}
