/*
 * Shows one finished workout (steps, running or riding, picked by the "SPORT_TYPE" extra) as a
 * card, fills the card from a server request, and shares a screenshot of the screen. findViews
 * binds the views. init reads the intent and styles those views per type, so it must run after
 * findViews. loadData sends the values init left in the fields and, on success, writes the reply
 * back into the views. Share hides its own button for the screenshot; the share callbacks and
 * onResume decide when the button shows again.
 */
package com.evvezo.client.activity.newSoprt;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.DateUtil;
import com.example.baseinstallation.utils.ScreenShot;
import com.example.baseinstallation.utils.glide.GlidePackaging;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.share.SharedUtils;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.bean.success1.SuccessInfo342;
import com.evvezo.client.dao.HealthManageDao;
import com.evvezo.client.utils.DialogUtil;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.MapUtil;
import com.evvezo.client.utils.SharedPreferencesUtil;

import java.util.List;

public class SportsShareActivity extends BaseActivity {

    private TextView mTvSportsTime;
    private TextView mTvSportsRanking;
    private TextView mIvSportsShareKm;
    private TextView mIvSportsShareKcal;
    private TextView mTvSportsStepNumber;
    private ImageView mIvSportsShareShare;
    private LinearLayout mLlSportShare;

    private TitleBar mIvSportsGoback;

    private View mActivitySportsShare;


    private TextView mTvShareKmTile;
    private ImageView mIvSportsShareKmItem;
    private TextView mSportsStepNumberTitle;
    /**
     * Member id read from preferences in findViews; 0 when none is stored, and it goes into both
     * the request and its sign string.
     */
    private int mMemberID;
    private Button btn_sport_share;

    /**
     * Built as "" + extra in init, so a missing string extra becomes the text "null" rather than a
     * null reference.
     */
    private String shareGongli;
    private String shareKaluli;
    private TextView sports_miaoshu;
    private View layout_share_bottom;

    /**
     * Values expected in the "SPORT_TYPE" intent extra; init switches on them and the success
     * callback branches on them.
     */
    public static final int TYPE_STEP = 1;
    public static final int TYPE_RUNNING = 2;
    public static final int TYPE_RIDING = 3;
    private TextView tv_peisu_licheng_unit;
    /**
     * Stays TYPE_STEP unless init reads another value; init's own default for a missing extra is
     * also 1.
     */
    private int mySportType = TYPE_STEP;
    private int StepManageID;
    private int StepCount;
    private MapUtil mapUtil = null;

    @Override
    protected int setViewId() {
        return R.layout.activity_sports_share;
    }

    @Override
    protected void findViews() {
        // The cast expects the stored value to be an Integer; the default 0 covers a member that
        // was never saved.
        mMemberID = (int) SharedPreferencesUtil.getData("MemberID", 0);

        btn_sport_share = (Button) findViewById(R.id.btn_sport_share);
        // The activity itself is the click listener; the button id is matched in initEvent, which
        // starts the share.
        btn_sport_share.setOnClickListener(this);

        tv_peisu_licheng_unit = (TextView) findViewById(R.id.tv_peisu_licheng_unit);

        mTvSportsStepNumber = (TextView) findViewById(R.id.tv_sports_step_number);
        mIvSportsShareKm = (TextView) findViewById(R.id.iv_sports_share_km);
        mIvSportsShareKcal = (TextView) findViewById(R.id.iv_sports_share_kcal);
        mTvSportsTime = (TextView) findViewById(R.id.tv_sports_time);
        mTvSportsRanking = (TextView) findViewById(R.id.tv_sports_ranking);
        mIvSportsShareShare = (ImageView) findViewById(R.id.iv_sports_share_wechar);
        layout_share_bottom = findViewById(R.id.layout_share_bottom);
        mActivitySportsShare = findViewById(R.id.activity_sports_share);
        mLlSportShare = (LinearLayout) findViewById(R.id.ll_sport_share);

        mTvShareKmTile = (TextView) findViewById(R.id.tv_share_km_tile);
        mIvSportsShareKmItem = (ImageView) findViewById(R.id.iv_sports_share_km_item);
        mSportsStepNumberTitle = (TextView) findViewById(R.id.tv_sports_step_number_title);

        sports_miaoshu = (TextView) findViewById(R.id.sports_miaoshu);

        mIvSportsGoback = (TitleBar) findViewById(R.id.title_bar_health_manage);
        // The back action in the title bar only closes this screen.
        mIvSportsGoback.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_sport_share:
                ShareSports();
                break;
        }
    }

    public void ShareSports() {
        // Hidden before the screenshot argument is built, so the capture is taken after the button
        // was set invisible. onShared shows it again, onSharedSuccess keeps it hidden, and
        // onResume shows it on return.
        btn_sport_share.setVisibility(View.INVISIBLE);
        SharedUtils.getSharedUtils(this).showShare(SportsShareActivity.this, ScreenShot.getScreenShot().shoot(SportsShareActivity.this), new SharedUtils.ShareCompleted() {

            @Override
            public void onShared() {
                btn_sport_share.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSharedSuccess() {
                btn_sport_share.setVisibility(View.INVISIBLE);
            }
        });
        // Written as soon as showShare returns, without waiting for either callback, so the flag
        // is stored even if sharing is cancelled or fails.
        SharedPreferencesUtil.saveData("TRIGGER_THE_ANIMATION", "CHUFA_ANIMATION");
    }


    @Override
    protected void init() {
        Intent intent = getIntent();
        // A value other than 1, 2 or 3 matches no case below: the layout's default look stays and
        // the intent's step, km and calorie values are sent unchanged.
        mySportType = intent.getIntExtra("SPORT_TYPE", 1);
        StepManageID = intent.getIntExtra("StepManageID", 0);
        StepCount = intent.getIntExtra("StepCount", 0);
        shareGongli = "" + intent.getStringExtra("KilometerCount");
        shareKaluli = "" + intent.getStringExtra("KilocalorieCount");
        switch (mySportType) {
            // The step type keeps all three figures from the intent and only relabels the title
            // and unit.
            case TYPE_STEP:
                mActivitySportsShare.setBackgroundResource(R.mipmap.iv_share_step);
                // Each type gets its own background image and strip colour; running and riding
                // also switch the km tile to pace with its own icon.
                mLlSportShare.setBackgroundColor(Color.parseColor("#3d4d5f"));
                mSportsStepNumberTitle.setText("步");
                tv_peisu_licheng_unit.setText("千米");
                break;
            case TYPE_RUNNING:
                mActivitySportsShare.setBackgroundResource(R.mipmap.sp_running);
                mLlSportShare.setBackgroundColor(Color.parseColor("#0168ab"));
                mTvShareKmTile.setText("配速");
                tv_peisu_licheng_unit.setText("分/千米");
                mIvSportsShareKmItem.setImageResource(R.mipmap.sp_speed);
                mSportsStepNumberTitle.setText("公里");
                // Running and riding overwrite the step count and both strings after they were
                // read from the intent. The request therefore sends 0, "0.0" and "0.0", and the
                // calorie field later shows the reply's kilocalories for these types.
                StepCount = 0;
                shareGongli = "0.0";
                shareKaluli = "0.0";
                break;
            case TYPE_RIDING:
                mActivitySportsShare.setBackgroundResource(R.mipmap.sp_riding);
                mLlSportShare.setBackgroundColor(Color.parseColor("#2b3a3d"));
                mTvShareKmTile.setText("配速");
                tv_peisu_licheng_unit.setText("分/千米");
                mIvSportsShareKmItem.setImageResource(R.mipmap.sp_speed);
                mSportsStepNumberTitle.setText("公里");
                StepCount = 0;
                shareGongli = "0.0";
                shareKaluli = "0.0";
                break;
        }
    }

    @Override
    protected void loadData() {
        // The five parameters here and the sign string below must hold the same values in the same
        // order, or the two will no longer match.
        JsonBuilder jsonbuidler = JsonBuilder.create();
        jsonbuidler.addParam("KilocalorieCount", shareKaluli);
        jsonbuidler.addParam("KilometerCount", shareGongli);
        jsonbuidler.addParam("MemberID", mMemberID + "");
        jsonbuidler.addParam("StepCount", StepCount);
        jsonbuidler.addParam("StepManageID", StepManageID);
        // For example kcal "12.5", km "3.2", member 7, 4000 steps and id 9 give
        // "12.5^3.2^7^4000^9". A running record with the same member and id gives "0.0^0.0^7^0^9".
        String sign = shareKaluli + "^" + shareGongli + "^" + mMemberID + "^" + StepCount + "^" + StepManageID;
        String json = GsonUtils.getParameterGson(SportsShareActivity.this, jsonbuidler, sign);
        HealthManageDao.requestSports342(json, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // The data is cast unchecked to a list and only its first element is read, so an
                // empty list throws here.
                List<SuccessInfo342> mResult = (List<SuccessInfo342>) data;
                SuccessInfo342.BasisBean basis = mResult.get(0).getBasis();
                if (basis.getStatus() == 200) {
                    SuccessInfo342.ResultBean result = mResult.get(0).getResult();
                    String StepAndKm = "";
                    // Running and riding show the server's distance in the big number; steps show
                    // the server's step count cast to int.
                    if (mySportType == TYPE_RIDING || mySportType == TYPE_RUNNING) {
                        StepAndKm = String.valueOf(result.getKilometerCount());
                    } else {
                        StepAndKm = String.valueOf((int) result.getStepCount());
                    }

                    if (mySportType == TYPE_RIDING || mySportType == TYPE_RUNNING) {
                        mTvSportsStepNumber.setText(StepAndKm);
                    } else {
                        // StepAndKm already holds an int string here, so the parse is a round
                        // trip: "4000" becomes 4000.0 and then 4000.
                        int stepnum = (int) Double.parseDouble(StepAndKm);
                        mTvSportsStepNumber.setText(stepnum + "");
                    }
                    String kmStr = "";
                    if (mySportType == TYPE_RIDING || mySportType == TYPE_RUNNING) {
                        // Running and riding put the server's pace text into the km field; steps
                        // use the server's distance. Either text is passed through Html.fromHtml,
                        // so markup in it is rendered.
                        kmStr = result.getAvgPace();
                    } else {
                        kmStr = String.valueOf(result.getKilometerCount());
                    }
                    mIvSportsShareKm.setText(Html.fromHtml(kmStr));
                    // Only the step type shows the calorie string that came in the intent; running
                    // and riding show the server's kilocalories, since their own string was reset
                    // to "0.0".
                    mIvSportsShareKcal.setText(mySportType == TYPE_RIDING || mySportType == TYPE_RUNNING
                            ? String.valueOf(result.getKilocalorieCount()) : shareKaluli);
                    mTvSportsTime.setText(DateUtil.longToString(result.getCreateTime(), "yyy年M月d日"));
                    mTvSportsRanking.setText("超越了 " + result.getRanking() + "% 的用户");
                    GlidePackaging.getGlidePackaging().loadUri(SportsShareActivity.this, result.getWechatImg(), mIvSportsShareShare);
                    // The description uses the server's step count and kilocalories.
                    getHeatMiaoShu(mySportType, result.getStepCount(), result.getKilocalorieCount());
                } else {
                    // When the status is not 200, the reply's result is still read for its
                    // creation time, so it must not be null; a no-data dialog follows.
                    SuccessInfo342.ResultBean result = mResult.get(0).getResult();
                    mTvSportsTime.setText(DateUtil.longToString(result.getCreateTime(), "yyy年M月d日"));
                    DialogUtil.showNoDataDialog(SportsShareActivity.this, "暂无数据！");
                }

            }

            @Override
            public void onFinisheds(int data) {

            }
        });
    }

    /**
     * 获取热量描述
     *
     * @param type     运动类型
     * @param heat1    步数
     * @param calories 热量
     */
    private void getHeatMiaoShu(int type, double heat1, double calories) {
        // Steps are banded by count: 0, under 2000, then 2000-wide bands up to 8000, and
        // everything from 8000 up shares the last message. For example 3999 lands in the 2000 band
        // and 4000 in the next one; a negative count falls into the under-2000 message.
        if (type == TYPE_STEP) {
            if (heat1 == 0) {
                sports_miaoshu.setText("今日还没有运动哦!");
            } else if (heat1 < 2000) {
                sports_miaoshu.setText("今日运动不足哦");
            } else if (heat1 >= 2000 && heat1 < 4000) {
                sports_miaoshu.setText("消耗了2块饼干的热量哦!");
            } else if (heat1 >= 4000 && heat1 < 6000) {
                sports_miaoshu.setText("消耗了一盒薯条的热量哦!");
            } else if (heat1 >= 6000 && heat1 < 8000) {
                sports_miaoshu.setText("消耗了2个炸鸡腿的热量哦!");
            } else {
                sports_miaoshu.setText("太棒了，你今天已经达到了目标了!");
            }
        } else {
            // Other types are banded by kilocalories on upper-inclusive ranges: 100 gets the first
            // band and 100.5 the second, and anything above 1500 gets the last message. A negative
            // value is neither 0 nor inside any range, so it also ends in that last message.
            if (calories == 0) {
                sports_miaoshu.setText("今日还没有运动哦!");
            } else {
                if (calories > 0 && calories <= 100) {
                    sports_miaoshu.setText("消耗了1个鸡蛋的热量!");
                } else if (calories > 100 && calories <= 300) {
                    sports_miaoshu.setText("消耗了2包炸薯条的热量哦!");
                } else if (calories > 300 && calories <= 500) {
                    sports_miaoshu.setText("消耗了2个鸡腿的热量哦!");
                } else if (calories > 500 && calories <= 800) {
                    sports_miaoshu.setText("消耗了2个馒头的热量哦!");
                } else if (calories > 800 && calories <= 1500) {
                    sports_miaoshu.setText("消耗了2个汉堡的热量哦!");
                } else {
                    sports_miaoshu.setText("耗了1只烤鸭的热量哦!");
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Brings the share button back after returning from the share screen, where it may have
        // been left hidden.
        btn_sport_share.setVisibility(View.VISIBLE);
        // The analytics resume here and the pause in onPause are called as a pair around each time
        // the activity is in the foreground.
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(SportsShareActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(SportsShareActivity.this);
    }


}
