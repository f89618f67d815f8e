/*
 * Shows a member's K value trend as a line chart and a short list. loadData requests service 937
 * for the stored member only when a connection exists, and a status-200 reply goes to setData.
 * setData puts every record's flow value and month/day label into the LineKValueView. It then adds
 * up to seven of the records, walking back from the end of the result, as kValueBean rows to the
 * adapter built in init. setData relies on init having already created mList and mAdapter, because
 * it adds to the list and notifies the adapter.
 */
package com.evvezo.client.activity.healthReport.tree_shield;

import android.view.View;
import android.widget.ListView;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.DateUtil;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.NetUtil;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.adapter.CommonAdapter;
import com.evvezo.client.adapter.ViewHolder;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.bean.success1.SuccessInfo937;
import com.evvezo.client.dao.RequestNet;
import com.evvezo.client.dao.http.HttpCallBack;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;
import com.evvezo.client.widget.LineKValueView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KValueTendencyActivity extends BaseActivity {
    @Override
    protected int setViewId() {
        return R.layout.activity_kvalue_tendency;
    }

    private LineKValueView lineView;
    private TitleBar mTitleBar;
    private ListView mListView;
    /**
     * Rows behind mAdapter; setData adds to this list and then notifies the adapter.
     */
    private List<kValueBean> mList;
    private CommonAdapter<kValueBean> mAdapter;

    @Override
    protected void findViews() {
        lineView = (LineKValueView) findViewById(R.id.lineView);
        mTitleBar = (TitleBar) findViewById(R.id.title_k_value);
        mListView = (ListView) findViewById(R.id.lv_k_value);
        mTitleBar.setTitle("K值走势");
        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.hideRight();
    }

    @Override
    protected void initEvent(View view) {


    }

    @Override
    protected void init() {
        // The list is handed to the adapter by reference, so setData can add rows to it and then
        // just call notifyDataSetChanged.
        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<kValueBean>(this, mList, R.layout.adapter_k_value) {

            @Override
            public void convert(ViewHolder helper, int position, kValueBean item) {
                helper.setText(R.id.tv_k_value, String.valueOf(item.getValue()));
                // The time is epoch milliseconds copied from a 937 record's creation time, shown
                // as a year-month-day string.
                helper.setText(R.id.tv_value_time, DateUtil.dateToString(new Date(item.getTime()), "yyyy-MM-dd"));
            }
        };
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void loadData() {
        // With no connection nothing is requested, no message is shown, and the chart and list
        // stay empty.
        if (NetUtil.isConn(this)) {
            getData937();
        }
    }

    public void getData937() {
        // Member id saved under MemberID, with 0 passed to the lookup as the default.
        int memberId = (int) SharedPreferencesUtil.getData("MemberID", 0);
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("MemberId", memberId);
        jsonBuilder.addParam("DaybookType", 2);

        // The sign joins the same two parameter values with DaybookType first: member 15 gives
        // "2^15".
        String sign = 2 + "^" + memberId;
        String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        LogUtils.e("json", json);
        RequestNet.request(json, "937", new HttpCallBack<SuccessInfo937>() {
            @Override
            public void onSuccess(SuccessInfo937 info) {
                SuccessInfo937.BasisBean basis = info.getBasis();
                // Only status 200 reaches setData; any other status shows the server's message and
                // leaves the screen unchanged.
                if (basis.getStatus() == 200) {
                    List<SuccessInfo937.ResultBean> result = info.getResult();
                    setData(result);
                } else {
                    TipsToast.gank(basis.getMsg());
                }
            }

            @Override
            public void onFailed(String info) {
                LogUtils.e("操作失败");
            }
        });
    }

    public void setData(List<SuccessInfo937.ResultBean> result) {
        // Null or empty results return before anything is drawn, which also keeps the row loop
        // below from touching a null list.
        if (result == null || result.size() == 0) {
            return;
        } else {
            // The two chart arrays are parallel: index i holds the flow value and the label of the
            // same record, in result order.
            int[] yValue = new int[result.size()];
            String[] xlables = new String[result.size()];
            for (int i = 0; i < result.size(); i++) {
                yValue[i] = result.get(i).getFlowValue();
                // The label joins DateUtil's month and day of the creation time around the 月
                // character.
                String date = DateUtil.getMonth(new Date(result.get(i).getCreateTime())) + "月" + DateUtil.getDay(new Date(result.get(i).getCreateTime()));
                xlables[i] = date;
            }
            lineView.setData(yValue);
            lineView.setLables(xlables);
            lineView.setxTitle("");
            lineView.setyTitle("");
            lineView.setDataFactor(10);
        }
        // state counts the visited records, so only the first seven from the end are added. With
        // 10 results, indices 9 down to 3 become rows; with 3 results, indices 2, 1 and 0 do.
        int state = 0;
        for (int i = result.size() - 1; i >= 0; i--) {
            if (state < 7) {
                kValueBean kb = new kValueBean();
                kb.setTime(result.get(i).getCreateTime());
                kb.setValue(result.get(i).getFlowValue());
                mList.add(kb);
            }
            state++;
        }
        mAdapter.notifyDataSetChanged();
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

    /**
     * One list row: a flow value and its creation time in epoch milliseconds, copied from a 937
     * record.
     */
    class kValueBean {
        private int value;
        private long time;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
