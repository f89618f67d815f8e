/*
 * Runs a three-page color-vision quiz: a rules page, a question page that shows one of six plate
 * images with three answer buttons, and a report page. init builds six answer beans that line up
 * with the six images in imgId and puts the first random plate on screen. Each answer click
 * records the chosen button's score (1 or -1) in mEventBeanList and calls initTestData, which
 * draws the next random plate. When the counter i reaches 4, initTestData shows the report, worked
 * out from the first two recorded scores. findViews must bind the views before init runs, since
 * init writes to them.
 */
package com.evvezo.client.activity.game;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.github.mzule.activityrouter.annotation.Router;
import com.evvezo.client.R;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.bean.EventBean;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

@Router("SeJueGameActivity")
public class SeJueGameActivity extends BaseActivity {
    /**
     * Answer data for the six plates, index-aligned with imgId: bean x holds the button labels and
     * the score each button earns for image x.
     */
    private List<EventBean> mList;
    private TitleBar mTitleBar;
    private RelativeLayout mSejue_one;
    private RelativeLayout mSejue_two;
    private LinearLayout mSejue_thread;
    private Button mBt_start;
    private Button mBt_left;
    private Button mBt_center;
    private Button mBt_right;
    private ImageView im_tops;
    private ImageView im_top;
    /**
     * Scores picked so far, one bean per answer in click order, with only the score field set; its
     * size tells initEvent whether the first plate (mV) or a later one (mMath) is being answered.
     */
    private List<EventBean> mEventBeanList;
    private EventBean mBean;
    /**
     * Answer counter; initTestData opens the report when it equals 4.
     */
    private int i = 0;
    private TextView text_tites;
    private TextView tv_score_result;
    private ImageView iv_sejue_result;

    /**
     * mV and mMath index this array and mList with the same value, so both must keep the same
     * length and order.
     */
    private int[] imgId = new int[]{R.mipmap.img_0, R.mipmap.img_1, R.mipmap.img_3, R.mipmap.img_4, R.mipmap.img_5, R.mipmap.img_6};///定义图片数组

    /**
     * Index of the first plate, chosen once in init; only the first answer is scored against it.
     */
    private int mV;

    @Override
    protected int setViewId() {
        return R.layout.activity_sejue_game;
    }

    @Override
    protected void findViews() {

        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTitleBar.setTitle("测色觉");
        mTitleBar.hideRight();

        mSejue_one = (RelativeLayout) findViewById(R.id.sejue_one);//第一页 游戏规则说明
        mSejue_two = (RelativeLayout) findViewById(R.id.sejue_two);//第二页 游戏
        mSejue_thread = (LinearLayout) findViewById(R.id.sejue_thread);//第三页 最后测试报告

        mBt_start = (Button) findViewById(R.id.bt_start);//开始测试

        mBt_left = (Button) findViewById(R.id.bt_left);
        mBt_center = (Button) findViewById(R.id.bt_center);
        mBt_right = (Button) findViewById(R.id.bt_right);


        im_tops = (ImageView) findViewById(R.id.im_tops);//中间加色盲的部分
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        text_tites = (TextView) findViewById(R.id.text_tites);

        tv_score_result = (TextView) findViewById(R.id.tv_score_result);//  测试结果

        iv_sejue_result = (ImageView) findViewById(R.id.iv_sejue_result);//  不同的结果不同的图片

        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        im_top = (ImageView) findViewById(R.id.im_top);//顶部提示
        // The four buttons share this activity as listener, and initEvent tells them apart by view
        // id.
        mBt_start.setOnClickListener(this);
        mBt_left.setOnClickListener(this);
        mBt_center.setOnClickListener(this);
        mBt_right.setOnClickListener(this);

    }

    @Override
    protected void initEvent(View v) {
        switch (v.getId()) {
            // Swaps the rules page for the question page; the first plate is already on screen
            // from init.
            case R.id.bt_start://开始测试
                mSejue_one.setVisibility(View.GONE);
                mSejue_two.setVisibility(View.VISIBLE);
                im_top.setVisibility(View.GONE);
                break;

            // Each answer button follows the same steps and differs only in which score field it
            // reads. On the first answer the list is empty, so the score comes from plate mV and i
            // is raised after initTestData; later answers read plate mMath, the plate initTestData
            // last showed, and raise i before the call. Traced: answer one runs initTestData at
            // i=0 and then sets i to 1, answers two and three run it at 2 and 3, and answer four
            // runs it at 4, which opens the report.
            case R.id.bt_left:

                if (mEventBeanList.size() == 0 || mEventBeanList == null) {
                    mBean = new EventBean();
                    mBean.score = mList.get(mV).LeftScore;
                    mEventBeanList.add(mBean);
                    initTestData();
                    i++;
                } else {
                    i++;
                    mBean = new EventBean();
                    mBean.score = mList.get(mMath).LeftScore;
                    mEventBeanList.add(mBean);
                    initTestData();

                }
                break;

            // Same steps as the left button, scored with Centerscore.
            case R.id.bt_center:
                if (mEventBeanList.size() == 0 || mEventBeanList == null) {
                    mBean = new EventBean();
                    mBean.score = mList.get(mV).Centerscore;
                    mEventBeanList.add(mBean);
                    initTestData();
                    i++;
                } else {
                    i++;
                    mBean = new EventBean();
                    mBean.score = mList.get(mMath).Centerscore;
                    mEventBeanList.add(mBean);
                    initTestData();

                }
                break;
            // Same steps again with RightScore, which is -1 for every plate; this button's label
            // is not set anywhere in this class.
            case R.id.bt_right:

                if (mEventBeanList.size() == 0 || mEventBeanList == null) {
                    mBean = new EventBean();
                    mBean.score = mList.get(mV).RightScore;
                    mEventBeanList.add(mBean);
                    initTestData();
                    i++;
                } else {
                    i++;
                    mBean = new EventBean();
                    mBean.score = mList.get(mMath).RightScore;
                    mEventBeanList.add(mBean);
                    initTestData();

                }
                break;
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void init() {
        // Math.random() is in [0,1), so the product stays under 6 and the cast gives 0 to 5, a
        // valid index into both imgId and mList.
        mV = (int) (Math.random() * 6);         ///获取0-5的随机数
        mEventBeanList = new ArrayList<>();
        new TreeMap<Integer, EventBean>();

        mList = new ArrayList<>();
        // For every plate exactly one button scores 1 and the others -1: Left for plates 0, 2, 4
        // and 5, center for plates 1 and 3, and RightScore is -1 throughout.
        for (int x = 0; x < imgId.length; x++) {            ////初始化Bean集合数据，里面封装题目的答案和答案分数
            EventBean mBean = new EventBean();

            if (x == 0) {
                mBean.Left = "88";
                mBean.center = "86";
                mBean.LeftScore = 1;
                mBean.RightScore = -1;
                mBean.Centerscore = -1;
            }
            if (x == 1) {
                mBean.Left = "281";
                mBean.center = "291";
                mBean.LeftScore = -1;
                mBean.RightScore = -1;
                mBean.Centerscore = 1;
            }
            if (x == 2) {
                mBean.Left = "816";
                mBean.center = "866";
                mBean.LeftScore = 1;
                mBean.RightScore = -1;
                mBean.Centerscore = -1;
            }
            if (x == 3) {
                mBean.Left = "826";
                mBean.center = "286";
                mBean.LeftScore = -1;
                mBean.RightScore = -1;
                mBean.Centerscore = 1;
            }

            if (x == 4) {
                mBean.Left = "O";
                mBean.center = "86";
                mBean.LeftScore = 1;
                mBean.RightScore = -1;
                mBean.Centerscore = -1;
            }

            if (x == 5) {
                mBean.Left = "△O△";
                mBean.center = "86";
                mBean.LeftScore = 1;
                mBean.RightScore = -1;
                mBean.Centerscore = -1;
            }

            mList.add(mBean);

        }
        // Uses im_tops and the buttons bound in findViews, so findViews has to run before init.
        im_tops.setBackgroundResource(imgId[mV]);//设置中间显示图片位置及资源
        mBt_center.setText(mList.get(mV).center);
        mBt_left.setText(mList.get(mV).Left);

    }

    /**
     * Index of the plate currently shown after the first answer; the next click scores its answer
     * against this plate.
     */
    private int mMath;

    /**
     * Called after each answer has been added, so mEventBeanList always has at least one element
     * here and get(0) finds it. It draws and shows the next plate, logs the answers, and at i == 4
     * replaces the question page with the report.
     */
    public void initTestData() {                                        ///随机获取6张图片中的一张
        // Drawn independently of earlier picks, so the same plate can come up twice in a row.
        mMath = (int) (Math.random() * 6);
        LogUtils.e("随机数", mMath + "");
        im_tops.setBackgroundResource(imgId[mMath]);//设置中间显示图片位置及资源
        mBt_left.setText(mList.get(mMath).Left);//设置左边数字
        mBt_center.setText(mList.get(mMath).center);//设置中间数字
        LogUtils.i(mEventBeanList.size() + "");
        for (int i = 0; i < mEventBeanList.size(); i++) {
            LogUtils.i(i);
            LogUtils.e("第" + i + "题==" + mEventBeanList.get(i).score + "随机数==" + mMath + "" + "       第一个随机数=" + mV + "题目是" + mList.get(mMath).Left + mList.get(mMath).center);
        }
        LogUtils.e("第一个分数", mEventBeanList.get(0).score + "");
        // i equals 4 only during the fourth answer (see the trace in initEvent), when
        // mEventBeanList holds four scores; only the first two decide the result.
        if (i == 4) {
            mSejue_thread.setVisibility(View.VISIBLE);//第三页 最后测试报告
            mSejue_two.setVisibility(View.GONE);
            mTitleBar.setTitle("色觉测试报告");
            int score1 = mEventBeanList.get(0).score;//获取第1次答案分数
            int score2 = mEventBeanList.get(1).score;//获取第2次答案分数
            LogUtils.e("第二个分数", mEventBeanList.get(1).score + "");
            int product = score1 * score2;  ///两次分数相乘
            int sum = score1 + score2; ///两次分数相加

            // With scores limited to 1 and -1 the product is 1 or -1, so the else branch covers
            // every mixed pair.
            if (product == 1) {///乘积为1说明两题分数同是1或者-1
                // Both 1: sum 2 plus product 1 gives 3, the normal result; both -1: sum -2 plus 1
                // gives -1, the congenital result. ss is never 0, so exactly one branch below
                // runs.
                int ss = sum + product;
                if (ss > 0) {
                iv_sejue_result.setImageResource(R.mipmap.iv_sejue_zhengchang);
                    tv_score_result.setText("您的色觉测试结果是:正常");
                }
                if (ss < 0) {
                iv_sejue_result.setImageResource(R.mipmap.iv_sejue_xiantianxing);
                    tv_score_result.setText("您的色觉测试结果是:先天性色盲，如果您对测试结果有所顾虑，建议您去就近的医院做相关的检查。");

                }
            } else if (product != 1) {///乘积不为1说明两题分数一正一负，结果为全色盲
                iv_sejue_result.setImageResource(R.mipmap.iv_sejue_quansemang);
                tv_score_result.setText("您的色觉测试结果是:全色盲，如果您对测试结果有所顾虑，建议您去就近的医院做相关的检查。");
            }
            getHealthShield943(this, 1, 11);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics session for this screen, paired with the onPause call below.
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }
}
