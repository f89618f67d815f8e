/*
 * A mood picker with five faces. Tapping a face records a mood id from 1 to 5, sends it with the
 * stored member id as request "328", and then moves straight on to BreatheActivity. The move
 * happens whatever the request's outcome. Request failures and non-200 statuses are reported only
 * by a toast.
 */
package com.evvezo.client.activity.healthPlus;

import android.content.Intent;
import android.view.View;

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
import com.github.mzule.activityrouter.annotation.Router;
import com.evvezo.client.R;
import com.evvezo.client.bean.success1.SuccessInfo328;
import com.evvezo.client.databinding.ActivityMoodBinding;

import java.util.List;

/**
 * Describe:心情页面
 */
@Router("MoodActivity")
public class MoodActivity extends BaseBindingActivity<ActivityMoodBinding> {

    private int member_id;
    private int mood_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mood;
    }

    @Override
    public void initView() {
        mViewBinding.faceCoolMood.setOnClickListener(this);//超赞
        mViewBinding.faceFineMood.setOnClickListener(this);//良好
        mViewBinding.faceNormalMood.setOnClickListener(this);//一般
        mViewBinding.faceBadMood.setOnClickListener(this);//差
        mViewBinding.faceTerribleMood.setOnClickListener(this);//日了狗
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The member id is read once from SharedPreferences under "MemberID", with a default of 0
        // when it is absent.
        member_id = (int) SharedPreferencesUtil.getData(this, "MemberID", 0);
    }

    @Override
    public void initEvent(View view) {
        switch (view.getId()){
            case R.id.face_cool_mood://超赞
                // Each face case differs only in its mood id. It sends the request and then
                // immediately opens the breathing screen and finishes this one.
                mood_id = 1;
                loadData328();
                startActivity(new Intent(this, BreatheActivity.class));
                finish();
                break;
            case R.id.face_fine_mood://良好
                mood_id = 2;
                loadData328();
                startActivity(new Intent(this, BreatheActivity.class));
                finish();
                break;
            case R.id.face_normal_mood://一般
                mood_id = 3;
                loadData328();
                startActivity(new Intent(this, BreatheActivity.class));
                finish();
                break;
            case R.id.face_bad_mood://差
                mood_id = 4;
                loadData328();
                startActivity(new Intent(this, BreatheActivity.class));
                finish();
                break;
            case R.id.face_terrible_mood://"日了狗"
                mood_id = 5;
                loadData328();
                startActivity(new Intent(this, BreatheActivity.class));
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 上传心情
     */
    private void loadData328() {
        if (HttpUtils.isNetWorkConnected(this)) {
            JsonBuilder paramsRequest = JsonBuilder.create();
            paramsRequest.addParam("MemberID", member_id);
            paramsRequest.addParam("MoodID", mood_id);
            // The same two values joined by "^", for example member 42 with mood 3 gives "42^3".
            // This string is passed along with the JSON params to build the request body.
            String par = member_id + "^" + mood_id;
            String helpRequest = GsonUtils.getParameterGson(this, paramsRequest, par);
            ReqeustUtis.getReqeustUtis().HttpReqeust(this, helpRequest, "328", new BaseCallBack() {
                // This field is shared by the three callbacks of this request. It stays null
                // unless success parsed a result, which is how failed and onFinisheds tell whether
                // a response was handled.
                public List<SuccessInfo328> mResult;

                @Override
                public void success(Object result) {
                    mResult = GsonHelper.jsonToBean(result.toString(), SuccessInfo328.class);
                    // Only the first element's basis status is checked. A status of 200 does
                    // nothing; any other status shows the server error toast.
                    if (mResult.get(0).getBasis().getStatus() == 200) {

                    } else {
                        TipsToast.gank(MoodActivity.this, getResources().getString(R.string.server_err));
                    }
                }

                @Override
                public void failed(Object result) {
                    // A failure after a parsed, non-empty result shows no toast.
                    if (mResult == null || mResult.size() == 0) {//无结果
                        TipsToast.gank(MoodActivity.this, getResources().getString(R.string.server_err));
                    }
                }

                @Override
                public void onFinisheds(int code) {
                    if (mResult == null) {
                        // If no result was parsed and the code is 30000, the server_overtime
                        // message is shown. Other codes show nothing here.
                        if (code == 30000) {
                            TipsToast.gank(MoodActivity.this, getResources().getString(R.string.server_overtime));
                        }
                    }
                }
            });
        } else {
            TipsToast.gank(this, getResources().getString(R.string.network_err));
        }
    }

}
