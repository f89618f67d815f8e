/*
 * Offers three quiet-meditation entries, each opening LightMusicActivity with its own MUSICTYPE
 * (3, 4 or 5). initView wires the three click listeners, then calls loadData962 to fetch service
 * 962 for the stored member, and calls getHealthShield943. On status 200 the reply is kept in
 * mResultBean962 and mSuccessInfo962. A click then uses setIntent to copy the music URL, name and
 * background of the record with EaseType 3 and the matching MindfulnessType (1, 2 or 3), and
 * attaches the whole reply under musicItem. A click before the reply arrives sends no record
 * extras and a null musicItem.
 */
package com.evvezo.client.activity.healthTree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.evvezo.client.bean.successTree.SuccessInfo962;
import com.evvezo.client.dao.RequestNet;
import com.evvezo.client.dao.http.HttpCallBack;
import com.evvezo.client.databinding.ActivityQuietSilentBinding;

import java.util.List;

@SuppressWarnings("ConstantConditions")
@Router("QuietSilentActivity")
public class QuietSilentActivity extends BaseBindingActivity<ActivityQuietSilentBinding> {

    private List<SuccessInfo962.ResultBean> mResultBean962;
    private SuccessInfo962 mSuccessInfo962;
    private int member_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quiet_silent;
    }

    @Override
    public void initView() {

        mViewBinding.titleBar.setTitle("安静默想");
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Read before loadData962 because the request body and the sign both use it.
        member_id = (int) SharedPreferencesUtil.getData(this, "MemberID", 0);
        // One Bundle is shared by all three listeners; each click overwrites its musicItem key
        // with the current reply before putExtras copies it into the new intent.
        final Bundle bundle = new Bundle();
        mViewBinding.rlAjmx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(QuietSilentActivity.this, LightMusicActivity.class);
                intent.putExtra("MUSICTYPE", 3);
                // This three-argument setIntent is the local overload below, not
                // Activity.setIntent, so the activity's own intent is untouched; EaseType 3 with
                // MindfulnessType 1 picks the record for this entry.
                setIntent(intent, 3, 1);
                bundle.putSerializable("musicItem", mSuccessInfo962);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        mViewBinding.rlPressure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(QuietSilentActivity.this, LightMusicActivity.class);
                intent.putExtra("MUSICTYPE", 4);
                // MindfulnessType 2 selects this entry's record, paired with MUSICTYPE 4.
                setIntent(intent, 3, 2);
                bundle.putSerializable("musicItem", mSuccessInfo962);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mViewBinding.rlSamyaksmrti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(QuietSilentActivity.this, LightMusicActivity.class);
                intent.putExtra("MUSICTYPE", 5);
                // MindfulnessType 3 selects this entry's record, paired with MUSICTYPE 5.
                setIntent(intent, 3, 3);
                bundle.putSerializable("musicItem", mSuccessInfo962);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        loadData962();
        getHealthShield943(QuietSilentActivity.this, 1, 12);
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
                    // Only a 200 reply is kept. The listeners read these fields at click time, so
                    // no view needs updating here.
                    if (successInfo.getBasis().getStatus() == 200) {
                        mResultBean962 = successInfo.getResult();
                        mSuccessInfo962 = successInfo;

                    } else {
                        TipsToast.gank(QuietSilentActivity.this, successInfo.getBasis().getMsg());
                    }
                }

                @Override
                public void onFailed(String info) {
                    TipsToast.gank(QuietSilentActivity.this, getResources().getString(R.string.network_err));
                }
            });
        } else {
            TipsToast.gank(this, getResources().getString(R.string.network_err));
        }
    }

    /**
     * Scans mResultBean962 in order and copies extras from the first record whose EaseType
     * matches. With MindfulnessType 0, the first EaseType match ends the scan, and its BgImgUrl
     * and MusicUrl are copied only when EaseType is 1 or 2. Otherwise the scan continues until a
     * record matches both types, and its MusicUrl, EaseName and BgImgUrl are copied. For example,
     * (3, 2) passes over every record unless its EaseType is 3 and its MindfulnessType is 2. If
     * nothing matches, or the results are not loaded yet, the intent gets no extras.
     */
    public void setIntent(Intent intent, int EaseType, int MindfulnessType) {
        if (mResultBean962 != null) {
            for (int i = 0; i < mResultBean962.size(); i++) {
                if (EaseType == mResultBean962.get(i).getEaseType()) {
                    if (MindfulnessType == 0) {
                        if (EaseType == 1) {
                            intent.putExtra("BgImgUrl", mResultBean962.get(i).getBgImgUrl());
                            intent.putExtra("MusicUrl", mResultBean962.get(i).getMusicUrl());
                            break;
                        } else if (EaseType == 2) {
                            intent.putExtra("BgImgUrl", mResultBean962.get(i).getBgImgUrl());
                            intent.putExtra("MusicUrl", mResultBean962.get(i).getMusicUrl());
                        }
                        // Reached for every MindfulnessType 0 match, so with any EaseType other
                        // than 1 or 2 the loop stops without copying anything.
                        break;
                    } else {
                        // Records with the right EaseType but another MindfulnessType fall
                        // through, and the scan moves on to the next record.
                        if (MindfulnessType == mResultBean962.get(i).getMindfulnessType()) {
                            intent.putExtra("MusicUrl", mResultBean962.get(i).getMusicUrl());
                            intent.putExtra("EaseName", mResultBean962.get(i).getEaseName());
                            intent.putExtra("BgImgUrl", mResultBean962.get(i).getBgImgUrl());
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
