/*
 * Renders a health dashboard screen: it wires click handlers, fetches one summary record for the
 * current member, and fills cards for steps, water intake, work and rest time, temperature,
 * weight, blood pressure, blood sugar and blood lipids. The parsed response is kept in mResult.
 * Both paths read it: the rendering path (setSport, then setUi or setEmtye) and the click path
 * (GotoMeaure), so measurement shortcuts do nothing until a successful response has arrived. setUi
 * sorts the physical items into groups by identifier and calls setBloodPressStatu once per cell to
 * set its number, unit, status label and colours. Other taps open web pages or routed screens by
 * name.
 */
package com.evvezo.client.fragment;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.BaseFragmentBingActivity;
import com.example.baseinstallation.activity.BaseWebActivity;
import com.example.baseinstallation.gson.GsonHelper;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.DateUtil;
import com.example.baseinstallation.utils.GsonUtils;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.PermissionUtils;
import com.example.baseinstallation.utils.SharedPreferencesUtil;
import com.example.baseinstallation.utils.TipsToast;
import com.example.baseinstallation.utils.UIHelper;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.http.ReqeustUtis;
import com.example.baseinstallation.utils.router.RouterUtils;
import com.evvezo.client.R;
import com.evvezo.client.activity.MainActivity;
import com.evvezo.client.bean.RequestHealthEplusSuccess;
import com.evvezo.client.databinding.FragmentHealthEplusNewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The generic parameter is the data-binding class for fragment_health_eplus_new; mViewBinding,
 * used everywhere below, comes from the base class and holds the views of that layout.
 */
public class HealthEplusFragment extends BaseFragmentBingActivity<FragmentHealthEplusNewBinding> {

    /**
     * Host activity, cast and cached again on every loadData call; its member_id is the only value
     * sent to the server.
     */
    private MainActivity mainActivity;
    /**
     * Token read once in initView and appended to the web page queries in initEvent, so a token
     * saved later is not seen until initView runs again.
     */
    private String token;
    /**
     * Parsed server response. It is null until the first successful callback and is only ever
     * replaced, never cleared. failed and onFinisheds use that to tell a first load from a later
     * one, and GotoMeaure reads device ids from its first element.
     */
    private List<RequestHealthEplusSuccess> mResult;
    /**
     * Typeface created from the IMPACT.TTF asset and applied to every numeric reading view in
     * initView.
     */
    private Typeface fromAsset;

    @Override
    protected int setViewId() {
        return R.layout.fragment_health_eplus_new;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView(View view) {

        // Concatenating with an empty string turns whatever getData returns into a String before
        // it is stored.
        token = "" + SharedPreferencesUtil.getData(getActivity(), "Token", "");
        // The title bar shows only the title; both side buttons are hidden.
        mViewBinding.titleBar.hideLeft();
        mViewBinding.titleBar.hideRight();
        mViewBinding.titleBar.setTitle("健康e加");

        // The fragment itself is registered as listener for each card, button and empty
        // placeholder; the ids are dispatched in initEvent.
        mViewBinding.tvBloodpress.setOnClickListener(this);
        mViewBinding.tvTemple.setOnClickListener(this);
        mViewBinding.tvBloodfat.setOnClickListener(this);
        mViewBinding.tvHeight.setOnClickListener(this);
        mViewBinding.tvGoSport.setOnClickListener(this);
        mViewBinding.tvGoDrink.setOnClickListener(this);
        mViewBinding.tvGoXiuxi.setOnClickListener(this);
        mViewBinding.tvBloodpressEmty.setOnClickListener(this);
        mViewBinding.tvBloodSugarEmty.setOnClickListener(this);
        mViewBinding.tvBloodFatEmty.setOnClickListener(this);
        mViewBinding.tvBloodSugarBefe.setOnClickListener(this);
        mViewBinding.tvBloodSugarAfte.setOnClickListener(this);
        mViewBinding.tvBloodSugarRodom.setOnClickListener(this);
        // loadData shows the loading dialog and issues the request; the typeface setup below does
        // not depend on the response.
        loadData();

        fromAsset = Typeface.createFromAsset(getActivity().getAssets(), "IMPACT.TTF");
        // Every reading view that shows a number gets the same typeface, so a new numeric view
        // added to the layout needs its own line here.
        if (fromAsset != null) {
            setTextTypeface(mViewBinding.tvDrinkNumber, fromAsset);
            setTextTypeface(mViewBinding.tvSportNumber, fromAsset);
            setTextTypeface(mViewBinding.tvEjiaRelaxNumber, fromAsset);
            setTextTypeface(mViewBinding.tvEjiaWorkingNumber, fromAsset);
            setTextTypeface(mViewBinding.tvTemperature, fromAsset);
            setTextTypeface(mViewBinding.tvWeightNumber, fromAsset);
            setTextTypeface(mViewBinding.tvBloodpressSbpNumber, fromAsset);
            setTextTypeface(mViewBinding.tvBloodpressDbpNumber, fromAsset);
            setTextTypeface(mViewBinding.tvBloodpressPrNumber, fromAsset);
            setTextTypeface(mViewBinding.tvBloodSugarBefeNumber, fromAsset);
            setTextTypeface(mViewBinding.tvBloodSugarAfteNumber, fromAsset);
            setTextTypeface(mViewBinding.tvBloodSugarRodomNumber, fromAsset);
            setTextTypeface(mViewBinding.tvBloodfatChoNumber, fromAsset);
            setTextTypeface(mViewBinding.tvBloodfatTriNumber, fromAsset);
            setTextTypeface(mViewBinding.tvBloodfatHdlNumber, fromAsset);
            setTextTypeface(mViewBinding.tvBloodfatLdlNumber, fromAsset);
        }
    }

    /**
     * Thin wrapper applying the typeface to any TextView; the parameter name does not restrict it
     * to the drink count.
     */
    private void setTextTypeface(TextView tvDrinkNumber, Typeface fromAsset) {
        tvDrinkNumber.setTypeface(fromAsset);
    }

    @Override
    public void loadData() {
        // The host activity is assumed to be MainActivity; member_id on it supplies both the
        // request parameter and the sign text.
        mainActivity = (MainActivity) getActivity();
        // Without a network connection no dialog is shown and no request is made; only the
        // network_err toast appears.
        if (HttpUtils.isNetWorkConnected(getContext())) {
            UIHelper.showDialogForLoading(getActivity(), "加载中...", true);
            // The request body holds one parameter, MemberID. The same id, turned into text, is
            // passed as the sign to GsonUtils, which builds the final JSON payload.
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.addParam("MemberID", mainActivity.member_id);
            String sign = "" + mainActivity.member_id;
            String json = GsonUtils.getParameterGson(getActivity(), jsonBuilder, sign);
            // Sends the payload under request code "327". Each of the three callbacks ends by
            // hiding the loading dialog, so whichever one fires closes it.
            ReqeustUtis.getReqeustUtis().HttpReqeust(getActivity(), json, "327", new BaseCallBack() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void success(Object data) {
                    // jsonToBean yields a list, and only element 0 is read. Assigning it here also
                    // makes the result available to GotoMeaure for later taps.
                    mResult = GsonHelper.jsonToBean(data.toString(), RequestHealthEplusSuccess.class);
                    // Rendering happens only when the basis status is 200; any other status leaves
                    // every view as it was and just closes the dialog.
                    if (mResult.get(0).getBasis().getStatus() == 200) {
                        //运动数据
                        setSport(mResult.get(0).getResult().getBasicInfo());

                        // 测量数据
                        if (mResult.get(0).getResult().getPhysicalList() != null && mResult.get(0).getResult().getPhysicalList().size() > 0) {
                            // A non-empty physical list is split into cards by setUi; a null or
                            // empty list switches every measurement card to its placeholder
                            // through setEmtye.
                            setUi(mResult.get(0).getResult().getPhysicalList());
                        } else {
                            setEmtye();
                        }
                    }
                    UIHelper.hideDialogForLoading();
                }

                @Override
                public void failed(Object data) {
                    // The server_err toast appears only if nothing has been loaded yet. After an
                    // earlier success a failed refresh stays silent and the old values remain on
                    // screen.
                    if (mResult == null || mResult.size() == 0)
                        TipsToast.gank(getActivity(), getResources().getString(R.string.server_err));
                    UIHelper.hideDialogForLoading();
                }

                @Override
                public void onFinisheds(int flg) {
                    // The server_overtime toast needs both conditions: the flag must equal 30000
                    // and no response may have been parsed so far.
                    if (mResult == null && flg == 30000) {
                        TipsToast.gank(getActivity(), getResources().getString(R.string.server_overtime));
                    }
                    UIHelper.hideDialogForLoading();
                }
            });
        } else {
            TipsToast.gank(getActivity(), getResources().getString(R.string.network_err));
        }
    }

    @Override
    protected void initEvent(View view) {
        super.initEvent(view);
        // Each case maps one or more view ids to an action. Measurement cards pass a type name to
        // GotoMeaure, and that name must match the item names in the server's home inspection
        // list.
        switch (view.getId()) {
            case R.id.tv_height:
                GotoMeaure("体重");
                break;
            // The filled card and its empty placeholder open the same measurement screen, so the
            // user can measure whether or not data exists.
            case R.id.tv_bloodpress_emty:
            case R.id.tv_bloodpress:
                GotoMeaure("血压");
                break;
            case R.id.tv_blood_fat_emty:
            case R.id.tv_bloodfat:
                GotoMeaure("血脂");
                break;
            case R.id.tv_temple:
                GotoMeaure("体温");
                break;
            // All five blood sugar ids, including the before, after and random cells, open the
            // same measurement type.
            case R.id.tv_bloodsugur:
            case R.id.tv_blood_sugar_emty:
            case R.id.tv_blood_sugar_befe:
            case R.id.tv_blood_sugar_afte:
            case R.id.tv_blood_sugar_rodom:
                GotoMeaure("血糖");

                break;
            case R.id.tv_go_drink:
                // Opens an in-app web page whose query carries the stored token and OSType=3. The
                // address is passed to BaseWebActivity under the "web_url" extra key.
                Intent intent = new Intent(getActivity(), BaseWebActivity.class);
                String web_url = "https://api.health-app.example/Appcomm/MemWater?Token=" + token + "&OSType=3";
                intent.putExtra("web_url", web_url);
                startActivity(intent);
                break;
            case R.id.tv_go_xiuxi:
                // Same pattern as the drink page with a different path; the extra key must stay
                // "web_url" for BaseWebActivity.
                Intent intent1 = new Intent(getActivity(), BaseWebActivity.class);
                String web_url1 = "https://api.health-app.example/Appcomm/MemBreak?Token=" + token + "&OSType=3";
                intent1.putExtra("web_url", web_url1);
                startActivity(intent1);
                break;
            case R.id.tv_go_sport:
                // Runtime location permission exists only from API 23 on, so older devices go
                // straight to the sports screen.
                if (Build.VERSION.SDK_INT >= 23) {
                    boolean isAllGranted = PermissionUtils.checkLocationPermission(getContext());
                    if (!isAllGranted) {
                        // When permission is missing the sports screen is not opened. The user has
                        // to tap again after granting it.
                        PermissionUtils.requestLocationPerm(getContext());
                    } else {
                        // The sports screen is reached through the router by the name
                        // "SportsActivity", not by a direct Intent.
                        RouterUtils.getRouterUtils().StartActivity(getActivity(), "SportsActivity");
                    }
                } else {
                    RouterUtils.getRouterUtils().StartActivity(getActivity(), "SportsActivity");
                }
                break;
        }
    }

    /**
     * Opens the measurement screen for one type name. It does nothing until a response with a
     * non-null result exists, and also returns early when that result has no home inspection
     * entries.
     */
    private void GotoMeaure(String Type) {
        if (mResult != null && mResult.size() > 0 && mResult.get(0).getResult() != null) {
            List<RequestHealthEplusSuccess.ResultBean.HomeInspectionListBean> homeInspectionList = mResult.get(0).getResult().getHomeInspectionList();
            if (homeInspectionList == null || homeInspectionList.size() == 0)
                return;
            // Stays 0 when no entry carries the requested name, and the screen is then opened with
            // device_id=0.
            int deviceID = 0;
            // The whole list is scanned without breaking, so the last matching entry wins. For
            // example, two entries named 血压 with device ids 5 and 9 give 9.
            for (int i = 0; i < homeInspectionList.size(); i++) {
                if (Type.equals(homeInspectionList.get(i).getPhysicalItemName())) {
                    deviceID = homeInspectionList.get(i).getDeviceID();
                }
            }
            // The router receives a query string, for example
            // "MeasureEquipmentOperationActivity?device_id=9&name=血压"; the name goes in as the raw
            // type text.
            RouterUtils.getRouterUtils().StartActivity(getActivity(), "MeasureEquipmentOperationActivity?device_id=" + deviceID + "&name=" + Type);
        }
    }


    /**
     * Switches temperature, weight and the three grids to their placeholders. Old texts are not
     * cleared, only hidden, so a later setUi call must set visibility back.
     */
    public void setEmtye() {
        mViewBinding.tvTemperature.setVisibility(View.GONE);
        mViewBinding.tvTemperatureEmty.setVisibility(View.VISIBLE);
        mViewBinding.tvWeightEmty.setVisibility(View.VISIBLE);
        mViewBinding.tvWeightNumber.setVisibility(View.GONE);
        mViewBinding.gridBloodpress.setVisibility(View.GONE);
        mViewBinding.gridBloodpressEmty.setVisibility(View.VISIBLE);
        mViewBinding.gridBloodSugar.setVisibility(View.GONE);
        mViewBinding.gridBloodSugarEmty.setVisibility(View.VISIBLE);
        mViewBinding.gridBloodfat.setVisibility(View.GONE);
        mViewBinding.gridBloodFatEmty.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the steps, water and work/rest cards from the basic info. A null basicInfo leaves
     * those views untouched.
     */
    private void setSport(RequestHealthEplusSuccess.ResultBean.BasicInfoBean basicInfo) {
        if (basicInfo != null) {
            // Appending an empty string converts the numeric count to text for setText.
            mViewBinding.tvSportNumber.setText(basicInfo.getStepCount() + "");
            // Both times are formatted to the day and compared as strings. A step time from today
            // shows 今天; one from yesterday at 21:30 shows the full date with 21:30.
            if (DateUtil.longToString(basicInfo.getStepLastTime(), "yyyy/MM/dd").equals(DateUtil.longToString(System.currentTimeMillis(), "yyyy/MM/dd"))) {
                mViewBinding.tvSportTime.setText("今天");
            } else {
                mViewBinding.tvSportTime.setText(DateUtil.longToString(basicInfo.getStepLastTime(), "yyyy/MM/dd HH:mm"));
            }
            mViewBinding.tvDrinkNumber.setText(basicInfo.getDrinkWater() + "");
            // Same day test as for steps, applied to the last water record time.
            if (DateUtil.longToString(basicInfo.getDrinkWaterLastTime(), "yyyy/MM/dd").equals(DateUtil.longToString(System.currentTimeMillis(), "yyyy/MM/dd"))) {
                mViewBinding.tvDrinkTime.setText("今天");
            } else {
                mViewBinding.tvDrinkTime.setText(DateUtil.longToString(basicInfo.getDrinkWaterLastTime(), "yyyy/MM/dd HH:mm"));
            }
            // Work and rest durations are turned into display text by DateUtil.getHour. Both cards
            // share one last time value, tested the same way below.
            mViewBinding.tvEjiaWorkingNumber.setText(DateUtil.getHour(basicInfo.getWorkTime()));
            mViewBinding.tvEjiaRelaxNumber.setText(DateUtil.getHour(basicInfo.getRestTime()));
            if (DateUtil.longToString(basicInfo.getWorkRestLastTime(), "yyyy/MM/dd").equals(DateUtil.longToString(System.currentTimeMillis(), "yyyy/MM/dd"))) {
                mViewBinding.tvSedentaryTime.setText("今天");
            } else {
                mViewBinding.tvSedentaryTime.setText(DateUtil.longToString(basicInfo.getWorkRestLastTime(), "yyyy/MM/dd HH:mm"));
            }

        }
    }

    /**
     * Splits the physical items into five groups by identifier, then fills or hides each card.
     * Temperature and weight use one item each; pressure, sugar and fat use lists that
     * setBloodPressStatu renders cell by cell.
     */
    private void setUi(List<RequestHealthEplusSuccess.ResultBean.PhysicalListBean> physicalDetailList) {

        //血压
        List<RequestHealthEplusSuccess.ResultBean.PhysicalListBean> bloodpresslist = new ArrayList<>(); //收缩压、舒张压、脉搏 (BP_002,BP_001,RHR)

        //血糖BG_002空腹,BG_001餐后BG_003随机  血糖类型
        List<RequestHealthEplusSuccess.ResultBean.PhysicalListBean> bloodsugurlist = new ArrayList<>();

        //BF_004总胆固醇BF_001低密度BF_003三酰甘油BF_002高密度
        List<RequestHealthEplusSuccess.ResultBean.PhysicalListBean> bloodfatlist = new ArrayList<>();
        // For temperature and weight the last matching item in the list wins, because the loop
        // keeps overwriting these.
        RequestHealthEplusSuccess.ResultBean.PhysicalListBean templebean = null;
        RequestHealthEplusSuccess.ResultBean.PhysicalListBean weightbean = null;
        // The identifier sets do not overlap, so each item lands in at most one group, and items
        // with any other identifier are ignored.
        for (int i = 0; i < physicalDetailList.size(); i++) {
            if (physicalDetailList.get(i).getPhysicalItemIdentifier().equals("TC")) {
                templebean = physicalDetailList.get(i);
            }
            if (physicalDetailList.get(i).getPhysicalItemIdentifier().equals("WG")) {
                weightbean = physicalDetailList.get(i);
            }
            if (physicalDetailList.get(i).getPhysicalItemIdentifier().equals("BP_002") || physicalDetailList.get(i).getPhysicalItemIdentifier().equals("BP_001") || physicalDetailList.get(i).getPhysicalItemIdentifier().equals("RHR")) {
                bloodpresslist.add(physicalDetailList.get(i));
            }
            if (physicalDetailList.get(i).getPhysicalItemIdentifier().equals("BG_002") || physicalDetailList.get(i).getPhysicalItemIdentifier().equals("BG_001") || physicalDetailList.get(i).getPhysicalItemIdentifier().equals("BG_003")) {
                bloodsugurlist.add(physicalDetailList.get(i));
            }
            // CHOL is collected along with the BF_ codes and is later drawn in the same cell as
            // BF_004.
            if (physicalDetailList.get(i).getPhysicalItemIdentifier().equals("BF_004") || physicalDetailList.get(i).getPhysicalItemIdentifier().equals("CHOL") || physicalDetailList.get(i).getPhysicalItemIdentifier().equals("BF_001") || physicalDetailList.get(i).getPhysicalItemIdentifier().equals("BF_002") || physicalDetailList.get(i).getPhysicalItemIdentifier().equals("BF_003")) {
                bloodfatlist.add(physicalDetailList.get(i));
            }
        }

        // The temperature value is shown as the raw TypeParameter text with its test time. Without
        // an item both texts are cleared before the placeholder is shown.
        if (templebean != null) {
            mViewBinding.tvTemperatureEmty.setVisibility(View.GONE);
            mViewBinding.tvTemperature.setVisibility(View.VISIBLE);
            mViewBinding.tvTemperature.setText(templebean.getTypeParameter());
            mViewBinding.tvTempleLastTime.setText(DateUtil.longToString(templebean.getTestTime(), "yyyy/MM/dd HH:mm"));
        } else {
            mViewBinding.tvTemperature.setText("");
            mViewBinding.tvTempleLastTime.setText("");
            mViewBinding.tvTemperature.setVisibility(View.GONE);
            mViewBinding.tvTemperatureEmty.setVisibility(View.VISIBLE);
        }
        // Weight follows the same show-or-clear pattern as temperature.
        if (weightbean != null) {
            mViewBinding.tvWeightEmty.setVisibility(View.GONE);
            mViewBinding.tvWeightNumber.setVisibility(View.VISIBLE);
            mViewBinding.tvWeightNumber.setText(weightbean.getTypeParameter());
            mViewBinding.tvWeightLastTime.setText(DateUtil.longToString(weightbean.getTestTime(), "yyyy/MM/dd HH:mm"));
        } else {
            mViewBinding.tvWeightEmty.setVisibility(View.VISIBLE);
            mViewBinding.tvWeightNumber.setVisibility(View.GONE);
            mViewBinding.tvWeightNumber.setText("");
            mViewBinding.tvWeightLastTime.setText("");
        }


        // The pressure grid is shown only when exactly three items were collected. For example,
        // only BP_002 and BP_001 (size 2) shows the empty placeholder, even though two values
        // exist.
        if (bloodpresslist.size() == 3) {
            for (int i = 0; i < bloodpresslist.size(); i++) {
                if (bloodpresslist.get(i).getPhysicalItemIdentifier().equals("BP_002")) {
                    setBloodPressStatu(1, mViewBinding.tvBloodpressSbpTop, mViewBinding.bgBloodSbp, mViewBinding.tvBloodpressSbpStatu, mViewBinding.tvBloodpressSbpNumber, mViewBinding.tvBloodpressSbpUnit, mViewBinding.tvBloodpressSbpRange, bloodpresslist.get(i), null, null);
                }
                if (bloodpresslist.get(i).getPhysicalItemIdentifier().equals("BP_001")) {
                    setBloodPressStatu(1, mViewBinding.tvBloodpressDbpTop, mViewBinding.bgBloodDbp, mViewBinding.tvBloodpressDbpStatu, mViewBinding.tvBloodpressDbpNumber, mViewBinding.tvBloodpressDbpUnit, mViewBinding.tvBloodpressDbpRange, bloodpresslist.get(i), null, null);
                }
                if (bloodpresslist.get(i).getPhysicalItemIdentifier().equals("RHR")) {
                    setBloodPressStatu(1, mViewBinding.tvBloodpressPrTop, mViewBinding.bgBloodPr, mViewBinding.tvBloodpressPrStatu, mViewBinding.tvBloodpressPrNumber, mViewBinding.tvBloodpressPrUnit, mViewBinding.tvBloodpressPrRange, bloodpresslist.get(i), null, null);
                }
            }
            // The time shown for the whole pressure grid comes from the first collected item, not
            // from each reading.
            mViewBinding.tvBloodpressLastTime.setText("测量时间:\n" + DateUtil.longToString(bloodpresslist.get(0).getTestTime(), "yyyy/MM/dd HH:mm"));

            mViewBinding.gridBloodpressEmty.setVisibility(View.GONE);
            mViewBinding.gridBloodpress.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.gridBloodpressEmty.setVisibility(View.VISIBLE);
            mViewBinding.gridBloodpress.setVisibility(View.GONE);
        }

        // With at least one sugar item, the grid is shown, and each of the three cells is then
        // filled or placeholdered on its own.
        if (bloodsugurlist.size() > 0) {
            // Passing a null item resets each cell to the neutral colour scheme first, so colours
            // from a previous render do not stay on cells that get no data now.
            setBloodPressStatu(2, mViewBinding.tvBloodSugarBefeTop, mViewBinding.bgBloodSugarBefe, mViewBinding.tvBloodSugarBefeStatu, mViewBinding.tvBloodSugarBefeNumber, mViewBinding.tvBloodSugarBefeUnit, mViewBinding.tvBloodSugarBefeRange, null, null, null);
            setBloodPressStatu(2, mViewBinding.tvBloodSugarAfteTop, mViewBinding.bgBloodSugarAfte, mViewBinding.tvBloodSugarAfteStatu, mViewBinding.tvBloodSugarAfteNumber, mViewBinding.tvBloodSugarAfteUnit, mViewBinding.tvBloodSugarAfteRange, null, null, null);
            setBloodPressStatu(2, mViewBinding.tvBloodSugarRodomTop, mViewBinding.bgBloodSugarRodom, mViewBinding.tvBloodSugarRodomStatu, mViewBinding.tvBloodSugarRodomNumber, mViewBinding.tvBloodSugarRodomUnit, mViewBinding.tvBloodSugarRodomRange, null, null, null);

            // All three cells start hidden with placeholders visible; the loop below reveals only
            // the ones that have a matching identifier.
            mViewBinding.reBloodsugarBefe.setVisibility(View.GONE);
            mViewBinding.reBloodsugarBefeEmty.setVisibility(View.VISIBLE);
            mViewBinding.reBloodsugarAfterEmty.setVisibility(View.VISIBLE);
            mViewBinding.reBloodsugarAfters.setVisibility(View.GONE);

            mViewBinding.reBloodsugarRodom.setVisibility(View.GONE);
            mViewBinding.reBloodsugarRodomEmty.setVisibility(View.VISIBLE);
            // Matching cells also receive their time view, so each sugar reading shows its own
            // test time, unlike the pressure and fat grids.
            for (int i = 0; i < bloodsugurlist.size(); i++) {
                if (bloodsugurlist.get(i).getPhysicalItemIdentifier().equals("BG_002")) {
                    setBloodPressStatu(2, mViewBinding.tvBloodSugarBefeTop, mViewBinding.bgBloodSugarBefe, mViewBinding.tvBloodSugarBefeStatu, mViewBinding.tvBloodSugarBefeNumber, mViewBinding.tvBloodSugarBefeUnit, mViewBinding.tvBloodSugarBefeRange, bloodsugurlist.get(i), mViewBinding.reBloodSugarBefe, mViewBinding.tvBloodSugarBefeLastTime);
                    mViewBinding.reBloodsugarBefe.setVisibility(View.VISIBLE);
                    mViewBinding.reBloodsugarBefeEmty.setVisibility(View.GONE);
                }
                if (bloodsugurlist.get(i).getPhysicalItemIdentifier().equals("BG_001")) {
                    setBloodPressStatu(2, mViewBinding.tvBloodSugarAfteTop, mViewBinding.bgBloodSugarAfte, mViewBinding.tvBloodSugarAfteStatu, mViewBinding.tvBloodSugarAfteNumber, mViewBinding.tvBloodSugarAfteUnit, mViewBinding.tvBloodSugarAfteRange, bloodsugurlist.get(i), mViewBinding.reBloodSugarAfte, mViewBinding.tvBloodSugarAfteLastTime);
                    mViewBinding.reBloodsugarAfterEmty.setVisibility(View.GONE);
                    mViewBinding.reBloodsugarAfters.setVisibility(View.VISIBLE);
                }
                if (bloodsugurlist.get(i).getPhysicalItemIdentifier().equals("BG_003")) {
                    setBloodPressStatu(2, mViewBinding.tvBloodSugarRodomTop, mViewBinding.bgBloodSugarRodom, mViewBinding.tvBloodSugarRodomStatu, mViewBinding.tvBloodSugarRodomNumber, mViewBinding.tvBloodSugarRodomUnit, mViewBinding.tvBloodSugarRodomRange, bloodsugurlist.get(i), mViewBinding.reBloodSugarRodom, mViewBinding.tvBloodSugarRodomLastTime);
                    mViewBinding.reBloodsugarRodom.setVisibility(View.VISIBLE);
                    mViewBinding.reBloodsugarRodomEmty.setVisibility(View.GONE);
                }
            }

            mViewBinding.gridBloodSugarEmty.setVisibility(View.GONE);
            mViewBinding.gridBloodSugar.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.gridBloodSugarEmty.setVisibility(View.VISIBLE);
            mViewBinding.gridBloodSugar.setVisibility(View.GONE);
        }
        // The fat grid is shown if at least one lipid item exists; cells without a matching item
        // are not touched in this pass.
        if (bloodfatlist.size() > 0) {
            for (int i = 0; i < bloodfatlist.size(); i++) {

                // BF_004 and CHOL fill the same cell; if both are present, the later one in the
                // list overwrites the earlier.
                if (bloodfatlist.get(i).getPhysicalItemIdentifier().equals("BF_004") || bloodfatlist.get(i).getPhysicalItemIdentifier().equals("CHOL")) {
                    setBloodPressStatu(3, mViewBinding.tvBloodfatChoTop, mViewBinding.bgBloodfatCho, mViewBinding.tvBloodfatChoStatu, mViewBinding.tvBloodfatChoNumber, mViewBinding.tvBloodfatChoUnit, mViewBinding.tvBloodfatChoRange, bloodfatlist.get(i), null, null);
                }
                if (bloodfatlist.get(i).getPhysicalItemIdentifier().equals("BF_001")) {
                    setBloodPressStatu(3, mViewBinding.tvBloodfatLdlTop, mViewBinding.bgBloodLdl, mViewBinding.tvBloodfatLdlStatu, mViewBinding.tvBloodfatLdlNumber, mViewBinding.tvBloodfatLdlUnit, mViewBinding.tvBloodfatLdlRange, bloodfatlist.get(i), null, null);
                }
                if (bloodfatlist.get(i).getPhysicalItemIdentifier().equals("BF_003")) {
                    setBloodPressStatu(3, mViewBinding.tvBloodfatTriTop, mViewBinding.bgBloodTri, mViewBinding.tvBloodfatTriStatu, mViewBinding.tvBloodfatTriNumber, mViewBinding.tvBloodfatTriUnit, mViewBinding.tvBloodfatTriRange, bloodfatlist.get(i), null, null);
                }
                if (bloodfatlist.get(i).getPhysicalItemIdentifier().equals("BF_002")) {
                    setBloodPressStatu(3, mViewBinding.tvBloodfatHdlTop, mViewBinding.bgBloodfatHdl, mViewBinding.tvBloodfatHdlStatu, mViewBinding.tvBloodfatHdlNumber, mViewBinding.tvBloodfatHdlUnit, mViewBinding.tvBloodfatHdlRange, bloodfatlist.get(i), null, null);
                }

            }
            // As with pressure, the grid time is taken from the first collected lipid item.
            mViewBinding.tvBloodfatLastTime.setText("测量时间:\n" + DateUtil.longToString(bloodfatlist.get(0).getTestTime(), "yyyy/MM/dd HH:mm"));
            mViewBinding.gridBloodFatEmty.setVisibility(View.GONE);
            mViewBinding.gridBloodfat.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.gridBloodFatEmty.setVisibility(View.VISIBLE);
            mViewBinding.gridBloodfat.setVisibility(View.GONE);
        }


    }

    //注意type1血压type2血糖 type3血脂
    private void setBloodPressStatu(int type, TextView tvBloodpressSbpTop, RelativeLayout bgBloodSbp, TextView tvBloodpressSbpStatu, TextView tvBloodpressSbpNumber, TextView tvBloodpressSbpUnit, TextView tvBloodpressSbpRange, RequestHealthEplusSuccess.ResultBean.PhysicalListBean physicalDetailListBean, RelativeLayout reBloodSugarBefe, TextView bloodsugar_time) {
        // Styles one reading cell; type 1 is pressure, 2 is sugar and 3 is lipids. With an item it
        // writes number, unit and optionally time, then picks high, low or normal colours. With a
        // null item only the neutral colours are applied and no text changes.
        if (physicalDetailListBean != null) {
            // An empty or null value is compared as 0, while the text view below still receives
            // the original string.
            double TypeParameter = Double.parseDouble(TextUtils.isEmpty(physicalDetailListBean.getTypeParameter()) ? "0" : physicalDetailListBean.getTypeParameter());

            tvBloodpressSbpNumber.setText(physicalDetailListBean.getTypeParameter());
            tvBloodpressSbpUnit.setText(physicalDetailListBean.getPhysicalItemUnits());
            // The range text is reset to the same grey on every call, whatever the status.
            tvBloodpressSbpRange.setTextColor(getContext().getResources().getColor(R.color.color_val_6a6a78));
            // Only blood sugar cells pass a time view; the other groups show one shared time set
            // by setUi.
            if (bloodsugar_time != null) {
                bloodsugar_time.setText("测量时间：\n" + DateUtil.longToString(physicalDetailListBean.getTestTime(), "yyyy/MM/dd HH:mm"));
            }

            // Pressure first trusts the server's ParameterName text and falls back to numbers only
            // when the name has none of the three keywords.
            if (type == 1) {
                // The checks run in order 低, 正常, 高, so a name containing both 低 and 高 is labelled
                // low.
                if (physicalDetailListBean.getParameterName().contains("低")) {
                    tvBloodpressSbpStatu.setText("偏低");
                    // PorterDuff ADD sums the tint with the background drawable's colour channels,
                    // so the final shade depends on the drawable's own colour.
                    tvBloodpressSbpTop.getBackground().setColorFilter(getContext().getResources().getColor(R.color.color_val_FFE4D1), PorterDuff.Mode.ADD);
                    tvBloodpressSbpTop.setTextColor(getContext().getResources().getColor(R.color.color_valFF7510));
                    bgBloodSbp.getBackground().setColorFilter(getContext().getResources().getColor(R.color.color_valFFF9F3), PorterDuff.Mode.ADD);
                    tvBloodpressSbpStatu.setTextColor(getContext().getResources().getColor(R.color.color_valFF7510));
                    tvBloodpressSbpNumber.setTextColor(getContext().getResources().getColor(R.color.color_valFF7510));
                    tvBloodpressSbpUnit.setTextColor(getContext().getResources().getColor(R.color.color_valFF7510));
                } else if (physicalDetailListBean.getParameterName().contains("正常")) {
                    tvBloodpressSbpStatu.setText("正常");
                    tvBloodpressSbpTop.getBackground().setColorFilter(getContext().getResources().getColor(R.color.color_val_BCFFEE), PorterDuff.Mode.ADD);
                    tvBloodpressSbpTop.setTextColor(getContext().getResources().getColor(R.color.color_val_0DA99D));
                    bgBloodSbp.getBackground().setColorFilter(getContext().getResources().getColor(R.color.color_val_F5FFFE), PorterDuff.Mode.ADD);
                    tvBloodpressSbpStatu.setTextColor(getContext().getResources().getColor(R.color.color_val_0DA99D));
                    tvBloodpressSbpNumber.setTextColor(getContext().getResources().getColor(R.color.color_val14C9BB));
                    tvBloodpressSbpUnit.setTextColor(getContext().getResources().getColor(R.color.color_val_0DA99D));
                } else if (physicalDetailListBean.getParameterName().contains("高")) {
                    tvBloodpressSbpStatu.setText("偏高");
                    tvBloodpressSbpTop.getBackground().setColorFilter(getContext().getResources().getColor(R.color.color_val_FFD0D7), PorterDuff.Mode.ADD);
                    tvBloodpressSbpTop.setTextColor(getContext().getResources().getColor(R.color.color_valFD4A65));
                    bgBloodSbp.getBackground().setColorFilter(getContext().getResources().getColor(R.color.color_valFFF2F4), PorterDuff.Mode.ADD);
                    tvBloodpressSbpStatu.setTextColor(getContext().getResources().getColor(R.color.color_valFD4A65));
                    tvBloodpressSbpNumber.setTextColor(getContext().getResources().getColor(R.color.color_valFD4A65));
                    tvBloodpressSbpUnit.setTextColor(getContext().getResources().getColor(R.color.color_valFD4A65));
                } else if (TypeParameter > physicalDetailListBean.getMaxValue()) {
                    tvBloodpressSbpStatu.setText("偏高");
                    tvBloodpressSbpTop.getBackground().setColorFilter(getContext().getResources().getColor(R.color.color_val_FFD0D7), PorterDuff.Mode.ADD);
                    tvBloodpressSbpTop.setTextColor(getContext().getResources().getColor(R.color.color_valFD4A65));
                    bgBloodSbp.getBackground().setColorFilter(getContext().getResources().getColor(R.color.color_valFFF2F4), PorterDuff.Mode.ADD);
                    tvBloodpressSbpStatu.setTextColor(getContext().getResources().getColor(R.color.color_valFD4A65));
                    tvBloodpressSbpNumber.setTextColor(getContext().getResources().getColor(R.color.color_valFD4A65));
                    tvBloodpressSbpUnit.setTextColor(getContext().getResources().getColor(R.color.color_valFD4A65));
                } else if (TypeParameter < physicalDetailListBean.getMinValue()) {
                    tvBloodpressSbpStatu.setText("偏低");
                    tvBloodpressSbpTop.getBackground().setColorFilter(getContext().getResources().getColor(R.color.color_val_FFE4D1), PorterDuff.Mode.ADD);
                    tvBloodpressSbpTop.setTextColor(getContext().getResources().getColor(R.color.color_valFF7510));
                    bgBloodSbp.getBackground().setColorFilter(getContext().getResources().getColor(R.color.color_valFFF9F3), PorterDuff.Mode.ADD);
                    tvBloodpressSbpStatu.setTextColor(getContext().getResources().getColor(R.color.color_valFF7510));
                    tvBloodpressSbpNumber.setTextColor(getContext().getResources().getColor(R.color.color_valFF7510));
                    tvBloodpressSbpUnit.setTextColor(getContext().getResources().getColor(R.color.color_valFF7510));
                } else {
                    tvBloodpressSbpStatu.setText("正常");
                    tvBloodpressSbpTop.getBackground().setColorFilter(getContext().getResources().getColor(R.color.color_val_BCFFEE), PorterDuff.Mode.ADD);
                    tvBloodpressSbpTop.setTextColor(getContext().getResources().getColor(R.color.color_val_0DA99D));
                    bgBloodSbp.getBackground().setColorFilter(getContext().getResources().getColor(R.color.color_val_F5FFFE), PorterDuff.Mode.ADD);
                    tvBloodpressSbpStatu.setTextColor(getContext().getResources().getColor(R.color.color_val_0DA99D));
                    tvBloodpressSbpNumber.setTextColor(getContext().getResources().getColor(R.color.color_val14C9BB));
                    tvBloodpressSbpUnit.setTextColor(getContext().getResources().getColor(R.color.color_val_0DA99D));
                }
            } else {
                // Sugar and lipids are judged by numbers only, and both bounds count as normal.
                // With max 6.1, a value of 6.1 is 正常 and 6.2 is 偏高.
                if (TypeParameter > physicalDetailListBean.getMaxValue()) {
                    tvBloodpressSbpStatu.setText("偏高");
                    tvBloodpressSbpTop.getBackground().setColorFilter(getContext().getResources().getColor(R.color.color_val_FFD0D7), PorterDuff.Mode.ADD);
                    tvBloodpressSbpTop.setTextColor(getContext().getResources().getColor(R.color.color_valFD4A65));
                    bgBloodSbp.getBackground().setColorFilter(getContext().getResources().getColor(R.color.color_valFFF2F4), PorterDuff.Mode.ADD);
                    tvBloodpressSbpStatu.setTextColor(getContext().getResources().getColor(R.color.color_valFD4A65));
                    tvBloodpressSbpNumber.setTextColor(getContext().getResources().getColor(R.color.color_valFD4A65));
                    tvBloodpressSbpUnit.setTextColor(getContext().getResources().getColor(R.color.color_valFD4A65));
                } else if (TypeParameter < physicalDetailListBean.getMinValue()) {
                    tvBloodpressSbpStatu.setText("偏低");
                    tvBloodpressSbpTop.getBackground().setColorFilter(getContext().getResources().getColor(R.color.color_val_FFE4D1), PorterDuff.Mode.ADD);
                    tvBloodpressSbpTop.setTextColor(getContext().getResources().getColor(R.color.color_valFF7510));
                    bgBloodSbp.getBackground().setColorFilter(getContext().getResources().getColor(R.color.color_valFFF9F3), PorterDuff.Mode.ADD);
                    tvBloodpressSbpStatu.setTextColor(getContext().getResources().getColor(R.color.color_valFF7510));
                    tvBloodpressSbpNumber.setTextColor(getContext().getResources().getColor(R.color.color_valFF7510));
                    tvBloodpressSbpUnit.setTextColor(getContext().getResources().getColor(R.color.color_valFF7510));
                } else {
                    tvBloodpressSbpStatu.setText("正常");
                    // Normal readings use a different palette per group: type 2 gets the sugar
                    // colours, and type 3 (lipids) the other set.
                    if (type == 2) {
                        tvBloodpressSbpTop.getBackground().setColorFilter(getContext().getResources().getColor(R.color.color_val_C0EBFF), PorterDuff.Mode.ADD);
                        tvBloodpressSbpTop.setTextColor(getContext().getResources().getColor(R.color.color_val_47A9D6));
                        bgBloodSbp.getBackground().setColorFilter(getContext().getResources().getColor(R.color.color_valF1FBFF), PorterDuff.Mode.ADD);
                        tvBloodpressSbpStatu.setTextColor(getContext().getResources().getColor(R.color.color_val_47A9D6));
                        tvBloodpressSbpNumber.setTextColor(getContext().getResources().getColor(R.color.color_val_03c7ff));
                        tvBloodpressSbpUnit.setTextColor(getContext().getResources().getColor(R.color.color_val_47A9D6));
                    } else {
                        tvBloodpressSbpTop.getBackground().setColorFilter(getContext().getResources().getColor(R.color.color_val_CBE2FC), PorterDuff.Mode.ADD);
                        tvBloodpressSbpTop.setTextColor(getContext().getResources().getColor(R.color.color_val_4F77A2));
                        bgBloodSbp.getBackground().setColorFilter(getContext().getResources().getColor(R.color.color_valF5F9FF), PorterDuff.Mode.ADD);
                        tvBloodpressSbpStatu.setTextColor(getContext().getResources().getColor(R.color.color_val_4F77A2));
                        tvBloodpressSbpNumber.setTextColor(getContext().getResources().getColor(R.color.color_val_5AAAFF));
                        tvBloodpressSbpUnit.setTextColor(getContext().getResources().getColor(R.color.color_val_4F77A2));
                    }
                }
            }
        } else {
            // These are the same resources as the type 2 normal palette, so an unfilled sugar cell
            // looks like a normal one apart from its text.
            tvBloodpressSbpTop.getBackground().setColorFilter(getContext().getResources().getColor(R.color.color_val_C0EBFF), PorterDuff.Mode.ADD);
            tvBloodpressSbpTop.setTextColor(getContext().getResources().getColor(R.color.color_val_47A9D6));
            bgBloodSbp.getBackground().setColorFilter(getContext().getResources().getColor(R.color.color_valF1FBFF), PorterDuff.Mode.ADD);
            tvBloodpressSbpStatu.setTextColor(getContext().getResources().getColor(R.color.color_val_47A9D6));
            tvBloodpressSbpNumber.setTextColor(getContext().getResources().getColor(R.color.color_val_03c7ff));
            tvBloodpressSbpUnit.setTextColor(getContext().getResources().getColor(R.color.color_val_47A9D6));
        }
    }

    @Override
    public void onResume() {
        // Adds no behaviour beyond the superclass.
        super.onResume();
    }
}
