/*
 * Lists the member's follow-up records in a paged recycler view, twelve per page. init creates the
 * adapter through initAdapter, which wires pull-to-refresh to page 1 and load-more to the page the
 * view asks for, installs loading, error and empty views, shows loading and requests page 1. Each
 * response shows the content layout and, after a 500 ms delay, replaces or appends rows and tells
 * the view whether another page exists.
 */
package com.evvezo.client.activity.me;

import android.content.Context;
import android.view.View;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.adapter.MyFollowUprecordAdapter;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.bean.success1.SuccessInfo934;
import com.evvezo.client.dao.HealthDemandDao;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.widget.listView.EmptyView;
import com.evvezo.client.widget.listView.ErrorView;
import com.evvezo.client.widget.listView.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class MyFollowUprecordActivity extends BaseActivity {
    /**
     * Sent as PageSize and also used as the threshold for whether a further page is offered.
     */
    private int pageSize=12;
    private List<SuccessInfo934.ResultBean> mList;
    private TitleBar mTitleBar;
    /**
     * The total passed to setPage is worked out from each page's size, not from this constant.
     */
    static final int MAX_PAGE = 2;
    /**
     * Switches between the loading, error, empty and content views around the recycler.
     */
    XRecyclerContentLayout contentLayout;
    MyFollowUprecordAdapter adapter;
    private View empty;

    @Override
    protected int setViewId() {
        return R.layout.my_follow_uprecord;
    }

    @Override
    protected void findViews() {
        empty = findViewById(R.id.empty);
        contentLayout = (XRecyclerContentLayout) findViewById(R.id.xrecycler_follow);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar_follow);
        mTitleBar.setTitle("随访记录");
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
        mList=new ArrayList<>();
        initAdapter(contentLayout.getRecyclerView(), this);
    }

    @Override
    protected void loadData() {

    }


    private void initAdapter(XRecyclerView recyclerView, Context context) {
        // The adapter is created only once, so calling this again keeps its rows.
        if (adapter == null) {
            adapter = new MyFollowUprecordAdapter(context);
        }
        recyclerView.verticalLayoutManager(context)
                .setAdapter(adapter);
        // Refresh always requests page 1; load-more requests the page number supplied by the
        // recycler.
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
        contentLayout.loadingView(new LoadingView(this));
        contentLayout.errorView(new ErrorView(this));
        EmptyView emptyView=new EmptyView(this);
        emptyView.setEmptyText("暂无随访");
        contentLayout.emptyView(emptyView);
        // Loading stays visible until the first success callback calls showContent.
        contentLayout.showLoading();
        loadData(1);
    }

    private void loadData(final int page) {
        // Member ID defaults to 0; member 7 on page 1 yields the caret string "7^1^12".
        Integer memberId = (Integer) SharedPreferencesUtil.getData("MemberID",0);
        JsonBuilder jsonBuilder= JsonBuilder.create();
        jsonBuilder.addParam("MemberID",memberId);
        jsonBuilder.addParam("PageIndex",page);
        jsonBuilder.addParam("PageSize",pageSize);
        String p=memberId+"^"+page+"^"+pageSize;
        String parameter= GsonUtils.getParameterGson(MyFollowUprecordActivity.this,jsonBuilder,p);
        HealthDemandDao.request934(parameter, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // Content is shown before the status check, so a non-200 status only leaves the
                // current rows in place.
                contentLayout.showContent();
                List<SuccessInfo934> list= (List<SuccessInfo934>) data;
                SuccessInfo934.BasisBean basis=list.get(0).getBasis();
                if (basis.getStatus()==200){//获取数据成功
                    final List<SuccessInfo934.ResultBean> result=list.get(0).getResult();
                    // Rows are applied 500 ms after the response, on the content layout's thread.
                    contentLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 replaces the adapter's data and any later page appends to it.
                            if (page > 1) {
                                adapter.addData(result);
                            } else {
                                adapter.setData(result);
                            }
                            // A full page sets the total to the next page so load-more stays open;
                            // page 2 with 12 rows gives setPage(2, 3), with 5 rows setPage(2, 2).
                            contentLayout.getRecyclerView().setPage(page, result != null && result.size() >= pageSize ? page + 1 : page);
                            // Because && binds tighter than ||, the empty view appears for a null
                            // result on any page but for an empty list only on page 1.
                            if (result==null || page==1 && result.size()==0){
                                contentLayout.showEmpty();
                            }
                        }
                    }, 500);

                }
            }

            @Override
            public void onFinisheds(int status) {

            }
        });

    }
}
