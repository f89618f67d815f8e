/*
 * Shows the self-test home screen: four fixed category tiles, four game shortcuts and a list of
 * more test categories loaded from the server. loadData sends a page request through
 * HealthResulDao. On a status-200 reply, initData fills the list adapter from the result's other
 * list and stores the fixed list, whose first four entries label the tiles. Tile clicks and
 * list-item clicks both open Health_self_public with the same four extras (category name, id,
 * image URL and content). The game text views open their game activities directly. Tile taps do
 * nothing until a successful load has set fixedLists.
 */
package com.evvezo.client.activity.healthReport.answer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.github.mzule.activityrouter.annotation.Router;
import com.evvezo.client.R;
import com.evvezo.client.activity.game.HuiQuanGameActivity;
import com.evvezo.client.activity.game.RouRenDuGameActivity;
import com.evvezo.client.activity.game.SeJueGameActivity;
import com.evvezo.client.activity.game.ShiLiGameActivity;
import com.evvezo.client.adapter.CommonAdapter;
import com.evvezo.client.adapter.ViewHolder;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.bean.CheckBean;
import com.evvezo.client.bean.success.SuccessInfo400;
import com.evvezo.client.dao.HealthResulDao;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.TipsToast;

import java.util.List;

/**
 * 健康自测
 */
@Router("HealthSelfTestActivity")
public class HealthSelfTestActivity extends BaseActivity {


    /**
     * Shows the categories that come from the server; its adapter and item listener are set only
     * in initData.
     */
    private ListView health_self_list;
    private LinearLayout self_rcxwlayout;
    private LinearLayout self_tzjc_layout;
    private LinearLayout self_mentality;
    private LinearLayout self_yjk_layout;
    private LinearLayout ll_bg;
    private LinearLayout ll_start;
    /**
     * Raw reply from requestHealthSelfTest; only element 0 is read, for its status and its result.
     */
    private List<SuccessInfo400> mList;
    private CommonAdapter<SuccessInfo400.ResultBean.OtherListBean> mAdapter;
    /**
     * Null until the first successful load, and each tile case checks this. Index 0 backs
     * self_rcxwlayout, 1 self_yjk_layout, 2 self_tzjc_layout and 3 self_mentality, matching the
     * labels set in initData.
     */
    private List<SuccessInfo400.ResultBean.FixedListBean> fixedLists;
    private int temp;
    /**
     * These values match the fixedLists index each tile reads (RCXW 0, YJK 1, TZJC 2, MENTALITY
     * 3), though onClick uses literal indexes.
     */
    private final int YJK = 1;
    private final int RCXW = 0;
    private final int MENTALITY = 3;
    private final int TZJC = 2;
    private TextView tv_shili;
    private TextView tv_sejue;
    private TextView tv_rourendu;
    private TextView tv_huiquan;
    private TextView tv_self_mentality;
    private TextView tv_self_rcxw;
    private TextView tv_self_tzjc;
    private TextView tv_self_yjk;

    @Override
    protected int setViewId() {
        return R.layout.activity_health_self_test;
    }

    @Override
    protected void findViews() {
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar_self_test);
        titleBar.setTitle("健康自测");
        titleBar.hideRight();
        // findViewById with the same id returns the same view, so goBackTitleBar and titleBar are
        // one object.
        TitleBar goBackTitleBar = (TitleBar) findViewById(R.id.title_bar_self_test);
        goBackTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        health_self_list = (ListView) findViewById(R.id.health_self_list);
        self_tzjc_layout = (LinearLayout) findViewById(R.id.self_tzjc_layout);
        self_rcxwlayout = (LinearLayout) findViewById(R.id.self_rcxwlayout);
        self_mentality= (LinearLayout) findViewById(R.id.self_mentality);
        self_yjk_layout= (LinearLayout) findViewById(R.id.self_yjk_layout);
        tv_shili = (TextView) findViewById(R.id.tv_shili);
        tv_sejue = (TextView) findViewById(R.id.tv_sejue);
        tv_rourendu = (TextView) findViewById(R.id.tv_rourendu);
        tv_huiquan = (TextView) findViewById(R.id.tv_huiquan);

        tv_self_mentality = (TextView) findViewById(R.id.tv_self_mentality);
        tv_self_rcxw= (TextView) findViewById(R.id.tv_self_rcxw);
        tv_self_tzjc= (TextView) findViewById(R.id.tv_self_tzjc);
        tv_self_yjk= (TextView) findViewById(R.id.tv_self_yjk);

        // All eight clickable views send their clicks to this activity's onClick, which tells them
        // apart by view id.
        tv_shili.setOnClickListener(this);
        tv_sejue.setOnClickListener(this);
        tv_rourendu.setOnClickListener(this);
        tv_huiquan.setOnClickListener(this);
        self_tzjc_layout.setOnClickListener(this);
        self_rcxwlayout.setOnClickListener(this);
        self_mentality.setOnClickListener(this);
        self_yjk_layout.setOnClickListener(this);
    }

    @Override
    protected void initEvent(View view) {

    }

    @Override
    protected void init() {

    }

    @Override
    public void onClick(View v) {
        // The base class handles the click before the switch runs.
        super.onClick(v);
        // One Intent is built per click and filled only by the matching case; ids with no case
        // leave it unused.
        Intent intent = new Intent();
        CheckBean checkBean = new CheckBean();
        switch (v.getId()) {
            case R.id.self_rcxwlayout:
                // Skips the tap while data has not loaded, so the list is never indexed while it
                // is still null.
                if (fixedLists == null) break;
                checkBean.categoryId = fixedLists.get(0).getSetCategoryId();
                intent.putExtra("SetImgUrl", fixedLists.get(0).getSetImgUrl());
                intent.putExtra("setCategoryName", fixedLists.get(0).getSetCategoryName());
                intent.putExtra("categoryId", fixedLists.get(0).getSetCategoryId());
                intent.putExtra("SetContent", fixedLists.get(0).getSetContent());
                intent.setClass(this, Health_self_public.class);
                startActivity(intent);
                break;
            case R.id.self_yjk_layout:
                if (fixedLists == null) break;
                // Logs every fixed entry's name and id before index 1 is used.
                for (int i = 0; i < fixedLists.size(); i++) {
                    LogUtils.i(fixedLists.get(i).getSetCategoryName() + fixedLists.get(i).getSetCategoryId());
                }

                // Same four extra keys as the other tiles and the list items; Health_self_public
                // reads exactly these keys in its init.
                intent.putExtra("setCategoryName", fixedLists.get(1).getSetCategoryName());
                intent.putExtra("categoryId", fixedLists.get(1).getSetCategoryId());
                intent.putExtra("SetImgUrl", fixedLists.get(1).getSetImgUrl());
                intent.putExtra("SetContent", fixedLists.get(1).getSetContent());

                intent.setClass(this, Health_self_public.class);
                startActivity(intent);
                break;
            case R.id.self_tzjc_layout:
                if (fixedLists == null) break;
                intent.putExtra("SetImgUrl", fixedLists.get(2).getSetImgUrl());
                intent.putExtra("setCategoryName", fixedLists.get(2).getSetCategoryName());
                intent.putExtra("categoryId", fixedLists.get(2).getSetCategoryId());
                intent.putExtra("SetContent", fixedLists.get(2).getSetContent());
                intent.setClass(this, Health_self_public.class);
                startActivity(intent);
                break;
            case R.id.self_mentality:
                if (fixedLists == null) break;
                checkBean.categoryId = fixedLists.get(3).getSetCategoryId();
                intent.putExtra("SetImgUrl", fixedLists.get(3).getSetImgUrl());
                String setCategoryName = fixedLists.get(3).getSetCategoryName();
                intent.putExtra("setCategoryName", setCategoryName);
                intent.putExtra("categoryId", fixedLists.get(3).getSetCategoryId());
                intent.putExtra("SetContent", fixedLists.get(3).getSetContent());
                intent.setClass(this, Health_self_public.class);
                startActivity(intent);
                break;
            // The game shortcuts do not depend on loaded data, so they carry no extras and have no
            // null check.
            case R.id.tv_shili:
                intent.setClass(this,ShiLiGameActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_sejue:
                intent.setClass(this,SeJueGameActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_rourendu:
                intent.setClass(this,RouRenDuGameActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_huiquan:
                intent.setClass(this,HuiQuanGameActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void loadData() {
        // Without a connection no request is sent and only the network-error toast shows; the list
        // stays empty and the tiles ignore taps.
        if (HttpUtils.isNetWorkConnected(this)) {
            JsonBuilder jsonBuilder = JsonBuilder.create();
            // Asks for page 1 with 10 items. sigen repeats the same two values joined by '^' and
            // goes with the builder to GsonUtils, which produces the request body.
            jsonBuilder.addParam("PageIndex", 1);
            jsonBuilder.addParam("PageSize", 10);
            String sigen = "1^10";
            String parameterGson = GsonUtils.getParameterGson(this, jsonBuilder, sigen);
            // The progress dialog opens before the request, and every callback path closes it.
            initDialog(this);
            HealthResulDao.requestHealthSelfTest(parameterGson, new BaseCallBack() {
                @Override
                public void failed(Object successInfo400s) {
                    cancelDialog();
                }

                @Override
                public void success(Object successInfo400s) {
                    // The callback passes an untyped Object, and this cast is unchecked, so a
                    // reply of another type throws ClassCastException here.
                    mList = (List<SuccessInfo400>) successInfo400s;
                    // Only the first element's status decides: 200 builds the UI; any other value
                    // shows the server-error toast and leaves fixedLists null.
                    if (mList.get(0).getBasis().getStatus() == 200) {
                        initData();
                    } else {
                        TipsToast.gank(getResources().getString(R.string.server_err));
                    }
                    cancelDialog();
                }

                @Override
                public void onFinisheds(int what) {
                    cancelDialog();
                }
            });
        } else {
            TipsToast.gank(getResources().getString(R.string.network_err));
        }
    }


    /**
     * Builds the list from otherList and labels the four tiles from fixedList. It needs at least
     * four fixed entries, otherwise get(3) throws.
     */
    private void initData() {
        SuccessInfo400.ResultBean result = mList.get(0).getResult();
        // Declared final so the anonymous item listener can read it; list positions match indexes
        // here because the adapter wraps this same list.
        final List<SuccessInfo400.ResultBean.OtherListBean> otherList = result.getOtherList();
        LogUtils.i(otherList.size() + "");
        mAdapter = new CommonAdapter<SuccessInfo400.ResultBean.OtherListBean>(
                this, otherList, R.layout.adapter_health_selftest) {
            @Override
            public void convert(ViewHolder helper, int position,
                                SuccessInfo400.ResultBean.OtherListBean item) {
                helper.setText(R.id.tv_adapter_health_selftest_name, item.getSetCategoryName());
                // The second line is the browse count plus a fixed suffix, e.g. a count of 25
                // shows as "25人参与".
                helper.setText(R.id.tv_adapter_health_selftest_conetnt, item.getBrowseCount() + "人参与");
                helper.setImageByUrl(R.id.iv_adapter_health_selftest, item.getSetImgUrl(), 10, 1);
            }
        };
        health_self_list.setAdapter(mAdapter);
        health_self_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes otherList directly, because the adapter was built from that
                // list.
                int categoryId = otherList.get(position).getSetCategoryId();
                Intent intent = new Intent(HealthSelfTestActivity.this, Health_self_public.class);
                intent.putExtra("setCategoryName", otherList.get(position).getSetCategoryName());
                intent.putExtra("categoryId", categoryId);
                intent.putExtra("SetImgUrl", otherList.get(position).getSetImgUrl());
                intent.putExtra("SetContent", otherList.get(position).getSetContent());
                startActivity(intent);
            }
        });
        // Set only here, after the list is wired, and from then on tile taps in onClick open the
        // intro page.
        fixedLists = result.getFixedList();
        tv_self_rcxw.setText(fixedLists.get(0).getSetCategoryName());
        tv_self_yjk.setText(fixedLists.get(1).getSetCategoryName());
        tv_self_tzjc.setText(fixedLists.get(2).getSetCategoryName());
        tv_self_mentality.setText(fixedLists.get(3).getSetCategoryName());

    }
    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume and pause to the MobclickAgentUtlis singleton, so each onResume call is
        // paired with the onPause call below.
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }
}
