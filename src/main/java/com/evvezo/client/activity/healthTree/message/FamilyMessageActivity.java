/*
 * Lists family-add requests for the stored member, fetched with request code "126", and lets the
 * member accept or decline the pending ones. initView reads the member ID and calls loadData126,
 * whose success builds a new CommonAdapter over the result rows. Each row shows accept and decline
 * buttons while PassStatus is 0, and a result text otherwise. A button click sends the reply with
 * request "125" and status 1 or 2, and sets the TREE_REFRESH preference; a successful reply
 * reloads the list through loadData126.
 */
package com.evvezo.client.activity.healthTree.message;

import android.view.View;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.gson.GsonHelper;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.GsonUtils;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.SharedPreferencesUtil;
import com.example.baseinstallation.utils.TipsToast;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.http.ReqeustUtis;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.adapter.CommonAdapter;
import com.evvezo.client.adapter.ViewHolder;
import com.evvezo.client.bean.success1.SuccessInfo125;
import com.evvezo.client.bean.success1.SuccessInfo126;
import com.evvezo.client.databinding.ActivityFamilyMessageBinding;

import java.util.List;

/**
 * 好友消息提醒
 */

public class FamilyMessageActivity extends BaseBindingActivity<ActivityFamilyMessageBinding> {
    /**
     * Rows from the latest "126" response; the row binder and the click handlers read them by
     * position.
     */
    private List<SuccessInfo126.ResultBean> mResultBean;
    /**
     * Parsed "126" response; the failed and onFinisheds callbacks show errors only while it is
     * null or empty.
     */
    private List<SuccessInfo126> mResultBean126;
    /**
     * Parsed "125" reply response; it is checked the same way in the reply callbacks.
     */
    private List<SuccessInfo125> mResultBean125;
    /**
     * Read once in initView and defaults to 0; it is sent with both request types.
     */
    private int member_id;
    private CommonAdapter<SuccessInfo126.ResultBean> mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_family_message;
    }

    @Override
    public void initView() {
        member_id = (int) SharedPreferencesUtil.getData(this, "MemberID", 0);
        mViewBinding.titleBar.setTitle("好友消息提醒");
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadData126();
    }

    /**
     * Sends MemberID both as JSON and as a plain string through GsonUtils.getParameterGson, then
     * request "126".
     */
    protected void loadData126() {
        if (HttpUtils.isNetWorkConnected(this)) {
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.addParam("MemberID", member_id);
            String data = "" + member_id;
            String parameterGson = GsonUtils.getParameterGson(this, jsonBuilder, data);
            ReqeustUtis.getReqeustUtis().HttpReqeust(this, parameterGson, "126", new BaseCallBack() {
                @Override
                public void success(Object data) {
                    // jsonToBean yields a list; only its first element is used.
                    mResultBean126 = GsonHelper.jsonToBean(data.toString(), SuccessInfo126.class);
                    mResultBean = mResultBean126.get(0).getResult();
                    // On status 200 a new adapter is built and set each time, replacing the
                    // previous one along with its row list.
                    if (mResultBean126.get(0).getBasis().getStatus() == 200) {
                        mAdapter = new CommonAdapter<SuccessInfo126.ResultBean>(FamilyMessageActivity.this, mResultBean, R.layout.item_family_message) {
                            @Override
                            public void convert(ViewHolder helper, int position, SuccessInfo126.ResultBean item) {
                                helper.setText(R.id.tv_item_family_phone, "您的家人 " + mResultBean.get(position).getFamilyName());
                                int status = mResultBean.get(position).getPassStatus();
                                // PassStatus 0 means no reply yet, so the buttons show; 1 shows
                                // the agreed text, and any other value shows the declined text.
                                if (status == 0) {
                                    helper.setVisibility(R.id.layout_btn_item_family, true);
                                    helper.setVisibility(R.id.tv_item_family_addresult, false);

                                } else {
                                    helper.setVisibility(R.id.layout_btn_item_family, false);
                                    helper.setVisibility(R.id.tv_item_family_addresult, true);
                                    if (status == 1) {
                                        helper.setText(R.id.tv_item_family_addresult, "您已同意添加");
                                    } else {
                                        helper.setText(R.id.tv_item_family_addresult, "您未同意添加");
                                    }
                                }
                                helper.setText(R.id.tv_item_family_phone, "您的家人 " + mResultBean.get(position).getFamilyName());
                                // Listeners are set on every convert call, so each row's buttons
                                // act on that row's position.
                                helper.getView(R.id.btn_item_family_yes).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Reply status 1 corresponds to the PassStatus 1 "agreed"
                                        // text shown above; the decline button sends 2.
                                        loadData125(mResultBean.get(position).getFamilyAddID(), 1);
                                        // TREE_REFRESH is stored as soon as the reply is sent,
                                        // before its response arrives.
                                        SharedPreferencesUtil.saveData(FamilyMessageActivity.this, "TREE_REFRESH", "Message");
                                    }
                                });
                                helper.getView(R.id.btn_item_family_no).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        loadData125(mResultBean.get(position).getFamilyAddID(), 2);
                                        SharedPreferencesUtil.saveData(FamilyMessageActivity.this, "TREE_REFRESH", "Message");

                                    }
                                });
                            }
                        };
                        mViewBinding.lvFamilyMessage.setAdapter(mAdapter);
                    } else {
                        TipsToast.gank(FamilyMessageActivity.this, getResources().getString(R.string.server_err));
                    }
                }

                @Override
                public void failed(Object data) {
                    if (mResultBean126 == null || mResultBean126.size() == 0) {
                        TipsToast.gank(FamilyMessageActivity.this, getResources().getString(R.string.server_err));
                    }
                }

                @Override
                public void onFinisheds(int data) {
                    // The overtime message is shown only when data equals 30000 and no "126"
                    // response has been parsed.
                    if (mResultBean126 == null) {
                        if (data == 30000) {
                            TipsToast.gank(FamilyMessageActivity.this, getResources().getString(R.string.server_overtime));
                        }
                    }
                }
            });
        } else {
            TipsToast.gank(this, getResources().getString(R.string.network_err));
        }
    }


    /**
     * The caret string orders its values id, member, status, which differs from the JSON order;
     * for id 5, member 7 and an accept, it is "5^7^1".
     */
    protected void loadData125(int id, int status) {
        if (HttpUtils.isNetWorkConnected(this)) {
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.addParam("FamilyAddID", id);
            jsonBuilder.addParam("ReplyStatus", status);
            jsonBuilder.addParam("MemberID", member_id);
            String data = id + "^" + member_id + "^" + status;
            final String parameterGson = GsonUtils.getParameterGson(this, jsonBuilder, data);
            ReqeustUtis.getReqeustUtis().HttpReqeust(this, parameterGson, "125", new BaseCallBack() {
                @Override
                public void success(Object data) {
                    mResultBean125 = GsonHelper.jsonToBean(data.toString(), SuccessInfo125.class);
                    if (mResultBean125.get(0).getBasis().getStatus() == 200) {
                        // Reloading after a successful reply makes the row switch from buttons to
                        // its result text.
                        loadData126();
                    } else {
                        TipsToast.gank(FamilyMessageActivity.this, getResources().getString(R.string.server_err));
                    }
                }

                @Override
                public void failed(Object data) {
                    if (mResultBean125 == null || mResultBean125.size() == 0) {
                        TipsToast.gank(FamilyMessageActivity.this, getResources().getString(R.string.server_err));
                    }
                }

                @Override
                public void onFinisheds(int data) {
                    // The overtime message is shown only when data equals 30000 and no reply
                    // response has been parsed.
                    if (mResultBean125 == null) {
                        if (data == 30000) {
                            TipsToast.gank(FamilyMessageActivity.this, getResources().getString(R.string.server_overtime));
                        }
                    }
                }
            });
        } else {
            TipsToast.gank(this, getResources().getString(R.string.network_err));
        }
    }
}
