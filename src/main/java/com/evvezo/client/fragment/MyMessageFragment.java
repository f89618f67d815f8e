/*
 * Lists replies for the member whose "MemberID" is stored in shared preferences, 12 per page, and
 * lets the user answer one. bindLayout supplies the layout and initView finds the recycler.
 * doBusiness then sets up the adapter, listeners and state views and requests page 1. loadData
 * fetches a page through HealthDemandDao.request923 and, half a second later, sets or appends rows
 * and tells the recycler whether another page may exist. Tapping a row's button opens the article
 * details, while tapping its icon opens a reply dialog; load903 posts the typed reply and then
 * reloads page 1.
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
import com.evvezo.client.activity.healthReport.advisory.HealthNewsDetailsActivity;
import com.evvezo.client.base.XFragment;
import com.evvezo.client.bean.success.PublicBean;
import com.evvezo.client.bean.success1.SuccessInfo923;
import com.evvezo.client.dao.HealthDemandDao;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;
import com.evvezo.client.widget.listView.EmptyView;
import com.evvezo.client.widget.listView.ErrorView;
import com.evvezo.client.widget.listView.LoadingView;

import java.util.List;

public class MyMessageFragment extends XFragment {

    /**
     * doBusiness dereferences this field, so initView must have set it first.
     */
    XRecyclerContentLayout contentLayout;
    MyCollectionAdapter adapter;
    private List<SuccessInfo923.ResultBean> mList;
    /**
     * Page size sent to the server; it is also the threshold for deciding whether another page
     * exists.
     */
    private int pageSize = 12;

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_my_message;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        contentLayout = view.findViewById(R.id.xrecycler_message);
    }

    @Override
    public void doBusiness(Context mContext) {
        initAdapter(contentLayout.getRecyclerView(), mContext);
    }

    @Override
    public void onWidgetClick(View view) {

    }

    private void initAdapter(XRecyclerView recycler, Context context) {
        // Created only once, so a second initAdapter call keeps the existing adapter and its rows.
        if (adapter == null) {
            adapter = new MyCollectionAdapter(context);
        }
        recycler.verticalLayoutManager(context).setAdapter(adapter);
        recycler.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts at page 1, which makes loadData replace the rows
                // rather than append.
                loadData(1);
            }

            @Override
            public void onLoadMore(int page) {
                // The recycler supplies the page number; any page above 1 is appended.
                loadData(page);
            }
        });
        recycler.useDefLoadMoreView();
        adapter.setRecItemClick(new RecyclerItemCallback<SuccessInfo923.ResultBean, MyCollectionAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, SuccessInfo923.ResultBean model, int tag, MyCollectionAdapter.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                switch (tag) {
                    // A button tap opens the details screen with the item's ID as TopicID and its
                    // link URL; no title is passed here.
                    case MyCollectionAdapter.TAG_CLICK:
                        Intent intent = new Intent();
                        intent.putExtra("TopicID", model.getID());
                        intent.putExtra("LinkUrl", model.getLinkUrl());

                        intent.setClass(getActivity(), HealthNewsDetailsActivity.class);
                        startActivity(intent);

                        break;
                    // An icon tap opens the reply dialog; the item's ReplyID becomes the new
                    // reply's parent and its ID becomes the total ID.
                    case MyCollectionAdapter.TAG_CLICK_CONT:
                        show(model.getTopicID(), model.getReplyID(), model.getID(), model.getReplyerNick());

                        break;
                }
            }
        });

        contentLayout.loadingView(new LoadingView(getActivity()));
        contentLayout.errorView(new ErrorView(getActivity()));
        contentLayout.emptyView(new EmptyView(getActivity()));
        // The loading view stays up until a success callback calls showContent.
        contentLayout.showLoading();

        loadData(1);
    }

    private void loadData(final int page) {
        // Reads the stored member ID, which is 0 when none has been saved.
        Integer memberID = (Integer) SharedPreferencesUtil.getData("MemberID", 0);

        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("MemberID", memberID);
        jsonBuilder.addParam("PageIndex", page);
        jsonBuilder.addParam("PageSize", pageSize);
        // Joins member, page and size with carets, so member 7 and page 2 give "7^2^12";
        // GsonUtils.getParameterGson combines it with the builder into the request string.
        String key = memberID + "^" + page + "^" + pageSize;
        String json = GsonUtils.getParameterGson(getActivity(), jsonBuilder, key);
        HealthDemandDao.request923(json, new BaseCallBack() {
            @Override
            public void success(Object object) {
                contentLayout.showContent();

                List<SuccessInfo923> list = (List<SuccessInfo923>) object;
                // Only the first response element is read; a status other than 200 leaves the list
                // unchanged.
                int status = list.get(0).getBasis().getStatus();
                if (status == 200) {
                    final List<SuccessInfo923.ResultBean> result = list.get(0).getResult();
                    // The adapter update is posted to run 500 ms later on the content layout; page
                    // and result are final, so the runnable sees this call's values.
                    contentLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Page 1 replaces the rows and later pages append to them.
                            if (page > 1) {
                                adapter.addData(result);
                            } else {
                                adapter.setData(result);
                            }
                            // A full page suggests more data. With 12 rows on page 2 this calls
                            // setPage(2, 3), so load-more can fetch page 3. With 5 rows or a null
                            // result it calls setPage(2, 2), which ends paging.
                            contentLayout.getRecyclerView().setPage(page, result != null && result.size() >= pageSize ? page + 1 : page);
                        }
                    }, 500);
                }
            }

            @Override
            public void onFinisheds(int errCode) {

            }
        });
    }

    /**
     * 回复框显示
     */
    public void show(final int topIcid, final int ParentID, final int totalId, String name) {
        // Opens the shared comment dialog with the replier's nickname; the confirmed text goes to
        // load903 together with the three IDs captured here.
        DialogUtil.getDialogUtil().showComment_Dialog(false, getActivity(), false, name, "回复", PictureMimeType.ofImage(), 3, null, 200, new InterfaceListener() {
            @Override
            public void InputSure(String Inputtext) {
                super.InputSure(Inputtext);
                load903(topIcid, ParentID, totalId, Inputtext);
            }
        });
    }


    //评论帖子
    public void load903(final int topid, int parentID, int totalId, String msg) {
        // The loading dialog stays up until the response arrives; it is hidden on success and in
        // onFinisheds.
        UIHelper.showDialogForLoading(getActivity(), "", true);
        JsonBuilder jsonBuilder = JsonBuilder.create();
        Integer memberID = (Integer) SharedPreferencesUtil.getData("MemberID", 0);
        jsonBuilder.addParam("MemberID", memberID);
        jsonBuilder.addParam("TypeID", 2);
        jsonBuilder.addParam("TopicID", topid);
        jsonBuilder.addParam("ParentID", parentID);
        jsonBuilder.addParam("TotalID", totalId);
        jsonBuilder.addParam("ReplyContent", msg);
        jsonBuilder.addParam("ReplyImgUrl", "");
        // The key order differs from the parameter order: member, parent, message, an empty image
        // URL, topic, total and type 2. For example, member 7, parent 3, "hi", topic 5 and total 9
        // give "7^3^hi^^5^9^2".
        String key = memberID + "^" + parentID + "^" + msg + "^" + "" + "^" + topid + "^" + totalId + "^" + 2;
        String json = GsonUtils.getParameterGson(getActivity(), jsonBuilder, key);
        HealthDemandDao.request903(json, new BaseCallBack() {
            @Override
            public void success(Object object) {
                UIHelper.hideDialogForLoading();
                List<PublicBean> list = (List<PublicBean>) object;
                PublicBean.BasisBean basis = list.get(0).getBasis();
                if (basis.getStatus() == 200) {
                    // After a successful reply, IAP.page is set to 1 and this list reloads from
                    // page 1 so the new reply can appear; the dialog is closed only in this
                    // branch.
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
            public void onFinisheds(int errCode) {
                UIHelper.hideDialogForLoading();
            }
        });
    }


    /**
     * 适配器
     */
    public static class MyCollectionAdapter extends RecyclerAdapter<SuccessInfo923.ResultBean, MyCollectionAdapter.ViewHolder> {
        /**
         * These tag values travel through the item callback and tell the fragment which view in a
         * row was tapped.
         */
        public static final int TAG_CLICK = 0;
        public static final int TAG_CLICK_CONT = 1;

        public MyCollectionAdapter(Context context) {
            super(context);
        }

        @Override
        public MyCollectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_community, parent, false);
            return new MyCollectionAdapter.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // data belongs to RecyclerAdapter and holds whatever setData and addData put there.
            final SuccessInfo923.ResultBean item = data.get(position);

            holder.tv_msg.setText(item.getReplyerNick());
            holder.tvcontent.setText(item.getReplyContent());
            // The reply time is divided by 1000 before being handed to DateUtil.translateDate,
            // together with the current time in milliseconds.
            holder.time.setText(DateUtil.translateDate(item.getReplyTime() / 1000, System.currentTimeMillis()));
            // Both listeners capture this bind's position and item; if no callback is set, taps do
            // nothing.
            holder.btnSee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getRecItemClick() != null) {
                        getRecItemClick().onItemClick(position, item, TAG_CLICK, holder);
                    }
                }
            });

            holder.community.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getRecItemClick() != null) {
                        getRecItemClick().onItemClick(position, item, TAG_CLICK_CONT, holder);
                    }
                }
            });

        }

        /**
         * Holds the row's views, looked up once per inflated row so that binding does not search
         * the layout again.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv_msg;
            TextView tvcontent;
            TextView time;
            TextView btnSee;
            ImageView community;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_msg = itemView.findViewById(R.id.adapter_community_title);
                tvcontent = itemView.findViewById(R.id.adapter_community_content);
                time = itemView.findViewById(R.id.adapter_community_time);
                btnSee = itemView.findViewById(R.id.tv_adapter_community_see);
                community = itemView.findViewById(R.id.iv_adapter_community_count);
            }
        }
    }


}
