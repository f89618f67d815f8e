/*
 * A breathing-exercise setup screen with three presets (primary, intermediate, advanced) that each
 * load a minutes value and a seconds value into two seek bars and mark the chosen preset. The
 * start button reads both bars and hands the values to BreatheFollowActivity, then closes this
 * screen. Back, from the title bar or the hardware key, just closes it.
 */
package com.evvezo.client.activity.healthPlus;

import android.content.Intent;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.views.TitleBar;
import com.github.mzule.activityrouter.annotation.Router;
import com.evvezo.client.R;
import com.evvezo.client.databinding.ActivityBreatheBinding;

@Router("BreatheActivity")
public class BreatheActivity extends BaseBindingActivity<ActivityBreatheBinding>{

    Intent intent;
    @Override
    public int getLayoutId() {
        return R.layout.activity_breathe;
    }

    @Override
    public void initView() {
        // The activity is passed as the click listener for all four views, and initEvent switches
        // on the clicked view's id to handle each one.
        mViewBinding.breathePrimary.setOnClickListener(this);//初级
        mViewBinding.breatheIntermediate.setOnClickListener(this);//中级
        mViewBinding.breatheAdvanced.setOnClickListener(this);//高级
        mViewBinding.breatheStart.setOnClickListener(this);//开始
        mViewBinding.tilteBar.setTitle("");
        mViewBinding.tilteBar.showLeft();
        mViewBinding.tilteBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void initEvent(View view) {
        // Each preset case does the same three things: it sets the two bars, makes its own label
        // bold at 19 while the other two are normal at 15, and shows only its own marker image. A
        // new preset must update all three labels and all three images, or the old selection stays
        // marked.
        switch (view.getId()){
            case R.id.breathe_primary://初级
                mViewBinding.seekbarMin.setProgress(3);
                mViewBinding.seekbarSecond.setProgress(2);
                mViewBinding.breathePrimary.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//设置粗体
                mViewBinding.breatheIntermediate.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//设置常规
                mViewBinding.breatheAdvanced.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//设置常规
                // sp2px uses COMPLEX_UNIT_PX, so it returns its argument unchanged.
                // setTextSize(float) reads the value as sp, so the chosen label ends up at 19sp
                // and the others at 15sp.
                mViewBinding.breathePrimary.setTextSize(sp2px(19));
                mViewBinding.breatheIntermediate.setTextSize(sp2px(15));
                mViewBinding.breatheAdvanced.setTextSize(sp2px(15));
                mViewBinding.ivChuji.setVisibility(View.VISIBLE);
                mViewBinding.ivZhongji.setVisibility(View.GONE);
                mViewBinding.ivGaoji.setVisibility(View.GONE);
                break;
            case R.id.breathe_intermediate://中级
                mViewBinding.seekbarMin.setProgress(5);
                mViewBinding.seekbarSecond.setProgress(11);
                mViewBinding.breathePrimary.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mViewBinding.breatheIntermediate.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mViewBinding.breatheAdvanced.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mViewBinding.breathePrimary.setTextSize(sp2px(15));
                mViewBinding.breatheIntermediate.setTextSize(sp2px(19));
                mViewBinding.breatheAdvanced.setTextSize(sp2px(15));
                mViewBinding.ivChuji.setVisibility(View.GONE);
                mViewBinding.ivZhongji.setVisibility(View.VISIBLE);
                mViewBinding.ivGaoji.setVisibility(View.GONE);
                break;
            case R.id.breathe_advanced://高级
                mViewBinding.seekbarMin.setProgress(15);
                mViewBinding.seekbarSecond.setProgress(15);
                mViewBinding.breathePrimary.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mViewBinding.breatheIntermediate.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mViewBinding.breatheAdvanced.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mViewBinding.breathePrimary.setTextSize(sp2px(15));
                mViewBinding.breatheIntermediate.setTextSize(sp2px(15));
                mViewBinding.breatheAdvanced.setTextSize(sp2px(19));
                mViewBinding.ivChuji.setVisibility(View.GONE);
                mViewBinding.ivZhongji.setVisibility(View.GONE);
                mViewBinding.ivGaoji.setVisibility(View.VISIBLE);
                break;
            case R.id.breathe_start://开始
                // returnprogress() reports one more than the stored progress. So the primary
                // preset's (3, 2) is read back as 4 minutes and 3 seconds, and the advanced
                // preset's (15, 15) as 16 and 16.
                long min = mViewBinding.seekbarMin.returnprogress();//分钟
                long second = mViewBinding.seekbarSecond.returnprogress();//秒
                intent = new Intent(this,BreatheFollowActivity.class);
                // Both extras are put as long because BreatheFollowActivity reads them with
                // getLongExtra. If they were put as int, that lookup would fall back to its
                // default of 0.
                intent.putExtra("min",min);
                intent.putExtra("second",second);
                startActivity(intent);
                // Finishing here keeps only one picker alive, because the follow screen's back key
                // starts a new BreatheActivity.
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * dp转成px
     */
    public int dp2px(int dpVal) {
        // Truncates rather than rounds: at density 2.75, 10 dp gives 27.5, which becomes 27.
        return (int) (getResources().getDisplayMetrics().density * dpVal);
    }

    /**
     * 按px单位换算尺寸
     */
    public int sp2px(int spVal) {
        // With COMPLEX_UNIT_PX the display metrics are not applied, so 19 comes back as 19.
        return (int) TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_PX, spVal, getResources().getDisplayMetrics());
    }

    public int px2sp(int pxValue) {
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        // Multiplies by scaledDensity and rounds half up: 10 at a scaledDensity of 2.0 gives 20.
        return (int) (pxValue * fontScale + 0.5f);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and only closes the screen, so the key event does not reach the
        // default handling.
        if(KeyEvent.KEYCODE_BACK==keyCode)  {
            finish();//关闭activity
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
