/*
 * Last screen of the add-family flow. On creation it posts a sticky MessageEvent(true, 1) on the
 * default EventBus, shows the relation name received as "info" in the route extras and starts the
 * ripple animation. Either the back button or the start-care button closes the screen.
 */
package com.example.healthmonitoring.activity;

import android.view.View;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.bean.MessageEvent;
import com.example.baseinstallation.utils.router.RouterUtils;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.example.healthmonitoring.R;
import com.example.healthmonitoring.databinding.ActivityAddfamilyMemberComplteBinding;
import com.github.mzule.activityrouter.annotation.Router;

import org.greenrobot.eventbus.EventBus;

@Router("AddFamilyMemberCompleteActivity")
/**
 * 添加家庭成员完成实现类
 */
public class AddFamilyMemberCompleteActivity extends BaseBindingActivity<ActivityAddfamilyMemberComplteBinding> {
    private String info;

    @Override
    public int getLayoutId() {
        return R.layout.activity_addfamily_member_complte;
    }

    @Override
    public void initView() {
        // Posted as sticky, so a subscriber that registers after this screen opens still receives
        // it; it is posted again each time initView runs.
        EventBus.getDefault().postSticky(new MessageEvent(true, 1));
        this.info = RouterUtils.getRouterUtils().getValue(getIntent().getExtras(), "info");
        mViewBinding.tvTilte.setText(info);
        mViewBinding.titleBarHealthManage.setTitle("添加家人");
        mViewBinding.titleBarHealthManage.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                // Closes with finish directly; this screen is not added to AppManagers, unlike the
                // earlier screens of the flow.
                finish();
            }
        });
        // The ripple animation starts as soon as the view is set up.
        mViewBinding.rippleviwe.star();
        mViewBinding.btnStartCare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The start-care button only closes the screen.
                finish();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }
}
