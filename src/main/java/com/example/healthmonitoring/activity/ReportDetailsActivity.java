/*
 * Shows a health report screen whose back button finishes the activity, with two segmented bars
 * set from fixed values. Both bars share breakpoints at 50 and 90 over a total of 100 and the same
 * progress color. The first bar is positioned at 50 and the second at 90. Pause and resume are
 * forwarded to the analytics helper.
 */
package com.example.healthmonitoring.activity;

import android.view.View;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.example.healthmonitoring.R;
import com.example.healthmonitoring.databinding.ActivityReportdetailsBinding;
import com.github.mzule.activityrouter.annotation.Router;

import java.util.ArrayList;
import java.util.List;

@Router(value = {"ReportDetailsActivity"})
public class ReportDetailsActivity extends BaseBindingActivity<ActivityReportdetailsBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_reportdetails;
    }

    @Override
    public void initView() {
        mViewBinding.titleBarHealthManage.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewBinding.titleBarHealthManage.setTitle("健康报告");
        // The same list instance is passed to both bars, so both use identical breakpoints.
        List<String> list = new ArrayList<>();
        list.add("50");
        list.add("90");
        mViewBinding.segmentedBar.SetParagraphing(list);
        mViewBinding.segmentedBar.SetSumCount(100);
        mViewBinding.segmentedBar.setProgressColor(getResources().getColor(R.color.color_val_01c6df));
        mViewBinding.segmentedBar.SetPosition(50);

        mViewBinding.segmentedBar1.SetParagraphing(list);
        mViewBinding.segmentedBar1.SetSumCount(100);
        mViewBinding.segmentedBar1.setProgressColor(getResources().getColor(R.color.color_val_01c6df));
        // Positioned on the upper breakpoint, as the first bar sits on the lower one.
        mViewBinding.segmentedBar1.SetPosition(90);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarded in onPause and onResume, mirroring the calls in HealthMonitoringActivity.
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(ReportDetailsActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(ReportDetailsActivity.this);
    }
}
