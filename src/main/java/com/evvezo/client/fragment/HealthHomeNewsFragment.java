/*
 * Shows up to four health information items for one topic type in a two-column grid and lets the
 * member mark or unmark each item as a favorite. The topic type comes from the "TypeID" argument.
 * loadData fetches page 1 with size 4 through HealthResulDao.TopicsOrInformation, refills
 * newslist, and refreshes the adapter. A tap on an item's favorite control calls Collect with the
 * opposite flag, and on status 200 that item's flag and count are updated in place. A tap on the
 * item itself opens HealthNewsDetailsActivity, and a result code of 1 from that screen reloads the
 * list.
 */
package com.evvezo.client.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.example.baseinstallation.BaseFragmentBingActivity;
import com.example.baseinstallation.gson.GsonHelper;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.interfaces.InterfaceListener;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.http.ReqeustUtis;
import com.example.baseinstallation.views.GridSpacingItemDecoration;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.advisory.HealthNewsDetailsActivity;
import com.evvezo.client.adapter.HealthHomeNewsAdapter;
import com.evvezo.client.bean.success.InformationSuccessInfo;
import com.evvezo.client.bean.success.PublicBean;
import com.evvezo.client.dao.HealthResulDao;
import com.evvezo.client.databinding.FragmentHealthHomeNewsBinding;
import com.evvezo.client.utils.DialogUtil;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;

import java.util.ArrayList;
import java.util.List;

public class HealthHomeNewsFragment extends BaseFragmentBingActivity<FragmentHealthHomeNewsBinding> {
    private HealthHomeNewsAdapter healthHomeNewsAdapter;
    /**
     * Backing list handed to the adapter when it is built; it is cleared and refilled in place
     * rather than reassigned.
     */
    private List<InformationSuccessInfo.ResultBean> newslist = new ArrayList<>();
    /**
     * Topic type read from the arguments; it stays null when the fragment has no arguments.
     */
    private Integer mType;

    @Override
    protected int setViewId() {
        return R.layout.fragment_health_home_news;
    }

    @Override
    protected void initView(View view) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt gives 0 when the arguments exist but hold no "TypeID" key.
            mType = arguments.getInt("TypeID");
        }
        healthHomeNewsAdapter = new HealthHomeNewsAdapter(getActivity(), newslist);
        int offset = getResources().getDimensionPixelSize(R.dimen.rl_size_10px);
        // The decoration's column count of 2 matches the span count of the GridLayoutManager set
        // below.
        mViewBinding.recyNewsList.addItemDecoration(new GridSpacingItemDecoration(2, 0, false));
        mViewBinding.recyNewsList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mViewBinding.recyNewsList.setNestedScrollingEnabled(false);
        mViewBinding.recyNewsList.setAdapter(healthHomeNewsAdapter);
        healthHomeNewsAdapter.setOnItemClickListener(new InterfaceListener() {
            @Override
            public void OnItemClick(int position) {
                super.OnItemClick(position);
                // Sends the opposite of the current flag: an item with flag 1 is sent 0 to remove
                // the favorite, and any other value is sent 1.
                Collect(newslist.get(position).getCollectFlag() == 1 ? 0 : 1, newslist.get(position).getID(), position);
            }
        });
        healthHomeNewsAdapter.setHolder_itemView(new InterfaceListener() {
            @Override
            public void OnItemClick(int position) {
                super.OnItemClick(position);
                String token = "" + SharedPreferencesUtil.getData("Token", "");
                Intent intent;
                intent = new Intent(getContext(), HealthNewsDetailsActivity.class);
                // The detail screen receives the item's ID, link and name; starting it for a
                // result lets onActivityResult reload the list when it returns code 1.
                intent.putExtra("TopicID", newslist.get(position).getID());
                intent.putExtra("LinkUrl", newslist.get(position).getLinkUrl());
                intent.putExtra("title", newslist.get(position).getWikiName());
                startActivityForResult(intent, 0);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code, so any returning screen with
        // result 1 triggers a reload.
        switch (resultCode) {
            case 1: {
                // 重新加载数据
                loadData();
            }
            break;
        }
    }

    @Override
    protected void loadData() {
        // Always asks for the first page of four items for the current topic type.
        loadData(mType, 1, 4);
    }

    /**
     * 调用服务器接口 收藏或取消收藏
     */
    private void Collect(int CollectFlag, int TopicID, final int position) {
        DialogUtil.showDialog(getActivity(), "", true);
        JsonBuilder json = JsonBuilder.create();
        Integer MemberID = (Integer) SharedPreferencesUtil.getData("MemberID", 0);
        json.addParam("MemberID", MemberID);
        json.addParam("WikiID", TopicID);
        json.addParam("CollectFlag", CollectFlag);
        // The sign joins flag, member and topic ID with '^', in a different order from the JSON
        // parameters.
        String sign = CollectFlag + "^" + MemberID + "^" + TopicID;
        String str = GsonUtils.getParameterGson(getActivity(), json, sign);
        // Calls request code "911" through the generic ReqeustUtis method and parses the raw
        // response with GsonHelper, unlike loadData, whose DAO hands back an already parsed list.
        ReqeustUtis.getReqeustUtis().HttpReqeust(getActivity(), str, "911", new BaseCallBack() {
            @Override
            public void success(Object s) {
                List<PublicBean> successInfos = GsonHelper.jsonToBean(s.toString(), PublicBean.class);
                PublicBean.BasisBean basis = successInfos.get(0).getBasis();
                if (basis.getStatus() == 200) {
                    if (CollectFlag == 1) {
                        TipsToast.gank("收藏成功");
                        // Updates the item locally instead of reloading: collecting an item with a
                        // favor count of 5 gives 6, and uncollecting it gives 4; notifyItemChanged
                        // then redraws only that cell.
                        newslist.get(position).setCollectFlag(1);
                        newslist.get(position).setFavorCount(newslist.get(position).getFavorCount() + 1);
                    } else {
                        TipsToast.gank("已取消收藏");
                        newslist.get(position).setCollectFlag(0);
                        newslist.get(position).setFavorCount(newslist.get(position).getFavorCount() - 1);
                    }
                    healthHomeNewsAdapter.notifyItemChanged(position);
                }
                // The dialog is cancelled in success, failed and onFinisheds, so it closes on
                // whichever of these callbacks runs.
                DialogUtil.cancel();
            }

            @Override
            public void failed(Object s) {
                super.failed(s);
                DialogUtil.cancel();
            }

            @Override
            public void onFinisheds(int s) {
                DialogUtil.cancel();
            }
        });
    }

    private void loadData(Integer type, Integer Page, Integer Size) {
        JsonBuilder json = JsonBuilder.create();
        json.addParam("TopicTypeID", type);
        json.addParam("PageIndex", Page);
        json.addParam("PageSize", Size);
        Integer MemberID = (Integer) SharedPreferencesUtil.getData("MemberID", 0);
        json.addParam("MemberID", MemberID);
        // The sign order is member, page, size, type, while the JSON order is type, page, size,
        // member.
        String sign = MemberID + "^" + Page + "^" + Size + "^" + type;
        String str = GsonUtils.getParameterGson(getActivity(), json, sign);
        LogUtils.e(str);
        HealthResulDao.TopicsOrInformation(str, new BaseCallBack() {
            @Override
            public void success(Object s) {
                List<InformationSuccessInfo> successInfos = (List<InformationSuccessInfo>) s;
                InformationSuccessInfo.BasisBean basis = successInfos.get(0).getBasis();
                if (basis.getStatus() == 200) {
                    List<InformationSuccessInfo.ResultBean> result = successInfos.get(0).getResult();
                    // A status-200 reply replaces the whole list; any other status leaves the
                    // shown items unchanged.
                    newslist.clear();
                    newslist.addAll(result);
                    healthHomeNewsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinisheds(int s) {
            }

            @Override
            public void finished(Object s) {
                super.finished(s);
            }
        });
    }
}
