/*
 * Shows an advert image for three seconds and then opens LoginActivity, or opens it at once when
 * the skip text is tapped; both paths finish this activity. The wait is timed by an AlphaAnimation
 * from 1.0 to 1.0, so the image does not visibly change and only the animation's end callback
 * matters. The skip listener is registered inside initEvent rather than in initView.
 */
package com.evvezo.client.activity;

import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.example.baseinstallation.BaseBindingActivity;
import com.github.mzule.activityrouter.annotation.Router;
import com.evvezo.client.R;
import com.evvezo.client.databinding.ActivityGuideimageBinding;

@Router("GuideImageActivity")
public class GuideImageActivity extends BaseBindingActivity<ActivityGuideimageBinding> {
    /**
     * Both alpha values are fully opaque, so the animation serves only as a 3000 ms timer.
     */
    private AlphaAnimation animation = new AlphaAnimation(1.0f, 1.0f);

    @Override
    public int getLayoutId() {
        return R.layout.activity_guideimage;
    }

    /**
     * 绑定方法
     */
    @Override
    public void initView() {
        animation.setDuration(3000);
        mViewBinding.ivGuanggao.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startActivity(new Intent(GuideImageActivity.this, LoginActivity.class));
                finish();
            }
        });
    }

    @Override
    public void initEvent(View view) {
        mViewBinding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The running animation is stopped before this direct navigation to LoginActivity.
                mViewBinding.ivGuanggao.clearAnimation();
                startActivity(new Intent(GuideImageActivity.this, LoginActivity.class));
                finish();
            }
        });
    }

}
