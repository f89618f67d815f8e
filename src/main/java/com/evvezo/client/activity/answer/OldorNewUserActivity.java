/*
 * Entry screen that splits users. Existing users go to LoginActivity, new users go to the
 * QuestionActivity questionnaire, and the WeChat button starts a WeChat login when the WeChat app
 * is installed. The activity registers itself with AppManagers so that finishAllActivity, called
 * after each navigation, can take it into account. onResume and onPause also report to the
 * analytics helper.
 */
package com.evvezo.client.activity.answer;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.utils.AppManagers;
import com.example.baseinstallation.utils.share.SharedUtils;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.github.mzule.activityrouter.annotation.Router;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evvezo.client.R;
import com.evvezo.client.activity.LoginActivity;
import com.evvezo.client.databinding.ActivityOldornewBinding;

/**
 * 类描述：新老用户分类的类
 */
@Router("OldorNewUserActivity")
public class OldorNewUserActivity extends BaseBindingActivity<ActivityOldornewBinding> {



    private IWXAPI mApi;
    @Override
    public int getLayoutId() {
        return R.layout.activity_oldornew;
    }

    @Override
    public void initView() {
        // Registered here so that the finishAllActivity calls below can include this screen.
        AppManagers.getAppManagers().addActivity(this);
         mViewBinding.oldBtn.setOnClickListener(this);
        mViewBinding.newBtn.setOnClickListener(this);
        mViewBinding.btWechat.setOnClickListener(this);
    }

    @Override
    public void initEvent(View v) {
        switch (v.getId()) {
            case R.id.bt_wechat:
                onButton();
                break;
            case R.id.old_btn:
                startActivity(new Intent(this, LoginActivity.class));
                // startActivity comes first, so the next screen is already requested when the
                // registered activities are closed.
                AppManagers.getAppManagers().finishAllActivity();
                break;
            case R.id.new_btn:
                startActivity(new Intent(this, QuestionActivity.class));
                AppManagers.getAppManagers().finishAllActivity();
                break;

        }
    }

    public  void onButton() {
            // The API object is created and registered on every tap rather than once in initView.
            mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            mApi.registerApp("YOUR_WECHAT_APP_ID");
            // Login goes through SharedUtils only when the app is present. Otherwise a short toast
            // reports that WeChat is not installed, and this screen stays open.
            if (mApi != null && mApi.isWXAppInstalled()) {
                SharedUtils.getSharedUtils(this).loging();
            } else {
                Toast.makeText(this,"用户未安装微信" , Toast.LENGTH_SHORT).show();
            }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The onResume and onPause calls pair up, so each visit to this page is reported as one
        // session.
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }
}
