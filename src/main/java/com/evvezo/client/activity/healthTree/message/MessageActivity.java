/*
 * Shows a message hub that lists up to five summary rows, one per message category found in the
 * server reply. Each time the screen resumes, it sends request "116" with the stored member id. On
 * status 200 it clears and refills messageBeanList and attaches a new adapter and click listener.
 * Each row stores a fixed category code from 1 to 5 in its notice id. The adapter's convert method
 * uses that code to choose the icon and heading, and the click listener uses it to choose the
 * screen to open, so the three places must use the same codes. Offline, failure, non-200 and
 * timeout cases only show a toast.
 */
package com.evvezo.client.activity.healthTree.message;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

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
import com.evvezo.client.activity.me.MyMessageCommunityActivity;
import com.evvezo.client.adapter.CommonAdapter;
import com.evvezo.client.adapter.ViewHolder;
import com.evvezo.client.bean.success1.MessageBean;
import com.evvezo.client.bean.success1.SuccessInfo116;
import com.evvezo.client.databinding.ActivityMessageBinding;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseBindingActivity<ActivityMessageBinding> {

    /**
     * Read from preferences in initView, with a default of 0 when nothing is stored; the request
     * is still sent with 0 in that case.
     */
    private int member_id;
    /**
     * The same list instance is handed to each new adapter and read by position in the click
     * listener, so its order must match the rows on screen.
     */
    private List<MessageBean> messageBeanList;
    /**
     * Stays null until a reply has been parsed; the failed and onFinisheds callbacks use this to
     * tell whether any data has ever arrived.
     */
    private List<SuccessInfo116> mResultBean116;

    /**
     * A new adapter is built on each successful load; the existing one is not refreshed.
     */
    private CommonAdapter<MessageBean> mAdapter;
    /**
     * Result part of the first element of the parsed reply.
     */
    private SuccessInfo116.ResultBean mResultBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        // The cast expects the stored value to be an int.
        member_id = (int) SharedPreferencesUtil.getData(this, "MemberID", 0);

        messageBeanList = new ArrayList<>();

        mViewBinding.titleBar.setTitle("消息");
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        SharedPreferencesUtil.saveData(this, "TREE_REFRESH", "Message");
    }

    @Override
    protected void onResume() {
        // Loading here instead of in initView fetches the unread counts again whenever the user
        // comes back from any detail screen opened from this list.
        super.onResume();

        loadData116();
    }

    protected void loadData116() {
        // When the device reports no connection, nothing is sent and only the network error toast
        // appears.
        if (HttpUtils.isNetWorkConnected(this)) {
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.addParam("MemberID", member_id);
            // the member id is used as the request signature
            String userId = member_id + "";
            String json = GsonUtils.getParameterGson(this, jsonBuilder, userId);
            // The callback receives the raw reply in success, errors in failed, and a code in
            // onFinisheds, where 30000 selects the overtime message.
            ReqeustUtis.getReqeustUtis().HttpReqeust(this, json, "116", new BaseCallBack() {
                @Override
                public void success(Object data) {

                    // The reply is parsed as a list, and only its first element supplies both the
                    // status and the result.
                    mResultBean116 = GsonHelper.jsonToBean(data.toString(), SuccessInfo116.class);
                    mResultBean = mResultBean116.get(0).getResult();

                    // Any status other than 200 keeps the previous rows and adapter and shows the
                    // server error toast.
                    if (mResultBean116.get(0).getBasis().getStatus() == 200) {
                        // Cleared first so that each resume replaces the rows instead of appending
                        // to them.
                        messageBeanList.clear();
                        // A category row is added only when its object is present and its title is
                        // non-empty. The order of these five blocks fixes the row order: notice,
                        // health, topic, wiki, family.
                        if (!mResultBean.getNewNotice().equals("") && !mResultBean.getNewNotice().getNoticeTitle().equals("")) {
                            MessageBean messageBean = new MessageBean();
                            // The value 1 is a local category code read by convert and by the
                            // click listener, not an id from the server.
                            messageBean.setNoticeId(1);
                            messageBean.setNoticeTitle(mResultBean.getNewNotice().getNoticeTitle());
                            messageBean.setNoticeTime(mResultBean.getNewNotice().getCreateTime());
                            messageBean.setNoticeNoReadNum(mResultBean.getNewNotice().getReadNum());
                            messageBeanList.add(messageBean);
                        }

                        // Only the health row also copies the referer and content; the other four
                        // categories leave them unset.
                        if (!mResultBean.getNewHealthNotice().equals("") && !mResultBean.getNewHealthNotice().getNoticeTitle().equals("")) {
                            MessageBean messageBean = new MessageBean();
                            messageBean.setNoticeId(2);
                            messageBean.setNoticeTitle(mResultBean.getNewHealthNotice().getNoticeTitle());
                            messageBean.setNoticeTime(mResultBean.getNewHealthNotice().getNoticeTime());
                            messageBean.setNoticeNoReadNum(mResultBean.getNewHealthNotice().getNoticeNoReadNum());
                            messageBean.setNoticeReferer(mResultBean.getNewHealthNotice().getNoticeReferer());
                            messageBean.setNoticeContent(mResultBean.getNewHealthNotice().getNoticeContent());
                            messageBeanList.add(messageBean);
                        }

                        if (!mResultBean.getNewTopicMessage().equals("") && !mResultBean.getNewTopicMessage().getTopicTitle().equals("")) {
                            MessageBean messageBean = new MessageBean();
                            messageBean.setNoticeId(3);
                            messageBean.setNoticeTitle(mResultBean.getNewTopicMessage().getTopicTitle());
                            messageBean.setNoticeTime(mResultBean.getNewTopicMessage().getCreateTime());
                            messageBean.setNoticeNoReadNum(mResultBean.getNewTopicMessage().getReadNum());
                            messageBeanList.add(messageBean);
                        }

                        if (!mResultBean.getNewWikiMessage().equals("") && !mResultBean.getNewWikiMessage().getTopicTitle().equals("")) {
                            MessageBean messageBean = new MessageBean();
                            messageBean.setNoticeId(4);
                            messageBean.setNoticeTitle(mResultBean.getNewWikiMessage().getTopicTitle());
                            messageBean.setNoticeTime(mResultBean.getNewWikiMessage().getCreateTime());
                            messageBean.setNoticeNoReadNum(mResultBean.getNewWikiMessage().getReadNum());
                            messageBeanList.add(messageBean);
                        }

                        if (!mResultBean.getNewFamilyAddMessage().equals("") && !mResultBean.getNewFamilyAddMessage().getFamilyAddTitle().equals("")) {
                            MessageBean messageBean = new MessageBean();
                            messageBean.setNoticeId(5);
                            messageBean.setNoticeTitle(mResultBean.getNewFamilyAddMessage().getFamilyAddTitle());
                            messageBean.setNoticeTime(mResultBean.getNewFamilyAddMessage().getCreateTime());
                            messageBean.setNoticeNoReadNum(mResultBean.getNewFamilyAddMessage().getReadNum());
                            messageBeanList.add(messageBean);
                        }

                        mAdapter = new CommonAdapter<MessageBean>(MessageActivity.this, messageBeanList, R.layout.item_message) {
                            @Override
                            public void convert(ViewHolder helper, int position, MessageBean item) {
                                // The category code picks the icon and heading; an id outside 1 to
                                // 5 sets neither of them.
                                switch (item.getNoticeId()) {
                                    case 1:
                                        helper.setImageResource(R.id.iv_message_item, R.mipmap.icon_meaasge_gonggao);
                                        helper.setText(R.id.tv_message_item_title, "系统公告消息");
                                        break;
                                    case 2:
                                        helper.setImageResource(R.id.iv_message_item, R.mipmap.icon_meaasge_jiankang);
                                        helper.setText(R.id.tv_message_item_title, "健康消息");
                                        break;
                                    case 3:
                                        helper.setImageResource(R.id.iv_message_item, R.mipmap.icon_meaasge_huati);
                                        helper.setText(R.id.tv_message_item_title, "话题交流信息");
                                        break;
                                    case 4:
                                        helper.setImageResource(R.id.iv_message_item, R.mipmap.icon_meaasge_zixun);
                                        helper.setText(R.id.tv_message_item_title, "健康资讯消息");
                                        break;
                                    case 5:
                                        helper.setImageResource(R.id.iv_message_item, R.mipmap.icon_meaasge_haoyou);
                                        helper.setText(R.id.tv_message_item_title, "账号绑定提醒");
                                        break;
                                }

                                helper.setText(R.id.tv_message_item_tips, item.getNoticeTitle());
                                helper.setText(R.id.tv_message_item_time, item.getNoticeTime());
                                // The unread badge is hidden at 0. Counts above 99 are capped in
                                // the text: a count of 150 shows "99+", while 42 shows "42".
                                if (item.getNoticeNoReadNum() == 0) {
                                    helper.setVisibility(R.id.tv_message_item_noread, false);
                                } else {
                                    helper.setVisibility(R.id.tv_message_item_noread, true);

                                    if (item.getNoticeNoReadNum() > 99) {
                                        helper.setText(R.id.tv_message_item_noread, "99+");
                                    } else {
                                        helper.setText(R.id.tv_message_item_noread, item.getNoticeNoReadNum() + "");
                                    }
                                }

                            }
                        };

                        mViewBinding.lvMessageMain.setAdapter(mAdapter);
                        // The listener is attached again on each load and reads messageBeanList at
                        // click time, so it always sees the current rows.
                        mViewBinding.lvMessageMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent resultIntent;
                                // Codes 1 and 2 start their screens for a result with request code
                                // 0. Codes 3 and 4 open the same community screen, told apart by
                                // the MessageType extra "topic" or "news". Returning from any of
                                // these screens passes through onResume, which reloads the counts.
                                switch (messageBeanList.get(position).getNoticeId()) {
                                    case 1:
                                        resultIntent = new Intent(MessageActivity.this, AnnouncementActivty.class);
                                        startActivityForResult(resultIntent, 0);
                                        break;
                                    case 2:
                                        resultIntent = new Intent(MessageActivity.this, SystemInformationActivty.class);
                                        startActivityForResult(resultIntent, 0);
                                        break;
                                    case 3:
                                        resultIntent = new Intent(MessageActivity.this, MyMessageCommunityActivity.class);
                                        resultIntent.putExtra("MessageType", "topic");
                                        startActivity(resultIntent);
                                        break;
                                    case 4:
                                        resultIntent = new Intent(MessageActivity.this, MyMessageCommunityActivity.class);
                                        resultIntent.putExtra("MessageType", "news");
                                        startActivity(resultIntent);
                                        break;
                                    case 5:
                                        startActivity(new Intent(MessageActivity.this, FamilyMessageActivity.class));
                                        break;
                                }
                            }
                        });

                    } else {

                        TipsToast.gank(MessageActivity.this, getResources().getString(R.string.server_err));
                    }

                }

                @Override
                public void failed(Object data) {
                    // The toast appears only when no reply has been parsed during this activity's
                    // life, so a failed refresh after an earlier success stays silent and keeps
                    // the old rows.
                    if (mResultBean116 == null || mResultBean116.size() == 0) {
                        TipsToast.gank(MessageActivity.this, getResources().getString(R.string.server_err));
                    }
                }

                @Override
                public void onFinisheds(int data) {

                    // Needs both conditions: nothing parsed yet and the finish code 30000.
                    if (mResultBean116 == null && data == 30000) {
                        TipsToast.gank(MessageActivity.this, getResources().getString(R.string.server_overtime));
                    }
                }
            });
        } else {
            TipsToast.gank(this, getResources().getString(R.string.network_err));
        }
    }

}
