/*
 * Shows a member's step statistics as a bar chart and a record list, with day, week and month
 * views. Each tab click in initEvent sets temp to 1, 2 or 3 and calls doloadData, which sends the
 * member id and that type to the server. A response whose first element has status 200 goes to
 * initData. initData draws the bars through setData in server order, fills the seven date labels
 * for the chosen mode, then reverses the records into mResultBeanList and attaches MyAdapter to
 * them. Tapping a row highlights a bar and selecting a bar shows a row's suggestion, so both rely
 * on that reversed order.
 */
package com.evvezo.client.activity.newSoprt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.AppManagers;
import com.example.baseinstallation.utils.DateUtil;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.evvezo.client.R;
import com.evvezo.client.adapter.CommonAdapter;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.bean.AdapterTimeInfo;
import com.evvezo.client.bean.CheckBean;
import com.evvezo.client.bean.DayBean;
import com.evvezo.client.bean.success.StepNumberSuccessInfo;
import com.evvezo.client.chart.custom.DayAxisValueFormatter;
import com.evvezo.client.chart.custom.XYMarkerView;
import com.evvezo.client.dao.HealthManageDao;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 步数统计Activity
 */
public class StepNumberActivity extends BaseActivity implements OnChartValueSelectedListener {

    /**
     * Rows come from MyAdapter, which reads mResultBeanList newest first.
     */
    private ListView mListView;
    private List<AdapterTimeInfo> mList;

    private CommonAdapter<StepNumberSuccessInfo.ResultBean> mAdapter;
    private TitleBar mTitleBar;
    private BarChart mChart;
    private List<DayBean> mDayBeen;
    private List<CheckBean> mCheckBeanList;
    private List<StepNumberSuccessInfo> mSuccessInfos;//所以返回的信息
    /**
     * Bars are built from this list in server order, before mResultBeanList is reversed.
     */
    private List<StepNumberSuccessInfo.ResultBean> result;//result标签总数据.
    /**
     * Read from SharedPreferences with default 0 on each load, then sent as MemberID and used in
     * the request sign.
     */
    private int mMember;
    private TextView tv_step_suggestcontent, tv_step_day, tv_step_week, tv_step_month;
    private TextView dayone, daytwo, daythree, dayfour, dayfive, daysix, dayseven;
    private MyAdapter mMyAdapter;
    private List<StepNumberSuccessInfo> mSuccessInfoList;
    private int TEMP;
    /**
     * Statistics type sent as StatisticsType: 1 for day, 2 for week, 3 for month. It also picks
     * the label set in initData and starts at 1 to match the default day tab.
     */
    private int temp = 1;
    /**
     * Controls whether bar value labels are drawn. Only the week tab sets it to true, and nothing
     * in this class resets it, so labels stay on after switching back to day or month.
     */
    private boolean flag = false;
    private boolean isFlag = false;
    private TextView tv_show_year;

    /**
     * Registering here and unregistering in onDestroy brackets the whole lifetime. Because onEvent
     * is sticky, a DayBean posted before this point is delivered at registration.
     */
    public StepNumberActivity() {
        // Register the subscriber to receiver event
        EventBus.getDefault().register(this);
    }

    @Override
    protected int setViewId() {
        return R.layout.activity_step_number;
    }

    /**
     * Adds the activity to the AppManagers stack and binds all views. The title bar's back action
     * finishes the activity.
     */
    @Override
    protected void findViews() {
        //添加到栈
        AppManagers.getAppManagers().addActivity(this);
        mListView = (ListView) findViewById(R.id.lv_step_number);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar_step_number);
        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                StepNumberActivity.this.finish();
            }
        });
        mTitleBar.hideRight();
        mTitleBar.setTitle("步数");
        mChart = (BarChart) findViewById(R.id.myview);
        tv_step_suggestcontent = (TextView) findViewById(R.id.tv_step_suggestcontent);
        tv_step_day = (TextView) findViewById(R.id.tv_step_day);
        tv_step_week = (TextView) findViewById(R.id.tv_step_week);
        tv_step_month = (TextView) findViewById(R.id.tv_step_month);
        // The seven labels are filled by initData from the first five records' dates, plus fixed
        // text for the last two.
        dayone = (TextView) findViewById(R.id.tv_step_day_one);
        daytwo = (TextView) findViewById(R.id.tv_step_day_two);
        daythree = (TextView) findViewById(R.id.tv_step_day_three);
        dayfour = (TextView) findViewById(R.id.tv_step_day_four);
        dayfive = (TextView) findViewById(R.id.tv_step_day_five);
        daysix = (TextView) findViewById(R.id.tv_step_day_six);
        dayseven = (TextView) findViewById(R.id.tv_step_day_seven);
        tv_show_year = (TextView) findViewById(R.id.tv_show_year);
    }

    /**
     * Shared click handler for the three tabs. Each branch clears the chart highlight, marks only
     * its own tab selected, sets temp and reloads.
     */
    @Override
    protected void initEvent(View view) {
        // mCheckBeanList must exist before any click, which is why init creates it before calling
        // performClick; otherwise this line throws a NullPointerException.
        Log.i("cham", "" + mCheckBeanList.size());
        switch (view.getId()) {//本日
            case R.id.tv_step_day:
                mChart.highlightValue(null);//清除选中
                tv_step_day.setSelected(true);
                tv_step_month.setSelected(false);
                tv_step_week.setSelected(false);
                temp = 1;
                doloadData();
                // The day texts for the last two labels are set here, because initData sets them
                // only for week and month.
                daysix.setText("昨天");
                dayseven.setText("今天");
                break;
            //按月
            case R.id.tv_step_month:
                mChart.highlightValue(null);//清除选中
                tv_step_day.setSelected(false);
                tv_step_month.setSelected(true);
                tv_step_week.setSelected(false);
                temp = 3;
                doloadData();
                break;
            //按周
            case R.id.tv_step_week:
                mChart.highlightValue(null);//清除选中
                tv_step_week.setSelected(true);
                tv_step_month.setSelected(false);
                tv_step_day.setSelected(false);
                temp = 2;
                doloadData();
                // Set after the reload call, so it affects the bars drawn once the response
                // arrives through setData.
                flag = true;
                break;
        }
    }

    /**
     * Sends no request and only shows a network error toast when offline. Otherwise it shows the
     * loading dialog and sends the member id and statistics type.
     */
    private void doloadData() {
        // 先判断网络
        if (HttpUtils.isNetWorkConnected(this)) {
            //初始化diaLog网络对话框
            this.initDialog(this);
            mMember = (int) SharedPreferencesUtil.getData("MemberID", 0);
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.addParam("MemberID", mMember);
            jsonBuilder.addParam("StatisticsType", temp);

            // Sign is the member id and type joined by a caret: member 42 in week mode gives
            // "42^2".
            String sign = mMember + "^" + temp;
            String json = GsonUtils.getParameterGson(StepNumberActivity.this, jsonBuilder, sign);
            HealthManageDao.requestStepNumber(json, new BaseCallBack() {
                @Override
                public void success(Object info) {
                    // Assumes the response list has at least one element; an empty list throws at
                    // get(0).
                    mSuccessInfoList = (List<StepNumberSuccessInfo>) info;
                    StepNumberSuccessInfo.BasisBean basis = mSuccessInfoList.get(0).getBasis();
                    if (basis.getStatus() == 200) {
                        initData();
                    } else {
                        // On any status other than 200 only a toast is shown, and the chart and
                        // list keep their previous content.
                        TipsToast.gank(getResources().getString(R.string.server_err));
                    }
                    StepNumberActivity.this.cancelDialog();
                }

                @Override
                public void onFinisheds(int code) {
                    // The dialog is also closed on the finish and failure callbacks, so it does
                    // not stay open when success is not reached.
                    cancelDialog();
                }

                @Override
                public void failed(Object info) {
                    cancelDialog();
                }
            });
        } else {
            TipsToast.gank(getResources().getString(R.string.network_err));
        }
    }

    @Override
    protected void init() {
        // Must be created before performClick below, because the click handler reads its size.
        mCheckBeanList = new ArrayList<>();
        tv_step_month.setOnClickListener(this);
        tv_step_week.setOnClickListener(this);
        tv_step_day.setOnClickListener(this);
        // Triggers initEvent for the day tab, which sets temp to 1 and loads data.
        tv_step_day.performClick();//默认按天.
        tv_show_year.setText(DateUtil.getyaer());

        mChart.setOnChartValueSelectedListener(this);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.setDrawBorders(false);// 是否显示图表边界
        mChart.getDescription().setEnabled(false);
        mChart.setScaleEnabled(false);
        // MPAndroidChart draws value labels only while the visible entry count stays below this
        // limit.
        mChart.setMaxVisibleValueCount(60);
        mChart.setPinchZoom(true); //不管是否设置了竖直缩放  如果设置了true 就双指缩放走水平和垂直缩放   false只走水平缩放
        //不绘制网格背景
        mChart.setDrawGridBackground(false);
        // With the x axis disabled, this formatter is used only by the marker view below.
        IAxisValueFormatter xAxisFormatter = new DayAxisValueFormatter(mChart);
        // All three axes are hidden, so bars are drawn without scales or grid lines.
        mChart.getXAxis().setEnabled(false);
        mChart.getAxisLeft().setEnabled(false);
        mChart.getAxisRight().setEnabled(false);
        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);//set the legend administer the vertical direction.
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);//set the legend to the left.
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9);
        l.setTextSize(11);
        l.setXEntrySpace(4);
        // The legend is configured above but then disabled, so none of those settings show.
        l.setEnabled(false);
        // The marker appears over whichever bar is highlighted, by touch or by a row click.
        XYMarkerView mv = new XYMarkerView(this, xAxisFormatter);
        mv.setChartView(mChart);
        mChart.setMarker(mv);
    }

    /**
     * 设置数据的方法
     *
     * @param count 数量.
     * @param range 范围
     */
    private void setData(int count, float range) {

        // The x axis spans 0.5 to count + 0.5 so bars at x = 1..count sit centred in unit slots;
        // with count 7 the axis runs 0.5 to 7.5.
        float start = 0f;
        mChart.getXAxis().setAxisMinimum(0.5f);//设置x轴最小的时候显示位置在  0.5的时候
        mChart.getXAxis().setAxisMaximum(count + 0.5f);
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        // With no result this produces count + 1 random values in [0, range + 1) at x = 1..count +
        // 1.
        if (result == null) {
            for (int i = (int) start; i < count + start + 1; i++) {
                float mult = (range + 1);
                float val = (float) (Math.random() * mult);
                yVals1.add(new BarEntry(i + 1f, val));
            }
        } else {
            // Each record's step count becomes a bar at x = i + 1, so the first record from the
            // server sits leftmost at x = 1.
            for (int i = (int) start; i < result.size(); i++) {
                float f = (range + 1);
                float val = (float) result.get(i).getStepCount();
                yVals1.add(new BarEntry(i + 1f, val));
            }
        }

        // Once a data set exists, its values are swapped and nothing is animated. The colour and
        // animation settings below apply only the first time the set is created; the value-label
        // setting follows flag on every update.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            set1.setDrawValues(flag);//显示Y轴内容
            // Both the data object and the chart must be notified so bounds are recomputed; the
            // redraw comes from invalidate in initData.
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();

        } else {
            BarDataSet set1;
            set1 = new BarDataSet(yVals1, "");
            set1.setColors(new int[]{Color.rgb(131, 244, 96)});
            set1.setDrawValues(flag);//显示Y轴内容
            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setValueTextColor(Color.WHITE);
            // With unit spacing between bars, a width of 0.9 leaves a 0.1 gap between neighbours.
            data.setBarWidth(0.9f);
            mChart.setData(data);
            mChart.animateY(2000);
        }


    }

    /**
     * Intentionally empty; loading is driven by the tab clicks.
     */
    @Override
    protected void loadData() {
    }

    /**
     * Runs only after a status-200 response. It reads result indices 0 to 4, so fewer than five
     * records throw IndexOutOfBoundsException.
     */
    private void initData() {
        result = mSuccessInfoList.get(0).getResult();
        setData(result.size(), 10000);
        mChart.invalidate();
        //数据处理.
        long time1 = result.get(0).getCreateTime();
        long time2 = result.get(1).getCreateTime();
        long time3 = result.get(2).getCreateTime();
        long time4 = result.get(3).getCreateTime();
        long time5 = result.get(4).getCreateTime();

        String one = DateUtil.formatDate(time1, "yyyy-MM-dd");
        String[] split = one.split("-");
        // Only the first label carries the month, as month + "月" + day; the next four show the day
        // alone.
        dayone.setText(split[1] + "月" + split[2]);

        String[] two = setTime(time2);
        daytwo.setText(two[2]);

        String[] three = setTime(time3);
        daythree.setText(three[2]);

        String[] four = setTime(time4);
        dayfour.setText(four[2]);

        String[] five = setTime(time5);
        dayfive.setText(five[2]);
        // The day branch repeats the labels already set just above. Week replaces all seven with
        // fixed week names, and month switches to the month parts.
        if (temp == 1) {
            dayone.setText(split[1] + "月" + split[2]);
            daytwo.setText(two[2]);
            daythree.setText(three[2]);
            dayfour.setText(four[2]);
            dayfive.setText(five[2]);
        } else if (temp == 2) {
            dayone.setText("前6周");
            daytwo.setText("五");
            daythree.setText("四");
            dayfour.setText("三");
            dayfive.setText("二");
            daysix.setText("上周");
            dayseven.setText("这周");
        } else if (temp == 3) {

            dayone.setText(split[1] + "月");
            daytwo.setText(two[1]);
            daythree.setText(three[1]);
            dayfour.setText(four[1]);
            dayfive.setText(five[1]);
            daysix.setText("上月");
            dayseven.setText("这月");
        }


        // The reversal happens after setData, so bars stay in server order while the list runs
        // newest first.
        mResultBeanList = mSuccessInfoList.get(0).getResult();
        Collections.reverse(mResultBeanList);//倒序存储集合.
        mMyAdapter = new MyAdapter(this);
        mListView.setAdapter(mMyAdapter);
        // After reversal, row 0 is the last record the server returned.
        tv_step_suggestcontent.setText(mResultBeanList.get(0).getSuggestContent());
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Marks the row as the single selection, then redraws the list so the colours
                // update.
                mMyAdapter.setSelectedItem(i);
                mMyAdapter.notifyDataSetChanged();
                LogUtils.i("pos:" + temp);
                //设置点击的时候Y轴的值
                Highlight highlight2 = new Highlight((7 - i), 0);
                mChart.highlightValues(new Highlight[]{highlight2});

                tv_step_suggestcontent.setText(mResultBeanList.get(i).getSuggestContent());
            }
        });
    }

    /**
     * Returns the year, month and day strings of a timestamp; MyAdapter also uses it for row
     * dates.
     */
    public String[] setTime(long time) {
        String mTime = DateUtil.formatDate(time, "yyyy-MM-dd");
        String[] split = mTime.split("-");
        return split;
    }

    /**
     * Newest-first records shared by MyAdapter, the row click listener and onValueSelected.
     */
    private List<StepNumberSuccessInfo.ResultBean> mResultBeanList;

    /**
     * priority 设置优先级，数字越大，优先级越高
     * sticky 是否启用黏性，什么意思呢？比如我第一个页面发布了一个事件，而此时第二页面没有订阅这个事件，
     * 当一段时间后，第二个页面订阅了这个事件，sticky设置为true,就会接收到第一个页面在订阅之前发布的此事件，反之则不接收
     * threadMode 执行的线程，MAIN为在主线程
     */
    @Subscribe(priority = 100, sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DayBean DayBean) {
        // The sticky DayBean is delivered on the main thread; its step number is only logged and
        // nothing else changes.
        String StepNum = DayBean.mStepNum;
        Log.e("TAG步数", StepNum);
    }


    /**
     * Unregistering pairs with the constructor's registration, and finishActivity pairs with the
     * stack entry added in findViews.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AppManagers.getAppManagers().finishActivity(this);
    }

    /**
     * Reused for every selection so getBarBounds fills one rectangle instead of allocating a new
     * one.
     */
    protected RectF mOnValueSelectedRectF = new RectF();

    /**
     * Bar bounds, screen position and the visible x range are only logged; the one visible effect
     * is the suggestion text update.
     */
    @SuppressLint("NewApi")
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (e == null)
            return;
        RectF bounds = mOnValueSelectedRectF;
        mChart.getBarBounds((BarEntry) e, bounds);
        MPPointF position = mChart.getPosition(e, YAxis.AxisDependency.LEFT);
        Log.i("bounds", bounds.toString());
        float positionX = position.getX();
        Log.i("position", positionX + "");
        Log.i("x-index",
                "low: " + mChart.getLowestVisibleX() + ", high: "
                        + mChart.getHighestVisibleX());
        // Maps the bar's x value to a list row. Bars sit at x = 1..n in server order and the list
        // is reversed, so x = n maps to row 0, the newest, and x = 1 to the oldest row.
        int row = mResultBeanList.size() - Math.round(e.getX());
        // Rounding absorbs float error in x. A bar outside 1..n, such as x = 0 with n = 7 (row 7),
        // is ignored.
        if (row >= 0 && row < mResultBeanList.size()) {
            tv_step_suggestcontent.setText(mResultBeanList.get(row).getSuggestContent());
        }
        // getPosition returns a pooled MPPointF, so it goes back to the pool after use.
        MPPointF.recycleInstance(position);

    }

    /**
     * Empty, so the suggestion text keeps the last shown value when the highlight is cleared.
     */
    @Override
    public void onNothingSelected() {

    }

    /**
     * Reads mResultBeanList directly, so that list must be set before the adapter is attached. The
     * selection state is kept per position in selected.
     */
    class MyAdapter extends BaseAdapter {
        Context context;
        SparseBooleanArray selected;
        /**
         * Recomputed on each setSelectedItem call: true once a previous selection exists.
         */
        boolean isSingle = true;//判断是否是单选模式，默认为单选
        /**
         * Position of the last selected row, or -1 before the first selection.
         */
        int old = -1;

        public MyAdapter(Context context) {
            this.context = context;
            selected = new SparseBooleanArray();
        }


        @Override
        public int getCount() {
            return mResultBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            return mResultBeanList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a row only when no recycled view exists, keeping child lookups in a
            // ViewHolder tag. Colours and the dot image follow the selection state.
            ViewHolder holder = null;
            if (null == convertView) {
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_time, parent, false);
                holder = new ViewHolder();
                holder.step = (TextView) convertView.findViewById(R.id.tv_show_step);
                holder.tv_show_time = (TextView) convertView.findViewById(R.id.tv_show_time);
                holder.tv_show_km = (TextView) convertView.findViewById(R.id.tv_show_km);
                holder.tv_show_kilocalorie = (TextView) convertView.findViewById(R.id.tv_show_kilocalorie);
                holder.image_point = (ImageView) convertView.findViewById(R.id.image_point);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            Log.d("selected position == " + position, "hashCode == " + convertView.hashCode());
            // SparseBooleanArray returns false for positions never stored, so rows default to the
            // unselected style.
            if (selected.get(position)) {
                holder.step.setTextColor(getResources().getColor(R.color.color_val_3bcadb));
                holder.tv_show_time.setTextColor(getResources().getColor(R.color.color_val_3bcadb));
                holder.tv_show_km.setTextColor(getResources().getColor(R.color.color_val_3bcadb));
                holder.tv_show_kilocalorie.setTextColor(getResources().getColor(R.color.color_val_3bcadb));
                holder.image_point.setImageResource(R.drawable.shape_point_time);
            } else {
                holder.step.setTextColor(getResources().getColor(R.color.color_val_515151));
                holder.tv_show_time.setTextColor(getResources().getColor(R.color.color_val_515151));
                holder.tv_show_km.setTextColor(getResources().getColor(R.color.color_val_515151));
                holder.tv_show_kilocalorie.setTextColor(getResources().getColor(R.color.color_val_515151));
                holder.image_point.setImageResource(R.drawable.shape_point_black);
            }
            holder.step.setText(mResultBeanList.get(position).getStepCount() + "步");
            long createTime = mResultBeanList.get(position).getCreateTime();
            String[] Time = setTime(createTime);
            // Shows the record's date as month + "月" + day, without the year.
            holder.tv_show_time.setText(Time[1] + "月" + Time[2]);
            holder.tv_show_km.setText((mResultBeanList.get(position).getKilometerCount() + "公里"));
            holder.tv_show_kilocalorie.setText((mResultBeanList.get(position).getKilocalorieCount() + "千卡"));
            return convertView;
        }

        //单选

        public void setSelectedItem(int selected) {
            //old被赋值说明之前有被选中的项
            isSingle = old != -1;
            // The first selection skips clearing because old is -1. Selecting row 2 then row 5
            // stores 2 as false, 5 as true and old as 5; tapping row 5 again clears and re-sets
            // it, so it stays selected.
            if (isSingle) {
                //把之前的取消
                this.selected.put(old, false);

            }
            //记录新的选中项
            this.selected.put(selected, true);
            //新的项赋值给old
            old = selected;
        }

        /**
         * Caches the four text views and the dot image of one inflated row.
         */
        class ViewHolder {
            public TextView step;
            public TextView tv_show_kilocalorie;
            public TextView tv_show_km;
            public TextView tv_show_time;
            public ImageView image_point;
        }

    }

    /**
     * The analytics session starts here and is closed by the matching call in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);//友盟 统计运行时间.
    }

    /**
     * Pairs with onResume so each visible interval is recorded once.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }
}
