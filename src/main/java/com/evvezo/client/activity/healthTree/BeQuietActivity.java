/*
 * Lists nature-music tracks for the stored member and opens the chosen one in LightMusicActivity.
 * initView reads the member id and calls loadData962, which requests service 962. On status 200 it
 * keeps the reply, has setItemBg rebuild mList from the eligible records, and attaches a new
 * CommonAdapter over that list. The item-click listener reads mList at the clicked position, so
 * the rows shown and the tracks launched come from the same list. A lost connection, a failed
 * request and a non-200 status each end in a toast and no list.
 */
package com.evvezo.client.activity.healthTree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.GsonUtils;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.SharedPreferencesUtil;
import com.example.baseinstallation.utils.TipsToast;
import com.example.baseinstallation.views.TitleBar;
import com.github.mzule.activityrouter.annotation.Router;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthPlus.LightMusicActivity;
import com.evvezo.client.adapter.CommonAdapter;
import com.evvezo.client.adapter.ViewHolder;
import com.evvezo.client.bean.PushMusicBean;
import com.evvezo.client.bean.successTree.SuccessInfo962;
import com.evvezo.client.dao.RequestNet;
import com.evvezo.client.dao.http.HttpCallBack;
import com.evvezo.client.databinding.ActivityBeQuietBinding;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ConstantConditions")
@Router("BeQuietActivity")
public class BeQuietActivity extends BaseBindingActivity<ActivityBeQuietBinding> {
    private List<SuccessInfo962.ResultBean> mResultBean962;
    private SuccessInfo962 mSuccessInfo962;
    private int member_id;
    final Bundle bundle = new Bundle();

    @Override
    public int getLayoutId() {
        return R.layout.activity_be_quiet;
    }

    @Override
    public void initView() {

        mViewBinding.titleBar.setTitle("自然音乐");
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Read before loadData962 runs because the request body and the sign both use it; 0 is the
        // lookup default.
        member_id = (int) SharedPreferencesUtil.getData(this, "MemberID", 0);
        loadData962();
        mViewBinding.lvPlusMusic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(BeQuietActivity.this, LightMusicActivity.class);
                // MUSICTYPE 1 goes along with the clicked track's URL, title and background image,
                // read from mList at the same position the adapter shows.
                intent.putExtra("MUSICTYPE", 1);
                intent.putExtra("MusicUrl", mList.get(position).getMusicUrl());
                intent.putExtra("EaseName", mList.get(position).getTitle());
                intent.putExtra("BgImgUrl", mList.get(position).getBgImage());
                startActivity(intent);
            }
        });
    }

    /**
     * Filtered tracks shared by setItemBg, the adapter and the click listener. It is final, so the
     * adapter's reference stays valid when setItemBg clears and refills it.
     */
    final List<PushMusicBean> mList = new ArrayList<>();

    /**
     * Rebuilds mList from the stored 962 reply, keeping records with EaseType 1, or EaseType 2
     * with MindfulnessType 0. For example, a record with EaseType 2 and MindfulnessType 1, or with
     * EaseType 3, is skipped. It does nothing while mSuccessInfo962 is null.
     */
    public void setItemBg() {
        if (mSuccessInfo962 != null) {
            // Cleared first so that a repeat call does not duplicate tracks.
            mList.clear();
            List<SuccessInfo962.ResultBean> result = mSuccessInfo962.getResult();
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).getEaseType() == 1 || (result.get(i).getEaseType() == 2 && result.get(i).getMindfulnessType() == 0)) {
                    PushMusicBean pms = new PushMusicBean();
                    pms.setCheck(false);
                    pms.setImagUrl(result.get(i).getTitleImgUrl());
                    pms.setMusicUrl(result.get(i).getMusicUrl());
                    pms.setTitle(result.get(i).getEaseName());
                    pms.setBgImage(result.get(i).getBgImgUrl());
                    mList.add(pms);
                }
            }
            // Only the first kept track is marked as checked; an empty filter result marks none.
            if (!mList.isEmpty()) {
                mList.get(0).setCheck(true);
            }
        }
    }

    /**
     * 安静默想最基础的数据
     */
    protected void loadData962() {
        if (HttpUtils.isNetWorkConnected(this)) {
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.addParam("MemberId", member_id);

            String sign = member_id + "";
            String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
            RequestNet.request(json, "962", new HttpCallBack<SuccessInfo962>() {
                @Override
                public void onSuccess(SuccessInfo962 successInfo) {
                    if (successInfo.getBasis().getStatus() == 200) {
                        mResultBean962 = successInfo.getResult();
                        // Stored before setItemBg runs, because setItemBg reads this field rather
                        // than the callback argument.
                        mSuccessInfo962 = successInfo;
                        setItemBg();
                        // A new adapter is built for each successful reply, over the shared mList
                        // that setItemBg has just filled.
                        CommonAdapter<PushMusicBean> commonAdapter = new CommonAdapter<PushMusicBean>(BeQuietActivity.this, mList, R.layout.adapter_plus_music_item) {
                            @Override
                            public void convert(ViewHolder helper, int position, PushMusicBean item) {
                                helper.setImageByUrlPlus(R.id.iv_plus_item, item.getImagUrl());
                                ImageView imageView = (ImageView) helper.getView(R.id.iv_plus_music_item_ok);
                                // The mark is hidden on every bind and shown only for checked
                                // entries, so after setItemBg only the first row displays it.
                                imageView.setVisibility(View.GONE);
                                if (mList.get(position).isCheck()) {
                                    imageView.setVisibility(View.VISIBLE);
                                }
                            }
                        };
                        mViewBinding.lvPlusMusic.setAdapter(commonAdapter);


                    } else {
                        TipsToast.gank(BeQuietActivity.this, successInfo.getBasis().getMsg());
                    }
                }

                @Override
                public void onFailed(String info) {
                    // The failure text comes from the network_err string resource; the info
                    // argument is not shown.
                    TipsToast.gank(BeQuietActivity.this, getResources().getString(R.string.network_err));
                }
            });
        } else {
            TipsToast.gank(this, getResources().getString(R.string.network_err));
        }
    }

}
