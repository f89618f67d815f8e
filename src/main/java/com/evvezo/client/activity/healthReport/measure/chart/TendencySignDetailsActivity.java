/*
 * Shows the trend detail screen for one measured physical item. The member ID comes from shared
 * preferences and the item ID and name come from the launching intent. loadData posts request
 * "315". On success, initChart draws the values on a line chart inside the list header, the
 * adapter gets the same records in reverse order, and steData fills an optional footer of
 * suggestions. The title bar's right button starts a screenshot share, and onResume restores the
 * title bar after returning from it.
 */
package com.evvezo.client.activity.healthReport.measure.chart;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.ScreenShot;
import com.example.baseinstallation.utils.share.SharedUtils;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.chart.adapter.PhysicalTendencyAdapter;
import com.evvezo.client.base.BaseBindingActivity;
import com.evvezo.client.bean.TendencyInfo;
import com.evvezo.client.bean.success.TendencyDetailsSuccessNew;
import com.evvezo.client.bean.success.TendencySugarDetailsSuccess;
import com.evvezo.client.chart.custom.MyValueFormatter;
import com.evvezo.client.dao.RequestNet;
import com.evvezo.client.dao.http.HttpCallBack;
import com.evvezo.client.databinding.ActivityTendencyDetailsSignBinding;
import com.evvezo.client.utils.DialogUtil;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;

import java.util.ArrayList;
import java.util.List;

public class TendencySignDetailsActivity extends BaseBindingActivity<ActivityTendencyDetailsSignBinding> {

    private int member;
    private int mPhysicalItemID;
    private String name;
    private ListView mListView;
    private LineChart mLineChart;
    private XAxis mXAxis;
    private LinearLayout linemHealthsuggest, linemKowledgeSuggest, linemSportsuggest, linemDrinksuggest;
    private TextView mKowledgeSuggest, mSportsuggest, mDrinksuggest, mHealthsuggest, mOneName, mTime1, mTime2, mTime3;
    private TextView mTopleft;

    private View data_title_layout;
    /**
     * True from initView until the first onResume, so the initial resume skips the share-UI
     * restore that later resumes perform.
     */
    private boolean onCreate;
    private List<TendencyInfo> mList;
    /**
     * Holds the records in server order; the chart points, DataTime and the axis formatter all
     * index into this list.
     */
    private List<TendencyDetailsSuccessNew.ResultBean.PhysicalTendencyListBean> mPhysicalTendencyListBeanList;
    private TendencyDetailsSuccessNew.ResultBean.PhysicalSuggestEntityBean mPhysicalSuggestEntity;
    private PhysicalTendencyAdapter tendencyAdapter;
    /**
     * Reassigned on every DataTime call and holds only the pieces of the last test time split.
     */
    private String[] split;
    private View mFoot;
    private View mHead;
    /**
     * Reversed copies of the server records that keep only status, test time and value; these back
     * the list adapter.
     */
    private List<TendencyDetailsSuccessNew.ResultBean.PhysicalTendencyListBean> mBean = new ArrayList<TendencyDetailsSuccessNew.ResultBean.PhysicalTendencyListBean>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_tendency_details_sign;
    }

    @Override
    public void initView() {
        onCreate = true;
        // Defaults to 0 when no member ID has been saved.
        member = (int) SharedPreferencesUtil.getData("MemberID", 0);
        name = getIntent().getStringExtra("PhysicalItemName");
        mPhysicalItemID = getIntent().getIntExtra("PhysicalItemID", 0);
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        // Clicks reach initEvent, which closes the screen for this button.
        mViewBinding.btnStartMeasure.setOnClickListener(this);
        mViewBinding.titleBar.setRightListener(new TitleBar.RightImageViewClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the list back to the top so the captured screenshot includes the header
                // chart.
                mViewBinding.lvAdapterTendencyDatails.setSelection(0);
                mViewBinding.lvAdapterTendencyDatails.smoothScrollToPositionFromTop(0, 0, 10);
                // Hides the share button and shows the reShare view while capturing; both share
                // callbacks below undo this.
                mViewBinding.titleBar.hideRight();
                mViewBinding.reShare.setVisibility(View.VISIBLE);
                // The 100 ms delay gives the scroll and visibility changes time to apply before
                // ScreenShot captures the activity.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SharedUtils.getSharedUtils(TendencySignDetailsActivity.this).showShare(TendencySignDetailsActivity.this, ScreenShot.getScreenShot().shoot(TendencySignDetailsActivity.this), new SharedUtils.ShareCompleted() {
                            @Override
                            public void onShared() {
                                mViewBinding.titleBar.showRight();
                                mViewBinding.reShare.setVisibility(View.GONE);
                            }

                            @Override
                            public void onSharedSuccess() {
                                mViewBinding.titleBar.showRight();
                                mViewBinding.reShare.setVisibility(View.GONE);
                            }
                        });
                        // Stores this key/value pair whenever a share is started.
                        SharedPreferencesUtil.saveData("TRIGGER_THE_ANIMATION", "CHUFA_ANIMATION");
                    }
                }, 100);

            }
        });

        // Must exist before loadData, because initChart clears and refills this list when the
        // response arrives.
        mPhysicalTendencyListBeanList = new ArrayList<>();
        loadData(mPhysicalItemID);
        mViewBinding.titleBar.setTitle(name);
        mListView = findViewById(R.id.lv_adapter_tendency_datails);
        // Header and footer are inflated without a parent; they are attached to the ListView only
        // after data has loaded, in initAdapter and steData.
        mHead = getLayoutInflater().inflate(R.layout.head_tendency_details_new, null);
        mFoot = getLayoutInflater().inflate(R.layout.foot_tendency_details_new, null);
        linemKowledgeSuggest = mFoot.findViewById(R.id.line_foot_tendency_knowledgesuggest);
        linemSportsuggest = mFoot.findViewById(R.id.line_foot_tendency_sportsuggest);
        linemDrinksuggest = mFoot.findViewById(R.id.line_foot_tendency_drinksuggest);
        linemHealthsuggest = mFoot.findViewById(R.id.line_foot_tendency_healthsuggest);
        mKowledgeSuggest = (TextView) mFoot.findViewById(R.id.tv_foot_tendency_knowledgesuggest);
        mSportsuggest = (TextView) mFoot.findViewById(R.id.tv_foot_tendency_sportsuggest);
        mDrinksuggest = (TextView) mFoot.findViewById(R.id.tv_foot_tendency_drinksuggest);
        mHealthsuggest = (TextView) mFoot.findViewById(R.id.tv_foot_tendency_healthsuggest);
        mOneName = (TextView) mHead.findViewById(R.id.tv_head_one);
        data_title_layout = mHead.findViewById(R.id.data_title_layout);
        mTopleft=(TextView)mHead.findViewById(R.id.tv_head_top_life);
        mLineChart = (LineChart) mHead.findViewById(R.id.linechart);
        mTime1= (TextView) mHead.findViewById(R.id.tv_tendency_1);
        mTime2= (TextView) mHead.findViewById(R.id.tv_tendency_2);
        mTime3= (TextView) mHead.findViewById(R.id.tv_tendency_3);

    }

    @Override
    protected Activity getChilderActivity() {
        return this;
    }

    @Override
    public void initEvent(View view) {
        // Only the start-measure button is handled here, and it simply finishes the activity.
        switch (view.getId()) {
            case R.id.btn_start_measure:
                finish();
                break;
        }
    }

    @Override
    public boolean getType() {
        return false;
    }


    /**
     * Turns the test time at index i into a short label by splitting on "-". When there are
     * exactly three parts, the second and third are joined with "/"; any other shape gives an
     * empty string. Returns "nodata" when the list is empty, and the index must lie within the
     * list size.
     */
    public String DataTime(int i){
        String data="";
        int size=mPhysicalTendencyListBeanList.size();
        if (size==0){
            return "nodata";
        }else {
            split = mPhysicalTendencyListBeanList.get(i).getTestTime().split("-");
            StringBuffer time = new StringBuffer();
            if (split.length == 3) {
                time.append(split[1]).append("/").append(split[2]);
            }
            data = (time.toString() == null ? "未知时间" : time.toString());
            return data;
        }
    }


    /**
     * Copies the records into the shared list first, because DataTime, the axis formatter and
     * generateDataLine all read that list rather than the parameter.
     */
    private void initChart(List<TendencyDetailsSuccessNew.ResultBean.PhysicalTendencyListBean> physicalTendencyList) {
        mPhysicalTendencyListBeanList.clear();
        mPhysicalTendencyListBeanList.addAll(physicalTendencyList);

        mLineChart.getDescription().setEnabled(false);
        mLineChart.setDrawGridBackground(false);
        mLineChart.getLegend().setEnabled(false);// 隐藏底部的小图例
        mLineChart.setScaleEnabled(false);//缩放设置为false

        mXAxis = mLineChart.getXAxis();
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        mXAxis.setDrawGridLines(false);
        mXAxis.setDrawAxisLine(false);
        //设置值
        mXAxis.setLabelCount(physicalTendencyList.size() > 7 ? 6 : (physicalTendencyList.size() - 1));
        mXAxis.setTextSize(8f);
        mXAxis.setTextColor(getResources().getColor(R.color.color_val_2C4667));
        mTime2.setVisibility(View.GONE);
        mTime1.setVisibility(View.GONE);
        // Three or more points use the chart's own X axis through setAxisData. With one or two
        // points the axis is turned off and the dates go into the TextViews below the chart
        // instead.
        if (mPhysicalTendencyListBeanList.size()>2) {
            mXAxis.setEnabled(true);
            setAxisData(mXAxis);
        }else {
            mXAxis.setEnabled(false);
            switch (mPhysicalTendencyListBeanList.size()){
                // A single point gets one centred date label.
                case 1:
                    mTime1.setVisibility(View.VISIBLE);
                    mTime1.setText(DataTime(0));
                    mTime1.setGravity(Gravity.CENTER);
                    mTime1.setLeft(20);
                    mTime2.setVisibility(View.GONE);
                    break;
                // Two points get a first date aligned to the start and a second date aligned to
                // the end.
                case 2:
                    mTime1.setVisibility(View.VISIBLE);
                    mTime1.setGravity(Gravity.START);
                    mTime1.setText(DataTime(0));

                    mTime2.setVisibility(View.VISIBLE);
                    mTime2.setText(DataTime(1));
                    mTime2.setGravity(Gravity.END);
                    mTime2.setRight(20);
                    break;
                default:
                    break;
            }
        }
       mXAxis.setAvoidFirstLastClipping(true);

        //左侧Y轴的各项设置
        YAxis leftAxis = mLineChart.getAxisLeft();
        // Both Y axes are configured but then disabled, so only the line, its points and its value
        // labels are drawn.
        leftAxis.setLabelCount(physicalTendencyList.size(), false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setStartAtZero(false);//false表示可以负数
        leftAxis.setEnabled(false);
       //右侧Y轴的各项设置
        YAxis rightAxis = mLineChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(1f);//此值影要影响Y轴的原始位置
        rightAxis.setDrawGridLines(false);//设置网格线是否显示
        rightAxis.setEnabled(false);

        // Built from the list filled at the top of this method; invalidate forces a redraw with
        // the new data.
        mLineChart.setData(generateDataLine());
        mLineChart.invalidate();
    }


    /**
     * Chart entries sit at x = i + 1, so an axis position p maps to record index p - 1. The float
     * is truncated, so 2.6 becomes position 2. Positions outside 1..size give "no", and positions
     * above 7 go straight to DataTime(p - 1).
     */
    public void setAxisData(XAxis mXAxis) {
        mXAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int position = (int) value;
                int size = mPhysicalTendencyListBeanList.size();
                // 按位置选中对应的时间
                if (position < 1 || position > size) {
                    return "no";
                }
                if (position > 7) {
                    return DataTime(position - 1);
                }
                // Position is between 1 and 7 and no greater than size here, so the first branch
                // whose number equals position or size is always the position branch. For example,
                // with size 3 and position 3, branches 1 and 2 fail and branch 3 returns
                // DataTime(2).
                if (position == 1 || size == 1) {
                    LogUtils.e("---1----",DataTime(0));
                    return DataTime(0);
                }
                if (position == 2 || size == 2) {
                    LogUtils.e("----2---",DataTime(1));
                    return DataTime(1);
                }
                if (position == 3 || size == 3) {
                    LogUtils.e("----3---",DataTime(2));
                    return DataTime(2);
                }
                if (position == 4 || size == 4) {
                    LogUtils.e("----4---",DataTime(3));
                    return DataTime(3);
                }
                if (position == 5 || size == 5) {
                    LogUtils.e("----5---",DataTime(4));
                    return DataTime(4);
                }
                if (position == 6 || size == 6) {
                    LogUtils.e("---6----",DataTime(5));
                    return DataTime(5);
                }
                if (position == 7 || size == 7) {
                    LogUtils.e("-7------",DataTime(6));
                    return DataTime(6);
                }
                LogUtils.e(">>>>>>0");
                return "no";
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });
    }


    /**
     * Formatter that yields a null label and zero decimal digits for every value.
     */
    public class xValue implements IAxisValueFormatter {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return null;
        }

        @Override
        public int getDecimalDigits() {
            return 0;
        }
    }




    /**
     * 获取趋势详情数据
     */
    protected void loadData(int mPhysicalItemID) {
        // The progress dialog shown here is dismissed in both the success and failure callbacks.
        DialogUtil.showDialog(this);
        JsonBuilder builder = JsonBuilder.create();
        builder.addParam("MemberID", member);
        builder.addParam("PhysicalItemID", mPhysicalItemID);
        // Combines the two IDs with a caret, so member 7 and item 12 give "7^12", which is passed
        // along with the parameters to GsonUtils.
        String PramId = member + "^" + mPhysicalItemID;
        String gson = GsonUtils.getParameterGson(this, builder, PramId);

        RequestNet.request(gson, "315", new HttpCallBack<TendencyDetailsSuccessNew>() {
            @Override
            public void onSuccess(TendencyDetailsSuccessNew tendencyDetailsSuccess) {
                DialogUtil.cancel();
                // Any status other than 200 shows the server-error toast and leaves the screen
                // unchanged.
                if (tendencyDetailsSuccess.getBasis().getStatus() == 200) {
                    TendencyDetailsSuccessNew.ResultBean result = tendencyDetailsSuccess.getResult();
                    TendencyDetailsSuccessNew.ResultBean.PhysicalSuggestEntityBean physicalSuggestEntity = result.getPhysicalSuggestEntity();
                    List<TendencyDetailsSuccessNew.ResultBean.PhysicalTendencyListBean> physicalTendencyList = result.getPhysicalTendencyList();
                    // With no records, the empty-state view is shown and the chart, list and share
                    // button are left untouched.
                    if (physicalTendencyList == null || physicalTendencyList.size() == 0) {
                        mViewBinding.gridEmty.setVisibility(View.VISIBLE);
                        return;
                    }
                    initChart(physicalTendencyList);
                    LogUtils.e("size",""+physicalTendencyList.size());
                    mBean.clear();
                    // Walks the records backwards, so the last server record becomes the first
                    // list row while the chart keeps server order.
                    for (int i = physicalTendencyList.size() - 1; i >= 0; i--) {
                        TendencyDetailsSuccessNew.ResultBean.PhysicalTendencyListBean bean = new TendencyDetailsSuccessNew.ResultBean.PhysicalTendencyListBean();
                        bean.setOneStatus(physicalTendencyList.get(i).getOneStatus());
                        bean.setTestTime(physicalTendencyList.get(i).getTestTime());
                        bean.setValueOne(physicalTendencyList.get(i).getValueOne());
                        mBean.add(bean);
                    }
                    // steData must run before initAdapter, because it assigns
                    // mPhysicalSuggestEntity, which initAdapter reads for the unit.
                    steData(physicalTendencyList, result, physicalSuggestEntity);
                    initAdapter();
                    // The share button is shown only after data has been drawn successfully.
                    mViewBinding.titleBar.showRight();
                } else {
                    TipsToast.gank(getResources().getString(R.string.server_err));
                }
            }

            @Override
            public void onFailed(String error) {
                DialogUtil.cancel();
            }
        });

    }

    /**
     * Posts request "316" with the same member and item parameters as loadData. It shows no
     * dialog, uses no result data and only toasts when the status is not 200.
     */
    private void getSugarData() {
        int member = (int) SharedPreferencesUtil.getData("MemberID", 0);
        JsonBuilder builder = JsonBuilder.create();
        builder.addParam("MemberID", member);
        builder.addParam("PhysicalItemID", mPhysicalItemID);
        String PramId = member + "^" + mPhysicalItemID;
        String gson = GsonUtils.getParameterGson(this, builder, PramId);

        RequestNet.request(gson, "316", new HttpCallBack<TendencySugarDetailsSuccess>() {
            @Override
            public void onSuccess(TendencySugarDetailsSuccess tendencySugarDetailsSuccess) {
                TendencySugarDetailsSuccess.BasisBean basis = tendencySugarDetailsSuccess.getBasis();
                if (basis.getStatus() != 200) {
                    TipsToast.gank(getResources().getString(R.string.server_err));
                }
            }

            @Override
            public void onFailed(String error) {

            }
        });

    }


    /**
     * Adds the chart header before setting the adapter, following ListView's rule on older
     * platform levels that headers go in before setAdapter.
     */
    public void initAdapter() {
        tendencyAdapter = new PhysicalTendencyAdapter(this, mBean, mPhysicalSuggestEntity.getPhysicalItemUnitOne());
        mListView.addHeaderView(mHead);
        mListView.setAdapter(tendencyAdapter);
    }

    /**
     * Adds the footer first and then shows each suggestion row only when its text is non-empty.
     * The parameter physicalSuggestEntity and the field both come from the same result, so the
     * drink check and the other checks read the same data.
     */
    private void steData(List<TendencyDetailsSuccessNew.ResultBean.PhysicalTendencyListBean> bean, TendencyDetailsSuccessNew.ResultBean result, TendencyDetailsSuccessNew.ResultBean.PhysicalSuggestEntityBean physicalSuggestEntity) {
        mListView.addFooterView(mFoot);
        mPhysicalSuggestEntity = result.getPhysicalSuggestEntity();
        if (!TextUtils.isEmpty(physicalSuggestEntity.getDrinkSuggest())) {
            mDrinksuggest.setText("" + physicalSuggestEntity.getDrinkSuggest());
            linemDrinksuggest.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mPhysicalSuggestEntity.getHealthSuggest())) {
            mHealthsuggest.setText("" + mPhysicalSuggestEntity.getHealthSuggest());
            linemHealthsuggest.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mPhysicalSuggestEntity.getKnowledgeSuggest())) {
            mKowledgeSuggest.setText("" + mPhysicalSuggestEntity.getKnowledgeSuggest());
            linemKowledgeSuggest.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mPhysicalSuggestEntity.getSportSuggest())) {
            mSportsuggest.setText("" + mPhysicalSuggestEntity.getSportSuggest());
            linemSportsuggest.setVisibility(View.VISIBLE);
        }

        // A non-empty reference value shows "正常范围：" with the value. Otherwise a non-empty unit
        // shows "单位：" with the unit, and if both are empty the text is cleared.
        mTopleft.setText(TextUtils.isEmpty(mPhysicalSuggestEntity.getReferenceValue())
                ? (TextUtils.isEmpty(mPhysicalSuggestEntity.getPhysicalItemUnitOne()) ? "" : "单位：" + mPhysicalSuggestEntity.getPhysicalItemUnitOne())
                : "正常范围：" + mPhysicalSuggestEntity.getReferenceValue());


        mOneName.setText(mPhysicalSuggestEntity.getPhysicalItemNameOne());
        LogUtils.i(mPhysicalSuggestEntity.getSportSuggest() + "----" + mPhysicalSuggestEntity.getKnowledgeSuggest());
        // The footer is removed again when the last server record's status is not 0, or when all
        // four suggestion rows are still GONE.
        if (result.getPhysicalTendencyList().get(result.getPhysicalTendencyList().size() - 1).getOneStatus() != 0 || (linemDrinksuggest.getVisibility() == View.GONE && linemHealthsuggest.getVisibility() == View.GONE && linemKowledgeSuggest.getVisibility() == View.GONE && linemSportsuggest.getVisibility() == View.GONE)) {
            mListView.removeFooterView(mFoot);
        }
    }

    /**
     * Builds one entry per record with x = index + 1 and y = valueOne, so three records give x
     * values 1, 2 and 3. These line up with the position-to-index mapping in setAxisData.
     */
    private LineData generateDataLine() {
        ArrayList<Entry> e1 = new ArrayList<Entry>();
        for (int i = 0; i < mPhysicalTendencyListBeanList.size(); i++) {
            e1.add(new Entry(i + 1, mPhysicalTendencyListBeanList.get(i).getValueOne()));
        }

        LineDataSet d1 = new LineDataSet(e1, "");

        d1.setLineWidth(3f);
        d1.setCircleRadius(5f);
        d1.setHighLightColor(Color.parseColor("#03C7FF"));
        d1.setDrawValues(true);
        d1.setColor(Color.parseColor("#03C7FF"));
        d1.setCircleColor(Color.parseColor("#03C7FF"));
        d1.setCircleColorHole(Color.parseColor("#03C7FF"));
        d1.setValueTextSize(10f);
        d1.setValueTextColor(getResources().getColor(R.color.color_val_2C4667));
        d1.setDrawCircleHole(true);
        // This transparent highlight colour replaces the one set a few lines above, so taps draw
        // no visible highlight line.
        d1.setHighLightColor(Color.TRANSPARENT);
        d1.setValueFormatter(new MyValueFormatter());
        ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();

        // Both branches add the same single data set, so the chart always holds one line.
        if (mPhysicalItemID == 1 || mPhysicalItemID == 12) {
                sets.add(d1);

        } else {
              sets.add(d1);
        }
        LineData cd = new LineData(sets);
        return cd;
    }


    @Override
    public void onResume() {
        super.onResume();
        // After the first resume, such as returning from the share screen, the share button is
        // restored and the reShare view is hidden.
        if (!onCreate) {
            mViewBinding.titleBar.showRight();
            mViewBinding.reShare.setVisibility(View.GONE);
        }
        onCreate = false;
        // Analytics resume here is paired with the pause call in onPause.
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);

    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }
}
