/*
 * Holds typed references to the root of the activity_health_files layout and to each view listed
 * in its id table, so activity code can reach those views without calling findViewById. In the
 * constructor, mapBindings walks the view tree once using the static id-to-slot table and fills a
 * 114-slot array, and each public final field is then cast out of its fixed slot. The inflate
 * overloads and bind all end in the constructor, either through DataBindingUtil or after bind has
 * checked the root's layout tag. No variables or observable fields are bound, so the dirty-flag
 * methods only track whether a rebind is pending, and executeBindings has nothing to write to the
 * views.
 */
package com.example.healthfile.databinding;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.views.TitleBar;
import com.example.healthfile.R;

public class ActivityHealthFilesBinding extends ViewDataBinding {
    /**
     * Passed to mapBindings as null, so mapping reserves no slots for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that the constructor builds. It is filled once in
     * the static block below and is afterwards only read by mapBindings, so every instance shares
     * the same table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnAddBingshi;
    @NonNull
    public final Button btnAddDzbl;
    @NonNull
    public final Button btnAddReport;
    @NonNull
    public final Button btnAddXinxi;
    @NonNull
    public final ImageView btnFileAddfamily;
    /**
     * Bit set of pending rebinds, guarded by synchronized(this). It starts at -1, with all bits
     * set, so a new binding counts as dirty even before the constructor's invalidateAll sets it to
     * 1; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final ImageView ivDzblHead;
    @NonNull
    public final ImageView ivHealthXinqing;
    @NonNull
    public final LinearLayout layoutBingshiNodata;
    @NonNull
    public final LinearLayout layoutDzblNodata;
    @NonNull
    public final RelativeLayout layoutDzblTitle;
    @NonNull
    public final LinearLayout layoutFileBirthday;
    @NonNull
    public final LinearLayout layoutFileFuyao;
    @NonNull
    public final LinearLayout layoutFileHeight;
    @NonNull
    public final LinearLayout layoutFileJibin;
    @NonNull
    public final LinearLayout layoutFileJihua;
    @NonNull
    public final LinearLayout layoutFileJihua1;
    @NonNull
    public final LinearLayout layoutFileJihua2;
    @NonNull
    public final LinearLayout layoutFileJihua3;
    @NonNull
    public final LinearLayout layoutFileJzbs;
    @NonNull
    public final LinearLayout layoutFileJzks;
    @NonNull
    public final LinearLayout layoutFileJzlx;
    @NonNull
    public final LinearLayout layoutFileJzsj;
    @NonNull
    public final LinearLayout layoutFileResttime;
    @NonNull
    public final LinearLayout layoutFileShoushu;
    @NonNull
    public final LinearLayout layoutFileWeight;
    @NonNull
    public final LinearLayout layoutFileXiyan;
    @NonNull
    public final LinearLayout layoutFileXuexing;
    @NonNull
    public final LinearLayout layoutFileYaowu;
    @NonNull
    public final RelativeLayout layoutFileYichang;
    @NonNull
    public final LinearLayout layoutFileYinjiu;
    @NonNull
    public final LinearLayout layoutFileYinshui;
    @NonNull
    public final LinearLayout layoutFileYongyao;
    @NonNull
    public final LinearLayout layoutFileYundong;
    @NonNull
    public final LinearLayout layoutFileZhengchang;
    @NonNull
    public final LinearLayout layoutFileZong;
    @NonNull
    public final LinearLayout layoutFilesNodata;
    @NonNull
    public final LinearLayout layoutHaveJihua;
    @NonNull
    public final RelativeLayout layoutHeadList;
    @NonNull
    public final RelativeLayout layoutHistoryXinxiTitle;
    @NonNull
    public final LinearLayout layoutReportNodata;
    @NonNull
    public final RelativeLayout layoutReportTitle;
    @NonNull
    public final RelativeLayout layoutReportTitleLable;
    @NonNull
    public final RelativeLayout layoutXinxiTitle;
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * Slot 4. This class does no configuration of the list at all, so adapter and layout setup are
     * left to the caller.
     */
    @NonNull
    public final RecyclerView listHorizontal;
    
    /**
     * The root LinearLayout, taken from slot 0. Callers reach the same view through getRoot(), and
     * its plain tag is cleared in the constructor once mapping is done.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout relaTop;
    @NonNull
    public final RelativeLayout rlHealthBingshi;
    @NonNull
    public final RelativeLayout rlHealthDzbl;
    @NonNull
    public final RelativeLayout rlHealthDzblLable;
    @NonNull
    public final RelativeLayout rlHealthFilesNojihua;
    @NonNull
    public final RelativeLayout rlHealthHistoryXinxi;
    @NonNull
    public final RelativeLayout rlHealthJilu;
    @NonNull
    public final RelativeLayout rlHealthReport;
    @NonNull
    public final RelativeLayout rlHealthXinxi;
    @NonNull
    public final RelativeLayout rlHealthXinxiLable;
    /**
     * Slot 96. Like listHorizontal, it is only looked up here, and anything it displays is
     * supplied elsewhere.
     */
    @NonNull
    public final RecyclerView rvYichangList;
    /**
     * Slot 2, cast to the custom TitleBar. The view with id title_bar must be that class, or the
     * constructor throws ClassCastException.
     */
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvBushu;
    @NonNull
    public final TextView tvBushuCompliance;
    @NonNull
    public final TextView tvEditBingshi;
    @NonNull
    public final TextView tvEditJiedu;
    @NonNull
    public final TextView tvEditXinxi;
    @NonNull
    public final TextView tvFileYichangName;
    @NonNull
    public final TextView tvHealthDzbl;
    @NonNull
    public final TextView tvHealthHistoryXinxi;
    @NonNull
    public final TextView tvHealthJilu;
    @NonNull
    public final TextView tvHealthReport;
    @NonNull
    public final TextView tvHealthXinqing;
    @NonNull
    public final TextView tvHealthXinxi;
    /**
     * Three parallel rows: for n = 1, 2 and 3, the name, compliance and qwc text views sit in
     * consecutive slots (30-32, 34-36, 38-40), right after their layoutFileJihua containers in
     * slots 29, 33 and 37.
     */
    @NonNull
    public final TextView tvHomeJiahua1Compliance;
    @NonNull
    public final TextView tvHomeJiahua2Compliance;
    @NonNull
    public final TextView tvHomeJiahua3Compliance;
    @NonNull
    public final TextView tvHomeJiahuaName1;
    @NonNull
    public final TextView tvHomeJiahuaName2;
    @NonNull
    public final TextView tvHomeJiahuaName3;
    @NonNull
    public final TextView tvHomeJiahuaQadd;
    @NonNull
    public final TextView tvHomeJiahuaQwc1;
    @NonNull
    public final TextView tvHomeJiahuaQwc2;
    @NonNull
    public final TextView tvHomeJiahuaQwc3;
    @NonNull
    public final TextView tvJianceYichang;
    @NonNull
    public final TextView tvJianceZhengchang;
    @NonNull
    public final TextView tvJianceZong;
    @NonNull
    public final TextView tvJiazuYesno;
    @NonNull
    public final TextView tvJibingYesno;
    @NonNull
    public final TextView tvJiuzhenKeshi;
    @NonNull
    public final TextView tvJiuzhenTime;
    @NonNull
    public final TextView tvJiuzhenType;
    @NonNull
    public final TextView tvLookDzbl;
    @NonNull
    public final TextView tvLookReport;
    @NonNull
    public final TextView tvQuchiyao;
    @NonNull
    public final TextView tvQuheshui;
    @NonNull
    public final TextView tvQuxiuxi;
    @NonNull
    public final TextView tvQuyundong;
    @NonNull
    public final TextView tvShoushuYesno;
    @NonNull
    public final TextView tvSleeptime;
    @NonNull
    public final TextView tvSleeptimeCompliance;
    @NonNull
    public final TextView tvXinxiBirthday;
    @NonNull
    public final TextView tvXinxiHeight;
    @NonNull
    public final TextView tvXinxiWeight;
    @NonNull
    public final TextView tvXinxiXuexing;
    @NonNull
    public final TextView tvXinxiYaowu;
    @NonNull
    public final TextView tvXiyanYesno;
    @NonNull
    public final TextView tvYaopin;
    @NonNull
    public final TextView tvYaopinCompliance;
    @NonNull
    public final TextView tvYinjiuYesno;
    @NonNull
    public final TextView tvYinshuiliang;
    @NonNull
    public final TextView tvYinshuiliangCompliance;
    @NonNull
    public final TextView tvYongyaoYesno;
    /**
     * These are typed only as View, so whatever view class sits at these ids passes the cast.
     */
    @NonNull
    public final View viewLineBaike;
    @NonNull
    public final View viewLineDzbl;
    @NonNull
    public final View viewLineHistoryXinxi;
    @NonNull
    public final View viewLineReport;
    @NonNull
    public final View viewLineXinxi;

    static {
        // Slots run from 1 through 113 with no gaps or repeats, and slot 0 is left for the root.
        // That is why the constructor asks mapBindings for 114 slots; a new entry would take slot
        // 114, and the count must then grow to 115.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_head_list, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.rela_top, 3);
        sViewsWithIds.put(R.id.list_horizontal, 4);
        sViewsWithIds.put(R.id.btn_file_addfamily, 5);
        sViewsWithIds.put(R.id.rl_health_jilu, 6);
        sViewsWithIds.put(R.id.tv_health_jilu, 7);
        sViewsWithIds.put(R.id.iv_health_xinqing, 8);
        sViewsWithIds.put(R.id.tv_health_xinqing, 9);
        sViewsWithIds.put(R.id.view_line_baike, 10);
        sViewsWithIds.put(R.id.layout_file_yundong, 11);
        sViewsWithIds.put(R.id.tv_bushu, 12);
        sViewsWithIds.put(R.id.tv_bushu_compliance, 13);
        sViewsWithIds.put(R.id.tv_quyundong, 14);
        sViewsWithIds.put(R.id.layout_file_yinshui, 15);
        sViewsWithIds.put(R.id.tv_yinshuiliang, 16);
        sViewsWithIds.put(R.id.tv_yinshuiliang_compliance, 17);
        sViewsWithIds.put(R.id.tv_quheshui, 18);
        sViewsWithIds.put(R.id.layout_file_resttime, 19);
        sViewsWithIds.put(R.id.tv_sleeptime, 20);
        sViewsWithIds.put(R.id.tv_sleeptime_compliance, 21);
        sViewsWithIds.put(R.id.tv_quxiuxi, 22);
        sViewsWithIds.put(R.id.layout_file_fuyao, 23);
        sViewsWithIds.put(R.id.tv_yaopin, 24);
        sViewsWithIds.put(R.id.tv_yaopin_compliance, 25);
        sViewsWithIds.put(R.id.tv_quchiyao, 26);
        sViewsWithIds.put(R.id.layout_file_jihua, 27);
        sViewsWithIds.put(R.id.layout_have_jihua, 28);
        sViewsWithIds.put(R.id.layout_file_jihua1, 29);
        sViewsWithIds.put(R.id.tv_home_jiahua_name1, 30);
        sViewsWithIds.put(R.id.tv_home_jiahua1_compliance, 31);
        sViewsWithIds.put(R.id.tv_home_jiahua_qwc1, 32);
        sViewsWithIds.put(R.id.layout_file_jihua2, 33);
        sViewsWithIds.put(R.id.tv_home_jiahua_name2, 34);
        sViewsWithIds.put(R.id.tv_home_jiahua2_compliance, 35);
        sViewsWithIds.put(R.id.tv_home_jiahua_qwc2, 36);
        sViewsWithIds.put(R.id.layout_file_jihua3, 37);
        sViewsWithIds.put(R.id.tv_home_jiahua_name3, 38);
        sViewsWithIds.put(R.id.tv_home_jiahua3_compliance, 39);
        sViewsWithIds.put(R.id.tv_home_jiahua_qwc3, 40);
        sViewsWithIds.put(R.id.rl_health_files_nojihua, 41);
        sViewsWithIds.put(R.id.tv_home_jiahua_qadd, 42);
        sViewsWithIds.put(R.id.rl_health_xinxi_lable, 43);
        sViewsWithIds.put(R.id.layout_xinxi_title, 44);
        sViewsWithIds.put(R.id.tv_health_xinxi, 45);
        sViewsWithIds.put(R.id.tv_edit_xinxi, 46);
        sViewsWithIds.put(R.id.view_line_xinxi, 47);
        sViewsWithIds.put(R.id.rl_health_xinxi, 48);
        // This entry, like those for slots 51, 53, 57, 69 and 77, reads its id from the fully
        // qualified R class rather than the imported one. A slot is filled only when this id
        // equals the id on a view in the inflated layout.
        sViewsWithIds.put(com.evvezo.client.R.id.layout_file_birthday, 49);
        sViewsWithIds.put(R.id.tv_xinxi_birthday, 50);
        sViewsWithIds.put(com.evvezo.client.R.id.layout_file_height, 51);
        sViewsWithIds.put(R.id.tv_xinxi_height, 52);
        sViewsWithIds.put(com.evvezo.client.R.id.layout_file_weight, 53);
        sViewsWithIds.put(R.id.tv_xinxi_weight, 54);
        sViewsWithIds.put(R.id.layout_file_xuexing, 55);
        sViewsWithIds.put(R.id.tv_xinxi_xuexing, 56);
        sViewsWithIds.put(com.evvezo.client.R.id.layout_file_yaowu, 57);
        sViewsWithIds.put(R.id.tv_xinxi_yaowu, 58);
        sViewsWithIds.put(R.id.layout_files_nodata, 59);
        sViewsWithIds.put(R.id.btn_add_xinxi, 60);
        sViewsWithIds.put(R.id.rl_health_history_xinxi, 61);
        sViewsWithIds.put(R.id.layout_history_xinxi_title, 62);
        sViewsWithIds.put(R.id.tv_health_history_xinxi, 63);
        sViewsWithIds.put(R.id.tv_edit_bingshi, 64);
        sViewsWithIds.put(R.id.view_line_history_xinxi, 65);
        sViewsWithIds.put(R.id.rl_health_bingshi, 66);
        sViewsWithIds.put(R.id.layout_file_jzbs, 67);
        sViewsWithIds.put(R.id.tv_jiazu_yesno, 68);
        sViewsWithIds.put(com.evvezo.client.R.id.layout_file_shoushu, 69);
        sViewsWithIds.put(R.id.tv_shoushu_yesno, 70);
        sViewsWithIds.put(R.id.layout_file_jibin, 71);
        sViewsWithIds.put(R.id.tv_jibing_yesno, 72);
        sViewsWithIds.put(R.id.layout_file_xiyan, 73);
        sViewsWithIds.put(R.id.tv_xiyan_yesno, 74);
        sViewsWithIds.put(R.id.layout_file_yongyao, 75);
        sViewsWithIds.put(R.id.tv_yongyao_yesno, 76);
        sViewsWithIds.put(com.evvezo.client.R.id.layout_file_yinjiu, 77);
        sViewsWithIds.put(R.id.tv_yinjiu_yesno, 78);
        sViewsWithIds.put(R.id.layout_bingshi_nodata, 79);
        sViewsWithIds.put(R.id.btn_add_bingshi, 80);
        sViewsWithIds.put(R.id.layout_report_title, 81);
        sViewsWithIds.put(R.id.layout_report_title_lable, 82);
        sViewsWithIds.put(R.id.tv_health_report, 83);
        sViewsWithIds.put(R.id.tv_look_report, 84);
        sViewsWithIds.put(R.id.view_line_report, 85);
        sViewsWithIds.put(R.id.rl_health_report, 86);
        sViewsWithIds.put(R.id.layout_file_zong, 87);
        sViewsWithIds.put(R.id.tv_jiance_zong, 88);
        sViewsWithIds.put(R.id.layout_file_zhengchang, 89);
        sViewsWithIds.put(R.id.tv_jiance_zhengchang, 90);
        sViewsWithIds.put(R.id.layout_file_yichang, 91);
        sViewsWithIds.put(R.id.tv_file_yichang_name, 92);
        sViewsWithIds.put(R.id.tv_jiance_yichang, 93);
        sViewsWithIds.put(R.id.linearLayout, 94);
        sViewsWithIds.put(R.id.tv_edit_jiedu, 95);
        sViewsWithIds.put(R.id.rv_yichang_list, 96);
        sViewsWithIds.put(R.id.layout_report_nodata, 97);
        sViewsWithIds.put(R.id.btn_add_report, 98);
        sViewsWithIds.put(R.id.rl_health_dzbl_lable, 99);
        sViewsWithIds.put(R.id.layout_dzbl_title, 100);
        sViewsWithIds.put(R.id.tv_health_dzbl, 101);
        sViewsWithIds.put(R.id.tv_look_dzbl, 102);
        sViewsWithIds.put(R.id.view_line_dzbl, 103);
        sViewsWithIds.put(R.id.rl_health_dzbl, 104);
        sViewsWithIds.put(R.id.layout_file_jzsj, 105);
        sViewsWithIds.put(R.id.tv_jiuzhen_time, 106);
        sViewsWithIds.put(R.id.layout_file_jzlx, 107);
        sViewsWithIds.put(R.id.tv_jiuzhen_type, 108);
        sViewsWithIds.put(R.id.layout_file_jzks, 109);
        sViewsWithIds.put(R.id.tv_jiuzhen_keshi, 110);
        sViewsWithIds.put(R.id.iv_dzbl_head, 111);
        sViewsWithIds.put(R.id.layout_dzbl_nodata, 112);
        sViewsWithIds.put(R.id.btn_add_dzbl, 113);
    }

    /**
     * Called by bind and, through DataBindingUtil, by the inflate overloads, so root already
     * carries the layout tag when it arrives here. The 0 passed to super is the count of
     * observable local fields, which agrees with onFieldChange never reacting to any change.
     */
    public ActivityHealthFilesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns an array of 114 slots. Each view whose id appears in sViewsWithIds lands at the
        // mapped index, for example R.id.title_bar at 2, and the tagged root lands at 0.
        Object[] bindings = mapBindings(bindingComponent, root, 114, sIncludes, ActivityHealthFilesBinding.sViewsWithIds);
        // Each cast must match the real view class, or ClassCastException is thrown here. An id
        // that is missing from the layout leaves its field null instead.
        this.btnAddBingshi = (Button) bindings[80];
        this.btnAddDzbl = (Button) bindings[113];
        this.btnAddReport = (Button) bindings[98];
        this.btnAddXinxi = (Button) bindings[60];
        this.btnFileAddfamily = (ImageView) bindings[5];
        this.ivDzblHead = (ImageView) bindings[111];
        this.ivHealthXinqing = (ImageView) bindings[8];
        this.layoutBingshiNodata = (LinearLayout) bindings[79];
        this.layoutDzblNodata = (LinearLayout) bindings[112];
        this.layoutDzblTitle = (RelativeLayout) bindings[100];
        this.layoutFileBirthday = (LinearLayout) bindings[49];
        this.layoutFileFuyao = (LinearLayout) bindings[23];
        this.layoutFileHeight = (LinearLayout) bindings[51];
        this.layoutFileJibin = (LinearLayout) bindings[71];
        this.layoutFileJihua = (LinearLayout) bindings[27];
        this.layoutFileJihua1 = (LinearLayout) bindings[29];
        this.layoutFileJihua2 = (LinearLayout) bindings[33];
        this.layoutFileJihua3 = (LinearLayout) bindings[37];
        this.layoutFileJzbs = (LinearLayout) bindings[67];
        this.layoutFileJzks = (LinearLayout) bindings[109];
        this.layoutFileJzlx = (LinearLayout) bindings[107];
        this.layoutFileJzsj = (LinearLayout) bindings[105];
        this.layoutFileResttime = (LinearLayout) bindings[19];
        this.layoutFileShoushu = (LinearLayout) bindings[69];
        this.layoutFileWeight = (LinearLayout) bindings[53];
        this.layoutFileXiyan = (LinearLayout) bindings[73];
        this.layoutFileXuexing = (LinearLayout) bindings[55];
        this.layoutFileYaowu = (LinearLayout) bindings[57];
        this.layoutFileYichang = (RelativeLayout) bindings[91];
        this.layoutFileYinjiu = (LinearLayout) bindings[77];
        this.layoutFileYinshui = (LinearLayout) bindings[15];
        this.layoutFileYongyao = (LinearLayout) bindings[75];
        this.layoutFileYundong = (LinearLayout) bindings[11];
        this.layoutFileZhengchang = (LinearLayout) bindings[89];
        this.layoutFileZong = (LinearLayout) bindings[87];
        this.layoutFilesNodata = (LinearLayout) bindings[59];
        this.layoutHaveJihua = (LinearLayout) bindings[28];
        this.layoutHeadList = (RelativeLayout) bindings[1];
        this.layoutHistoryXinxiTitle = (RelativeLayout) bindings[62];
        this.layoutReportNodata = (LinearLayout) bindings[97];
        this.layoutReportTitle = (RelativeLayout) bindings[81];
        this.layoutReportTitleLable = (RelativeLayout) bindings[82];
        this.layoutXinxiTitle = (RelativeLayout) bindings[44];
        this.linearLayout = (LinearLayout) bindings[94];
        this.listHorizontal = (RecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain layout tag that bind checked, now that the root has been mapped into
        // slot 0.
        this.mboundView0.setTag(null);
        this.relaTop = (RelativeLayout) bindings[3];
        this.rlHealthBingshi = (RelativeLayout) bindings[66];
        this.rlHealthDzbl = (RelativeLayout) bindings[104];
        this.rlHealthDzblLable = (RelativeLayout) bindings[99];
        this.rlHealthFilesNojihua = (RelativeLayout) bindings[41];
        this.rlHealthHistoryXinxi = (RelativeLayout) bindings[61];
        this.rlHealthJilu = (RelativeLayout) bindings[6];
        this.rlHealthReport = (RelativeLayout) bindings[86];
        this.rlHealthXinxi = (RelativeLayout) bindings[48];
        this.rlHealthXinxiLable = (RelativeLayout) bindings[43];
        this.rvYichangList = (RecyclerView) bindings[96];
        this.titleBar = (TitleBar) bindings[2];
        this.tvBushu = (TextView) bindings[12];
        this.tvBushuCompliance = (TextView) bindings[13];
        this.tvEditBingshi = (TextView) bindings[64];
        this.tvEditJiedu = (TextView) bindings[95];
        this.tvEditXinxi = (TextView) bindings[46];
        this.tvFileYichangName = (TextView) bindings[92];
        this.tvHealthDzbl = (TextView) bindings[101];
        this.tvHealthHistoryXinxi = (TextView) bindings[63];
        this.tvHealthJilu = (TextView) bindings[7];
        this.tvHealthReport = (TextView) bindings[83];
        this.tvHealthXinqing = (TextView) bindings[9];
        this.tvHealthXinxi = (TextView) bindings[45];
        this.tvHomeJiahua1Compliance = (TextView) bindings[31];
        this.tvHomeJiahua2Compliance = (TextView) bindings[35];
        this.tvHomeJiahua3Compliance = (TextView) bindings[39];
        this.tvHomeJiahuaName1 = (TextView) bindings[30];
        this.tvHomeJiahuaName2 = (TextView) bindings[34];
        this.tvHomeJiahuaName3 = (TextView) bindings[38];
        this.tvHomeJiahuaQadd = (TextView) bindings[42];
        this.tvHomeJiahuaQwc1 = (TextView) bindings[32];
        this.tvHomeJiahuaQwc2 = (TextView) bindings[36];
        this.tvHomeJiahuaQwc3 = (TextView) bindings[40];
        this.tvJianceYichang = (TextView) bindings[93];
        this.tvJianceZhengchang = (TextView) bindings[90];
        this.tvJianceZong = (TextView) bindings[88];
        this.tvJiazuYesno = (TextView) bindings[68];
        this.tvJibingYesno = (TextView) bindings[72];
        this.tvJiuzhenKeshi = (TextView) bindings[110];
        this.tvJiuzhenTime = (TextView) bindings[106];
        this.tvJiuzhenType = (TextView) bindings[108];
        this.tvLookDzbl = (TextView) bindings[102];
        this.tvLookReport = (TextView) bindings[84];
        this.tvQuchiyao = (TextView) bindings[26];
        this.tvQuheshui = (TextView) bindings[18];
        this.tvQuxiuxi = (TextView) bindings[22];
        this.tvQuyundong = (TextView) bindings[14];
        this.tvShoushuYesno = (TextView) bindings[70];
        this.tvSleeptime = (TextView) bindings[20];
        this.tvSleeptimeCompliance = (TextView) bindings[21];
        this.tvXinxiBirthday = (TextView) bindings[50];
        this.tvXinxiHeight = (TextView) bindings[52];
        this.tvXinxiWeight = (TextView) bindings[54];
        this.tvXinxiXuexing = (TextView) bindings[56];
        this.tvXinxiYaowu = (TextView) bindings[58];
        this.tvXiyanYesno = (TextView) bindings[74];
        this.tvYaopin = (TextView) bindings[24];
        this.tvYaopinCompliance = (TextView) bindings[25];
        this.tvYinjiuYesno = (TextView) bindings[78];
        this.tvYinshuiliang = (TextView) bindings[16];
        this.tvYinshuiliangCompliance = (TextView) bindings[17];
        this.tvYongyaoYesno = (TextView) bindings[76];
        this.viewLineBaike = (View) bindings[10];
        this.viewLineDzbl = (View) bindings[103];
        this.viewLineHistoryXinxi = (View) bindings[65];
        this.viewLineReport = (View) bindings[85];
        this.viewLineXinxi = (View) bindings[47];
        // Attaches this binding to root, so that DataBindingUtil.getBinding(root) can return it
        // later.
        this.setRootTag(root);
        
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        this.invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock shared with the other flag methods, then asks the
     * base class to schedule executeBindings. The flag is written before requestRebind, so the
     * scheduled pass already finds it set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    /**
     * Reports true while any dirty bit is set: 1 after construction or after invalidateAll, and 0
     * after executeBindings. The read happens under the lock because a plain long read in Java is
     * not guaranteed to be atomic or to see another thread's latest write.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            boolean pending;
            if(this.mDirtyFlags != 0) {
                pending = true;
            }
            else {
                pending = false;
            }

            return pending;
        }
    }

    /**
     * Returns true for every id and every value, including null, and stores nothing, because the
     * binding holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Always returns false. The super call registered zero observable local fields, so no field
     * change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the dirty flags in one synchronized step. No expressions are bound, so
     * nothing is written to the views, and the only effect is that hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Delegates to the four-argument overload with the default component. When attachToRoot is
     * true and root is non-null, the inflated views are added under root.
     */
    @NonNull
    public static ActivityHealthFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityHealthFilesBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates activity_health_files and builds the binding for it. When
     * root is null, attachToRoot has no effect and no parent supplies LayoutParams for the new
     * root.
     */
    @NonNull
    public static ActivityHealthFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHealthFilesBinding) DataBindingUtil.inflate(inflater, com.evvezo.client.R.layout.activity_health_files, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, using the default component.
     */
    @NonNull
    public static ActivityHealthFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityHealthFilesBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and without attaching, then passes the new root to bind, so the
     * tag check there runs on a freshly inflated view. With no parent, the root's layout_
     * attributes produce no LayoutParams.
     */
    @NonNull
    public static ActivityHealthFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return ActivityHealthFilesBinding.bind(inflater.inflate(com.evvezo.client.R.layout.activity_health_files, null, false), bindingComponent);
    }

    /**
     * Wraps a view that is already inflated, using the default component.
     */
    @NonNull
    public static ActivityHealthFilesBinding bind(@NonNull View view) {
        return ActivityHealthFilesBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the tagged root of activity_health_files. Any other view fails the tag
     * check and no binding is built.
     */
    @NonNull
    public static ActivityHealthFilesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal handles a null tag without throwing NullPointerException.
        // For example, an untagged view fails here with the message "view tag isn't correct on
        // view:null".
        if(!"layout/activity_health_files_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }

        // Each successful call builds a new binding and remaps the whole view tree.
        return new ActivityHealthFilesBinding(bindingComponent, view);
    }
}
