/*
 * Runs one guided breathing session from the minutes and seconds passed in. A 3-second start
 * countdown runs first; when it ends it shows the inhale prompt and starts two things together: a
 * session countdown of the given minutes, shown as mm:ss, and a looping icon scale animation whose
 * cycle lasts the given seconds and switches the prompt between inhale and exhale. The session
 * countdown's onFinish stops both and shows a rest message. Back, the title bar and onDestroy all
 * cancel the timers and animation through the same two helpers.
 */
package com.evvezo.client.activity.healthPlus;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.views.TitleBar;
import com.github.mzule.activityrouter.annotation.Router;
import com.evvezo.client.R;
import com.evvezo.client.databinding.ActivityBreathefollowBinding;
import com.evvezo.client.widget.BreatheInterpolator;

import java.math.BigDecimal;

@Router("BreatheFollowActivity")
public class BreatheFollowActivity extends BaseBindingActivity<ActivityBreathefollowBinding> {
    private Long min,second;
    private long TIME, INTERVAL;
    /**
     * Default cycle length. startTimer overwrites it with second * 1000 before the animation reads
     * it.
     */
    private Long CruTime = 3000l;
    private AnimatorSet mAnimatorSet;
    private MyCountDownTimer mTimer;//倒计时
    @Override
    public int getLayoutId() {
        return R.layout.activity_breathefollow;
    }

    @Override
    public void initView() {
        mViewBinding.ivBgGif.setOnClickListener(this);//获取焦点显示返回按钮
        // A missing extra gives 0. A min of 0 gives a 0 ms session countdown, which goes straight
        // to its onFinish.
        min = getIntent().getLongExtra("min", 0);
        second = getIntent().getLongExtra("second", 0);
        mViewBinding.tvBreatheValueStart.setVisibility(View.VISIBLE);//开始时显示的值
        mViewBinding.tilteBar.setBg(0);//透明
        mViewBinding.tilteBar.setTitle("");
        mViewBinding.tilteBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                cancelTimer();
                cancelAnimation();
                finish();
            }
        });

        // The field initializer has already built timer when the object was constructed, so it can
        // be started here.
        timer.start();
    }

    @Override
    public void initEvent(View view) {
        switch (view.getId()){
            case R.id.iv_bg_gif://点击显示返回按钮
                mViewBinding.tilteBar.showLeft();
                break;
            default:
                break;
        }
    }

    /**
     * 按px单位换算尺寸
     */
    public int sp2px(int spVal) {
        return (int) TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_PX, spVal, getResources().getDisplayMetrics());
    }

    /**
     * The 3050 ms total makes the ticks land at about 3050, 2050 and 1050 ms left. Integer
     * division by 1000 turns these into 3, 2 and 1, and then onFinish fires.
     */
    private CountDownTimer timer = new CountDownTimer(3050, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            LogUtils.e("TAG",millisUntilFinished+"");
            long time=(millisUntilFinished)/1000;
            mViewBinding.tvBreatheValueStart.setText(String.format("%d",time));
        }

        @Override
        public void onFinish() {
            mViewBinding.tilteBar.hideLeft();
            mViewBinding.tvBreatheValueStart.setVisibility(View.GONE);//开始值影藏
            mViewBinding.tvBreatheValue.setVisibility(View.VISIBLE);//呼吸值
            mViewBinding.tvBreatheValue.setTextSize(sp2px(18));
            mViewBinding.tvBreatheValue.setText("吸气");
            mViewBinding.tvBreatheTime.setVisibility(View.VISIBLE);//呼吸时间
            // This order matters: startTimer sets CruTime, and startScaleBreathAnimation reads it
            // as the cycle duration. If the order were swapped, the first run would use the 3000
            // ms default.
            startTimer();//开始计时
            startScaleBreathAnimation();//开始动画
        }
    };
    /**
     * 倒计时器
     */
    private void startTimer() {
        // The guard keeps an existing timer. cancelTimer nulls mTimer, so the next call builds a
        // fresh timer from the current min and second.
        if (mTimer == null) {
            TIME = min*60*1000;//运行时间
            INTERVAL = 1000;//间隔时间
            CruTime = second * 1000;//动画时长
            mTimer = new MyCountDownTimer(TIME,INTERVAL);//传入时间和间隔
        }
        mTimer.start();
    }

    private boolean isStart = true;
    /**
     * 倒计时类
     */
    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, shown as mm:ss. For example, 125000 ms gives 125 s, which is
            // shown as "02:05", and 42000 ms is shown as "00:42".
            long time=millisUntilFinished/1000;
            if (time<=59){//小于等于59
                mViewBinding.tvBreatheTime.setText(String.format("00:%02d", time));
            }else {//大于一分钟
                mViewBinding.tvBreatheTime.setText(String.format("%02d:%02d",
                        time/60,
                        time%60));
            }
        }

        @Override
        public void onFinish() {
            //倒计时结束
            cancelTimer();
            // cancelTimer also nulls mTimer from inside this timer's own callback. That is
            // harmless because this is its last callback.
            cancelAnimation();
            mViewBinding.tvBreatheTime.setVisibility(View.GONE);
            isStart = true;
            mViewBinding.tvBreatheValue.setTextSize(sp2px(15));
            mViewBinding.tvBreatheValue.setText("休息一下");
            mViewBinding.tilteBar.showLeft();
            getHealthShield943(BreatheFollowActivity.this,1,3);//激励
        }
    }

    /**
     * 呼吸缩放动画
     */
    private void startScaleBreathAnimation() {
        ObjectAnimator scaleIconXAnimation = ObjectAnimator.ofFloat(mViewBinding.ivBreatheIcon,
                "scaleX", 1.4f, 1f);
        ObjectAnimator scaleIconYAnimation = ObjectAnimator.ofFloat(mViewBinding.ivBreatheIcon,
                "scaleY", 1.4f, 1f);
        // -1 is ValueAnimator.INFINITE, so the animation only stops through cancelAnimation. With
        // the default restart mode, each cycle jumps back to 1.4 and shrinks to 1.
        scaleIconXAnimation.setRepeatCount(-1);
        scaleIconYAnimation.setRepeatCount(-1);

        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(scaleIconXAnimation, scaleIconYAnimation);
        // The set's duration is pushed to both child animators, so one inhale-exhale cycle lasts
        // CruTime milliseconds.
        mAnimatorSet.setDuration(CruTime);
        mAnimatorSet.setInterpolator(new BreatheInterpolator());
        mAnimatorSet.start();

        scaleIconXAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float curValue = (float) animation.getAnimatedValue();

                BigDecimal b = new BigDecimal(curValue);
                // Rounding to two places lets values such as 1.3996 count as having reached 1.4.
                // Between the two thresholds the prompt keeps its last text.
                double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                if (f1 >= 1.4) {
                    mViewBinding.tvBreatheValue.setText("吸气");
                } else if (f1 <= 1.0) {
                    mViewBinding.tvBreatheValue.setText("呼气");
                }
            }
        });
    }

    /**
     * 动画停止
     */
    private void cancelAnimation() {
        if (null != mAnimatorSet) {
            mAnimatorSet.cancel();
            mAnimatorSet.clone();
            mAnimatorSet = null;
        }
    }

    /**
     * 停止定时器
     */
    private void cancelTimer() {
        // timer is cancelled unconditionally because it is a field that always exists. mTimer
        // exists only after startTimer has run.
        timer.cancel();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(KeyEvent.KEYCODE_BACK==keyCode)  {
            //结束计时
            cancelTimer();
            cancelAnimation();
            finish();
            // Reopens the preset picker, which finished itself when the session started.
            startActivity(new Intent(this,BreatheActivity.class));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Stops both timers and the animation so they do not keep updating views after the
        // activity is destroyed.
        cancelTimer();
        cancelAnimation();
        super.onDestroy();
    }


}
