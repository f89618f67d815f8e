/*
 * Runs the yes/no guide questions of the questionnaire. initView fetches the question list with
 * request "146". On status 200 it keeps the result in mResult and shows the first question once
 * its image loads. Each answer click advances counter j, adds the matching yes or no plan to
 * mQuery and the answer to questionAnswerLists, then shows the next question. After the last
 * question it passes both lists to JoinActivity.
 */
package com.evvezo.client.activity.answer;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.gson.GsonHelper;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.interfaces.InterfaceListener;
import com.example.baseinstallation.utils.GsonUtils;
import com.example.baseinstallation.utils.TipsToast;
import com.example.baseinstallation.utils.glide.GlidePackaging;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.http.ReqeustUtis;
import com.github.mzule.activityrouter.annotation.Router;
import com.evvezo.client.R;
import com.evvezo.client.activity.LoginActivity;
import com.evvezo.client.bean.RequestJoinID;
import com.evvezo.client.bean.RequestQuestionLogin;
import com.evvezo.client.bean.SuccessInfo146;
import com.evvezo.client.databinding.ActivityQuestionDrinkBinding;
import com.evvezo.client.utils.SharedPreferencesUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Router("QuestionDrinkActivity")
public class QuestionDrinkActivity extends BaseBindingActivity<ActivityQuestionDrinkBinding> {
    Intent intent;
    /**
     * Counts the questions answered so far: question j-1 is the one just answered and j is the
     * next one to show. With three questions, j goes 1, 2, 3, and the third click hands off.
     */
    private int j = 0;
    private List<SuccessInfo146.ResultBean> mResult;
    /**
     * Both lists grow by one entry per answer in question order, so index k in each refers to
     * question k.
     */
    private List<RequestQuestionLogin.QueryBean.QuestionAnswerList> questionAnswerLists = new ArrayList<>();
    private List<RequestJoinID> mQuery = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_drink;
    }

    @Override
    public void initView() {
         mViewBinding.tvSkip.setOnClickListener(this);
         mViewBinding.btYes.setOnClickListener(this);
         mViewBinding.btNo.setOnClickListener(this);
         loadData146();

    }

    private void loadData146() {
        JsonBuilder builder = JsonBuilder.create();
        String keys="";
        String content = GsonUtils.getParameterGson(this, builder, keys);
        ReqeustUtis.getReqeustUtis().HttpReqeust(this, content, "146", new BaseCallBack() {
            // This field belongs to the callback, not the activity. It stays null until success
            // parses a response, and onFinisheds uses that to tell whether anything arrived.
            private  List<SuccessInfo146> requestJoinInfoList;

            @Override
            public void success(Object data) {
                Log.e(getClass().getName(),data.toString());
                requestJoinInfoList = GsonHelper.jsonToBean(data.toString(), SuccessInfo146.class);
                // Only the first parsed element is checked. Any status other than 200 leaves
                // mResult unset, and no question is shown.
                if (requestJoinInfoList.get(0).getBasis().getStatus() == 200) {
                    mResult = requestJoinInfoList.get(0).getResult();
                    if (mResult != null && mResult.size() > 0) {
                        // The question text and the buttons are set only inside the image
                        // callback. A first question with an empty image URL, or an image that
                        // never loads, leaves them as the layout defines them.
                        if(!TextUtils.isEmpty(mResult.get(0).getQuestionImg())){
                            GlidePackaging.getGlidePackaging().loadUri(QuestionDrinkActivity.this, mResult.get(0).getQuestionImg(), new InterfaceListener() {
                                @Override
                                public void Succed(Drawable resource) {
                                    super.Succed(resource);
                                    mViewBinding.tijian.setImageDrawable(resource);
                                    mViewBinding.questionText.setText(mResult.get(0).getQuestionContent());
                                    mViewBinding. layoutQuestionBtn.setVisibility(View.VISIBLE);

                                }
                            });
                        }


                    }
                }
            }

            @Override
            public void failed(Object data) {
                super.failed(data);
                // Shows the server-error string when the request fails.
                TipsToast.gank(QuestionDrinkActivity.this, getResources().getString(R.string.server_err));
            }

            @Override
            public void onFinisheds(int status) {
                // The timeout toast needs both conditions, so a response parsed earlier suppresses
                // it even when status is 30000.
                if (requestJoinInfoList == null && status == 30000) {
                    TipsToast.gank(QuestionDrinkActivity.this, getResources().getString(R.string.server_overtime));
                }
            }
        });

    }

    @Override
    public void initEvent(View v) {
        switch (v.getId()) {
            case R.id.tv_skip:
                startActivity(new Intent(this, LoginActivity.class));
                // BT_SKIP is 0 when the questions are skipped; each recorded answer below sets it
                // to 1.
                SharedPreferencesUtil.saveData("BT_SKIP", 0);
                finish();
                break;
            case R.id.bt_yes:
                j++;
                // Clicks that push j past the list size record nothing.
                if (j <= mResult.size()) {
                    // Yes takes the question's yes-plan id and name and records answer code 1.
                    String nameYes = mResult.get(j - 1).getPlanNameYes();
                    int id = mResult.get(j - 1).getPlanIDYes();
                    mQuery.add(new RequestJoinID(id, nameYes, false));
                    questionAnswerLists.add(new RequestQuestionLogin.QueryBean.QuestionAnswerList(mResult.get(j - 1).getGuideQuestionID(), 1));
                    SharedPreferencesUtil.saveData("BT_SKIP", 1);
                    // When j reaches the list size, every question has an answer. Both lists are
                    // then sent as Serializable extras, which the ArrayList fields support.
                    if (mResult.size() == j) {
                        intent = new Intent(this, JoinActivity.class);
                        intent.putExtra("Question", (Serializable) questionAnswerLists);
                        intent.putExtra("QuestionId", (Serializable) mQuery);
                        startActivity(intent);
                        finish();
                    } else {
                        // As with the first question, the next text and buttons appear only after
                        // the image loads. With an empty image URL the answer is still recorded,
                        // but the screen does not change.
                        if(!TextUtils.isEmpty(mResult.get(j).getQuestionImg())){
                            // Copying j into a final local lets the callback use the index the
                            // image was requested for, even if j moves on before the image
                            // arrives.
                            final int next = j;
                            GlidePackaging.getGlidePackaging().loadUri(QuestionDrinkActivity.this,mResult.get(j).getQuestionImg(), new InterfaceListener() {
                                @Override
                                public void Succed(Drawable resource) {
                                    super.Succed(resource);
                                    mViewBinding.tijian.setImageDrawable(resource);
                                    // The shown text belongs to the question whose image was
                                    // requested when the load started.
                                    mViewBinding.questionText.setText(mResult.get(next).getQuestionContent());
                                    mViewBinding. layoutQuestionBtn.setVisibility(View.VISIBLE);

                                }
                            });
                        }


                    }
                }

                break;
            case R.id.bt_no:
                // Mirrors the yes branch with the no-plan id and name and answer code 0.
                j++;
                if (j <= mResult.size()) {
                    String nameNo = mResult.get(j - 1).getPlanNameNo();
                    int id = mResult.get(j - 1).getPlanIDNo();
                    mQuery.add(new RequestJoinID(id, nameNo, false));
                    questionAnswerLists.add(new RequestQuestionLogin.QueryBean.QuestionAnswerList(mResult.get(j - 1).getGuideQuestionID(), 0));
                    SharedPreferencesUtil.saveData("BT_SKIP", 1);
                    // With two questions, answering no and then yes gives mQuery [no-plan of
                    // question 0, yes-plan of question 1] and answers [(id0, 0), (id1, 1)] before
                    // the hand-off.
                    if (mResult.size() == j) {
                        intent = new Intent(this, JoinActivity.class);
                        intent.putExtra("Question", (Serializable) questionAnswerLists);
                        intent.putExtra("QuestionId", (Serializable) mQuery);
                        startActivity(intent);
                        finish();
                    } else {
                        if(!TextUtils.isEmpty(mResult.get(j).getQuestionImg())){
                            final int next = j;
                            GlidePackaging.getGlidePackaging().loadUri(QuestionDrinkActivity.this, mResult.get(j).getQuestionImg(), new InterfaceListener() {
                                @Override
                                public void Succed(Drawable resource) {
                                    super.Succed(resource);
                                    mViewBinding.tijian.setImageDrawable(resource);
                                    // Reads the question at the captured index, the same rule as
                                    // in the yes branch.
                                    mViewBinding.questionText.setText(mResult.get(next).getQuestionContent());
                                    mViewBinding. layoutQuestionBtn.setVisibility(View.VISIBLE);

                                }
                            });
                        }

                    }
                }

                break;
        }

    }
}
