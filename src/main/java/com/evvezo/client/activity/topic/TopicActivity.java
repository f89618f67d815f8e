/*
 * Shows health topics as tabs, one HealthTopicFragment per topic type, with a button that opens
 * ReleaseTopicActivity. loadData builds the tabs from the TOPIC_LIST preference when it holds
 * JSON, parsed by ParesJsonForInormation. Otherwise it sends the "908" request with TypeFlag 1 and
 * builds them from the answer. Each fragment gets its type id under "TopicType", and the adapter
 * receives both the fragments and the type list, so pages and tab entries match by index.
 */
package com.evvezo.client.activity.topic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.views.SlidingTabLayout;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.adapter.TabFragmentAdapter;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.bean.success.TopicsOrInformationOrHealthPlansInfo;
import com.evvezo.client.dao.HealthDemandDao;
import com.evvezo.client.dao.JsonUtils.ParesJsonForInormation;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class TopicActivity extends BaseActivity {

    private View btn_release_topic;
    private SlidingTabLayout mHealthTab;
    private ViewPager mViewPager;
    private TitleBar mTitleBar;

    private String[] titles = {"热门", "抑郁", "两性", "美白", "高血压", "糖尿病", "军事", "户外", "综艺"};


    @Override
    protected int setViewId() {
        return R.layout.activity_health_topic;
    }

    @Override
    protected void findViews() {
        mHealthTab = (SlidingTabLayout) findViewById(R.id.health_tab);
        mViewPager = (ViewPager) findViewById(R.id.health_pager);
        mTitleBar = (TitleBar) findViewById(R.id.title_health_program);
        mTitleBar.setTitle("健康话题");
        btn_release_topic = findViewById(R.id.btn_release_topic);
        //监听标题上的返回按钮点击事件
        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The activity is the listener; initEvent opens ReleaseTopicActivity for this button's id.
        btn_release_topic.setOnClickListener(this);
    }

    @Override
    protected void initEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_release_topic:
                Intent intent = new Intent();
                intent.setClass(this, ReleaseTopicActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void init() {

    }

    @Override
    protected void loadData() {
        // Appending "" turns the stored value into a string; an empty string means nothing is
        // cached, so the list is fetched from the server.
        String topicData = SharedPreferencesUtil.getData("TOPIC_LIST", "") + "";
        if (topicData.equals("")) {
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.addParam("TypeFlag", 1);
            String sign = String.valueOf(1);
            String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
            HealthDemandDao.request908(json, new BaseCallBack() {
                @Override
                public void success(Object data) {
                    List<TopicsOrInformationOrHealthPlansInfo> list = (List<TopicsOrInformationOrHealthPlansInfo>) data;
                    TopicsOrInformationOrHealthPlansInfo.BasisBean basis = list.get(0).getBasis();
                    List<TopicsOrInformationOrHealthPlansInfo.ResultBean> result = list.get(0).getResult();
                    // Tabs are built only on status 200; any other status leaves the pager without
                    // an adapter.
                    if (basis.getStatus() == 200) {
                        List<Fragment> fragments = new ArrayList<>();
                        // Every entry becomes a tab, including entry 0, which the label dialog in
                        // ReleaseTopicActivity leaves out.
                        for (int i = 0; i < result.size(); i++) {
                            Fragment fragment = new HealthTopicFragment();
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("TopicType", result.get(i).getTypeID());
                            fragment.setArguments(bundle1);
                            fragments.add(fragment);
                        }
                        mViewPager.setAdapter(new TabFragmentAdapter(fragments, result, getSupportFragmentManager(), TopicActivity.this));
                        // The tab strip is bound only after the pager has its adapter, so it can
                        // read the pages.
                        mHealthTab.setViewPager(mViewPager);
                    }
                }

                @Override
                public void onFinisheds(int data) {
                }
            });
        } else {
            // The cached path builds the tabs at once, without waiting for a request, and reads
            // the type list from the first parsed element.
            List<TopicsOrInformationOrHealthPlansInfo> list = ParesJsonForInormation.paresJsonFor908(topicData);
            List<Fragment> fragments = new ArrayList<>();
            for (int i = 0; i < list.get(0).getResult().size(); i++) {
                Fragment fragment = new HealthTopicFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putInt("TopicType", list.get(0).getResult().get(i).getTypeID());
                fragment.setArguments(bundle1);
                fragments.add(fragment);
            }
            mViewPager.setAdapter(new TabFragmentAdapter(fragments, list.get(0).getResult(), getSupportFragmentManager(), TopicActivity.this));
            mHealthTab.setViewPager(mViewPager);
        }
    }
}
