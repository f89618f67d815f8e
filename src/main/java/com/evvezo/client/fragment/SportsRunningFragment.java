/*
 * Shows the member's total running distance and opens the running screens. doLoadData requests
 * requestSports340 with the stored member id. On status 200 it writes the kilometer count of the
 * pattern-type-2 model into tv_total_kilometer, or "0.0" when the model list is null. The click
 * handler opens StartRidingActivity or HistoryTrackListActivity with SPORT_TYPE 2, matching the
 * pattern type used by the load, so the same start screen the riding fragment opens with 3 is
 * opened here with 2.
 */
package com.evvezo.client.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.baseinstallation.BaseFragmentBingActivity;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.evvezo.client.R;
import com.evvezo.client.activity.newSoprt.HistoryTrackListActivity;
import com.evvezo.client.activity.newSoprt.StartRidingActivity;
import com.evvezo.client.activity.newSoprt.TrackDiagramActivity;
import com.evvezo.client.bean.success1.SuccessInfo340;
import com.evvezo.client.dao.HealthManageDao;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;

import java.util.List;

public class SportsRunningFragment extends BaseFragmentBingActivity implements View.OnClickListener {


    private TextView tv_start_running;
    private TextView tv_total_kilometer;
    private TextView tv_test_btn;

    @Override
    protected int setViewId() {
        return R.layout.fragment_sports_running;
    }

    @Override
    protected void initView(View view) {
        tv_test_btn = (TextView) view.findViewById(R.id.tv_test_btn);
        tv_total_kilometer = (TextView) view.findViewById(R.id.tv_total_kilometer);
        tv_start_running = (TextView) view.findViewById(R.id.tv_start_running);
        // Only the start and distance labels are registered with this fragment's onClick here.
        tv_start_running.setOnClickListener(this);
        tv_total_kilometer.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        doLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Each case builds a fresh explicit Intent, so extras from one tap never carry into
        // another.
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_start_running:
                intent = new Intent();
                intent.putExtra("SPORT_TYPE", 2);
                intent.setClass(getActivity(), StartRidingActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_total_kilometer:
                intent = new Intent();
                intent.putExtra("SPORT_TYPE", 2);
                intent.setClass(getActivity(), HistoryTrackListActivity.class);
                startActivity(intent);
                break;
            // This case passes every extra as a String, SPORT_TYPE included, so a receiver reads
            // them with getStringExtra rather than the int form used in the cases above.
            case R.id.tv_test_btn:
                intent = new Intent();
                intent.putExtra("SPORT_TYPE", "2");
                intent.putExtra("START_TIME", "1506760658000");
                intent.putExtra("END_TIME", "1506762119000");
                intent.putExtra("ZONGJULI", "1.29");
                intent.putExtra("ZONGSHIJIAN", "24:10");
                intent.putExtra("PEISU", "18.12");
                intent.putExtra("KALULIS", "112.88");
                intent.setClass(getActivity(), TrackDiagramActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds the request the same way as the riding fragment: the stored member id, default 0,
     * with its decimal text used as the sign.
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
                // The cast relies on requestSports340 delivering a List of SuccessInfo340; only
                // the first entry's basis and result are read, so an empty list would throw.
                List<SuccessInfo340> list = (List<SuccessInfo340>) data;
                SuccessInfo340.BasisBean basis = list.get(0).getBasis();
                // A status other than 200 leaves the distance label untouched.
                if (basis.getStatus() == 200) {
                    SuccessInfo340.ResultBean result = list.get(0).getResult();
                    List<SuccessInfo340.ResultBean.TopListBean> topList = result.getTopList();
                    List<SuccessInfo340.ResultBean.ModelListBean> modelList = result.getModelList();
                    List<SuccessInfo340.ResultBean.WikiListBean> wikiList = result.getWikiList();
                    if (modelList != null) {
                        for (SuccessInfo340.ResultBean.ModelListBean ml : modelList) {
                            // Each pattern-type-2 model overwrites the label, so with several
                            // matches the last one is shown, and with none the label keeps its
                            // previous text.
                            if (ml.getPatternType() == 2) {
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
