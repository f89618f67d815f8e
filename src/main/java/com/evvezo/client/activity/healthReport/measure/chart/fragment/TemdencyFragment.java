/*
 * Loads one physical item's trend from the server and shows it as a line chart in a list header, a
 * newest-last-to-first list of readings, and suggestion texts in a footer. Control runs from
 * initView, which binds header and footer views and reads the item id, to loadData, whose success
 * callback calls initChart, then steData, then initAdapter in that order. initChart fills the list
 * copy that chart entries, x-axis labels and DataTime all read, while a reversed copy feeds the
 * row adapter. The host must be TendencyMultipleDetailsActivity, which supplies the member id and
 * title bar.
 */
package com.evvezo.client.activity.healthReport.measure.chart.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.baseinstallation.BaseFragmentBingActivity;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.LogUtils;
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
import com.evvezo.client.activity.healthReport.measure.chart.TendencyMultipleDetailsActivity;
import com.evvezo.client.activity.healthReport.measure.chart.adapter.PhysicalTendencyAdapter;
import com.evvezo.client.bean.success.TendencyDetailsSuccessNew;
import com.evvezo.client.chart.custom.MyValueFormatter;
import com.evvezo.client.dao.RequestNet;
import com.evvezo.client.dao.http.HttpCallBack;
import com.evvezo.client.databinding.ActivityTendencyDetailsNewBinding;
import com.evvezo.client.databinding.FargmentTendencyDetailsBinding;
import com.evvezo.client.utils.DialogUtil;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.TipsToast;

import java.util.ArrayList;
import java.util.List;

/**
 * @class describe 体征详情
 */

@SuppressLint("ValidFragment")
public class TemdencyFragment extends BaseFragmentBingActivity <FargmentTendencyDetailsBinding>{

       /**
        * Read from the fragment arguments; it stays 0 when no arguments were given.
        */
       private int mPhysicalItemID;
       private LineChart mLineChart;
       private XAxis xAxis;
       private PhysicalTendencyAdapter   tendencyAdapter;
       /**
        * Last list received from the server, kept as the server ordered it.
        */
       private List<TendencyDetailsSuccessNew.ResultBean.PhysicalTendencyListBean> physicalTendencyList;
       /**
        * Chart source filled by initChart; entry x values, axis labels and DataTime all index into
        * it.
        */
       private List<TendencyDetailsSuccessNew.ResultBean.PhysicalTendencyListBean> mPhysicalTendencyListBeanList = new ArrayList<>();
       /**
        * Reversed copy shown by the list adapter, so the server's last element becomes the top
        * row.
        */
       private List<TendencyDetailsSuccessNew.ResultBean.PhysicalTendencyListBean> mBean = new ArrayList<>();
       /**
        * Set in steData and read by initAdapter, so it is null until a successful load.
        */
       private TendencyDetailsSuccessNew.ResultBean.PhysicalSuggestEntityBean mPhysicalSuggestEntity;
       private View mHead;
       private View mFoot;

       //折线图y轴数值Top
       private TextView mTopleft;
       //折线图x轴数值底部左边
       private TextView mTime1;
       //折线图x轴数值底部右边
       private TextView mTime2;
       private TextView mDrinksuggest;
       private TextView mKowledgeSuggest;
       private TextView mSportsuggest;
       //分析建议
       private LinearLayout linemKowledgeSuggest;
       private LinearLayout linemHealthsuggest;
       private LinearLayout linemSportsuggest;
       private LinearLayout linemDrinksuggest;
       private TendencyMultipleDetailsActivity tendencyMultipleDetailsActivity;
       private TextView mOneName;
       private TextView mHealthsuggest;
       private TextView mTime3;
       private View data_title_layout;
       private View share_top_layout;


    public TemdencyFragment() {
        }

        @Override
        protected int setViewId() {
            return R.layout.fargment_tendency_details;
         }

        @Override
        protected void initView(View view) {
            // Throws ClassCastException if the fragment is hosted by any other activity.
            tendencyMultipleDetailsActivity = (TendencyMultipleDetailsActivity) getActivity();
            Bundle bundle = getArguments();
            if (bundle != null) {
                // Bundle.getInt gives 0 when the key is absent.
                mPhysicalItemID = bundle.getInt("mPhysicalItemID");

             }

            // Header and footer are inflated without a root and are attached to the list view only
            // after data arrives.
            mHead = getLayoutInflater().inflate(R.layout.head_tendency_details_new, null);
            mFoot = getLayoutInflater().inflate(R.layout.foot_tendency_details_new, null);

            linemKowledgeSuggest = (LinearLayout) mFoot.findViewById(R.id.line_foot_tendency_knowledgesuggest);
            linemSportsuggest = (LinearLayout) mFoot.findViewById(R.id.line_foot_tendency_sportsuggest);
            linemDrinksuggest = (LinearLayout) mFoot.findViewById(R.id.line_foot_tendency_drinksuggest);
            linemHealthsuggest = (LinearLayout) mFoot.findViewById(R.id.line_foot_tendency_healthsuggest);

            mKowledgeSuggest = (TextView) mFoot.findViewById(R.id.tv_foot_tendency_knowledgesuggest);
            mSportsuggest = (TextView) mFoot.findViewById(R.id.tv_foot_tendency_sportsuggest);
            mDrinksuggest = (TextView) mFoot.findViewById(R.id.tv_foot_tendency_drinksuggest);
            mHealthsuggest = (TextView) mFoot.findViewById(R.id.tv_foot_tendency_healthsuggest);
            mOneName = (TextView) mHead.findViewById(R.id.tv_head_one);
            data_title_layout = mHead.findViewById(R.id.data_title_layout);

            mTopleft = (TextView) mHead.findViewById(R.id.tv_head_top_life);

            mLineChart = (LineChart) mHead.findViewById(R.id.linechart);

            mTime1 = (TextView) mHead.findViewById(R.id.tv_tendency_1);
            mTime2 = (TextView) mHead.findViewById(R.id.tv_tendency_2);
            mTime3 = (TextView) mHead.findViewById(R.id.tv_tendency_3);
            mViewBinding.btnStartMeasure.setOnClickListener(this);

         }

        @Override
        public void initEvent(View view) {
            switch (view.getId()) {
                case R.id.btn_start_measure:

                    // Closing the host activity closes this screen with it.
                    tendencyMultipleDetailsActivity.finish();
                    break;
             }

         }

        @Override
        protected void loadData() {
            loadData(mPhysicalItemID);

         }

        private void loadData(int mPhysicalItemID) {
            // The dialog opened here is cancelled in both the success and failure callbacks.
            DialogUtil.showDialog(tendencyMultipleDetailsActivity);
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.addParam("MemberID", tendencyMultipleDetailsActivity.member);
            jsonBuilder.addParam("PhysicalItemID", mPhysicalItemID);
            // The signing string joins member and item id with a caret, e.g. member 7 and item 12
            // give "7^12".
            String sing = tendencyMultipleDetailsActivity.member + "^" + mPhysicalItemID;
            String json = GsonUtils.getParameterGson(tendencyMultipleDetailsActivity, jsonBuilder, sing);
            RequestNet.request(json, "315", new HttpCallBack<TendencyDetailsSuccessNew>() {
                @Override
                public void onSuccess(TendencyDetailsSuccessNew tendencyDetailsSuccess) {
                    DialogUtil.cancel();
                     // Only status 200 is parsed; any other status only shows the server error
                     // toast.
                     if (tendencyDetailsSuccess.getBasis().getStatus() == 200) {
                         TendencyDetailsSuccessNew.ResultBean result = tendencyDetailsSuccess.getResult();
                        TendencyDetailsSuccessNew.ResultBean.PhysicalSuggestEntityBean physicalSuggestEntity = result.getPhysicalSuggestEntity();
                        physicalTendencyList = result.getPhysicalTendencyList();
                         // A null or empty list shows the empty view and leaves chart, list and
                         // footer untouched.
                         if (physicalTendencyList != null && physicalTendencyList.size() != 0) {
                             initChart(physicalTendencyList);
                             LogUtils.e("size", physicalTendencyList.size() + "");
                             mBean.clear();
                            // Walks the list backwards, so server order A, B, C becomes C, B, A in
                            // mBean; each copy keeps only status, time and value, the three fields
                            // the adapter reads.
                            for (int i = physicalTendencyList.size() - 1; i >= 0; i--) {
                                TendencyDetailsSuccessNew.ResultBean.PhysicalTendencyListBean bean = new TendencyDetailsSuccessNew.ResultBean.PhysicalTendencyListBean();
                                 bean.setOneStatus(physicalTendencyList.get(i).getOneStatus());
                                 bean.setTestTime(physicalTendencyList.get(i).getTestTime());
                                 bean.setValueOne(physicalTendencyList.get(i).getValueOne());
                                 mBean.add(bean);
                             }
                            // steData must run before initAdapter, because initAdapter reads the
                            // suggestion entity that steData stores.
                            steData(physicalTendencyList, result, physicalSuggestEntity);
                            tendencyMultipleDetailsActivity.mViewBinding.titleBar.showRight();
                             initAdapter();
                        } else {
                            mViewBinding.gridEmty.setVisibility(View.VISIBLE);
                         }

                     } else {
                        TipsToast.gank(getResources().getString(R.string.server_err));
                     }
                 }

                @Override
                public void onFailed(String string) {
                    // On failure the dialog is closed, and the message and empty view are shown.
                    DialogUtil.cancel();
                    TipsToast.gank(getResources().getString(R.string.server_err));
                    mViewBinding.gridEmty.setVisibility(View.VISIBLE);

                 }

             });
         }

        /**
         * Turns the test time of entry i into a short label; an empty chart list yields "nodata"
         * instead.
         */
        public String DataTime(int i) {
            int size = mPhysicalTendencyListBeanList.size();
            String s;
            if (size == 0) {
                s = "nodata";
             } else {
                // i must be a valid index; a time like "a-b-c" becomes "b/c", and any string that
                // does not split into exactly three parts gives an empty label.
                String[] split = mPhysicalTendencyListBeanList.get(i).getTestTime().split("-");
                StringBuffer stringBuffer = new StringBuffer();
                 if (split.length == 3) {
                    stringBuffer.append(split[1]).append("/").append(split[2]);
                 }
                s = stringBuffer.toString() == null ? "未知时间" : stringBuffer.toString();
             }
            return s;
         }

        /**
         * 加载折线图
         *
         * @param physicalTendencyList
         */

        private void initChart(List<TendencyDetailsSuccessNew.ResultBean.PhysicalTendencyListBean> physicalTendencyList) {
            // Copies rather than aliases the server list, so later reads stay fixed even if the
            // server list is reused.
            mPhysicalTendencyListBeanList.clear();
            mPhysicalTendencyListBeanList.addAll(physicalTendencyList);
            mLineChart.getDescription().setEnabled(false);
            mLineChart.setDrawGridBackground(false);
            mLineChart.getLegend().setEnabled(false);
            mLineChart.setScaleEnabled(false);
            xAxis = mLineChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);
            // At most 6 labels; otherwise one fewer than the point count, e.g. 5 points ask for 4
            // labels and 10 points for 6.
            xAxis.setLabelCount(physicalTendencyList.size() > 7 ? 6 : physicalTendencyList.size() - 1);
            xAxis.setTextSize(8f);
            xAxis.setTextColor(mLineChart.getResources().getColor(R.color.color_val_2C4667));
            mTime2.setVisibility(View.GONE);
            mTime1.setVisibility(View.GONE);
            // With one or two points the axis is hidden and the header text views show the dates
            // instead: one point centered, two points at start and end.
            if (mPhysicalTendencyListBeanList.size() > 2) {
                xAxis.setEnabled(true);
                setAxisData(xAxis);
             } else {
                xAxis.setEnabled(false);
                switch (mPhysicalTendencyListBeanList.size()) {
                    case 1:
                        mTime1.setVisibility(View.VISIBLE);
                        mTime1.setText(DataTime(0));
                        mTime1.setGravity(Gravity.CENTER);
                        // setLeft and setRight move the view's bounds directly rather than through
                        // its layout params.
                        mTime1.setLeft(20);
                        mTime2.setVisibility(View.GONE);

                        break;
                    case 2:
                        mTime1.setVisibility(View.VISIBLE);
                        mTime1.setGravity(Gravity.START);
                        mTime1.setText(DataTime(0));

                        mTime2.setVisibility(View.VISIBLE);
                        mTime2.setText(DataTime(1));
                        mTime2.setGravity(Gravity.END);
                        mTime2.setRight(20);


                        break;
                 }
             }
            xAxis.setAvoidFirstLastClipping(true);
            YAxis leftAxis = mLineChart.getAxisLeft();
            //坐标轴Y
            leftAxis.setLabelCount(physicalTendencyList.size(), false);//设置Y轴的数据标签
            // A floor of 0 keeps the line's baseline at zero even when every value is high.
            leftAxis.setAxisMinimum(0f);

            leftAxis.setDrawGridLines(false); //图表内网格线
            leftAxis.setDrawAxisLine(false);//坐标"轴"线

            leftAxis.setStartAtZero(false);//是否从0坐标开始
            leftAxis.setEnabled(false);//是否隐藏Y轴上所有标签

            YAxis rightAxis = mLineChart.getAxisRight();

            rightAxis.setDrawGridLines(false);
            rightAxis.setAxisMinimum(1f);

            rightAxis.setDrawGridLines(false);
            rightAxis.setEnabled(false);

            // The data is built from the copy filled at the top of this method, so this step must
            // come last.
            mLineChart.setData(generateDataLine());
            mLineChart.invalidate();
         }

        /**
         * Entries sit at x = index + 1, so an x of 1 maps to DataTime(0), 2 to DataTime(1), and so
         * on up to the list size.
         */
        public void setAxisData(XAxis xAxis) {
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    int i = 0;
                    boolean b = true;
                    int temp = (int) value;
                    int size = mPhysicalTendencyListBeanList.size();
                    // Only whole values from 1 to the list size get a label, e.g. 2.5, 0 and size
                    // + 1 all return an empty string.
                    if (value != temp || temp < 1 || temp > size) {
                        return "";
                     }
                    // When size is 1 the range check has already forced temp to 1, so both tests
                    // pick the first entry.
                    if (temp == 1 || size == 1) {
                        i++;
                        if (b) {
                            LogUtils.e("---1----", DataTime(0));
                            return DataTime(0);
                         }
                     }
                    String s;
                    // a label matches its own position
                    if (temp == 2 || size == 2) {
                        LogUtils.e("----2---", DataTime(1));
                        s = DataTime(1);
                     } else if (temp == 3 || size == 3) {
                        LogUtils.e("----3---", DataTime(2));
                        s = DataTime(2);
                     } else if (temp == 4 || size == 4) {
                        LogUtils.e("----4---", DataTime(3));
                        s = DataTime(3);
                     } else if (temp == 5 || size == 5) {
                        LogUtils.e("----5---", DataTime(4));
                        s = DataTime(4);
                     } else if (temp == 6 || size == 6) {
                        LogUtils.e("---6----", DataTime(5));
                        s = DataTime(5);
                     } else if (temp == 7 || size == 7) {
                        LogUtils.e("-7------", DataTime(6));
                        s = DataTime(6);
                     } else {
                        LogUtils.e(">>>>>>" + i);
                        s = DataTime(temp - 1);
                     }
                    return s;
                 }

                @Override
                public int getDecimalDigits() {
                    // Labels are built from whole indices, so no decimal digits are requested.
                    return 0;
                 }

             });
         }

        /**
         * Jumps to the first row, then runs a smooth scroll to the top over 10 ms.
         */
        public void smoothScrollToPositionFromTop() {
            mViewBinding.lvAdapterTendencyDatails.setSelection(0);
            mViewBinding.lvAdapterTendencyDatails.smoothScrollToPositionFromTop(0, 0, 10);
         }

        public void initAdapter() {

            // Throws NullPointerException if called before steData has stored the suggestion
            // entity; its unit text is appended to every row value.
            tendencyAdapter = new PhysicalTendencyAdapter(tendencyMultipleDetailsActivity, mBean, mPhysicalSuggestEntity.getPhysicalItemUnitOne());
            // The header holding the chart is added on every call, before the adapter is set.
            mViewBinding.lvAdapterTendencyDatails.addHeaderView(mHead);
            mViewBinding.lvAdapterTendencyDatails.setAdapter(tendencyAdapter);

         }


        private void steData(List<TendencyDetailsSuccessNew.ResultBean.PhysicalTendencyListBean> bean, TendencyDetailsSuccessNew.ResultBean result, TendencyDetailsSuccessNew.ResultBean.PhysicalSuggestEntityBean physicalSuggestEntity) {
            // The footer is added first and taken off again at the end if it has nothing to show.
            mViewBinding.lvAdapterTendencyDatails.addFooterView(mFoot);
            mPhysicalSuggestEntity = result.getPhysicalSuggestEntity();
             // Each suggestion group is made visible only when its text is non-empty.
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

            mOneName.setText(mPhysicalSuggestEntity.getPhysicalItemNameOne());
            // Shows the reference value rendered from HTML after a fixed prefix; without one it
            // shows the unit after a fixed label, and without a unit it shows empty text.
            mTopleft.setText(TextUtils.isEmpty(mPhysicalSuggestEntity.getReferenceValue()) ? (TextUtils.isEmpty(mPhysicalSuggestEntity.getPhysicalItemUnitOne()) ? "" : "单位：" + mPhysicalSuggestEntity.getPhysicalItemUnitOne()) : "正常范围：" + Html.fromHtml(mPhysicalSuggestEntity.getReferenceValue()));

            LogUtils.i(mPhysicalSuggestEntity.getSportSuggest() + "----" + mPhysicalSuggestEntity.getKnowledgeSuggest());
             // Removes the footer when the server list's last element, which is the top row, has a
             // non-zero status, or when all four suggestion groups are GONE.
             if (result.getPhysicalTendencyList().get(result.getPhysicalTendencyList().size() - 1).getOneStatus() != 0
                     || linemDrinksuggest.getVisibility() == View.GONE && linemHealthsuggest.getVisibility() == View.GONE && linemKowledgeSuggest.getVisibility() == View.GONE && linemSportsuggest.getVisibility() == View.GONE) {
                 mViewBinding.lvAdapterTendencyDatails.removeFooterView(mFoot);
             }
         }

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

        private LineData generateDataLine() {
            final ArrayList<Entry> e1 = new ArrayList<Entry>();
            for (int i = 0; i < mPhysicalTendencyListBeanList.size(); i++) {
                // Entries sit at x = index + 1, e.g. three readings give x 1, 2 and 3, which
                // matches the range the axis formatter labels.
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
            d1.setValueTextColor(mLineChart.getResources().getColor(R.color.color_val_2C4667));
            d1.setDrawCircleHole(true);
            // This later call overrides the highlight color set above with 0.
            d1.setHighLightColor(0);
            // Labels drawn above each point go through MyValueFormatter.
            d1.setValueFormatter(new MyValueFormatter());
            ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();


            if (mPhysicalItemID == 1 || mPhysicalItemID == 12) {
                sets.add(d1);
             } else {

                sets.add(d1);
             }


            LineData cd = new LineData(sets);
            return cd;
         }

     }
