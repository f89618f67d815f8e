/*
 * Shows a paged list of reply records for the member stored under "MemberID" in
 * SharedPreferencesUtil. The records come from HealthDemandDao.request924 twelve at a time, and
 * MyCommunityAdapter shows each one in one of three row layouts, chosen by the record's reply
 * type. initAdapter wires pull-to-refresh and load-more to loadData, then loads page 1. loadData's
 * callback either fills or appends to the adapter and tells the XRecyclerView which page comes
 * next. Row taps come back to the fragment as tagged RecyclerItemCallback calls: view-topic tags
 * open HealthTopicDetailsActivity, while reply tags open an input dialog through show, whose
 * confirmed text load903 posts before reloading page 1.
 */
package com.evvezo.client.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.fennolor.SpotCheck.IAP;
import com.example.baseinstallation.dialog.DialogUtil;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.interfaces.InterfaceListener;
import com.example.baseinstallation.utils.DateUtil;
import com.example.baseinstallation.utils.UIHelper;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.luck.picture.lib.config.PictureMimeType;
import com.evvezo.client.R;
import com.evvezo.client.activity.topic.HealthTopicDetailsActivity;
import com.evvezo.client.base.XFragment;
import com.evvezo.client.bean.success.PublicBean;
import com.evvezo.client.bean.success1.SuccessInfo924;
import com.evvezo.client.dao.HealthDemandDao;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;
import com.evvezo.client.widget.listView.EmptyView;
import com.evvezo.client.widget.listView.ErrorView;
import com.evvezo.client.widget.listView.LoadingView;

import java.util.List;

public class CommunityFragment extends XFragment {
    XRecyclerContentLayout contentLayout;
    MyCommunityAdapter adapter;
    /**
     * Page size sent with every list request; a reply holding fewer rows than this tells loadData
     * that no further page follows.
     */
    private int pageSize = 12;
    private List<SuccessInfo924.ResultBean> mList;
    /**
     * View-type codes returned by getItemViewType for reply types 1, 2 and 3; the nested static
     * adapter reads them directly from the outer class.
     */
    private static final int TYPE_ITEM_1 = 0;
    private static final int TYPE_ITEM_2 = 1;
    private static final int TYPE_ITEM_3 = 2;

    @Override
    public int bindLayout() {
        return R.layout.fragment_community;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // doBusiness reads contentLayout to reach the recycler view, so it must be set before that
        // runs; the same layout also switches between the loading, error, empty and content
        // states.
        contentLayout = (XRecyclerContentLayout) view.findViewById(R.id.xrecycler_message);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness(Context mContext) {
        XRecyclerView recyclerView = contentLayout.getRecyclerView();
        initAdapter(recyclerView, mContext);
    }

    @Override
    public void onWidgetClick(View view) {
    }

    /**
     * 初始化适配器
     */
    private void initAdapter(XRecyclerView recyclerView, final Context context) {
        // Creates the adapter only once; a repeated call reuses the existing adapter and the rows
        // it already holds.
        if (adapter == null) adapter = new MyCommunityAdapter(context);
        recyclerView.verticalLayoutManager(context).setAdapter(adapter);
        // Pull-to-refresh always restarts at page 1, while load-more receives the page number that
        // the last setPage call in loadData marked as next.
        recyclerView.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadData(1);
            }
            @Override
            public void onLoadMore(int page) {
                loadData(page);
            }
        });
        recyclerView.useDefLoadMoreView();
        // Tags 1 to 3 come from the view-topic control of each row type and all open
        // HealthTopicDetailsActivity with the row's ID as the "TopicID" extra; tags 4 and 5 come
        // from the reply icon and open the reply dialog.
        adapter.setRecItemClick(new RecyclerItemCallback<SuccessInfo924.ResultBean, MyCommunityAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, SuccessInfo924.ResultBean model, int tag, MyCommunityAdapter.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                Intent intent = new Intent();
                switch (tag) {
                    case MyCommunityAdapter.TAG_CLICK_1:
                        intent.putExtra("TopicID", model.getID());
                        intent.setClass(context, HealthTopicDetailsActivity.class);
                        startActivity(intent);
                        break;
                    case MyCommunityAdapter.TAG_CLICK_2:
                        intent.putExtra("TopicID", model.getID());
                        intent.setClass(context, HealthTopicDetailsActivity.class);
                        startActivity(intent);
                        break;
                    case MyCommunityAdapter.TAG_CLICK_3:
                        intent.putExtra("TopicID", model.getID());
                        intent.setClass(context, HealthTopicDetailsActivity.class);
                        startActivity(intent);
                        break;
                    case MyCommunityAdapter.TAG_CLICK_communt_1:
                        // Passes the row's TopicID, its ReplyID as the parent ID, its own ID as
                        // the total ID, and the replier nickname, which labels the dialog.
                        show(model.getTopicID(), model.getReplyID(), model.getID(), model.getReplyerNick());
                        break;
                    case MyCommunityAdapter.TAG_CLICK_communt_2:
                        show(model.getTopicID(), model.getReplyID(), model.getID(), model.getReplyerNick());
                        break;
                    default:
                        break;
                }
            }
        });

        // Registers the views that showLoading, showError and showContent switch between, so the
        // first load starts with the loading view visible.
        contentLayout.loadingView(new LoadingView(getActivity()));//进度条
        contentLayout.errorView(new ErrorView(getActivity()));//加载失败
        contentLayout.emptyView(new EmptyView(getActivity()));//无数据
        contentLayout.showLoading();
        loadData(1);
    }

    /**
     * 加载数据
     */
    private void loadData(int page) {
        // MemberID falls back to 0 when none is stored; the cast expects the stored value to be an
        // Integer.
        Integer MemberID = (Integer) SharedPreferencesUtil.getData("MemberID", 0);
        JsonBuilder json = JsonBuilder.create();
        json.addParam("MemberID", MemberID);
        json.addParam("PageIndex", page);
        json.addParam("PageSize", pageSize);
        // The sign string joins the same three values with '^' in a fixed order and goes with the
        // JSON to GsonUtils.getParameterGson, which builds the request string; it must change
        // along with the parameters.
        String sign = MemberID + "^" + page + "^" + pageSize;
        String str = GsonUtils.getParameterGson(getActivity(), json, sign);
        HealthDemandDao.request924(str, new BaseCallBack() {
            @Override
            public void success(Object object) {
                // The content view is shown for any successful response, even one whose status is
                // not 200, in which case the rows stay as they were.
                contentLayout.showContent();
                List<SuccessInfo924> successInfos = (List<SuccessInfo924>) object;
                // Only the first element of the response list is read, and a basis status of 200
                // marks its result as usable.
                SuccessInfo924.BasisBean basis = successInfos.get(0).getBasis();
                if (basis.getStatus() == 200) {
                    final List<SuccessInfo924.ResultBean> result = successInfos.get(0).getResult();
                    // The adapter update runs 500 ms later through the content layout's
                    // postDelayed, so the rows change after the content view is already showing.
                    contentLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 replaces all rows, so a refresh drops the earlier pages; any
                            // later page is appended.
                            if (page > 1) {
                                adapter.addData(result);
                            } else {
                                adapter.setData(result);
                            }
                            // Sets the current page and the next one. With pageSize 12, page 2
                            // returning 12 rows gives a next page of 3, while 7 rows or a null
                            // result keep both values at 2.
                            contentLayout.getRecyclerView().setPage(page, result != null && result.size() >= pageSize ? page + 1 : page);
                        }
                    }, 500);
                }
            }
            @Override
            public void failed(Object object) {
                // A failed request swaps the list for the error view.
                contentLayout.showError();
            }
            @Override
            public void onFinisheds(int successInfos) {
            }
        });
    }

    /**
     * Opens the shared comment dialog labelled with the replier's nickname; load903 runs only when
     * the user confirms some text, and it receives the IDs captured here.
     */
    public void show(int topIcid, int ParentID, int totalId, String name) {
        DialogUtil.getDialogUtil().showComment_Dialog(false, getActivity(), false, name, "回复", PictureMimeType.ofImage(), 3, null, 200, new InterfaceListener() {
            @Override
            public void InputSure(String Inputtext) {
                super.InputSure(Inputtext);
                load903(topIcid, ParentID, totalId, Inputtext);
            }
        });
    }

    /**
     * 提交回复
     */
    public void load903(int topicId, int ParentID, int TotalID, String msg) {
        // The loading dialog is closed both in success and again in onFinisheds.
        UIHelper.showDialogForLoading(getActivity(), "", true);
        JsonBuilder json = JsonBuilder.create();
        Integer MemberID = (Integer) SharedPreferencesUtil.getData("MemberID", 0);
        json.addParam("MemberID", MemberID);
        json.addParam("TypeID", 1);  //回复类型
        json.addParam("TopicID", topicId);
        json.addParam("ParentID", ParentID); //回复id
        json.addParam("TotalID", TotalID);//回复id
        json.addParam("ReplyContent", msg);
        json.addParam("ReplyImgUrl", "");
        // The sign order differs from the JSON order: member, parent, message, an empty segment
        // left by the two adjacent separators, topic, total ID and the type 1.
        String sign = MemberID + "^" + ParentID + "^" + msg + "^" + "^" + topicId + "^" + TotalID + "^" + 1;
        String str = GsonUtils.getParameterGson(getActivity(), json, sign);
        HealthDemandDao.request903(str, new BaseCallBack() {
            @Override
            public void success(Object s) {
                List<PublicBean> successInfos = (List<PublicBean>) s;
                PublicBean.BasisBean basis = successInfos.get(0).getBasis();
                if (basis.getStatus() == 200) {
                    // On status 200 the shared static IAP.page is reset to 1 and the list reloads
                    // from page 1 so the new reply appears, then the comment dialog closes.
                    IAP.page = 1;
                    loadData(1);
                    DialogUtil.getDialogUtil().cancel();
                    TipsToast.gank("回复成功");
                } else {
                    TipsToast.gank("回复失败");
                }
                UIHelper.hideDialogForLoading();
            }

            @Override
            public void onFinisheds(int s) {
                UIHelper.hideDialogForLoading();
            }
        });
    }

    /**
     * Adapter over reply records. getItemViewType maps each record's reply type to a layout,
     * onCreateViewHolder inflates it, and onBindViewHolder fills it and forwards taps to the
     * RecyclerItemCallback registered by the fragment.
     */
    public static class MyCommunityAdapter extends RecyclerAdapter<SuccessInfo924.ResultBean, MyCommunityAdapter.ViewHolder> {
        /**
         * Tags passed to the item callback to say which control was tapped: values 1 to 3 are
         * view-topic taps for each row type, and 4 and 5 are reply-icon taps on types 1 and 2.
         */
        public static final int TAG_CLICK_1 = 1;
        public static final int TAG_CLICK_2 = 2;
        public static final int TAG_CLICK_3 = 3;
        public static final int TAG_CLICK_communt_1 = 4;
        public static final int TAG_CLICK_communt_2 = 5;

        public MyCommunityAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Types 1 and 2 share the adapter_community layout and ViewHolderItem2; type 3 has its
            // own layout and uses ViewHolderItem3, which has no nickname or reply icon.
            ViewHolder viewHolder = null;
            View itemView;
            switch (viewType) {
                case TYPE_ITEM_1:
                    itemView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.adapter_community, parent, false);
                    viewHolder = new ViewHolderItem2(itemView);
                    break;
                case TYPE_ITEM_2:
                    itemView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.adapter_community, parent, false);
                    viewHolder = new ViewHolderItem2(itemView);
                    break;
                case TYPE_ITEM_3:
                    itemView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.adapter_community_item3, parent, false);
                    viewHolder = new ViewHolderItem3(itemView);
                    break;
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // The click listeners capture this position and record, so every rebind of a recycled
            // holder replaces its listeners with ones for the new row.
            final SuccessInfo924.ResultBean item = data.get(position);
            int viewType = getItemViewType(position);
            // The current member ID is read on every bind so that the reply icon can ignore taps
            // on the member's own replies.
            final int MemberID = (int )SharedPreferencesUtil.getData("MemberID", 0);
            switch (viewType) {
                case TYPE_ITEM_1:
                    ViewHolderItem2 viewHolderItem2 = (ViewHolderItem2) holder;
                    viewHolderItem2.btnSee.setText("查看原话题");
                    viewHolderItem2.tv_msg.setText(item.getReplyerNick());
                    viewHolderItem2.tvcontent.setText(item.getReplyContent());
                    // The reply time is divided by 1000 with integer division before being
                    // formatted relative to now, so 90500 becomes 90.
                    viewHolderItem2.time.setText(DateUtil.translateDate(item.getReplyTime() / 1000, System.currentTimeMillis()));
                    viewHolderItem2.btnSee.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getRecItemClick() != null) {
                                getRecItemClick().onItemClick(position, item, TAG_CLICK_1, holder);
                            }
                        }
                    });
                    viewHolderItem2.community.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getRecItemClick() != null) {
                                // A tap on the reply icon does nothing when the row's replier is
                                // the current member.
                                if (MemberID != item.getReplyerID()) {
                                    getRecItemClick().onItemClick(position, item, TAG_CLICK_communt_1, holder);
                                }
                            }
                        }
                    });
                    viewHolderItem2.btnSee.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getRecItemClick() != null) {
                                getRecItemClick().onItemClick(position, item, TAG_CLICK_2, holder);
                            }
                        }
                    });

                    break;
                case TYPE_ITEM_2:
                    ViewHolderItem2 holderItem2 = (ViewHolderItem2) holder;
                    holderItem2.btnSee.setText("查看原话题");
                    holderItem2.tv_msg.setText(item.getReplyerNick());
                    holderItem2.tvcontent.setText(item.getReplyContent());
                    holderItem2.time.setText(DateUtil.translateDate(item.getReplyTime() / 1000, System.currentTimeMillis()));
                    holderItem2.btnSee.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getRecItemClick() != null) {
                                getRecItemClick().onItemClick(position, item, TAG_CLICK_2, holder);
                            }
                        }
                    });
                    holderItem2.community.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getRecItemClick() != null) {
                                if (MemberID != item.getReplyerID()) {
                                    getRecItemClick().onItemClick(position, item, TAG_CLICK_communt_2, holder);
                                }
                            }
                        }
                    });
                    break;
                // Type 3 rows have no nickname and no reply icon, so the only tag they can send is
                // the view-topic tag 3.
                case TYPE_ITEM_3:
                    ViewHolderItem3 holderItem3 = (ViewHolderItem3) holder;
                    holderItem3.btnSee.setText("查看原话题");
                    holderItem3.tvcontent.setText(item.getReplyContent());
                    holderItem3.time.setText(DateUtil.translateDate(item.getReplyTime() / 1000,System.currentTimeMillis()));
                    holderItem3.btnSee.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (getRecItemClick() != null) {
                                        getRecItemClick().onItemClick(position, item, TAG_CLICK_3, holder);
                                    }
                                }
                            });
                    break;

            }
        }


        @Override
        public int getItemViewType(int position) {
            // Reply types 1, 2 and 3 map to the three layouts; any other value falls back to the
            // base adapter's view type.
            SuccessInfo924.ResultBean item = data.get(position);
            switch (item.getReplyType()) {
                case 1:
                    return TYPE_ITEM_1;
                case 2:
                    return TYPE_ITEM_2;
                case 3:
                    return TYPE_ITEM_3;

                default:
                    return super.getItemViewType(position);
            }
        }

        /**
         * Holder for types 1 and 2, binding the nickname, content, time, view-topic text and reply
         * icon.
         */
        public static class ViewHolderItem2 extends MyCommunityAdapter.ViewHolder {
            TextView tv_msg;
            TextView tvcontent;
            TextView btnSee;
            ImageView community;
            TextView time;
            public ViewHolderItem2(View itemView) {
                super(itemView);
                tv_msg = (TextView) itemView.findViewById(R.id.adapter_community_title);
                tvcontent = (TextView) itemView.findViewById(R.id.adapter_community_content);
                time = (TextView) itemView.findViewById(R.id.adapter_community_time);
                btnSee = (TextView) itemView.findViewById(R.id.tv_adapter_community_see);
                community = (ImageView) itemView.findViewById(R.id.iv_adapter_community_count);
            }
        }


        /**
         * Holder for type 3; it reads its content from a different id than ViewHolderItem2 but
         * shares the time and view-topic ids.
         */
        public static class ViewHolderItem3 extends MyCommunityAdapter.ViewHolder {
            TextView tvcontent;
            TextView time;
            TextView btnSee;

            public ViewHolderItem3(View itemView) {
                super(itemView);
                tvcontent = (TextView) itemView.findViewById(R.id.tv_comment_adapter_content);
                time = (TextView) itemView.findViewById(R.id.adapter_community_time);
                btnSee = (TextView) itemView.findViewById(R.id.tv_adapter_community_see);
            }
        }

        /**
         * Common base holder, so the adapter's generic holder type can stand for either concrete
         * holder; the casts in onBindViewHolder rely on onCreateViewHolder having paired each view
         * type with its holder.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
