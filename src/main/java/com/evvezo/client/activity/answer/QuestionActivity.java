/*
 * First questionnaire screen: it records sex as SexID and then moves on, to BirthdayPickActivity
 * after a choice or to LoginActivity when skipped.
 */
package com.evvezo.client.activity.answer;

import android.content.Intent;
import android.view.View;

import com.example.baseinstallation.BaseBindingActivity;
import com.github.mzule.activityrouter.annotation.Router;
import com.evvezo.client.R;
import com.evvezo.client.activity.LoginActivity;
import com.evvezo.client.databinding.ActivityQuestionBinding;
import com.evvezo.client.utils.SharedPreferencesUtil;

@Router("QuestionActivity")
public class QuestionActivity extends BaseBindingActivity<ActivityQuestionBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    public void initView() {
        mViewBinding.tvSkip.setOnClickListener(this);
        mViewBinding.imawoman.setOnClickListener(this);
        mViewBinding.imaman.setOnClickListener(this);
    }

    @Override
    public void initEvent(View v) {
        switch (v.getId()) {
            case R.id.tv_skip:
                // SexID is -1 when skipped, 0 for the man image and 1 for the woman image.
                SharedPreferencesUtil.saveData("SexID",-1);
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.imaman:
                SharedPreferencesUtil.saveData("SexID",0);
                startActivity(new Intent(this, BirthdayPickActivity.class));
                break;
            case R.id.imawoman:
                SharedPreferencesUtil.saveData("SexID",1);
                startActivity(new Intent(this, BirthdayPickActivity.class));
                break;
        }
    // finish() sits outside the switch, so the screen closes after any click that reaches
    // initEvent, including an id that matches no case.
    finish();
    }
}
