/*
 * Shows a paged list of health news articles for one topic type, taken from the "TypeID" fragment
 * argument. onCreateView inflates and caches the view once, initView builds the recycler and
 * adapter, and lazyLoad fetches page 1 only when the fragment is prepared, visible and not yet
 * loaded. loadData posts the topic type, page and page size through HealthResulDao. On a 200
 * status it replaces the list on page 1 or appends on later pages, then tells the recycler the
 * total page count. Pull-to-refresh, load-more and a resultCode of 1 from the details screen all
 * route back through loadData.
 */
package com.evvezo.client.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.advisory.HealthNewsDetailsActivity;
import com.evvezo.client.adapter.HealthNewsAdapter;
import com.evvezo.client.base.BaseFragment;
import com.evvezo.client.bean.success.InformationSuccessInfo;
import com.evvezo.client.dao.HealthResulDao;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.widget.listView.EmptyView;
import com.evvezo.client.widget.listView.ErrorView;
import com.evvezo.client.widget.listView.LoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：健康资讯列表
 */
public class HealthNewsFragment extends BaseFragment {

    /**
     * Inflated once and then reused across onCreateView calls, so the list and adapter survive
     * view recreation.
     */
    private View mFragmentView;
    private XRecyclerContentLayout contentLayout;
    private List<InformationSuccessInfo.ResultBean> mList;
    /**
     * Set once the view exists; lazyLoad will not fetch before this, because loadData touches
     * contentLayout and mAdapter.
     */
    private boolean isPrepared;
    /**
     * Becomes true only after a response with status 200, so a failed or non-200 first load lets
     * lazyLoad try again.
     */
    private boolean mHasLoadedOnce;
    private HealthNewsAdapter mAdapter;
    /**
     * Stays null when no arguments bundle is set, and is then passed to loadData as null.
     */
    private Integer mType;

    /**
     * Current page, counted from 1; pull-to-refresh and a resultCode of 1 from the details screen
     * reset it to 1.
     */
    private int page = 1;
    private int pageSize = 10;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call builds the view, reads the arguments and triggers the first load;
        // later calls reuse mFragmentView.
        if (null == mFragmentView) {
            mFragmentView = inflater.inflate(R.layout.fragment_health_news, container, false);

            Bundle bundle = getArguments();
            if (bundle != null) {
                // getInt returns 0 if "TypeID" is missing from a non-null bundle.
                mType = bundle.getInt("TypeID");
            }
            isPrepared = true;
            initView(mFragmentView);
            lazyLoad();
        }
        // A View can belong to only one parent, so the cached view is removed from its previous
        // container; adding it again while still attached would throw.
        ViewGroup parent = (ViewGroup) mFragmentView.getParent();
        if (parent != null) {
            parent.removeView(mFragmentView);
        }
        return mFragmentView;
    }

    private void loadData(Integer mType, final Integer page, final Integer pageSize) {


        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("TopicTypeID", mType);
        jsonBuilder.addParam("PageIndex", page);
        jsonBuilder.addParam("PageSize", pageSize);
        // Joins page, page size and type with carets, so page 1, size 10 and type 3 give "1^10^3";
        // GsonUtils.getParameterGson combines it with the builder into the request string.
        String key = page + "^" + pageSize + "^" + mType;
        String json = GsonUtils.getParameterGson(getActivity(), jsonBuilder, key);
        LogUtils.e(json);
        HealthResulDao.TopicsOrInformation(json, new BaseCallBack() {
            @Override
            public void success(Object object) {
                contentLayout.showContent();
                List<InformationSuccessInfo> list = (List<InformationSuccessInfo>) object;
                // Only the first element of the response list is read; its basis holds the status
                // code.
                InformationSuccessInfo.BasisBean basis = list.get(0).getBasis();

                if (basis.getStatus() == 200) {

                    final List<InformationSuccessInfo.ResultBean> result = list.get(0).getResult();
                    mHasLoadedOnce = true;
                    if (result == null) {
                        contentLayout.showEmpty();
                        return;
                    }
                    // Page 1 replaces mList so a refresh drops old items, while later pages
                    // append; either way the whole list goes back to the adapter.
                    if (page == 1) {
                        mList.clear();
                        mList.addAll(result);
                        mAdapter.setData(mList);
                    } else {
                        mList.addAll(result);
                        mAdapter.setData(mList);
                    }
                    // A page with fewer than 10 items turns pull-to-refresh off on the recycler.
                    if (result.size() < 10) {
                        contentLayout.getRecyclerView().setRefreshEnabled(false);
                    }
                    //最大页数
                    int totalPage = (list.get(0).getRows() - 1) / pageSize + 1;
                    // The total page count is a ceiling division of the row count. With 25 rows
                    // and page size 10, (25 - 1) / 10 + 1 = 3, and with 20 rows it is 2. With 0
                    // rows, Java's truncating division gives 0 + 1 = 1, and setPage then uses this
                    // count to decide whether load-more has more to fetch.
                    contentLayout.getRecyclerView().setPage(page, totalPage);

                    // An empty first page switches to the empty view after setPage has already
                    // run.
                    if ((page == 1 && result.size() == 0) || result == null) {
                        contentLayout.showEmpty();
                    }
                }
            }

            @Override
            public void onFinisheds(int errCode) {

            }

            @Override
            public void finished(Object Error) {
                super.finished(Error);
                // A failure reported through finished shows the error view; the items already in
                // the list are kept.
                contentLayout.showError();
            }
        });
    }

    /**
     * Must run before any loadData call, since loadData writes into mList and contentLayout.
     */
    public void initView(View view) {
        contentLayout =   view.findViewById(R.id.xrecycler_news);
        mList = new ArrayList<>();
        initAdapter(contentLayout.getRecyclerView(), getActivity());
    }

    private void initAdapter(XRecyclerView recycler, Context context) {
        // The adapter is created only once, so a repeat call reuses it along with its data.
        if (mAdapter == null) {
            mAdapter = new HealthNewsAdapter(context);
        }
        recycler.verticalLayoutManager(context).setAdapter(mAdapter);
        recycler.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Resets the page field to 1, then loads page 1 with the same topic type.
                HealthNewsFragment.this.page = 1;
                HealthNewsFragment.this.loadData(mType, page, pageSize);
            }

            @Override
            public void onLoadMore(int page) {
                // The recycler reports the page to load next.
                HealthNewsFragment.this.loadData(mType, page, pageSize);
            }
        });
        // Pull-to-refresh starts disabled, so only load-more at the end of the list is active.
        recycler.setRefreshEnabled(false);
        recycler.useDefLoadMoreView();

        contentLayout.loadingView(new LoadingView(getActivity()));
        contentLayout.errorView(new ErrorView(getActivity()));

        EmptyView emptyView = new EmptyView(getActivity());
        emptyView.setEmptyText("暂无内容");
        contentLayout.emptyView(emptyView);
        // The loading view stays up until the first callback calls showContent or showError.
        contentLayout.showLoading();

        mAdapter.setRecItemClick(new RecyclerItemCallback<InformationSuccessInfo.ResultBean, HealthNewsAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, InformationSuccessInfo.ResultBean model, int tag, HealthNewsAdapter.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Only tag 0 opens the details screen; any other tag does nothing.
                switch (tag) {
                    case 0:
                        Intent intent = new Intent(context, HealthNewsDetailsActivity.class);
                        intent.putExtra("TopicID", model.getID());
                        intent.putExtra("LinkUrl", model.getLinkUrl());
                        intent.putExtra("title", model.getWikiName());

                        // Uses request code 0; the details screen's result comes back through
                        // onActivityResult.
                        startActivityForResult(intent, 0);
                        break;
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Skips the fetch before onCreateView has run, while isVisible from BaseFragment is false,
        // or after one successful load.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        LogUtils.e("tpye__", "" + mType);

        loadData(mType, page, pageSize);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A resultCode of 1 from the details screen reloads from page 1, which replaces the list
        // contents.
        if (resultCode == 1) {
            this.page = 1;
            loadData(mType, page, pageSize);
        }
    }
}
