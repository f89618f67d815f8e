/*
 * Shows a scrollable line chart of daily step records passed in through the intent, plus a label
 * and three stats for the day at the current scroll position. The scroll view is split into
 * columns one sixth of the screen wide. Each scroll maps its offset to a column index in mResult,
 * updates the label, stats and title, and once the finger has been lifted snaps to the nearest
 * column. The touch listener sets FLAGE and the scroll callback reads it, so snapping only happens
 * after a finger-up.
 */
package com.evvezo.client.activity.newSoprt;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baseinstallation.utils.DateUtil;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.bean.SportStepData;
import com.evvezo.client.bean.success1.SuccessInfo344;
import com.evvezo.client.widget.LineChartView;

import java.util.ArrayList;
import java.util.List;

public class SportsStepDetails extends BaseActivity {

    private LineChartView mLineChartView;
    private ArrayList<Integer> mYItemArray;
    private ArrayList mXItemArray;
    private HorizontalScrollView mHsv;
    private List<SuccessInfo344.ResultBean> mResult;
    private TextView mTvSportStepNumber;
    private TextView mTvSportStepKm;
    private TextView mTvSportStepCalorie;
    private TitleBar mTitleBar;
    private ArrayList mWeek;
    private TextView tv;
    /**
     * Set to false on finger down and to true on finger up. It starts false, so the scrolls from
     * the initial move to the right end never snap.
     */
    private boolean FLAGE;
    private ImageView iv;
    private int currentX = -9999999;

    @Override
    protected int setViewId() {
        return R.layout.activity_sports_step_details;
    }

    /**
     * View.setOnScrollChangeListener, used in init, exists only from API 23 onward.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void findViews() {

        tv = (TextView) findViewById(R.id.sports_step_tag);//当前选中的步数
        iv = (ImageView) findViewById(R.id.sports_step_iv);
        mLineChartView = (LineChartView) findViewById(R.id.lineChart);//折线图
        mHsv = (HorizontalScrollView) findViewById(R.id.hsv);
        mTvSportStepNumber = (TextView) findViewById(R.id.tv_sport_step_number);//步数
        mTvSportStepKm = (TextView) findViewById(R.id.tv_sport_step_km);//公里
        mTvSportStepCalorie = (TextView) findViewById(R.id.tv_sport_step_calorie);//卡路里
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initEvent(View view) {

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void init() {
        // The extra must be present and its list non-empty: it is read without a null check, and
        // findMax reads element 0.
        SportStepData sportStepData = (SportStepData) getIntent().getSerializableExtra("sportStepData");
        List<SuccessInfo344.ResultBean> resultBeanList = sportStepData.getBeanList();
        mResult = resultBeanList;
        mXItemArray = sportStepData.getxItemArray();
        mYItemArray = sportStepData.getyItemArray();
        mWeek = sportStepData.getxWeek();
        int yMax = findMax(mResult);
        // The chart receives its x labels, week labels, y steps, the largest step count as its y
        // maximum, and the records it draws.
        mLineChartView.setXItem(mXItemArray, mWeek);
        mLineChartView.setYItem(mYItemArray);
        mLineChartView.setMaxYValue(yMax);
        mLineChartView.setItemData(resultBeanList);
        mHsv.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        FLAGE = false;
                        break;
                    case MotionEvent.ACTION_UP:
                        FLAGE = true;
                        break;
                }

                // Returning false leaves the event to the scroll view, so scrolling still works
                // while the listener only records down and up.
                return false;
            }
        });
        // Delayed by 50 ms so the scroll view has content to scroll before it jumps to its far
        // right end.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                mHsv.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
            }
        }, 50);
        WindowManager manager = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        Log.e("width", width + "");
        // The int division runs before the widening to double: a 1080 px screen gives 180.0, a
        // 1000 px screen gives 166.0.
        final double distance = width / 6;


        mHsv.setOnScrollChangeListener(new View.OnScrollChangeListener() {


            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                v.getScaleX();

                // The chart is made visible only when the scroll reaches a non-zero right end, as
                // the delayed full scroll does.
                int maxScrollX = mHsv.getChildAt(0).getMeasuredWidth() - mHsv.getMeasuredWidth();
                if (scrollX != 0 && scrollX == maxScrollX) {
                    mLineChartView.setVisibility(View.VISIBLE);
                }
                // Example with distance 180 and scrollX 400: multiple is 2 and remainder is 40.
                final int remainder = scrollX % (int) distance;
                int multiple = scrollX / (int) distance;
                int index = 0;
                // Both branches give the same value as multiple: when multiple + 1 equals the
                // size, size - 1 is multiple. mResult must therefore hold more than scrollX /
                // distance entries.
                if (multiple + 3 - 2 == mResult.size()) {
                    index = mResult.size() - 1;
                } else {
                    index = multiple + 3 - 3;
                }
                int stepCount = (int) mResult.get(index).getStepCount();
                tv.setText(String.valueOf(stepCount));
                setStepData(index);
                final int finalMultiple = multiple;
                // A delay of 0 still posts the check to run after this callback returns, and FLAGE
                // is read at that later time.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (FLAGE && remainder > 5) {
                            int data;
                            int pos;
                            // 松手后吸附到最近的一格
                            if (remainder > (int) distance / 2) {
                                mHsv.smoothScrollTo((finalMultiple + 1) * (int) distance, 0);
                                DateUtil.formatDate(mResult.get(finalMultiple + 3 - 2).getCreateTime(), "yyyy-MM-dd");
                                data = (int) mResult.get(finalMultiple + 3 - 2).getStepCount();
                                // Snapping forward reads index multiple + 1, so the list needs one
                                // more entry than the current column.
                                pos = finalMultiple + 3 - 2;
                            } else {
                                mHsv.smoothScrollTo(scrollX - remainder, 0);
                                DateUtil.formatDate(mResult.get(finalMultiple + 3 - 3).getCreateTime(), "yyyy-MM-dd");
                                data = (int) mResult.get(finalMultiple + 3 - 3).getStepCount();
                                pos = finalMultiple + 3 - 3;
                            }
                            tv.setText(String.valueOf(data));
                            setStepData(pos);
                        }
                    }
                }, 0);

            }
        });
    }

    @Override
    protected void loadData() {
    }

    private int findMax(int[] ears) {
        /*以第一个数据作为初始最大值*/
        int max = ears[0];
        /*开始循环进行比较*/
        for (int i = 0; i < ears.length; i++) {
            /*如果有数值大于max,就替换max的值*/
            if (ears[i] > max)
                max = ears[i];
        }
        return max;
    }

    private int findMax(List<SuccessInfo344.ResultBean> mResult) {
        /*以第一个数据作为初始最大值*/
        int max = (int) mResult.get(0).getStepCount();
        /*开始循环进行比较*/
        for (int i = 0; i < mResult.size(); i++) {
            /*如果有数值大于max,就替换max的值*/
            if ((int) mResult.get(i).getStepCount() > max)
                max = (int) mResult.get(i).getStepCount();
        }
        return max;
    }


    /**
     * The index must be inside mResult; the title shows that record's date.
     */
    public void setStepData(int index) {
        mTvSportStepNumber.setText(String.valueOf((int) mResult.get(index).getStepCount()));
        mTvSportStepKm.setText(String.valueOf(mResult.get(index).getKilometerCount()));
        mTvSportStepCalorie.setText(String.valueOf(mResult.get(index).getKilocalorieCount()));
        mTitleBar.setTitle(DateUtil.formatDate(mResult.get(index).getCreateTime(), "M月d日"));
    }

    public void scrollToPosition(int start, int end) {
        // The keyframes are spread evenly over the one second: the chart slides 50 px right, holds
        // there, then returns to its place.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mLineChartView, "translationX", 0, 50, 50, 0);
        animator.setDuration(1000);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

    }



}
