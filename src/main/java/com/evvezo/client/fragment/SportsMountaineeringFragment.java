/*
 * Shows the member's total mountaineering distance and opens the start, history and track-diagram
 * screens from onClick. initView finds the three text views and registers this fragment as click
 * listener on two of them, and loadData delegates to doLoadData. doLoadData posts the stored
 * member ID through HealthManageDao.requestSports340. On a 200 status it writes the kilometer
 * count of the pattern-type-4 entry into tv_total_kilometer. The start and history screens receive
 * SPORT_TYPE 4.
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

/**
 * 运动爬山  路线记录
 */
public class SportsMountaineeringFragment extends BaseFragmentBingActivity implements View.OnClickListener {

    private TextView tv_test_btn;
    private TextView tv_start_mountaineering;
    private TextView tv_total_kilometer;

    @Override
    protected int setViewId() {
        return R.layout.fragment_sports_mountaineering;
    }

    @Override
    protected void initView(View view) {
        tv_test_btn = (TextView) view.findViewById(R.id.tv_test_btn);
        tv_total_kilometer = (TextView) view.findViewById(R.id.tv_total_kilometer);
        tv_start_mountaineering = (TextView) view.findViewById(R.id.tv_start_mountaineering);

        // The total-distance text also acts as a button that opens the history list.
        tv_start_mountaineering.setOnClickListener(this);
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
        switch (v.getId()) {
            case R.id.tv_test_btn:
                // Fixed sample values for a finished track, all passed as strings, go to the track
                // diagram screen.
                Intent intent = new Intent();
                intent.putExtra("SPORT_TYPE", "4");
                intent.putExtra("START_TIME", "1506760658000");
                intent.putExtra("END_TIME", "1506762119000");
                intent.putExtra("ZONGJULI", "1.29");
                intent.putExtra("ZONGSHIJIAN", "24:10");
                intent.putExtra("PEISU", "18.12");
                intent.putExtra("KALULIS", "112.88");
                intent.setClass(getActivity(), TrackDiagramActivity.class);
                startActivity(intent);

                break;
            case R.id.tv_start_mountaineering:
                Intent intent1 = new Intent();
                // SPORT_TYPE is sent as an int here, so the receiving screen must read it with an
                // int getter.
                intent1.putExtra("SPORT_TYPE", 4);

                intent1.setClass(getActivity(), StartRidingActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_total_kilometer:
                Intent intent2 = new Intent();
                intent2.putExtra("SPORT_TYPE", 4);

                intent2.setClass(getActivity(), HistoryTrackListActivity.class);
                startActivity(intent2);
                break;
        }
    }

    public void doLoadData() {
        // Member ID from shared preferences, 0 when none has been saved; it is also the whole
        // request key.
        Integer memberid = (Integer) SharedPreferencesUtil.getData("MemberID", 0);
        JsonBuilder jsonbuidler = JsonBuilder.create();
        jsonbuidler.addParam("MemberID", memberid);

        // The key is just the member ID as text, so 7 becomes "7".
        String key = String.valueOf(memberid);
        String gsonParameter = GsonUtils.getParameterGson(getActivity(), jsonbuidler, key);
        HealthManageDao.requestSports340(gsonParameter, new BaseCallBack() {
            @Override
            public void success(Object Result) {

                List<SuccessInfo340> list = (List<SuccessInfo340>) Result;
                // Only the first response element is read; any status other than 200 leaves the
                // distance text untouched.
                final SuccessInfo340.BasisBean basis = list.get(0).getBasis();

                if (basis.getStatus() == 200) {
                    SuccessInfo340.ResultBean result = list.get(0).getResult();
                    result.getTopList();
                    List<SuccessInfo340.ResultBean.ModelListBean> modelList = result.getModelList();
                    result.getWikiList();
                    if (modelList != null) {
                        // If several entries have pattern type 4, the last one's count is shown.
                        // Other pattern types are skipped, and with no type-4 entry the text keeps
                        // its previous value.
                        for (SuccessInfo340.ResultBean.ModelListBean ml : modelList) {
                            switch (ml.getPatternType()) {
                                // 4 = mountaineering
                                case 4:
                                    String kilometerCount = String.valueOf(ml.getKilometerCount());
                                    tv_total_kilometer.setText(kilometerCount);
                                    break;
                            }
                        }
                    }else{
                        // A null model list shows a distance of "0.0".
                        tv_total_kilometer.setText("0.0");
                    }

                }

            }

            @Override
            public void onFinisheds(int errCode) {

            }
        });
    }
}
