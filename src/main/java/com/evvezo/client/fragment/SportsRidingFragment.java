/*
 * Shows the member's total riding distance and opens the riding screens. When the base class asks
 * for data, doLoadData sends the stored member id to requestSports340. On a status of 200 it
 * copies the kilometer count of the pattern-type-3 model into tv_total_kilometer. Tapping the
 * start label opens StartRidingActivity and tapping the distance opens HistoryTrackListActivity,
 * each with SPORT_TYPE 3, the same number the load uses to pick the model.
 */
package com.evvezo.client.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.baseinstallation.BaseFragmentBingActivity;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.evvezo.client.R;
import com.evvezo.client.activity.newSoprt.HistoryTrackListActivity;
import com.evvezo.client.activity.newSoprt.StartRidingActivity;
import com.evvezo.client.bean.success1.SuccessInfo340;
import com.evvezo.client.dao.HealthManageDao;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;

import java.util.List;

public class SportsRidingFragment extends BaseFragmentBingActivity implements View.OnClickListener {
    private TextView tv_start_riding;
    private TextView tv_total_kilometer;

    @Override
    protected int setViewId() {
        return R.layout.fragment_sports_riding;
    }

    @Override
    protected void initView(View view) {
        tv_total_kilometer = (TextView) view.findViewById(R.id.tv_total_kilometer);
        tv_start_riding = (TextView) view.findViewById(R.id.tv_start_riding);
        // Both labels share this fragment's onClick, which tells them apart by view id.
        tv_start_riding.setOnClickListener(this);
        tv_total_kilometer.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        LogUtils.e("加载三");
        doLoadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_start_riding:
                intent = new Intent();
                intent.putExtra("SPORT_TYPE", 3);
                intent.setClass(getActivity(), StartRidingActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_total_kilometer:
                intent = new Intent();
                intent.putExtra("SPORT_TYPE", 3);
                intent.setClass(getActivity(), HistoryTrackListActivity.class);
                startActivity(intent);
                break;
        }

    }

    /**
     * The member id comes from shared preferences, with 0 when none is stored, and its decimal
     * text also serves as the sign passed to GsonUtils.getParameterGson.
     */
    public void doLoadData() {
        Integer memberid = ((Integer) SharedPreferencesUtil.getData("MemberID", 0));
        JsonBuilder jsonbuidler = JsonBuilder.create();
        jsonbuidler.addParam("MemberID", memberid);
        String sign = String.valueOf(memberid);
        String json = GsonUtils.getParameterGson(getActivity(), jsonbuidler, sign);
        HealthManageDao.requestSports340(json, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // The callback assumes data is a non-empty list of SuccessInfo340 and reads only
                // its first element, so an empty list would throw at get(0).
                List<SuccessInfo340> list = (List<SuccessInfo340>) data;
                SuccessInfo340.BasisBean basis = list.get(0).getBasis();
                // Only status 200 updates the view; any other status leaves the label as it was.
                if (basis.getStatus() == 200) {
                    SuccessInfo340.ResultBean result = list.get(0).getResult();
                    List<SuccessInfo340.ResultBean.ModelListBean> modelList = result.getModelList();
                    List<SuccessInfo340.ResultBean.WikiListBean> wikiList = result.getWikiList();

                    if (modelList != null) {
                        for (SuccessInfo340.ResultBean.ModelListBean ml : modelList) {

                            // Every model with pattern type 3 overwrites the label, so the last
                            // match wins; a non-null list with no match leaves the earlier text in
                            // place.
                            if (ml.getPatternType() == 3) {
                                tv_total_kilometer.setText(String.valueOf(ml.getKilometerCount()));
                            }
                        }
                    }else{
                        tv_total_kilometer.setText("0.0");
                    }
                }
            }

            public void onFinisheds(int data) {

            }
        });
    }
}
