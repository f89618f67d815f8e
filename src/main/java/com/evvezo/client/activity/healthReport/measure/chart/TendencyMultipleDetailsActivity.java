/*
 * Shows a pager of trend tabs for one physical item, chosen by the PhysicalItemID extra, with the
 * PhysicalItemName extra as title. initView wires the title bar and then builds one
 * TemdencyFragment per tab from a fixed Table_ID list, binding the pager and tab strip to it. The
 * share button hides itself, resets the current fragment's scroll, shows a share background and
 * shortly after shares a screenshot. Either share callback, or any resume after the first,
 * restores the button and hides the background.
 */
package com.evvezo.client.activity.healthReport.measure.chart;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.utils.ScreenShot;
import com.example.baseinstallation.utils.share.SharedUtils;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.chart.adapter.PhyTabFragmentAdapter;
import com.evvezo.client.activity.healthReport.measure.chart.bean.Table_ID;
import com.evvezo.client.activity.healthReport.measure.chart.fragment.TemdencyFragment;
import com.evvezo.client.databinding.ActivityTendencyDetailsNewBinding;
import com.evvezo.client.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class TendencyMultipleDetailsActivity extends BaseBindingActivity<ActivityTendencyDetailsNewBinding> {
    private String name;
    public int member;
    private int mPhysicalItemID;
    /**
     * Set true in initView and cleared by the first onResume, so only resumes after the first one
     * undo the share state.
     */
    private boolean onCreate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tendency_details_new;
    }

    @Override
    public void initView() {
        // 返回
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        onCreate = true;
        //分享
        mViewBinding.titleBar.setRightListener(new TitleBar.RightImageViewClickListener() {
            private TemdencyFragment item;

            @Override
            public void onClick(View view) {
                // Hiding the share button first keeps it out of the screenshot and blocks repeated
                // taps until a callback or onResume shows it again.
                mViewBinding.titleBar.hideRight();
                // 直接获取当前显示的fragment
                item = (TemdencyFragment) adapter.getItem(mViewBinding.healthTab.getCurrentTab());
                // 调用fragment中的方法回到初始状态
                item.smoothScrollToPositionFromTop();
                // 展示分享背景
                mViewBinding.reShare.setVisibility(View.VISIBLE);


                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        SharedUtils.getSharedUtils(TendencyMultipleDetailsActivity.this).showShare(TendencyMultipleDetailsActivity.this, ScreenShot.getScreenShot().shoot(TendencyMultipleDetailsActivity.this), new SharedUtils.ShareCompleted() {
                            @Override
                            public void onShared() {
                                mViewBinding.titleBar.showRight();
                                mViewBinding.reShare.setVisibility(View.GONE);
                            }

                            @Override
                            public void onSharedSuccess() {
                                mViewBinding.titleBar.showRight();
                                mViewBinding.reShare.setVisibility(View.GONE);
                            }
                        });
                        // Runs right after showShare returns, without waiting for either share
                        // callback.
                        SharedPreferencesUtil.saveData("TRIGGER_THE_ANIMATION", "CHUFA_ANIMATION");
                    }
                };
                // The 100 ms delay lets the scroll reset and the share background be drawn before
                // the screenshot is taken.
                handler.postDelayed(runnable, 100);
            }
        });
        member = (int) SharedPreferencesUtil.getData("MemberID", 0);
        name = getIntent().getStringExtra("PhysicalItemName");
        mPhysicalItemID = getIntent().getIntExtra("PhysicalItemID", 0);
        // Only IDs 12, 1, 11 and 34 build tabs, each from its own list below; 0, the default when
        // the extra is missing, and any other ID build none.
        if (mPhysicalItemID != 0) {
            if (mPhysicalItemID == 12) {
                initTable(bloodpress);
            }
            if (mPhysicalItemID == 1) {
                initTable(boday);
            }
            if (mPhysicalItemID == 11) {
                initTable(bloodsugar);
            }
            if (mPhysicalItemID == 34) {
                initTable(bloodfat);
            }
        }
        mViewBinding.titleBar.setTitle(name);
    }

    private PhyTabFragmentAdapter adapter;

    private void initTable(List<Table_ID> data) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            Fragment fragment = new TemdencyFragment();
            Bundle bundle1 = new Bundle();
            // Each fragment gets its tab's ID under mPhysicalItemID; for example, ID 12 yields two
            // fragments with 18 and 19.
            bundle1.putInt("mPhysicalItemID", data.get(i).getId());
            fragment.setArguments(bundle1);
            fragments.add(fragment);
        }
        mViewBinding.healthHomePager.setAdapter(new PhyTabFragmentAdapter(fragments, data, getSupportFragmentManager(), this));
        mViewBinding.healthTab.setViewPager(mViewBinding.healthHomePager);
        // Kept so the share listener can fetch the fragment shown in the current tab.
        adapter = (PhyTabFragmentAdapter) mViewBinding.healthHomePager.getAdapter();
    }

    /**
     * Each list pairs a tab label with the ID passed to that tab's fragment, and tab order follows
     * add order. They are field initializers, so they are filled before initView runs.
     */
    List<Table_ID> bloodpress = new ArrayList<Table_ID>() {
        {
            add(new Table_ID("收缩压", 18));
            add(new Table_ID("舒张压", 19));
        }
    };
    List<Table_ID> boday = new ArrayList<Table_ID>() {
        {
            add(new Table_ID("体重", 189));
            add(new Table_ID("BMI", 1));
        }
    };
    List<Table_ID> bloodsugar = new ArrayList<Table_ID>() {
        {
            add(new Table_ID("空腹血糖", 32));
            add(new Table_ID("餐后血糖", 33));
            add(new Table_ID("随机血糖", 163));
        }
    };
    List<Table_ID> bloodfat = new ArrayList<Table_ID>() {
        {
            add(new Table_ID("总胆固醇", 34));
            add(new Table_ID("甘油三酯", 35));
            add(new Table_ID("高密度脂蛋白", 36));
            add(new Table_ID("低密度脂蛋白", 37));
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows initView, when no share has started, so it changes nothing;
        // every later resume resets the button and the background.
        if (!onCreate) {
            mViewBinding.titleBar.showRight();
            mViewBinding.reShare.setVisibility(View.GONE);
        }
        onCreate = false;
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the analytics onResume call above.
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }

}
