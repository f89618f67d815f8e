/*
 * Shows an animated GIF splash and then opens OldorNewUserActivity, either when a Timer fires
 * after the GIF's duration or when the skip text is tapped; both paths finish this activity. The
 * delay is read from a GifDrawable decoded from the same resource shown in the view. The skip
 * handler and onDestroy cancel the timer so that the delayed task does not open a second screen,
 * and onResume and onPause report the page to the analytics helper.
 */
package com.evvezo.client.activity;

import android.content.Intent;
import android.view.View;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.github.mzule.activityrouter.annotation.Router;
import com.evvezo.client.R;
import com.evvezo.client.activity.answer.OldorNewUserActivity;
import com.evvezo.client.databinding.ActivityGuideBinding;

import java.util.Timer;
import java.util.TimerTask;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 启动动画界面
 */
@Router("GuideActivity")
public class GuideActivity extends BaseBindingActivity<ActivityGuideBinding> {
    private Timer timer = new Timer();

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
        mViewBinding.tvSkip.setOnClickListener(this);
        mViewBinding.gifGuide.setImageResource(R.drawable.guide_page);
        GifDrawable gifDrawable = GifDrawable.createFromResource(this.getResources(), R.drawable.guide_page);
        // The length of the GIF in milliseconds, which becomes the delay before moving on.
        int duration = gifDrawable.getDuration();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer's own thread, and this check skips navigation if the
                // activity is already finishing, for example after a skip.
                if (!GuideActivity.this.isFinishing()) {
                    startActivity(new Intent(GuideActivity.this, OldorNewUserActivity.class));
                    finish();
                }
            }
        },duration);
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void initEvent(View view) {
        switch (view.getId()) {
            case R.id.tv_skip:
                // The timer is cancelled first so that the scheduled task cannot also start
                // OldorNewUserActivity.
                timer.cancel();
                startActivity(new Intent(GuideActivity.this, OldorNewUserActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }

}
