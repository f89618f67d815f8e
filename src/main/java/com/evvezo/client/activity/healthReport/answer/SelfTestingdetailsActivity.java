/*
 * Runs a health self-assessment questionnaire. loadData fetches the question set for categoryId,
 * and initData shows question j with up to five option buttons. Each option click adds the chosen
 * option's id, score and question id to infosBeanList. The counters j (question shown) and answer
 * (answers recorded), together with infosBeanList, are state that every method reads, and the back
 * button rewinds all three together. After the last answer, seve waits one second and posts the
 * collected answers, signed with an MD5 of member id and category id. A 200 status then opens
 * SelfTestingResultActivity. categoryId arrives through a sticky EventBus CheckBean, so it has to
 * be delivered before loadData builds its request.
 */
package com.evvezo.client.activity.healthReport.answer;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.MD5Util;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.google.gson.Gson;
import com.evvezo.client.R;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.bean.CheckBean;
import com.evvezo.client.bean.DisposeSelfInfo;
import com.evvezo.client.bean.success.SelfTestingDetailsSuccessInfo;
import com.evvezo.client.bean.success.SelfTestingSuccessInfo;
import com.evvezo.client.dao.HealthResulDao;
import com.evvezo.client.utils.CommonUtils;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 健康自测详情页面
 */
public class SelfTestingdetailsActivity extends BaseActivity{
    private TitleBar mTitleBar;
    private TextView tv_selfte_number;
    private TextView tv_text_selfte;
    private Button btn_selfte_a;
    private Button btn_selfte_b;
    private Button btn_selfte_c;
    private Button btn_selfte_d;
    private Button btn_selfte_e;
    private Button btn_selfte_up;
    /**
     * Raw response of the question request; only element 0 is read, and its result list becomes
     * bean.
     */
    private List<SelfTestingDetailsSuccessInfo>mList;
    /**
     * Questions of the set in display order, indexed by j; it stays null until initData first
     * runs, and the null check in initEvent relies on that.
     */
    private List<SelfTestingDetailsSuccessInfo.ResultBean> bean;
    /**
     * Options of the question now shown; buttons A to E map to indexes 0 to 4 of this list.
     */
    private List<SelfTestingDetailsSuccessInfo.ResultBean.QuestionOptionsBean> questionOptions;
    private ProgressBar progress_bar;

    /**
     * Request body for the submission: global carries IP, OS, token and sign, while query carries
     * member id, test set id and the answers.
     */
    private DisposeSelfInfo issue;
    private DisposeSelfInfo.GlobalBean globalBean;

    private DisposeSelfInfo.QueryBean queryBean;
    /**
     * Answers recorded so far, in question order; the back button trims it to j entries, keeping
     * only answers to questions before the one shown.
     */
    private List<DisposeSelfInfo.QueryBean.InfosBean> infosBeanList;
    private DisposeSelfInfo.QueryBean.InfosBean mInfosBean;
    /**
     * Indexes into questionOptions used by the five option buttons.
     */
    private final int ANSWER_A=0;
    private final int ANSWER_B=1;
    private final int ANSWER_C=2;
    private final int ANSWER_D=3;
    private final int ANSWER_E=4;
    /**
     * Count of answers recorded; it reaches bean.size() only once the last question is answered,
     * which is half of the submit condition.
     */
    private int answer=0;
    /**
     * Index of the question shown, from 0 to bean.size()-1.
     */
    private int j=0;
    /**
     * Question set id sent in both requests; it is set only by onEvent.
     */
    private int categoryId;
    /**
     * Main-thread handler that holds the delayed submission posted by seve.
     */
    private Handler mHandler = new Handler();
    @Override
    protected int setViewId() {
        return R.layout.activity_selfte_sing;
    }

    @Override
    protected void findViews() {
        // Registering delivers any sticky CheckBean to onEvent right away, which fills categoryId.
        EventBus.getDefault().register(this);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar_selfte);
        mTitleBar.hideRight();
        mTitleBar.setTitle("健康测评");
        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_selfte_number = (TextView) findViewById(R.id.tv_selfte_number);
        tv_text_selfte = (TextView) findViewById(R.id.tv_text_selfte);
        btn_selfte_a = (Button) findViewById(R.id.btn_selfte_a);
        btn_selfte_b = (Button) findViewById(R.id.btn_selfte_b);
        btn_selfte_c = (Button) findViewById(R.id.btn_selfte_c);
        btn_selfte_d = (Button) findViewById(R.id.btn_selfte_d);
        btn_selfte_e = (Button) findViewById(R.id.btn_selfte_e);
        btn_selfte_up = (Button) findViewById(R.id.btn_selfte_up);
        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
    }

    @Override
    protected void initEvent(View view) {
        // Questions are not loaded yet, or the load returned none, so option and back clicks do
        // nothing.
        if(bean==null){
            return;
        }
        switch (view.getId()){
            case R.id.btn_selfte_a:
                // Accepts an answer only while fewer answers than questions are recorded; after
                // the last one, answer equals bean.size() and further option clicks are ignored.
                if(answer<=bean.size()-1){
                    answer++;
                    progress_bar.setVisibility(View.VISIBLE);
                    // The bar's maximum is bean.size()+1, so with 3 questions the first answer
                    // shows 2 of 4.
                    progress_bar.setProgress(answer+1);
                    btn_selfte_up.setVisibility(View.VISIBLE);
                    mInfosBean = new DisposeSelfInfo.QueryBean.InfosBean();
                    mInfosBean.setOptionScore(questionOptions.get(ANSWER_A).getOptionScore());
                    mInfosBean.setQuestionOptionID(questionOptions.get(ANSWER_A).getOptionID());
                    mInfosBean.setQuestionID(questionOptions.get(ANSWER_A).getQuestionID());
                    // Example: with three questions, answering the first leaves one entry in the
                    // list and answer at 1.
                    infosBeanList.add(mInfosBean);
                    // seve checks whether this was the answer to the last question and, if so,
                    // schedules the submission.
                    seve();
                    // On the last question j stays put, so that question stays on screen while the
                    // submission is pending.
                    if(j!=bean.size()-1){
                        j++;
                        initData();
                    }
                }
                break;
            case R.id.btn_selfte_b:
                if(answer<=bean.size()-1){
                    answer++;
                    progress_bar.setVisibility(View.VISIBLE);
                    progress_bar.setProgress(answer+1);
                    btn_selfte_up.setVisibility(View.VISIBLE);
                    mInfosBean = new DisposeSelfInfo.QueryBean.InfosBean();
                    mInfosBean.setOptionScore(questionOptions.get(ANSWER_B).getOptionScore());
                    mInfosBean.setQuestionOptionID(questionOptions.get(ANSWER_B).getOptionID());
                    mInfosBean.setQuestionID(questionOptions.get(ANSWER_B).getQuestionID());
                    infosBeanList.add(mInfosBean);
                    seve();
                    if(j!=bean.size()-1) {
                        j++;
                        initData();
                    }
                }

                break;
            case R.id.btn_selfte_c:
                if(answer<=bean.size()-1){
                    answer++;
                    progress_bar.setVisibility(View.VISIBLE);
                    progress_bar.setProgress(answer+1);
                    btn_selfte_up.setVisibility(View.VISIBLE);
                    mInfosBean = new DisposeSelfInfo.QueryBean.InfosBean();
                    mInfosBean.setOptionScore(questionOptions.get(ANSWER_C).getOptionScore());
                    mInfosBean.setQuestionOptionID(questionOptions.get(ANSWER_C).getOptionID());
                    mInfosBean.setQuestionID(questionOptions.get(ANSWER_C).getQuestionID());
                    infosBeanList.add(mInfosBean);
                    seve();
                    if(j!=bean.size()-1) {
                        j++;
                        initData();
                    }
                }

                break;
            case R.id.btn_selfte_d:
                if(answer<=bean.size()-1){
                    answer++;
                    progress_bar.setVisibility(View.VISIBLE);
                    progress_bar.setProgress(answer+1);
                    btn_selfte_up.setVisibility(View.VISIBLE);
                    mInfosBean = new DisposeSelfInfo.QueryBean.InfosBean();
                    mInfosBean.setOptionScore(questionOptions.get(ANSWER_D).getOptionScore());
                    mInfosBean.setQuestionOptionID(questionOptions.get(ANSWER_D).getOptionID());
                    mInfosBean.setQuestionID(questionOptions.get(ANSWER_D).getQuestionID());
                    infosBeanList.add(mInfosBean);
                    seve();
                    if(j!=bean.size()-1) {
                        j++;
                        initData();
                    }
                }

                break;
            case R.id.btn_selfte_e:
                if(answer<=bean.size()-1){
                    answer++;
                    progress_bar.setVisibility(View.VISIBLE);
                    progress_bar.setProgress(answer+1);
                    btn_selfte_up.setVisibility(View.VISIBLE);
                    mInfosBean = new DisposeSelfInfo.QueryBean.InfosBean();
                    // Index 4 exists only for five-option questions, and initData shows button E
                    // only then.
                    mInfosBean.setOptionScore(questionOptions.get(ANSWER_E).getOptionScore());
                    mInfosBean.setQuestionOptionID(questionOptions.get(ANSWER_E).getOptionID());
                    mInfosBean.setQuestionID(questionOptions.get(ANSWER_E).getQuestionID());
                    infosBeanList.add(mInfosBean);
                    seve();
                    if(j!=bean.size()-1) {
                        j++;
                        initData();
                    }
                }

                break;
            case R.id.btn_selfte_up:
                // Stepping back onto the first question leaves nothing further to go back to, so
                // the button hides but the step below still happens.
                if(j==1){
                    btn_selfte_up.setVisibility(View.GONE);
                }
                // Already on the first question: hide the button and stay.
                if(j==0){
                    btn_selfte_up.setVisibility(View.GONE);
                    return;
                }else{
                    // Cancels a submission that seve posted but that has not run yet, so going
                    // back within the one-second delay stops the answers from being sent.
                    mHandler.removeCallbacksAndMessages(null);
                    j--;
                    // Example: after the last of three questions, j is 2, answer is 3 and the list
                    // holds 3 entries. Going back gives j 1, answer 1 and one entry, and question
                    // 2 is shown again for a new answer.
                    answer=j;
                    while(infosBeanList.size()>j){
                        infosBeanList.remove(infosBeanList.size()-1);
                    }
                    progress_bar.setVisibility(View.VISIBLE);
                    progress_bar.setProgress(answer+1);
                    initData();
                    break;
                }
        }
    }

    @Override
    protected void init() {
        // This activity is the click listener for every one of these views.
        tv_selfte_number.setOnClickListener(this);
        tv_text_selfte.setOnClickListener(this);
        btn_selfte_a.setOnClickListener(this);
        btn_selfte_b.setOnClickListener(this);
        btn_selfte_c.setOnClickListener(this);
        btn_selfte_d.setOnClickListener(this);
        btn_selfte_e.setOnClickListener(this);
        btn_selfte_up.setOnClickListener(this);
        // Created once; a submission refills these same objects before serialising them.
        issue = new DisposeSelfInfo();
        globalBean = new DisposeSelfInfo.GlobalBean();
        queryBean = new DisposeSelfInfo.QueryBean();
        infosBeanList = new ArrayList<>();
    }

    @Override
    protected void loadData() {
        // Without network only a toast appears and no question is loaded.
        if(HttpUtils.isNetWorkConnected(this)){
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.addParam("SetCategoryId",categoryId);
            // The sign for this request is just the category id as text, for example "5" for
            // category 5.
            String sign=""+categoryId;
            String json = GsonUtils.getParameterGson(this, jsonBuilder,sign);
            initDialog(this);
            HealthResulDao.requestSelfTestingDetailsSuccess(json, new BaseCallBack() {
                @Override
                public void success(Object data) {
                   mList=(List<SelfTestingDetailsSuccessInfo> )data;
                    // Only the first element of the response is used; its result list holds the
                    // questions.
                    SelfTestingDetailsSuccessInfo mBean = mList.get(0);
                    List<SelfTestingDetailsSuccessInfo.ResultBean> result = mBean.getResult();
                    // With an empty result initData is never called, so bean stays null and the
                    // option buttons do nothing.
                    if(result == null||result.size() ==0){
                        btn_selfte_up.setVisibility(View.GONE);
                        TipsToast.gank(getResources().getString(R.string.server_err));
                    }else{
                        initData();
                    }
                    // The loading dialog is closed in all three callbacks, whatever the outcome.
                    cancelDialog();
                }

                @Override
                public void failed(Object data) {
                    cancelDialog();
                }

                @Override
                public void onFinisheds(int data) {
                    cancelDialog();
                }
            });
        }else{
            TipsToast.gank(getResources().getString(R.string.network_err));
        }

    }
    /**
     * Shows question j from mList: the question text, a counter such as 2/5 for j 1 of five
     * questions, and one labelled button per option.
     */
    private void initData(){
        {
            // bean is re-read from mList on every call, so it follows the loaded response.
            SelfTestingDetailsSuccessInfo info = mList.get(0);
            bean = info.getResult();
            tv_text_selfte.setText(bean.get(j).getQuestionContent());
            tv_selfte_number.setText((j+1)+"/"+bean.size());
            questionOptions=bean.get(j).getQuestionOptions();
            Log.i("集合长度",""+questionOptions.size());
            // One step more than the question count, so a progress of answer+1 can fill the bar.
            progress_bar.setMax(bean.size()+1);
            // Only counts of 2 to 5 options are handled; any other count leaves the buttons as the
            // previous question set them.
            if(questionOptions.size()==5){
                btn_selfte_a.setVisibility(View.VISIBLE);
                btn_selfte_b.setVisibility(View.VISIBLE);
                btn_selfte_c.setVisibility(View.VISIBLE);
                btn_selfte_d.setVisibility(View.VISIBLE);
                btn_selfte_e.setVisibility(View.VISIBLE);
                btn_selfte_a.setText(questionOptions.get(0).getOptionName());
                btn_selfte_b.setText(questionOptions.get(1).getOptionName());
                btn_selfte_c.setText(questionOptions.get(2).getOptionName());
                btn_selfte_d.setText(questionOptions.get(3).getOptionName());
                btn_selfte_e.setText(questionOptions.get(4).getOptionName());
            }else if(questionOptions.size()==4){
                btn_selfte_a.setVisibility(View.VISIBLE);
                btn_selfte_b.setVisibility(View.VISIBLE);
                btn_selfte_c.setVisibility(View.VISIBLE);
                btn_selfte_d.setVisibility(View.VISIBLE);
                btn_selfte_e.setVisibility(View.GONE);
                btn_selfte_a.setText(questionOptions.get(0).getOptionName());
                btn_selfte_b.setText(questionOptions.get(1).getOptionName());
                btn_selfte_c.setText(questionOptions.get(2).getOptionName());
                btn_selfte_d.setText(questionOptions.get(3).getOptionName());
            }else if(questionOptions.size()==3){
                btn_selfte_a.setVisibility(View.VISIBLE);
                btn_selfte_b.setVisibility(View.VISIBLE);
                btn_selfte_c.setVisibility(View.VISIBLE);
                btn_selfte_d.setVisibility(View.GONE);
                btn_selfte_e.setVisibility(View.GONE);
                btn_selfte_a.setText(questionOptions.get(0).getOptionName());
                btn_selfte_b.setText(questionOptions.get(1).getOptionName());
                btn_selfte_c.setText(questionOptions.get(2).getOptionName());
            }else if(questionOptions.size()==2){
                btn_selfte_a.setVisibility(View.VISIBLE);
                btn_selfte_b.setVisibility(View.VISIBLE);
                btn_selfte_c.setVisibility(View.GONE);
                btn_selfte_d.setVisibility(View.GONE);
                btn_selfte_e.setVisibility(View.GONE);
                btn_selfte_a.setText(questionOptions.get(0).getOptionName());
                btn_selfte_b.setText(questionOptions.get(1).getOptionName());
            }
            LogUtils.i("健康自测",answer+"------------"+bean.size());
        }
        // Submits at once under the same condition seve checks: j on the last question and answer
        // equal to the question count.
        if(HttpUtils.isNetWorkConnected(this)){
            if(j==bean.size()-1&&answer==bean.size()){
                // Member id from shared preferences, or 0 if none is saved.
                int data = (int) SharedPreferencesUtil.getData("MemberID", 0);
                queryBean.setInfos(infosBeanList);
                globalBean.setIP(CommonUtils.getLocalIpAddress(SelfTestingdetailsActivity.this));
                // The OS field is always sent as 3.
                globalBean.setOS(3);
                String stringData = (String) SharedPreferencesUtil.getData("Token", "");
                globalBean.setToken(stringData);
                // The sign is the uppercase MD5 of member id, a caret, category id and a fixed
                // suffix; member 12 and category 5 give the input 12^5 followed by that suffix.
                String s = data + "^" + categoryId +"SIGN_SALT_PLACEHOLDER";
                String md5_32 = MD5Util.Md5UpperCase(s, "UTF-8");
                globalBean.setSign(md5_32);
                queryBean.setMemberID(data);
                queryBean.setTestSetId(categoryId);
                issue.setGlobal(globalBean);
                issue.setQuery(queryBean);
                Gson gson = new Gson();
                String json = gson.toJson(issue);
                initDialog(this);
                HealthResulDao.requestDisposeSelf(json, new BaseCallBack() {
                    @Override
                    public void success(Object data) {
                        List<SelfTestingSuccessInfo> list = (List<SelfTestingSuccessInfo>) data;
                        SelfTestingSuccessInfo.BasisBean basis = list.get(0).getBasis();
                        SelfTestingSuccessInfo.ResultBean result = list.get(0).getResult();
                        // Status 200 opens the result screen with fields copied from the response
                        // and closes this one; 201 shows the tending message and any other status
                        // shows a server error.
                        if(basis.getStatus()==200){
                            SharedPreferencesUtil.saveData("TRIGGER_THE_ANIMATION","CHUFA_ANIMATION");
                            Intent intent = new Intent(SelfTestingdetailsActivity.this,SelfTestingResultActivity.class);
                            intent.putExtra("answer",result.getAnswerContent());
                            intent.putExtra("title",result.getTitle());
                            intent.putExtra("setCategoryName",result.getSeftTestInfo().getSetCategoryName());
                            intent.putExtra("SetImgUrl",result.getSeftTestInfo().getSetImgUrl());
                            intent.putExtra("SetContent",result.getSeftTestInfo().getSetContent());
                            intent.putExtra("categoryId",result.getSeftTestInfo().getSetCategoryId());
                            startActivity(intent);
                            finish();
                        }else if(basis.getStatus()==201){
                            TipsToast.gank(getResources().getString(R.string.tending));
                        }else{
                            TipsToast.gank(getResources().getString(R.string.server_err));
                        }
                        cancelDialog();
                    }

                    @Override
                    public void onFinisheds(int data) {
                        cancelDialog();
                    }

                    @Override
                    public void failed(Object data) {
                        cancelDialog();
                    }
                });
            }
        }else{
            TipsToast.gank(getResources().getString(R.string.network_err));
        }

    }
    /**
     * Called after each answer; it acts only when the answer just recorded belongs to the last
     * question, then builds and sends the same request as initData.
     */
    public void seve(){
        if(HttpUtils.isNetWorkConnected(this)) {
            if (j == bean.size() - 1&&answer==bean.size()) {
                // The request runs after 1000 ms on mHandler, and the back button removes it
                // within that window.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int data = (int) SharedPreferencesUtil.getData("MemberID", 0);
                        // Reads infosBeanList when the delay ends, so it carries one answer per
                        // question, in order.
                        queryBean.setInfos(infosBeanList);
                        globalBean.setIP(CommonUtils.getLocalIpAddress(SelfTestingdetailsActivity.this));
                        globalBean.setOS(3);
                        String stringData = (String) SharedPreferencesUtil.getData("Token", "");
                        globalBean.setToken(stringData);
                        String s = data + "^" + categoryId+"SIGN_SALT_PLACEHOLDER";
                        String md5_32 = MD5Util.Md5UpperCase(s, "UTF-8");
                        globalBean.setSign(md5_32);
                        queryBean.setMemberID(data);
                        queryBean.setTestSetId(categoryId);
                        issue.setGlobal(globalBean);
                        issue.setQuery(queryBean);
                        Gson gson = new Gson();
                        String json = gson.toJson(issue);
                        // The loading dialog is shown on this activity, since this code runs
                        // inside the Runnable.
                        initDialog(SelfTestingdetailsActivity.this);
                        HealthResulDao.requestDisposeSelf(json, new BaseCallBack() {
                            @Override
                            public void success(Object data) {
                                List<SelfTestingSuccessInfo> list = (List<SelfTestingSuccessInfo>) data;
                                SelfTestingSuccessInfo.BasisBean basis = list.get(0).getBasis();
                                SelfTestingSuccessInfo.ResultBean result = list.get(0).getResult();
                                // Same status handling as the submission in initData.
                                if(basis.getStatus()==200){
                                    SharedPreferencesUtil.saveData("TRIGGER_THE_ANIMATION","CHUFA_ANIMATION");
                                    Intent intent = new Intent(SelfTestingdetailsActivity.this,SelfTestingResultActivity.class);
                                    intent.putExtra("answer",result.getAnswerContent());
                                    intent.putExtra("title",result.getTitle());
                                    intent.putExtra("setCategoryName",result.getSeftTestInfo().getSetCategoryName());
                                    intent.putExtra("SetImgUrl",result.getSeftTestInfo().getSetImgUrl());
                                    intent.putExtra("SetContent",result.getSeftTestInfo().getSetContent());
                                    intent.putExtra("categoryId",result.getSeftTestInfo().getSetCategoryId());
                                    startActivity(intent);
                                    finish();
                                }else if(basis.getStatus()==201){
                                    TipsToast.gank(getResources().getString(R.string.tending));
                                }else{
                                    TipsToast.gank(getResources().getString(R.string.server_err));
                                }
                                cancelDialog();
                            }

                            @Override
                            public void onFinisheds(int data) {
                                cancelDialog();
                            }

                            @Override
                            public void failed(Object data) {
                                cancelDialog();
                            }
                        });
                    }
                }, 1000);

            }
        }else{
            // Without network each answer only shows a toast; the answer stays recorded, but
            // nothing is sent.
            TipsToast.gank(getResources().getString(R.string.network_err));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters, so EventBus keeps no reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Sticky, so a CheckBean posted before this activity existed still arrives when it registers,
     * and it is handled on the main thread.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEvent(CheckBean checkBean){
        categoryId=checkBean.categoryId;
        Log.i("category",categoryId+"===============");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause are reported in pairs to the same helper.
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(SelfTestingdetailsActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(SelfTestingdetailsActivity.this);
    }
}
