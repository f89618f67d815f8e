/*
 * Shows one topic type's health topics as a paged, pull-to-refresh list, and lets the user praise
 * a topic or open its details. newInstance stores the type in the arguments, and onCreateView
 * reads it once, inflates and caches the view, builds the adapter and listeners in initAdapter,
 * then calls lazyLoad to start the first request. loadData sends a signed page request and either
 * replaces or extends mList, which the adapter displays. load904 sends a signed praise request and
 * updates the same list entry in place. The index of an opened topic is kept in postion, so
 * onActivityResult can mark that entry praised when the details screen returns result code 1.
 */
package com.evvezo.client.activity.topic;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.evvezo.client.R;
import com.evvezo.client.adapter.HealthTopicAdapter;
import com.evvezo.client.base.BaseFragment;
import com.evvezo.client.bean.success.PublicBean;
import com.evvezo.client.bean.success1.SuccessInfo901;
import com.evvezo.client.dao.HealthDemandDao;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;
import com.evvezo.client.widget.GoodView;
import com.evvezo.client.widget.listView.EmptyView;
import com.evvezo.client.widget.listView.ErrorView;
import com.evvezo.client.widget.listView.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class HealthTopicFragment extends BaseFragment {
    /**
     * Topic type ID from the arguments, sent as TopicTypeID with every list request; it stays null
     * if no arguments were set.
     */
    private Integer mType;
    private HealthTopicAdapter mAdapter2;
    private List<SuccessInfo901.ResultBean> mList;
    /**
     * The first page is 1. Only refresh writes this field, and only back to 1, because load-more
     * uses the listener's own page number.
     */
    private int page = 1;
    private int pageSize = 10;
    private boolean mHasLoadedOnce;
    private boolean isPrepared;
    /**
     * Index in mList of the last topic opened for details, or -1 before any has been opened;
     * onActivityResult reads it.
     */
    private int postion = -1;
    private int mCurIndex = -1;
    private XRecyclerContentLayout contentLayout;
    private View mFragmentView;

    private void initAdapter(XRecyclerView recyclerView, final Context context) {
        // The adapter is created once and kept, so a repeated call reuses it and its data.
        if (mAdapter2 == null) {
            mAdapter2 = new HealthTopicAdapter(context);
        }
        recyclerView.verticalLayoutManager(context)
                .setAdapter(mAdapter2);
        recyclerView.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData(mType, page, pageSize);
            }

            @Override
            public void onLoadMore(int page) {
                // The listener's page argument (the page to load next) shadows the field, which
                // stays unchanged.
                loadData(mType, page, pageSize);
            }
        });
        recyclerView.useDefLoadMoreView();
        contentLayout.loadingView(new LoadingView(getActivity()));
        contentLayout.errorView(new ErrorView(getActivity()));
        EmptyView emptyView = new EmptyView(getActivity());
        emptyView.setEmptyText("暂无话题");
        contentLayout.emptyView(emptyView);
        // The loading view shows until the first response switches the layout to content, empty or
        // error.
        contentLayout.showLoading();
        mAdapter2.setRecItemClick(new RecyclerItemCallback<SuccessInfo901.ResultBean, HealthTopicAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, SuccessInfo901.ResultBean model, int tag, HealthTopicAdapter.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                switch (tag) {
                    case 0:
                        // Open the topic details; the result updates the praise state
                        Intent intent = new Intent();
                        intent.putExtra("TopicID", model.getTopicID());
                        intent.putExtra("postion", position);
                        postion = position;
                        intent.setClass(context, HealthTopicDetailsActivity.class);
                        startActivityForResult(intent, 0);
                        break;
                    case 2:
                        // Praise the topic unless already praised
                        if (model.getIsPraise() == 1) {
                            TipsToast.gank("您已经赞过！");
                        } else {
                            // The topic ID is sent as the reply ID with type 1. The heart icon is
                            // passed so load904 can disable it and anchor the +1 popup to it.
                            load904(position, holder.itemView.findViewById(R.id.iv_item_topic_dianzan3), model.getTopicID(), 1);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Sends a praise request for the item at list index postion and, on status 200, updates that
     * entry locally instead of reloading the page. The index must still be valid in mList when the
     * answer arrives, because the success branch reads mList by it.
     */
    public void load904(final int postion, final View view, int replyId, int TypeId) {
        // The praise icon stays disabled until the server answers, which blocks repeated taps;
        // it is enabled again whatever the outcome.
        view.setEnabled(false);

        JsonBuilder jsonBuilder = JsonBuilder.create();
         Integer memberId = (Integer) SharedPreferencesUtil.getData("MemberID", 0);
        jsonBuilder.addParam("MemberID", memberId);
        jsonBuilder.addParam("ReplyID", replyId);
        jsonBuilder.addParam("TypeID", TypeId);
        // The sign joins the values with '^'; for example, member 7, reply 12 and type 1 give
        // "7^12^1". GsonUtils builds the request body from the sign and the parameters.
        String sign = memberId + "^" + replyId + "^" + TypeId;
        String json = GsonUtils.getParameterGson(getActivity(), jsonBuilder, sign);

        HealthDemandDao.request904(json, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // The response is a list whose first element carries the status.
                PublicBean publicBean = (PublicBean) ((List) data).get(0);
                PublicBean.BasisBean basis = publicBean.getBasis();
                if (basis.getStatus() == 200) {
                    view.setEnabled(true);
                    GoodView mGoodView = new GoodView(getActivity());
                    mGoodView.setTextColor(Color.RED);
                    mGoodView.setText("+" + 1);
                    mGoodView.show(view);

                    // The count and the flag change on the local bean and only that row is
                    // redrawn, so the list keeps its scroll position.
                    mList.get(postion).setPraiseScount(mList.get(postion).getPraiseScount() + 1);
                    mList.get(postion).setIsPraise(1);
                    mAdapter2.notifyItemChanged(postion);
                    // Stores the same TREE_REFRESH value that loadData stores after a non-empty
                    // page.
                    SharedPreferencesUtil.saveData("TREE_REFRESH","tree");
                } else {
                    view.setEnabled(true);
                }
            }

            @Override
            public void failed(Object data) {
                super.failed(data);
                view.setEnabled(true);
            }

            @Override
            public void onFinisheds(int data) {

            }
        });
    }

    /**
     * Requests one page of topics of the given type. page is final because the callback uses it to
     * decide whether to replace the list (page 1) or append to mList.
     */
    private void loadData(Integer topictypeId, final Integer page, Integer pageSize) {
        JsonBuilder jsonBuilder = JsonBuilder.create();
         Integer MEMBER_ID = (Integer) SharedPreferencesUtil.getData("MemberID", 0);
        // Unlike in load904, the member ID is sent here as a string.
        jsonBuilder.addParam("MemberID", ""+MEMBER_ID);
        jsonBuilder.addParam("TopicTypeID", topictypeId);
        jsonBuilder.addParam("PageIndex", page);
        jsonBuilder.addParam("PageSize", pageSize);
        // The sign order here is member, page, size, type, which differs from the order the
        // parameters are added above.
        String sign = MEMBER_ID + "^" + page + "^" + pageSize + "^" + topictypeId;
        String json = GsonUtils.getParameterGson(getActivity(), jsonBuilder, sign);
        HealthDemandDao.request901(json, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // Content is shown on any answer, even one with a non-200 status, which leaves the
                // list as it was.
                contentLayout.showContent();

                List<SuccessInfo901> list = (List<SuccessInfo901>) data;
                SuccessInfo901.BasisBean basis = list.get(0).getBasis();
                if (basis.getStatus() == 200) {
                    List<SuccessInfo901.ResultBean> result = list.get(0).getResult();
                    if (result == null) {
                        result = new ArrayList<>();
                    }

                    if (page == 1) {
                        mList.clear();
                        mList.addAll(result);
                        mAdapter2.setData(mList);
                        contentLayout.showContent();
                    } else {
                        mList.addAll(result);
                        mAdapter2.setData(mList);
                        contentLayout.showContent();
                    }
                    // A page with fewer than 10 items keeps pull-to-refresh on; setPage below ends load-more.
                    if (result.size() < 10) {
                        contentLayout.getRecyclerView().setRefreshEnabled(true);
                    }

                    // Total number of pages, rounded up
                    int totalData = (list.get(0).getRows() - 1) / pageSize + 1;
                    // setPage gets the current and total page numbers. For example, 25 rows with
                    // page size 10 give 24/10+1 = 3 pages, and 0 rows give -1/10+1 = 1, since Java
                    // integer division truncates toward zero.
                    contentLayout.getRecyclerView().setPage(page, totalData);
                    // When page 1 comes back with no items, the empty view replaces the list.
                    if (page == 1 && result.size() == 0 || result == null) {
                        contentLayout.showEmpty();
                    }else{
                        SharedPreferencesUtil.saveData("TREE_REFRESH","tree");
                    }
                }
            }

            @Override
            public void onFinisheds(int data) {

            }

            @Override
            public void finished(Object data) {
                super.finished(data);
                contentLayout.showError();
            }
        });
    }

    /**
     * Stores the type under "TopicType", the key that onCreateView reads back into mType.
     */
    public static HealthTopicFragment newInstance(int TypeID) {
        Bundle bundle = new Bundle();
        bundle.putInt("TopicType", TypeID);
        HealthTopicFragment healthTopicFragment = new HealthTopicFragment();
        healthTopicFragment.setArguments(bundle);
        return healthTopicFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated only once and kept in mFragmentView. Later calls skip inflation,
        // argument reading and loading, and just return the cached view.
        if (mFragmentView == null) {
            mFragmentView = inflater.inflate(R.layout.fragment_health_program, container, false);
            Bundle bundle = getArguments();
            if (bundle != null) {
                mType = bundle.getInt("TopicType");
            }
            // isPrepared is set before lazyLoad so the first load can run as soon as the views
            // exist.
            isPrepared = true;
            initView(mFragmentView);
            lazyLoad();
        }

        // Detach the cached view from its previous parent before reuse
        ViewGroup parent = (ViewGroup) mFragmentView.getParent();
        if (parent != null) {
            parent.removeView(mFragmentView);
        }
        return mFragmentView;
    }

    private void initView(View view) {
        contentLayout = (XRecyclerContentLayout) view.findViewById(R.id.xrecycler_program);
        mList = new ArrayList<>();
        initAdapter(contentLayout.getRecyclerView(), getActivity());
    }

    @Override
    protected void lazyLoad() {
        // Loads only after the view is built, while the fragment is visible and before anything
        // has been loaded. isVisible is not declared here and comes from BaseFragment.
        if (isPrepared && isVisible && !mHasLoadedOnce) {
            LogUtils.e("tpye__", "" + mType);
            loadData(mType, page, pageSize);
        }
    }

    /**
     * Shows a simple dialog whose OK button only dismisses it.
     */
    public void showDialog() {
        final Dialog mDialog = new Dialog(getActivity(), R.style.dialog);
        mDialog.setContentView(R.layout.dialog_program_details);

        Button btnOk = (Button) mDialog.findViewById(R.id.btn_dialog_program_ok);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1 applies the same local praise update as load904 to the remembered
        // row. The request code is not checked, and postion must still index mList.
        if (resultCode == 1 && postion != -1) {
            mList.get(postion).setIsPraise(1);
            mList.get(postion).setPraiseScount(mList.get(postion).getPraiseScount() + 1);
            mAdapter2.notifyItemChanged(postion);
        }
    }

}
