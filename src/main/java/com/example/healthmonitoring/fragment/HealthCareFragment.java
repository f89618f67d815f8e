/*
 * Shows the latest health readings for the family member chosen in the host activity, as blood
 * pressure, temperature, weight, blood sugar and blood lipid cards. When the view is set up,
 * LoadDate marks the bounds on each segmented bar and posts one request for that member. The
 * callback stores the parsed response in mResult. It then fills the cards from the detail list or
 * resets them all to the untested state. The five measure labels are shown only when member_id
 * equals FamilyMemberID. Tapping one routes to a measurement screen, using the device id looked up
 * in the stored response.
 */
package com.example.healthmonitoring.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.baseinstallation.BaseFragmentBingActivity;
import com.example.baseinstallation.gson.GsonHelper;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.DateUtil;
import com.example.baseinstallation.utils.GsonUtils;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.TipsToast;
import com.example.baseinstallation.utils.UIHelper;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.http.ReqeustUtis;
import com.example.baseinstallation.utils.router.RouterUtils;
import com.example.baseinstallation.views.SegmentedBar;
import com.example.healthmonitoring.R;
import com.example.healthmonitoring.activity.HealthMonitoringActivity;
import com.example.healthmonitoring.bean.RequestHealthCcareSuccess;
import com.example.healthmonitoring.databinding.FragmentHealthcareBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The views used throughout are reached through mViewBinding, which is inherited from the base
 * class.
 */
public class HealthCareFragment extends BaseFragmentBingActivity<FragmentHealthcareBinding> {

    /**
     * Cast in LoadDate. It supplies FamilyMemberID, the member whose data is requested, and
     * member_id. When the two are equal the measure labels are shown; otherwise they are hidden.
     */
    private HealthMonitoringActivity healthMonitoringActivity;
    /**
     * Parsed response of the last successful call, of which only element 0 is read. It stays null
     * until a response arrives, and a later failed request leaves it unchanged.
     */
    private List<RequestHealthCcareSuccess> mResult;

    @Override
    protected int setViewId() {
        return R.layout.fragment_healthcare;
    }

    @Override
    protected void initView(View view) {
        // All setup, listener registration and the network request happen here, so each call to
        // initView issues a fresh request.
        LoadDate();
    }

    /**
     * Must run while attached to a HealthMonitoringActivity, because the cast throws
     * ClassCastException otherwise. Without a network connection only a toast is shown, and the
     * cards keep whatever they showed before.
     */
    public void LoadDate(){
        healthMonitoringActivity= (HealthMonitoringActivity) getActivity();
        // The fragment is the listener for the five measure labels, and the id checks in initEvent
        // handle their clicks.
        mViewBinding.tvBloodpress.setOnClickListener(this);
        mViewBinding.tvTemple.setOnClickListener(this);
        mViewBinding.tvBloodfat.setOnClickListener(this);
        mViewBinding.tvHeight.setOnClickListener(this);
        mViewBinding.tvBloodsugur.setOnClickListener(this);

        //收缩压设置正常值区间
        mViewBinding.segmentedBarSdp.SetParagraphing(new ArrayList<String>(){{
            // Double-brace initialization builds each list as an anonymous ArrayList subclass.
            // These bounds only place the marks on the bar; the status text and colour are later
            // computed from the min and max values carried by each response entry.
            add("90");add("139");
        }});

        mViewBinding.segmentedBarDbp.SetParagraphing(new ArrayList<String>(){{
            add("60");add("89");
        }});
        mViewBinding.segmentedBarPr.SetParagraphing(new ArrayList<String>(){{
            add("60");add("100");
        }});

        //餐前设置餐前正常值区间
        mViewBinding.segmentedBarBloodsugarBefor.SetParagraphing(new ArrayList<String>(){{
            add("3.9");add("6.1");
        }});
        //餐后设置餐后正常值区间
        mViewBinding.segmentedBarBloodsugarAfter.SetParagraphing(new ArrayList<String>(){{
            add("3.9");add("7.8");
        }});

        //随机设置随机值正常值区间
        mViewBinding.segmentedBarBloodsugarRomdem.SetParagraphing(new ArrayList<String>(){{
            add("3.9");add("11.0");
        }});

        //血脂总胆固醇
        mViewBinding.segmentedBarBloodfatChole.SetParagraphing(new ArrayList<String>(){{
            // This bar gets a single bound, unlike the two-value lists above; the triglyceride and
            // LDL bars below do the same.
            add("5.20");
        }});
        //血脂甘油三酯
        mViewBinding.segmentedBarBloodfatTrig.SetParagraphing(new ArrayList<String>(){{
            add("1.70");
        }});
        //高密度脂蛋白
        mViewBinding.segmentedBarBloodfatHdl.SetParagraphing(new ArrayList<String>(){{
            add("0.7");add("2.0");
        }});
        //低密度脂蛋白
        mViewBinding.segmentedBarBloodfatLdl.SetParagraphing(new ArrayList<String>(){{
            add("3.4");
        }});


        if (HttpUtils.isNetWorkConnected(getContext())){
            // The loading dialog is opened before the request, and each callback path below hides
            // it again.
            UIHelper.showDialogForLoading(getActivity(), "加载中...", true);
            JsonBuilder jsonParent = JsonBuilder.create();
            // The same member id goes in as the MemberID parameter and, as a string, as the data
            // argument to getParameterGson.
            jsonParent.addParam("MemberID", healthMonitoringActivity.FamilyMemberID);
            String data = healthMonitoringActivity.FamilyMemberID+"";
            String params = GsonUtils.getParameterGson(getActivity(),jsonParent, data);
            // The request is identified by the string "815". Whichever callback ReqeustUtis
            // invokes ends by hiding the dialog.
            ReqeustUtis.getReqeustUtis().HttpReqeust(getActivity(), params, "815", new BaseCallBack() {
                @Override
                public void success(Object result) {
                    // The field is overwritten before the status is checked, so even a non-200
                    // response replaces earlier data. That in turn affects what GotoMeaure reads
                    // later.
                    mResult = GsonHelper.jsonToBean(result.toString(), RequestHealthCcareSuccess.class);
                    // On any status other than 200 the screen is not touched; only the dialog is
                    // closed.
                    if (mResult.get(0).getBasis().getStatus()==200) {
                        // A null or empty detail list sends every card back to the untested state,
                        // whatever it showed before.
                        if (mResult.get(0).getResult().getPhysicalDetailList()==null||mResult.get(0).getResult().getPhysicalDetailList().size()<=0){
                            if (healthMonitoringActivity.member_id==healthMonitoringActivity.FamilyMemberID){
                                setEmtye(true);
                            }else {
                                setEmtye(false);
                            }
                            //主账号和子账号分开处理的
                        }else {
                            // Readings are filled in first. The measure labels are then set from
                            // the home inspection list, and only the viewer's own account gets
                            // them.
                            setUi(mResult.get(0).getResult().getPhysicalDetailList());
                            setStatu(mResult.get(0).getResult().getHomeInspectionList(),healthMonitoringActivity.member_id==healthMonitoringActivity.FamilyMemberID);
                        }
                    }
                    UIHelper.hideDialogForLoading();
                }

                @Override
                public void failed(Object result) {
                    // The error toast appears only when nothing has ever been parsed. A failed
                    // reload after an earlier success therefore stays silent and keeps the old
                    // readings.
                    if (mResult==null||mResult.size()==0){
                        TipsToast.gank(getActivity(),getResources().getString(R.string.server_err));
                    }
                    UIHelper.hideDialogForLoading();
                }

                @Override
                public void onFinisheds(int code) {
                    // The timeout message is shown only when the callback reports code 30000 and
                    // no response has been stored yet.
                    if (mResult==null&&code==30000){
                        TipsToast.gank(getActivity(),getResources().getString(R.string.server_overtime));
                    }
                    UIHelper.hideDialogForLoading();
                }
            });
        }else {  TipsToast.gank(getActivity(),getResources().getString(R.string.network_err)); }

    }
    /**
     * Puts every card into the untested state: bars at position 0, grey, showing 未检测, with
     * last-time texts and the weight number cleared. _ok decides whether the five measure labels
     * show 去测量 (true) or are hidden (false).
     */
    public void setEmtye(boolean _ok){
        // 血压
        setStatuText(mViewBinding.tvBloodpress,0,_ok);
        // 体温
        setStatuText(mViewBinding.tvTemple,0,_ok);
        // 体重
        setStatuText(mViewBinding.tvHeight,0,_ok);
        // 血糖
        setStatuText(mViewBinding.tvBloodsugur,0,_ok);
        //血脂
        setStatuText(mViewBinding.tvBloodfat,0,_ok);
      // 血压
        SetsegmentedBar(0,mViewBinding.segmentedBarSdp,mViewBinding.tvBloodpressLastTime,null);
        // The three blood pressure bars share one last-time label, so the call that runs last
        // decides its text; with a null bean each call clears it.
        SetsegmentedBar(0,mViewBinding.segmentedBarDbp,mViewBinding.tvBloodpressLastTime,null);
        SetsegmentedBar(0,mViewBinding.segmentedBarPr,mViewBinding.tvBloodpressLastTime,null);
        // 体温
        mViewBinding.templeColorbar.setCurValues(0);
        mViewBinding.tvTempleLastTime.setText("");
        mViewBinding.tvTempleStatu.setText("未检测");
        mViewBinding.tvTempleStatu.setTextColor(getResources().getColor(R.color.color_val_b3bbc4));
        mViewBinding.templeColorbar.setCurrent_value_color(getResources().getColor(R.color.color_val_b3bbc4));
        //血糖
        SetsegmentedBar(0,mViewBinding.segmentedBarBloodsugarBefor,mViewBinding.tvBloodsugurLastTime,null);
        SetsegmentedBar(0,mViewBinding.segmentedBarBloodsugarAfter,mViewBinding.tvBloodsugurLastTime,null);
        SetsegmentedBar(0,mViewBinding.segmentedBarBloodsugarRomdem,mViewBinding.tvBloodsugurLastTime,null);
        //血脂
        SetsegmentedBar(0,mViewBinding.segmentedBarBloodfatChole,mViewBinding.tvBloodfatLastTime,null);
        SetsegmentedBar(0,mViewBinding.segmentedBarBloodfatHdl,mViewBinding.tvBloodfatLastTime,null);
        SetsegmentedBar(0,mViewBinding.segmentedBarBloodfatLdl,mViewBinding.tvBloodfatLastTime,null);
        SetsegmentedBar(0,mViewBinding.segmentedBarBloodfatTrig,mViewBinding.tvBloodfatLastTime,null);
       //体重
        mViewBinding.tvWeightNumber.setText("");
        mViewBinding.tvWeightLastTime.setText("");
        mViewBinding.tvWeightStatu.setText("未检测");
        mViewBinding.tvWeightStatu.setTextColor(getResources().getColor(R.color.color_val_b3bbc4));

    }
    /**
     * When bol is true, each entry whose name equals one of the five item names turns the matching
     * label visible with 去测量. Labels with no matching entry keep their earlier state. When bol is
     * false, all five labels are hidden regardless of the list.
     */
    private void setStatu(List<RequestHealthCcareSuccess.ResultBean.HomeInspectionListBean> homeInspectionList, boolean bol ) {
        if (bol){
            // A null homeInspectionList changes nothing, and each entry's name must be non-null.
            for (int i=0;homeInspectionList!=null&&i<homeInspectionList.size();i++){
                if (homeInspectionList.get(i).getPhysicalItemName().equals("血压")){
                    setStatuText(mViewBinding.tvBloodpress,homeInspectionList.get(i).getIsBind(),bol);
                }
                if (homeInspectionList.get(i).getPhysicalItemName().equals("体温")){
                    setStatuText(mViewBinding.tvTemple,homeInspectionList.get(i).getIsBind(),bol);
                }
                if (homeInspectionList.get(i).getPhysicalItemName().equals("体重")){
                    setStatuText(mViewBinding.tvHeight,homeInspectionList.get(i).getIsBind(),bol);
                }
                if (homeInspectionList.get(i).getPhysicalItemName().equals("血糖")){
                    setStatuText(mViewBinding.tvBloodsugur,homeInspectionList.get(i).getIsBind(),bol);
                }
                if (homeInspectionList.get(i).getPhysicalItemName().equals("血脂")){
                    setStatuText(mViewBinding.tvBloodfat,homeInspectionList.get(i).getIsBind(),bol);
                }
            }
        }else {
            mViewBinding.tvBloodpress.setVisibility(View.GONE);
            mViewBinding.tvTemple.setVisibility(View.GONE);
            mViewBinding.tvHeight.setVisibility(View.GONE);
            mViewBinding.tvBloodsugur.setVisibility(View.GONE);
            mViewBinding.tvBloodfat.setVisibility(View.GONE);
        }
    }
    /**
     * The outcome depends only on bol: the label is made visible with 去测量 when it is true, and
     * gone when it is false.
     */
    private void setStatuText(TextView tv,int id,boolean bol){
        if (bol){
            tv.setVisibility(View.VISIBLE);
            tv.setText("去测量");
        }else {
            tv.setVisibility(View.GONE);
        }

    }

    /**
     * Walks the list once and sends each entry, by its identifier string, to a bar or card.
     * Unknown identifiers are ignored, and a repeated identifier lets the later entry overwrite
     * the earlier one. Cards with no entry keep their previous content, and each identifier must
     * be non-null because equals is called on it. Only the three blood pressure identifiers use
     * mode 1; all others use mode 0.
     */
    private void setUi(List<RequestHealthCcareSuccess.ResultBean.PhysicalDetailListBean> physicalDetailList) {
        float progress = 0;
        for (int i=0;i<physicalDetailList.size();i++){
            if (physicalDetailList.get(i).getPhysicalItemIdentifier().equals("BP_002")){
                SetsegmentedBar(1,mViewBinding.segmentedBarSdp,mViewBinding.tvBloodpressLastTime,physicalDetailList.get(i));
            }
            if (physicalDetailList.get(i).getPhysicalItemIdentifier().equals("BP_001")){
                SetsegmentedBar(1,mViewBinding.segmentedBarDbp,mViewBinding.tvBloodpressLastTime,physicalDetailList.get(i));
            }
            if (physicalDetailList.get(i).getPhysicalItemIdentifier().equals("RHR")){
                SetsegmentedBar(1,mViewBinding.segmentedBarPr,mViewBinding.tvBloodpressLastTime,physicalDetailList.get(i));
            }
            if (physicalDetailList.get(i).getPhysicalItemIdentifier().equals("TC")){
                // The temperature value must parse as a float. As in SetsegmentedBar, an empty
                // value is replaced by 0 here.
                progress=Float.parseFloat(TextUtils.isEmpty(physicalDetailList.get(i).getTypeParameter())?"0":physicalDetailList.get(i).getTypeParameter());
                mViewBinding.templeColorbar.setCurValues(progress);
                mViewBinding.tvTempleLastTime.setText("上次测量："+ DateUtil.longToString(physicalDetailList.get(i).getTestTime(),"yyyy-MM-dd  HH:mm"));
                // The comparisons are strict, so a value equal to a limit counts as 正常. For
                // example, with minValue 36 and maxValue 37, a value of 37 is 正常 and 37.5 is 偏高.
                if (progress>physicalDetailList.get(i).getMaxValue()){
                    mViewBinding.tvTempleStatu.setText("偏高");
                    mViewBinding.tvTempleStatu.setTextColor(getResources().getColor(R.color.color_val_ff4564));
                    mViewBinding.templeColorbar.setCurrent_value_color(getResources().getColor(R.color.color_val_ff4564));
                }else if (progress<physicalDetailList.get(i).getMinValue()){
                    mViewBinding.tvTempleStatu.setText("偏低");
                    mViewBinding.tvTempleStatu.setTextColor(getResources().getColor(R.color.color_val_FFD36D));
                    mViewBinding.templeColorbar.setCurrent_value_color(getResources().getColor(R.color.color_val_FFD36D));
                }else {
                    mViewBinding.tvTempleStatu.setText("正常");
                    mViewBinding.tvTempleStatu.setTextColor(getResources().getColor(R.color.color_val_07DD8F));
                    mViewBinding.templeColorbar.setCurrent_value_color(getResources().getColor(R.color.color_val_07DD8F));
                }
            }
            if (physicalDetailList.get(i).getPhysicalItemIdentifier().equals("BG_002")){
                SetsegmentedBar(0,mViewBinding.segmentedBarBloodsugarBefor,mViewBinding.tvBloodsugurLastTime,physicalDetailList.get(i));
            }
            if (physicalDetailList.get(i).getPhysicalItemIdentifier().equals("BG_001")){
                SetsegmentedBar(0,mViewBinding.segmentedBarBloodsugarAfter,mViewBinding.tvBloodsugurLastTime,physicalDetailList.get(i));
            }
            if (physicalDetailList.get(i).getPhysicalItemIdentifier().equals("BG_003")){
                SetsegmentedBar(0,mViewBinding.segmentedBarBloodsugarRomdem,mViewBinding.tvBloodsugurLastTime,physicalDetailList.get(i));
            }
            // Two identifiers feed the cholesterol bar; if both are present, the one later in the
            // list wins.
            if (physicalDetailList.get(i).getPhysicalItemIdentifier().equals("BF_004")||physicalDetailList.get(i).getPhysicalItemIdentifier().equals("CHOL")){
                SetsegmentedBar(0,mViewBinding.segmentedBarBloodfatChole,mViewBinding.tvBloodfatLastTime,physicalDetailList.get(i));
            }
            if (physicalDetailList.get(i).getPhysicalItemIdentifier().equals("BF_002")){
                SetsegmentedBar(0,mViewBinding.segmentedBarBloodfatHdl,mViewBinding.tvBloodfatLastTime,physicalDetailList.get(i));
            }
            if (physicalDetailList.get(i).getPhysicalItemIdentifier().equals("BF_001")){
                SetsegmentedBar(0,mViewBinding.segmentedBarBloodfatLdl,mViewBinding.tvBloodfatLastTime,physicalDetailList.get(i));
            }
            if (physicalDetailList.get(i).getPhysicalItemIdentifier().equals("BF_003")){
                SetsegmentedBar(0,mViewBinding.segmentedBarBloodfatTrig,mViewBinding.tvBloodfatLastTime,physicalDetailList.get(i));
            }
            // Weight shows the raw value string without parsing it, and its status text is cleared
            // rather than classified.
            if (physicalDetailList.get(i).getPhysicalItemIdentifier().equals("WG")){
               mViewBinding.tvWeightNumber.setText(physicalDetailList.get(i).getTypeParameter());
                mViewBinding.tvWeightStatu.setText("");
               mViewBinding.tvWeightLastTime.setText("上次测量："+DateUtil.longToString(physicalDetailList.get(i).getTestTime(),"yyyy-MM-dd  HH:mm"));
            }
        }

    }
    /**
     * A null bean resets the bar to position 0, grey and 未检测, and clears textView. Otherwise the
     * value string (empty treated as 0, and required to parse as a double) sets the bar position,
     * and textView shows the test time. Mode 1 checks the parameter name before the numbers; any
     * other mode compares only against the bean's min and max.
     */
    private void SetsegmentedBar(int modle, SegmentedBar segmentedBar, TextView textView, RequestHealthCcareSuccess.ResultBean.PhysicalDetailListBean physicalDetailListBean){
        float rand;
        if (physicalDetailListBean!=null){
            double s = Double.parseDouble(TextUtils.isEmpty(physicalDetailListBean.getTypeParameter())?"0":physicalDetailListBean.getTypeParameter());
            rand=(float)s;
            segmentedBar.SetPosition(rand);
            textView.setText("上次测量："+DateUtil.longToString(physicalDetailListBean.getTestTime(),"yyyy-MM-dd  HH:mm"));
            // In mode 1 the name decides when it contains 低, 正常 or 高. For example, a name
            // containing 高 shows 偏高 even if the value is below maxValue. A name with none of the
            // three falls back to the numeric limits.
            if (modle==1){
                // Order matters: a name containing both 低 and 高 is shown as 偏低, because 低 is
                // tested first.
                if (physicalDetailListBean.getParameterName().contains("低")){
                    segmentedBar.setBar_stateText("偏低");
                    segmentedBar.setProgressColor(getResources().getColor(R.color.color_val_FFD36D));
                }else if (physicalDetailListBean.getParameterName().contains("正常")){
                    segmentedBar.setBar_stateText("正常");
                    segmentedBar.setProgressColor(getResources().getColor(R.color.color_val_07DD8F));
                } else if (physicalDetailListBean.getParameterName().contains("高")) {
                    segmentedBar.setBar_stateText("偏高");
                    segmentedBar.setProgressColor(getResources().getColor(R.color.color_val_ff4564));
                }else if(s>physicalDetailListBean.getMaxValue()){
                    segmentedBar.setBar_stateText("偏高");
                    segmentedBar.setProgressColor(getResources().getColor(R.color.color_val_ff4564));
                }else if(s<physicalDetailListBean.getMinValue()){
                    segmentedBar.setBar_stateText("偏低");
                    segmentedBar.setProgressColor(getResources().getColor(R.color.color_val_FFD36D));
                }else {
                    segmentedBar.setBar_stateText("正常");
                    segmentedBar.setProgressColor(getResources().getColor(R.color.color_val_07DD8F));
                }
            } else {
                // The bounds are exclusive. For example, with maxValue 6.1, a value of 6.1 is 正常
                // while 6.2 is 偏高.
                if (s>physicalDetailListBean.getMaxValue()){
                    segmentedBar.setBar_stateText("偏高");
                    segmentedBar.setProgressColor(getResources().getColor(R.color.color_val_ff4564));
                }else if(s<physicalDetailListBean.getMinValue()){
                    segmentedBar.setBar_stateText("偏低");
                    segmentedBar.setProgressColor(getResources().getColor(R.color.color_val_FFD36D));
                }else {
                    segmentedBar.setBar_stateText("正常");
                    segmentedBar.setProgressColor(getResources().getColor(R.color.color_val_07DD8F));
                }
            }
        }else {
            rand=0;
            segmentedBar.SetPosition(rand);
            textView.setText("");
            segmentedBar.setBar_stateText("未检测");
            segmentedBar.setProgressColor(getResources().getColor(R.color.color_val_b3bbc4));
        }


    }

    @Override
    protected void initEvent(View view) {
        super.initEvent(view);
        // The five ids map to the item names used in the home inspection list, which GotoMeaure
        // matches against to find a device.
        int viewid=view.getId();
        if (viewid==R.id.tv_bloodpress){
            GotoMeaure("血压");
        }
        if (viewid==R.id.tv_temple){
            GotoMeaure("体温");
        }
        if (viewid==R.id.tv_height){
            GotoMeaure("体重");
        }
        if (viewid==R.id.tv_bloodsugur){
            GotoMeaure("血糖");
        }
        if (viewid==R.id.tv_bloodfat){
            GotoMeaure("血脂");
        }
    }
    /**
     * Does nothing until a response has been stored, or when its home inspection list is null or
     * empty. The device id comes from the last entry whose name equals Type. If nothing matches,
     * it stays 0 and the route is still opened. For example, Type 血糖 with a matching entry of
     * device id 7 opens MeasureEquipmentOperationActivity?device_id=7&name=血糖.
     */
    private void GotoMeaure(String Type){
        if (mResult!=null){
            List<RequestHealthCcareSuccess.ResultBean.HomeInspectionListBean> homeInspectionList = mResult.get(0).getResult().getHomeInspectionList();
            if (homeInspectionList!=null&&homeInspectionList.size()!=0){
                int deviceID=0;
                for (int i=0;i<homeInspectionList.size();i++){
                    if (Type.equals(homeInspectionList.get(i).getPhysicalItemName())){
                        deviceID=homeInspectionList.get(i).getDeviceID();
                    }
                }
                // The name parameter carries the item name exactly as passed in Type, concatenated
                // into the route string.
                RouterUtils.getRouterUtils().StartActivity(getActivity(),"MeasureEquipmentOperationActivity?device_id="+deviceID+"&name="+Type);

            }

        }
    }
}
