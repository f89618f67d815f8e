/*
 * Screen titled "家庭联系人" with a phone field; it only shows a hint while that field has focus and
 * closes on back. Focus changes reach it through the InterfaceListener set on edPhone, not through
 * a standard focus listener.
 */
package com.example.healthmonitoring.activity;

import android.view.View;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.interfaces.InterfaceListener;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.example.healthmonitoring.R;
import com.example.healthmonitoring.databinding.ActivityAddfamilyLinkmanBinding;
import com.github.mzule.activityrouter.annotation.Router;

@Router("AddFamilyMemberLinkmanActivity")
/**
 *添加家人联系人实现类
 */
public class AddFamilyMemberLinkmanActivity extends BaseBindingActivity<ActivityAddfamilyLinkmanBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_addfamily_linkman;
    }

    @Override
    public void initView() {
        mViewBinding.titleBarHealthManage.setTitle("家庭联系人");
        mViewBinding.titleBarHealthManage.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewBinding.edPhone.setInterfaceListener(new InterfaceListener() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                super.onFocusChange(hasFocus);
                // The hint shows while the field has focus; INVISIBLE rather than GONE keeps its
                // layout space, so the screen does not shift when focus moves.
                if (hasFocus) {

                    mViewBinding.tvHitIdcar.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.tvHitIdcar.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics pause and resume are paired with the activity lifecycle.
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }
}
