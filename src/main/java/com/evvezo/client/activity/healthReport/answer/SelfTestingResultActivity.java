/*
 * Shows the title and answer text of a finished self-test, with options to share, end the test or
 * test again. findViews registers the activity with AppManagers and wires the title bar's right
 * button to share a screenshot on another thread. onDestroy removes the activity from AppManagers.
 * The ok button sends the category extras this page received back to Health_self_public, while the
 * retest button opens HealthSelfTestActivity without finishing this page.
 */
package com.evvezo.client.activity.healthReport.answer;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.baseinstallation.utils.AppManagers;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.ScreenShot;
import com.example.baseinstallation.utils.ThreadTask;
import com.example.baseinstallation.utils.share.SharedUtils;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;

/**
 * 答完题之后
 */

public class SelfTestingResultActivity extends BaseActivity {

    private TitleBar mTitleBar;
    private TextView tv_self_testing_content;
    private TextView tv_self_testing_name;
    private Button btn_self_testing_ok;
    private Button btn_self_testing_anew;
    /**
     * Created with the activity on its thread's Looper, so the share-success callback can post
     * here from the worker thread and the toast is shown on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    TipsToast.gank("分享成功");
                    break;
            }
        }
    };

    @Override
    protected int setViewId() {
        return R.layout.activity_self_testing_result;
    }

    @Override
    protected void findViews() {
        AppManagers.getAppManagers().addActivity(this);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar_self_testing);
        mTitleBar.showRight();
        mTitleBar.setRightListener(new TitleBar.RightImageViewClickListener() {
            @Override
            public void onClick(View v) {
                // The screenshot and the share call run off the UI thread through ThreadTask.
                ThreadTask.getInstance().executorOtherThread(new Runnable() {
                    @Override
                    public void run() {
                        SharedUtils sharedUtils = SharedUtils.getSharedUtils(SelfTestingResultActivity.this);
                        sharedUtils.showShare(SelfTestingResultActivity.this, ScreenShot.getScreenShot().shoot(SelfTestingResultActivity.this),
                                new SharedUtils.ShareCompleted() {
                                    @Override
                                    public void onShared() {
                                        //已分享
                                    }

                                    @Override
                                    public void onSharedSuccess() {
                                        // Message.obtain reuses pooled messages; what 0 is the
                                        // only case handleMessage acts on.
                                        Message msg = Message.obtain();
                                        msg.what = 0;
                                        msg.obj = "";
                                        mHandler.sendMessage(msg);
                                    }
                                });
                        // This flag is saved in the same run as showShare, not in onSharedSuccess,
                        // so saving it does not wait for the success callback.
                        SharedPreferencesUtil.saveData("TRIGGER_THE_ANIMATION", "CHUFA_ANIMATION");

                    }
                }, 10);
            }
        });
        tv_self_testing_content = (TextView) findViewById(R.id.tv_self_testing_content);
        tv_self_testing_name = (TextView) findViewById(R.id.tv_self_testing_name);
        btn_self_testing_ok = (Button) findViewById(R.id.btn_self_testing_ok);
        btn_self_testing_anew = (Button) findViewById(R.id.btn_self_testing_anew);
    }

    @Override
    protected void initEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_self_testing_ok:
                // Sends back the four extras this page was started with, so the intro page shows
                // the same category; a missing categoryId becomes 0.
                int intTwo = getIntent().getIntExtra("categoryId", 0);
                //结束自测
                String setCategoryName = getIntent().getStringExtra("setCategoryName");
                String SetImgUrl = getIntent().getStringExtra("SetImgUrl");
                String SetContent = getIntent().getStringExtra("SetContent");
                Intent intent = new Intent(this, Health_self_public.class);
                intent.putExtra("setCategoryName", setCategoryName);
                intent.putExtra("SetImgUrl", SetImgUrl);
                intent.putExtra("SetContent", SetContent);
                intent.putExtra("categoryId", intTwo);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_self_testing_anew:
                //重新测试
                Intent intent1 = new Intent(this,HealthSelfTestActivity.class);
                startActivity(intent1);
                break;
        }
    }

    @Override
    protected void init() {
        // The answer and title are shown as given; a missing extra makes setText receive null.
        String answer = getIntent().getStringExtra("answer");
        String title = getIntent().getStringExtra("title");
        tv_self_testing_name.setText(title);
        tv_self_testing_content.setText(answer);
        mTitleBar.setTitle("健康自测");
        mTitleBar.hideRight();
        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_self_testing_ok.setOnClickListener(this);
        btn_self_testing_anew.setOnClickListener(this);
        String setCategoryName = getIntent().getStringExtra("setCategoryName");
        LogUtils.i(">>>>>>>>",setCategoryName);
    }

    @Override
    protected void loadData() {
        getHealthShield943(this, 1, 5);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from AppManagers, pairing with the addActivity call in findViews.
        AppManagers.getAppManagers().finishActivity(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Pairs with the onPause call below on the same MobclickAgentUtlis singleton.
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }
}
