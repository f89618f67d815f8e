/*
 * Shows the member's collected items in an XRecyclerContentLayout, fetching pages of ten through
 * HealthDemandDao.request922. Tapping a row opens HealthNewsDetailsActivity with the item's ID and
 * link. initView finds the views, creates mList, sets isPrepared and calls lazyLoad, which loads
 * page 1 once. Load-more passes the list's own page number to loadData. On success, page 1
 * replaces mList and later pages append to it, the whole list is handed to the adapter, and the
 * total page count is computed from the server's row total. Pull-to-refresh is turned off.
 */
package com.evvezo.client.activity.me;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.DateUtil;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.universalimageloader.ImageLoaders;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.advisory.HealthNewsDetailsActivity;
import com.evvezo.client.bean.success1.SuccessInfo922;
import com.evvezo.client.dao.HealthDemandDao;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.widget.listView.EmptyView;
import com.evvezo.client.widget.listView.ErrorView;
import com.evvezo.client.widget.listView.LoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectionActivity extends BaseBindingActivity{
    XRecyclerContentLayout contentLayout;
    MyCollectionAdapter adapter;
    /**
     * Set in initView before lazyLoad runs, so that lazyLoad's guard lets the first load through.
     */
    private boolean isPrepared;
    /**
     * Set on the first response with status 200; after that lazyLoad does nothing.
     */
    private boolean mHasLoadedOnce;
    /**
     * Accumulates every loaded page and is passed whole to adapter.setData after each response.
     */
    private List<SuccessInfo922.ResultBean> mList;
    private TitleBar mTitleBar;
    private int page = 1;
    /**
     * Sent as PageSize, and the divisor for the total page count.
     */
    private int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection;
    }
    @Override
    public void initView() {
        contentLayout = (XRecyclerContentLayout) findViewById(R.id.xrecycler_my_collection);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                MyCollectionActivity.this.finish();
            }
        });
        mTitleBar.setTitle("我的收藏");
        mList = new ArrayList<>();
        isPrepared = true;
        initAdapter(contentLayout.getRecyclerView(),this);
        lazyLoad();
    }

    private void initAdapter(XRecyclerView recyclerView, Context context) {
        // An existing adapter is reused, so its click callback and data survive a second call.
        if (adapter == null) adapter = new MyCollectionAdapter(context);

        recyclerView.verticalLayoutManager(context).setAdapter(adapter);

        //垂直方向 下拉刷新和加载更多 回调
        recyclerView.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Reached only if refresh is enabled; it is disabled a few lines below.
                page = 1;
                loadData(page);
            }

            @Override
            public void onLoadMore(int pageNum) {
                // The pageNum from the list is the page to load next. The page field is not
                // touched, so it stays 1 for the first load and refresh.
                loadData(pageNum);
            }
        });

        recyclerView.setRefreshEnabled(false);// 是否可以下拉刷新
        recyclerView.useDefLoadMoreView();
        contentLayout.loadingView(new LoadingView(this));//加载中

        contentLayout.errorView(new ErrorView(this)); // error views

        EmptyView emptyView = new EmptyView(this);
        emptyView.setEmptyText("暂无内容");
        contentLayout.emptyView(emptyView); //empty view

        // The loading view stays until the first response: success switches to content and failed
        // switches to the error view.
        contentLayout.showLoading();

        adapter.setRecItemClick(new RecyclerItemCallback<SuccessInfo922.ResultBean, MyCollectionAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, SuccessInfo922.ResultBean model, int tag, MyCollectionAdapter.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Only TAG_CLICK, the one tag the adapter sends, opens the details screen.
                switch (tag) {
                    case MyCollectionAdapter.TAG_CLICK:
                        Intent intent = new Intent();
                        intent.putExtra("TopicID", model.getWikiID());
                        intent.putExtra("LinkUrl", model.getLinkUrl());
                        intent.setClass(MyCollectionActivity.this, HealthNewsDetailsActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * 我的收藏
     * @param page
     */
    private void loadData(final int page) {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        // The cast assumes the stored value is an Integer. With nothing stored it is 0.
        Integer member_id = (Integer) SharedPreferencesUtil.getData("MemberID", 0);

        jsonBuilder.addParam("MemberID", member_id);
        jsonBuilder.addParam("PageIndex", page);
        jsonBuilder.addParam("PageSize", pageSize);

        // Same "^"-joined form as the parameters. Member 5, page 1 gives "5^1^10".
        String sign = member_id+"^"+ page +"^"+pageSize;
        String parameterGson = GsonUtils.getParameterGson(MyCollectionActivity.this, jsonBuilder,sign);

        HealthDemandDao.request922(parameterGson, new BaseCallBack() {
            @Override
            public void success(Object t) {
                // Content is shown before the status check, so a response whose status is not 200
                // leaves whatever the list already holds and gives no message.
                contentLayout.showContent();
                // request922 hands back an already parsed list, and only its first element is
                // used.
                List<SuccessInfo922> datas = (List<SuccessInfo922>) t;
                if (datas.get(0).getBasis().getStatus() == 200) {
                    List<SuccessInfo922.ResultBean> result = datas.get(0).getResult();
                    // A missing result is treated as an empty page.
                    if (result == null) {
                        result = new ArrayList<>();
                    }
                    mHasLoadedOnce = true;
                    // This page is the method parameter, which shadows the field.
                    if (page == 1) {
                        mList.clear();
                        mList.addAll(result);
                        adapter.setData(mList);
                    } else {
                        mList.addAll(result);
                        adapter.setData(mList);
                    }
                    // A page shorter than ten items turns pull-to-refresh off.
                    if (result.size() < 10) {
                        contentLayout.getRecyclerView().setRefreshEnabled(false);
                    }
                    int Rows = datas.get(0).getRows();
                    // Ceiling division. 23 rows give (22)/10+1 = 3 pages, 20 rows give 19/10+1 =
                    // 2, and 0 rows give -1/10+1 = 1, because integer division truncates toward
                    // zero. setPage then lets the list know whether more pages remain.
                    int totalPage = (Rows - 1) / pageSize + 1;
                    contentLayout.getRecyclerView().setPage(page, totalPage);
                    // An empty first page switches to the empty view.
                    if ((page == 1 && result.size() == 0) || result == null) {
                        contentLayout.showEmpty();
                    }
                }
            }
            @Override
            public void failed(Object object) {
                // Any failure, on any page, replaces the whole list with the error view.
                contentLayout.showError();
            }
            @Override
            public void onFinisheds(int timeOut) {

            }
        });
    }

    protected void lazyLoad() {
        // Loads only after initView has prepared the views, and only until one successful load has
        // happened.
        if (!isPrepared || mHasLoadedOnce) {
            return;
        }
        loadData(page);
    }
    /**
     * Binds each collected item to an adapter_health_news row and reports row taps through the
     * RecyclerItemCallback set by the activity.
     */
    public static class MyCollectionAdapter extends RecyclerAdapter<SuccessInfo922.ResultBean, MyCollectionAdapter.ViewHolder> {

        public static final int TAG_CLICK = 1;

        public MyCollectionAdapter(Context _context) {
            super(_context);
        }

        @Override
        public MyCollectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_health_news, parent, false);
            MyCollectionAdapter.ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyCollectionAdapter.ViewHolder holder, final int position) {
            // data is the item list held by RecyclerAdapter and set through setData.
            final SuccessInfo922.ResultBean item = data.get(position);
            holder.tv_msg.setText(item.getWikiName());
            // Appending "" passes a String to setText, so a numeric count is shown as text.
            holder.news_count.setText(item.getReadScount() + "");
            holder.tv_news_comment.setText(item.getReplyCount() + "");
            // The publish time is passed to DateUtil.longToString with the pattern yyyy-MM-dd.
            holder.tv_news_time.setText(DateUtil.longToString(item.getPublishTime(),"yyyy-MM-dd"));
            ImageLoaders.getInstance().displayImage(item.getImgUrl(), holder.ivIcon);
            holder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tap is forwarded only when a callback is registered. The position and
                    // item are those captured when this row was bound.
                    if(MyCollectionAdapter.this.getRecItemClick() != null){
                        MyCollectionAdapter.this.getRecItemClick().onItemClick(position, item, TAG_CLICK, holder);
                    }
                }
            });
        }

        /**
         * Looks up the row's views once when the holder is created, so onBindViewHolder only sets
         * values.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_msg;
            TextView news_count;
            TextView tv_news_comment;
            TextView tv_news_time;
            ImageView ivIcon;
            RelativeLayout mLinearLayout;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_msg = (TextView) itemView.findViewById(R.id.tv_news_title);
                news_count = (TextView) itemView.findViewById(R.id.tv_adapter_news_count);
                tv_news_comment = (TextView) itemView.findViewById(R.id.tv_adapter_news_comment);
                tv_news_time = (TextView) itemView.findViewById(R.id.tv_adapter_news_time);
                ivIcon = (ImageView) itemView.findViewById(R.id.iv_health_news_icon);
                mLinearLayout = (RelativeLayout) itemView.findViewById(R.id.rl_news);
            }
        }
    }
}
