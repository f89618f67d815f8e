/*
 * Shows the child items of one detection type in a list, titled from the "TITLE" intent extra. The
 * list arrives as a sticky EventBus event, which onEvent stores in childListBeen, and init builds
 * the adapter from that field. The subscription is opened in findViews and closed in onDestroy.
 */
package com.evvezo.client.activity.healthReport;

import android.view.View;
import android.widget.ListView;

import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.adapter.ListViewJCZBDetailsAdapter;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.bean.success.DetectionTypeSuccess;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetectionIndicatorDetailsActivity extends BaseActivity {
    private TitleBar mTitleBar;
    private ListView lv_jczb_list;
    private List<DetectionTypeSuccess.ResultBean.ChildListBean> childListBeen;
    @Override
    protected int setViewId() {
        return R.layout.activity_jczb_details;
    }

    @Override
    protected void findViews() {
        // Registering delivers any sticky list already posted; init reads childListBeen when it
        // builds the adapter, so the list has to arrive before init runs.
        EventBus.getDefault().register(this);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        lv_jczb_list = (ListView) findViewById(R.id.lv_jczb_list);
        mTitleBar.hideRight();
        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initEvent(View view) {

    }

    @Override
    protected void init() {
        //设置标题
        String title = getIntent().getStringExtra("TITLE");
        mTitleBar.setTitle(title);
        ListViewJCZBDetailsAdapter listViewJCZBDetailsAdapter = new ListViewJCZBDetailsAdapter(this,childListBeen);
        lv_jczb_list.setAdapter(listViewJCZBDetailsAdapter);
    }

    @Override
    protected void loadData() {

    }

    //接受EvenBus传过来的值
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEvent(List<DetectionTypeSuccess.ResultBean.ChildListBean> result) {
        // Only stores the list; the adapter built in init is not refreshed by a later event.
        childListBeen = result;
    }

    //销毁时取消订阅
    @Override
    protected  void onDestroy(){
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }
}
