/*
 * Shows today's step count, a message chosen by that count and a bar chart of earlier step counts,
 * and launches the step detail, share and web ranking screens. On load, doLoadData asks
 * requestSports340 for the member's data and puts the first model's step count into mTvSportsStep.
 * It also posts that model as a sticky EventBus event, fills the SingleView chart from the top
 * list and registers a share listener on the host. The step label's text is the shared state: the
 * share listener, the tap that calls getSportStepData and onDestroy all read it back to upload or
 * parse it. Several methods cast getActivity() to SportsActivity, so the fragment needs that host.
 */
package com.evvezo.client.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.BaseFragmentBingActivity;
import com.example.baseinstallation.activity.BaseWebActivity;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.DateUtil;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.evvezo.client.R;
import com.evvezo.client.activity.newSoprt.SportsActivity;
import com.evvezo.client.activity.newSoprt.SportsShareActivity;
import com.evvezo.client.activity.newSoprt.SportsStepDetails;
import com.evvezo.client.bean.SportStepData;
import com.evvezo.client.bean.success1.SuccessInfo340;
import com.evvezo.client.bean.success1.SuccessInfo344;
import com.evvezo.client.common.StepUpdata;
import com.evvezo.client.dao.HealthManageDao;
import com.evvezo.client.listener.onShareListener;
import com.evvezo.client.listener.onSportDataListener;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.widget.RectView;
import com.evvezo.client.widget.SingleView;

import io.reactivex.Observable;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class SportsSetpFragment extends BaseFragmentBingActivity implements View.OnClickListener {


    private RectView mSportRectview;

    private SingleView mMySingleChartView;
    private RelativeLayout rlSingle;
    private List<Float> singlelist;
    /**
     * Kept as a field so the share listener, which runs later, can read the step manage id of the
     * first model.
     */
    private List<SuccessInfo340.ResultBean.ModelListBean> mModelList;

    private Observable<String> mObservable;
    private static String CURRENTDATE = "";
    private TextView mTvSportsStep;
    private String mStep;
    private String DB_NAME = "xiekanstep";
    private boolean isLoad = true;

    /**
     * Static, so the listener set through setOnSportDataListener is one for the whole class rather
     * than one per instance.
     */
    public static onSportDataListener mOnSportDataListener;
    private String mDataStep;
    private TextView tv_sports_step_miaoshu;

    public static void setOnSportDataListener(onSportDataListener listener) {
        mOnSportDataListener = listener;
    }

    private String token;

    @Override
    protected int setViewId() {
        return R.layout.fragment_sports_setp;
    }


    /**
     * Reads the step label after super.onDestroy, which relies on initView having set
     * mTvSportsStep; whatever text it shows is uploaded through StepUpdata.UploadingStep before
     * the fragment unregisters from the default EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mDataStep = mTvSportsStep.getText().toString();
        if (mDataStep != null) {
            StepUpdata.UploadingStep(getContext(),String.valueOf(mDataStep));
        }
        EventBus.getDefault().unregister(this);
    }

    private TextView tv_setp_xrun;

    @Override
    protected void initView(View view) {
        // Appending an empty string turns the stored value into text, and an absent token becomes
        // an empty string through the default.
        token = SharedPreferencesUtil.getData("Token", "") + "";
        tv_sports_step_miaoshu = (TextView) view.findViewById(R.id.tv_sports_step_miaoshu);
        mTvSportsStep = (TextView) view.findViewById(R.id.tv_sports_step);
        tv_setp_xrun = (TextView) view.findViewById(R.id.tv_setp_xrun);
        mTvSportsStep.setOnClickListener(this);
        initSingle(view);

        ((SportsActivity) getActivity()).setOnChangeStepListener(new SportsActivity.onChangeStepListener() {
            @Override
            public void onStep(String step) {
                mDataStep = step;
                mTvSportsStep.setText( "" + step);
                // step must be decimal integer text, as Integer.parseInt throws
                // NumberFormatException otherwise.
                showTips(Integer.parseInt(step));
            }
        });

        tv_setp_xrun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), BaseWebActivity.class);
                // The token and the fixed OSType value 3 are appended as query parameters to the
                // page opened in BaseWebActivity under the web_url extra.
                String web_url = "https://api.health-app.example/Appcomm/MemXRunRanking?Token=" + token + "&OSType=3";
                intent.putExtra("web_url", web_url);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void loadData() {
        LogUtils.e("加载一");
        SharedPreferencesUtil.saveData("mainStep", 1);
        doLoadData();

    }

    /**
     * Registers a SportsActivity listener that redraws the chart from the top list and writes
     * StepCount with String.valueOf(double), giving label text such as 1234.0.
     */
    private void steStepData() {
        ((SportsActivity) getActivity()).setSportsStepListener(new SportsActivity.SportsStepListener() {


            @Override
            public void onStepData(List<SuccessInfo340.ResultBean.WikiListBean> wikiList,
                                   List<SuccessInfo340.ResultBean.TopListBean> topList, double StepCount) {
                setSingleChartData(topList);
                mTvSportsStep.setText(String.valueOf(StepCount));
            }
        });
    }

    private void initSingle(View view) {
        /*************************************************步数**********************************************/
        mMySingleChartView = (SingleView) view.findViewById(R.id.sports_single_chart_view);
        // singlelist is created once here, and setSingleChartData appends to it on every call.
        singlelist = new ArrayList<>();
    }

    private String getTodayDate() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sports_step:
                // Tapping the count first uploads the shown value, then fetches the history for
                // the detail screen.
                mDataStep = mTvSportsStep.getText().toString();
                StepUpdata.UploadingStep(getActivity(),mDataStep);
                getSportStepData();
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HttpUtils.isNetWorkConnected(getContext());
    }

    /**
     * 计算卡路里(每公里消耗65Kcal)
     * step 步数
     */
    public String getKilocalorie(int step) {
        float f1, f2;
        String s = "0";
        float kilocalorie;
        float kilocalories;
        // Zero or negative counts return "0" without the float math.
        if (step <= 0) {
            s = "0";
        } else {
            f1 = step;
            f2 = 1110;
            // Distance is step / 1110, then multiplied by 65 and rounded to two places via
            // Math.round(x * 100) / 100f: 1000 steps gives 0.9009, then 58.5586, then 5856 / 100 =
            // 58.56, returned as "58.56".
            float kil = f1 / f2;
            String kilText = kil + "";
            kilText = kilText.substring(0, 3);
            f2 = 65;
            kilocalorie = kil * f2;
            kilocalories = Math.round(kilocalorie * 100) / 100f;
            s = String.valueOf(kilocalories);
        }
        return s;
    }


    /**
     * Uses the same member id and sign pattern as getSportStepData, but calls requestSports340.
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
                // Assumes a non-empty list of SuccessInfo340 and reads only the first element's
                // basis and result.
                List<SuccessInfo340> list = (List<SuccessInfo340>) data;
                SuccessInfo340.BasisBean basis = list.get(0).getBasis();
                if (basis.getStatus() == 200) {
                    SuccessInfo340.ResultBean result = list.get(0).getResult();
                    mModelList = result.getModelList();
                    if (mModelList != null && mModelList.size() > 0) {
                        // The int cast truncates the double step count, so 1234.9 shows as 1234,
                        // which keeps the label parseable by Integer.parseInt in the share
                        // listener.
                        mTvSportsStep.setText(String.valueOf((int) mModelList.get(0).getStepCount()));
                    }
                    if (mModelList != null && mModelList.size() > 0) {
                        // Posted sticky so subscribers that register after this point still
                        // receive this first model.
                        EventBus.getDefault().postSticky(mModelList.get(0));
                    }
                    setSingleChartData(result.getTopList());
                    ((SportsActivity) getActivity()).setOnShareListener(new onShareListener() {
                        @Override
                        public void onShare() {
                            Intent intent = new Intent(getActivity(), SportsShareActivity.class);
                            if (mModelList != null && mModelList.size() > 0) {
                                intent.putExtra("TYPESPORT", 1);
                                intent.putExtra("SPORT_TYPE", 1);//2，跑步1，步数3，骑行
                                intent.putExtra("StepCount", Integer.parseInt(mTvSportsStep.getText() + ""));//步数
                                intent.putExtra("StepManageID", mModelList.get(0).getStepManageID());//id
                                DecimalFormat df = new DecimalFormat("0.00");
                                float ff = 1110.0f;
                                // Distance uses the same 1110 steps per kilometer as
                                // getKilocalorie, formatted with two decimals: 2775 steps gives
                                // 2.50.
                                String km = df.format(Float.parseFloat(mTvSportsStep.getText().toString()) / ff);
                                String kiloc = getKilocalorie(Integer.valueOf(mTvSportsStep.getText().toString()));
                                intent.putExtra("KilometerCount", km);
                                intent.putExtra("KilocalorieCount", kiloc);
                                startActivity(intent);

                            }
                        }

                    });
                    // The tip uses the server's count truncated to int, the same value just shown
                    // in the label.
                    if (mModelList != null && mModelList.size() > 0) {
                        int stepNum = (int) mModelList.get(0).getStepCount();
                        showTips(stepNum);
                    }

                } else {
                    // On a non-200 status only the server message is logged; the label, chart and
                    // share listener stay as they were.
                    Log.d("SportsStep", "获取运动数据失败" + basis.getMsg());
                }
            }

            public void onFinisheds(int data) {

            }


        });
    }

    private void showTips(int stepNum) {
        // Message buckets are 0, 1 to 1999, 2000 to 3999, 4000 to 5999, 6000 to 7999, and 8000 or
        // more; negative counts fall into the under-2000 message.
        if (stepNum == 0) {
            tv_sports_step_miaoshu.setText("今日还没有运动!");
        } else if (stepNum < 2000) {
            tv_sports_step_miaoshu.setText("今日运动不足");
        } else if (stepNum >= 2000 && stepNum < 4000) {
            tv_sports_step_miaoshu.setText("消耗了2块饼干的热量!");
        } else if (stepNum >= 4000 && stepNum < 6000) {
            tv_sports_step_miaoshu.setText("消耗了一盒薯条的热量!");
        } else if (stepNum >= 6000 && stepNum < 8000) {
            tv_sports_step_miaoshu.setText("消耗了2个炸鸡腿的热量!");
        } else {
            tv_sports_step_miaoshu.setText("太棒了，你今天已经达到了目标了!");
        }
        // This check is separate from the message chain, so 3500 steps both shows the 2000 to 3999
        // message and calls getHealthShield943 with 1 and 7.
        if (stepNum >= 3000) {
            getHealthShield943(getActivity(),1,7);
        }
    }

    /**
     * A null topList leaves the chart untouched.
     */
    public void setSingleChartData(List<SuccessInfo340.ResultBean.TopListBean> topList) {
        if (topList != null) {
            List<String> MonthList = new ArrayList<>();
            if (topList.size() > 0) {
                for (int i = 0; i < topList.size(); i++) {
                    // Each bar is capped at 12000, so a day with 15000 steps is drawn as 12000;
                    // its label is month/day from createTime read as epoch milliseconds.
                    singlelist.add(topList.get(i).getStepCount() >= 12000 ? 12000 : topList.get(i).getStepCount());

                    int month = DateUtil.getMonth(new Date(topList.get(i).getCreateTime()));
                    int day = DateUtil.getDay(new Date(topList.get(i).getCreateTime()));
                    MonthList.add(month + "/" + day);
                }
                mMySingleChartView.setList(singlelist, MonthList);
            } else {
                // 没有数据时用随机值填满7项
                Random random = new Random();
                // The loop counts what singlelist already holds, so it adds entries only until the
                // list has seven, each a value from 0 to 11999 labelled "8".
                while (singlelist.size() < 7) {
                    int randomInt = random.nextInt(12000);
                    singlelist.add((float) randomInt);
                    MonthList.add("8");
                }
                mMySingleChartView.setList(singlelist, MonthList);
            }


        }
    }

    public void getSportStepData() {
        Integer memberid = ((Integer) SharedPreferencesUtil.getData("MemberID", 0));
        JsonBuilder jsonbuidler = JsonBuilder.create();
        jsonbuidler.addParam("MemberID", memberid);
        String sign = String.valueOf(memberid);
        String json = GsonUtils.getParameterGson(getContext(), jsonbuidler, sign);
        HealthManageDao.requestSports344(json, new BaseCallBack() {


            // The RequiresApi annotation marks this callback as needing API 23 or later.
            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void success(Object data) {
                List<SuccessInfo344> list = (List<SuccessInfo344>) data;
                SuccessInfo344.BasisBean basis = list.get(0).getBasis();
                if (basis.getStatus() == 200) {
                    //得到返回值
                    List<SuccessInfo344.ResultBean> mResult = list.get(0).getResult();

                    //每天的时间  x轴
                    ArrayList<String> xItemArray = new ArrayList<>();
                    //总步数  y轴
                    ArrayList<Integer> yItemArray = new ArrayList<>();

                    ArrayList<String> xWeek = new ArrayList<>();

                    // For each returned day, the x label is a space plus the day of month, xWeek
                    // gets the weekday text from DateUtil, and y is the step count truncated to
                    // int, so the three lists stay index-aligned.
                    for (int i = 0; i < mResult.size(); i++) {
                        xItemArray.add(" " + String.valueOf(DateUtil.getDay(new Date(mResult.get(i).getCreateTime()))));
                        xWeek.add(DateUtil.getWeekOfDate(mResult.get(i).getCreateTime()));
                        yItemArray.add((int) mResult.get(i).getStepCount());

                    }


                    // The raw results and the three axis lists travel together as one Serializable
                    // extra under sportStepData to SportsStepDetails.
                    SportStepData sportStepData = new SportStepData();
                    sportStepData.setBeanList(mResult);
                    sportStepData.setxItemArray(xItemArray);
                    sportStepData.setxWeek(xWeek);
                    sportStepData.setyItemArray(yItemArray);

                    Intent intent = new Intent(getActivity(), SportsStepDetails.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("sportStepData", sportStepData);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // Non-200 responses only log the message and open nothing.
                    Log.d("SportsStep", basis.getMsg());
                }
            }

            public void onFinisheds(int data) {

            }


        });
    }

    class dataItem {
        String title;
        String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public dataItem(String title, String url) {
            this.title = title;
            this.url = url;

        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }


    }


}
