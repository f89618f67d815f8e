/*
 * Shows a tabbed health-news screen: a ViewPager holds one HealthNewsFragment per category and is
 * linked to a TabLayout. The category list comes from the "NEWS_LIST" preference string when it is
 * non-empty; otherwise it is requested through HealthResulDao, and the pages are built in the
 * callback. Both paths give each fragment its category's TypeID under the "TypeID" argument key.
 * Both also pass the fragments and the matching result list to TabFragmentAdapter. loadData relies
 * on the pager and tab views that findViews looks up.
 */
package com.evvezo.client.activity.healthReport.advisory;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.views.TitleBar;
import com.github.mzule.activityrouter.annotation.Router;
import com.evvezo.client.R;
import com.evvezo.client.adapter.TabFragmentAdapter;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.bean.success.TopicsOrInformationOrHealthPlansInfo;
import com.evvezo.client.dao.HealthResulDao;
import com.evvezo.client.dao.JsonUtils.ParesJsonForInormation;
import com.evvezo.client.fragment.HealthNewsFragment;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康资讯
 */
@Router("HealthNewsActivity")
public class HealthNewsActivity extends BaseActivity {

    private String[] titles = {"推荐", "抑郁", "两性", "美白", "高血压", "糖尿病"};
    private TabLayout mHealthTab;
    private ViewPager mViewPager;
    private TitleBar mTitleBar;

    @Override
    protected int setViewId() {
        return R.layout.activity_health_program;
    }

    @Override
    protected void findViews() {
        mHealthTab = (TabLayout) findViewById(R.id.health_tab);
        mViewPager = (ViewPager) findViewById(R.id.health_pager);
        mTitleBar = (TitleBar) findViewById(R.id.title_health_program);
        // The title bar's back action simply closes this screen.
        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTitleBar.setTitle("健康资讯");
    }

    @Override
    protected void initEvent(View view) {

    }

    @Override
    protected void init() {

    }

    @Override
    protected void loadData() {
        // Concatenating with "" turns the stored value into a String; only an empty string selects
        // the network request, and any other content is parsed as cached JSON.
        String string = SharedPreferencesUtil.getData("NEWS_LIST", "") + "";
        if (string.equals("")) {
            //请求网络

            final JsonBuilder jsonBuilder = JsonBuilder.create();
            // The request carries TypeFlag 2, and the same value is passed as a string to
            // getParameterGson when building the request body.
            jsonBuilder.addParam("TypeFlag", 2);
            String s = String.valueOf(2);
            String parameterGson = GsonUtils.getParameterGson(HealthNewsActivity.this, jsonBuilder, s);
            HealthResulDao.NewsOrInformationOrHealthPlans(parameterGson, new BaseCallBack() {
                @Override
                public void onFinisheds(int status) {
                }

                @Override
                public void success(Object object) {
                    // The callback's object is cast to a list, and only the first element's basis
                    // and result are read.
                    List<TopicsOrInformationOrHealthPlansInfo> new22result = (List<TopicsOrInformationOrHealthPlansInfo>) object;
                    TopicsOrInformationOrHealthPlansInfo.BasisBean basis = new22result.get(0).getBasis();
                    final List<TopicsOrInformationOrHealthPlansInfo.ResultBean> result = new22result.get(0).getResult();
                    // Pages are built only when the basis status is 200; for any other status the
                    // pager is left without an adapter.
                    if (basis.getStatus() == 200) {
                        List<Fragment> fragments = new ArrayList<>();
                        // Fragments are created in result order, so fragment i pairs with result
                        // entry i inside the adapter; for example, three entries give three tabs.
                        for (int i = 0; i < result.size(); i++) {
                            HealthNewsFragment fragment = new HealthNewsFragment();
                            Bundle mBundle = new Bundle();
                            mBundle.putInt("TypeID", result.get(i).getTypeID());
                            fragment.setArguments(mBundle);
                            fragments.add(fragment);
                        }
                        mViewPager.setAdapter(new TabFragmentAdapter(fragments, result, getSupportFragmentManager(), HealthNewsActivity.this));
                        // The tabs are linked after the adapter is set, so they are created from
                        // the adapter's pages.
                        mHealthTab.setupWithViewPager(mViewPager);
                    }
                }
            });
        } else {
            // The cached path builds the same pages from the parsed JSON's first element, but it
            // performs no status check.
            List<TopicsOrInformationOrHealthPlansInfo> topicsOrInformationOrHealthPlansInfos = ParesJsonForInormation.paresJsonFor908(string);
            List<Fragment> fragments = new ArrayList<>();
            for (int i = 0; i < topicsOrInformationOrHealthPlansInfos.get(0).getResult().size(); i++) {
                HealthNewsFragment fragment = new HealthNewsFragment();
                Bundle mBundle = new Bundle();
                mBundle.putInt("TypeID", topicsOrInformationOrHealthPlansInfos.get(0).getResult().get(i).getTypeID());
                fragment.setArguments(mBundle);
                fragments.add(fragment);
            }
            mViewPager.setAdapter(new TabFragmentAdapter(fragments, topicsOrInformationOrHealthPlansInfos.get(0).getResult(), getSupportFragmentManager(), HealthNewsActivity.this));
            mHealthTab.setupWithViewPager(mViewPager);
        }
    }
}
