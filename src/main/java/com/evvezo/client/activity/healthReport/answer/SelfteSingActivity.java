/*
 * Runs a question-by-question health self-test. It fetches a question set from the server, shows
 * each question with four or five option buttons, and records the chosen option's score and IDs.
 * Once the last question is answered it submits all answers, then requests the evaluation and
 * opens the result screen. loadData fills infos, setData draws question j, and initEvent handles
 * option and back clicks. seva submits only after the last answer, and on success ResultContent
 * forwards the result through Intent extras. init must run before any click, since it creates the
 * request objects and the answer list.
 */
package com.evvezo.client.activity.healthReport.answer;

import android.content.Intent;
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
import com.evvezo.client.bean.RequestConstitutionIssue;
import com.evvezo.client.bean.RequestSaveConstitutionIssue;
import com.evvezo.client.bean.success.AddDoctorCollection;
import com.evvezo.client.bean.success.SelfteSing437Info;
import com.evvezo.client.bean.success.SelfteSingSuccessInfo;
import com.evvezo.client.dao.DetectReportDao;
import com.evvezo.client.dao.HealthResulDao;
import com.evvezo.client.utils.CommonUtils;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Question position is kept in two counters. j is the index of the question on screen. answer is
 * the number of answers recorded so far. While a question is still open the two are equal, and
 * infosBeanList holds one entry for each earlier question.
 */
public class SelfteSingActivity extends BaseActivity {

    private TextView tv_text_selfte;
    private Button btn_selfte_up;
    private TextView tv_selfte_number;

    private Button btn_selfte_a;
    private Button btn_selfte_b;
    private Button btn_selfte_c;
    private Button btn_selfte_d;
    private Button btn_selfte_e;
    private TitleBar mTitleBar;


    List<SelfteSingSuccessInfo> mList;

    /**
     * Parsed response of the question request. Only its first element's status is checked before
     * setData reads from it.
     */
    private List<SelfteSingSuccessInfo> infos;
    /**
     * Questions of the current set. setData reloads this list from infos on every call.
     */
    private List<SelfteSingSuccessInfo.ResultBean> been;
    /**
     * Options of question j, in button order. Index 0 belongs to button A, and so on up to index 4
     * for E.
     */
    private List<SelfteSingSuccessInfo.ResultBean.NineOptionsBean> options;

    /**
     * One entry per answered question, in question order. The back button trims it so a changed
     * answer replaces the old one instead of being added after it.
     */
    private List<RequestSaveConstitutionIssue.QueryBean.InfosBean> infosBeanList;

    /**
     * Submission request and its parts are built once in init and filled in by seva just before
     * sending.
     */
    private RequestSaveConstitutionIssue issue;
    private RequestSaveConstitutionIssue.QueryBean queryBean;
    private RequestSaveConstitutionIssue.GlobalBean globalBean;
    private RequestSaveConstitutionIssue.QueryBean.InfosBean infosBean;
    /**
     * Index into infos. Nothing in this class changes it, so setData always reads the first
     * element.
     */
    private int i = 0;
    /**
     * Index of the question currently shown. It runs from 0 to been.size() - 1 and never passes
     * the last question.
     */
    private int j = 0;
    private ProgressBar progress_bar;

    @Override
    protected int setViewId() {
        return R.layout.activity_selfte_sing;
    }

    @Override
    protected void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar_selfte);
        mTitleBar.hideRight();
        mTitleBar.setTitle("健康自测");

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
    protected void initEvent(View v) {
        // The two text views also send clicks here, but they match no case and do nothing.
        switch (v.getId()) {
            case R.id.btn_selfte_a:
                // Blocks further answers once every question has one. With 3 questions answer goes
                // 0, 1, 2, 3, and at 3 the test fails, so the option buttons become inert after
                // the last answer.
                if (answer <= been.size() - 1) {

                    answer++;

                    progress_bar.setVisibility(View.VISIBLE);
                    // The bar's maximum is been.size() + 1, so with 3 questions it reads 2/4, 3/4
                    // and finally 4/4 after the last answer.
                    progress_bar.setProgress(answer + 1);
                    btn_selfte_up.setVisibility(View.VISIBLE);
                    // A new bean is needed on each click, because the list keeps references and
                    // reusing one object would overwrite earlier answers.
                    infosBean = new RequestSaveConstitutionIssue.QueryBean.InfosBean();

                    infosBean.setOptionScore(options.get(ANSWER_A).getOptionScore());
                    infosBean.setQuestionID(options.get(ANSWER_A).getTestNineQuestionId());
                    infosBean.setQuestionOptionID(options.get(ANSWER_A).getNineOptionID());
                    // The question type comes from the question at j, so this must run before j is
                    // moved on below.
                    infosBean.setQuestionType(been.get(j).getQuestionType());

                    infosBeanList.add(infosBean);
                    // seva runs while j still points at the answered question. Its check that j is
                    // the last index is what detects the final answer.
                    seva();
                    // On the last question j stays put, so after submission the screen keeps
                    // showing that question.
                    if (j != been.size() - 1) {
                        j++;
                        setData();
                    }
                }
                break;

            case R.id.btn_selfte_b:
                // Same steps as button A, using option index 1.
                if (answer <= been.size() - 1) {

                    answer++;

                    progress_bar.setVisibility(View.VISIBLE);
                    progress_bar.setProgress(answer + 1);
                    btn_selfte_up.setVisibility(View.VISIBLE);
                    infosBean = new RequestSaveConstitutionIssue.QueryBean.InfosBean();

                    infosBean.setOptionScore(options.get(ANSWER_B).getOptionScore());
                    infosBean.setQuestionID(options.get(ANSWER_B).getTestNineQuestionId());
                    infosBean.setQuestionOptionID(options.get(ANSWER_B).getNineOptionID());
                    infosBean.setQuestionType(been.get(j).getQuestionType());

                    infosBeanList.add(infosBean);
                    seva();
                    if (j != been.size() - 1) {
                        j++;
                        setData();
                    }
                }
                break;

            case R.id.btn_selfte_c:
                // Same steps as button A, using option index 2.
                if (answer <= been.size() - 1) {

                    answer++;

                    progress_bar.setVisibility(View.VISIBLE);
                    progress_bar.setProgress(answer + 1);
                    btn_selfte_up.setVisibility(View.VISIBLE);
                    infosBean = new RequestSaveConstitutionIssue.QueryBean.InfosBean();

                    infosBean.setOptionScore(options.get(ANSWER_C).getOptionScore());
                    infosBean.setQuestionID(options.get(ANSWER_C).getTestNineQuestionId());
                    infosBean.setQuestionOptionID(options.get(ANSWER_C).getNineOptionID());
                    infosBean.setQuestionType(been.get(j).getQuestionType());

                    infosBeanList.add(infosBean);
                    seva();
                    if (j != been.size() - 1) {
                        j++;
                        setData();
                    }
                }
                break;

            case R.id.btn_selfte_d:
                // Same steps as button A, using option index 3. Every shown question has at least
                // four options, so this index always exists.
                if (answer <= been.size() - 1) {

                    answer++;

                    progress_bar.setVisibility(View.VISIBLE);
                    progress_bar.setProgress(answer + 1);
                    btn_selfte_up.setVisibility(View.VISIBLE);
                    infosBean = new RequestSaveConstitutionIssue.QueryBean.InfosBean();

                    infosBean.setOptionScore(options.get(ANSWER_D).getOptionScore());
                    infosBean.setQuestionID(options.get(ANSWER_D).getTestNineQuestionId());
                    infosBean.setQuestionOptionID(options.get(ANSWER_D).getNineOptionID());
                    infosBean.setQuestionType(been.get(j).getQuestionType());

                    infosBeanList.add(infosBean);
                    seva();
                    if (j != been.size() - 1) {
                        j++;
                        setData();
                    }
                }
                break;

            case R.id.btn_selfte_e:
                // Same steps as button A, using option index 4. Button E is only visible when the
                // question has five or more options.
                if (answer <= been.size() - 1) {

                    answer++;

                    progress_bar.setVisibility(View.VISIBLE);
                    progress_bar.setProgress(answer + 1);
                    btn_selfte_up.setVisibility(View.VISIBLE);
                    infosBean = new RequestSaveConstitutionIssue.QueryBean.InfosBean();

                    infosBean.setOptionScore(options.get(ANSWER_E).getOptionScore());
                    infosBean.setQuestionID(options.get(ANSWER_E).getTestNineQuestionId());
                    infosBean.setQuestionOptionID(options.get(ANSWER_E).getNineOptionID());
                    infosBean.setQuestionType(been.get(j).getQuestionType());

                    infosBeanList.add(infosBean);
                    seva();
                    if (j != been.size() - 1) {
                        j++;
                        setData();
                    }
                }
                break;

            case R.id.btn_selfte_up:
                // Going back from the second question lands on the first, so the button is hidden
                // here and the else branch still steps back.
                if (j == 1) {
                    btn_selfte_up.setVisibility(View.GONE);
                }
                if (j == 0) {
                    btn_selfte_up.setVisibility(View.GONE);
                } else {
                    // Steps back one question and cuts the answer list down to j entries. Example:
                    // with j at 2, answer at 2 and two saved answers, the result is j 1, answer 1
                    // and one saved answer, so question 1 is answered again.
                    j--;
                    answer = j;
                    while (infosBeanList.size() > j) {
                        infosBeanList.remove(infosBeanList.size() - 1);
                    }
                    progress_bar.setVisibility(View.VISIBLE);
                    progress_bar.setProgress(answer + 1);
                    setData();
                }

                break;
        }
    }

    /*
    * 常量**/
    private final int ANSWER_A = 0;
    private final int ANSWER_B = 1;
    private final int ANSWER_C = 2;
    private final int ANSWER_D = 3;
    private final int ANSWER_E = 4;
    /**
     * Count of recorded answers. It can reach been.size(), which is the signal seva uses to
     * submit.
     */
    private int answer = 0;

    @Override
    protected void init() {
        // This activity is the listener for every view, and all clicks are routed into initEvent.
        tv_selfte_number.setOnClickListener(this);
        tv_text_selfte.setOnClickListener(this);
        btn_selfte_a.setOnClickListener(this);
        btn_selfte_b.setOnClickListener(this);
        btn_selfte_c.setOnClickListener(this);
        btn_selfte_d.setOnClickListener(this);
        btn_selfte_e.setOnClickListener(this);
        btn_selfte_up.setOnClickListener(this);

        // These objects are created once and reused, so a second submission resends the same
        // request objects with the current answer list.
        issue = new RequestSaveConstitutionIssue();
        globalBean = new RequestSaveConstitutionIssue.GlobalBean();
        queryBean = new RequestSaveConstitutionIssue.QueryBean();
        // Must exist before the first option click, which appends to it.
        infosBeanList = new ArrayList<>();
    }

    @Override
    protected void loadData() {
        // Without a network it only shows a toast, and no questions are loaded.
        if (HttpUtils.isNetWorkConnected(SelfteSingActivity.this)) {
            // The token saved in SharedPreferences is sent in the request's global block, with an
            // empty-string default when none is stored.
            String token = (String) SharedPreferencesUtil.getData("Token", "");
            initDialog(SelfteSingActivity.this);
            RequestConstitutionIssue issue = new RequestConstitutionIssue();
            RequestConstitutionIssue.GlobalBean globalBean = new RequestConstitutionIssue.GlobalBean();
            globalBean.setIP(CommonUtils.getLocalIpAddress(this));
            globalBean.setOS(3);
            globalBean.setSign("");
            globalBean.setToken(token);
            issue.setGlobal(globalBean);
            Gson gson = new Gson();
            String json = gson.toJson(issue);
            HealthResulDao.requestSelfteSting(json, new BaseCallBack() {
                @Override
                public void success(Object data) {
                    // The callback hands back a list, and its first element carries the status and
                    // the questions.
                    infos = (List<SelfteSingSuccessInfo>) data;
                    if (infos.get(0).getBasis().getStatus() == 200) {
                        // A status of 200 draws question j, which is 0 on first load.
                        setData();
                    } else {
                        TipsToast.gank(getResources().getString(R.string.server_err));
                    }

                    //取消dialog
                    cancelDialog();
                }

                @Override
                public void failed(Object msg) {
                    cancelDialog();
                }

                @Override
                public void onFinisheds(int currentTask) {
                    // The dialog is cancelled from success, failed and onFinisheds, so it closes
                    // whichever path the request ends on.
                    cancelDialog();
                }
            });
        } else {
            TipsToast.gank(getResources().getString(R.string.network_err));
        }
    }

    private void setData() {
        // Rereads the question list and the options for j on every call, so it serves both forward
        // and back moves.
        SelfteSingSuccessInfo info = infos.get(i);
        been = info.getResult();
        tv_selfte_number.setText((j + 1) + "/" + been.size());

        tv_text_selfte.setText(been.get(j).getQuestion());

        // One step above the question count, so the bar is not full until every question is
        // answered.
        progress_bar.setMax(been.size() + 1);

        options = been.get(j).getNineOptions();
        // With fewer than five options, button E is hidden and options 0 to 3 fill buttons A to D,
        // so a question needs at least four options. With five or more, only the first five are
        // shown.
        if (options.size() < 5) {
            btn_selfte_a.setVisibility(View.VISIBLE);
            btn_selfte_b.setVisibility(View.VISIBLE);
            btn_selfte_c.setVisibility(View.VISIBLE);
            btn_selfte_d.setVisibility(View.VISIBLE);
            btn_selfte_e.setVisibility(View.GONE);
            btn_selfte_a.setText(options.get(ANSWER_A).getNineOptionName());
            btn_selfte_b.setText(options.get(ANSWER_B).getNineOptionName());
            btn_selfte_c.setText(options.get(ANSWER_C).getNineOptionName());
            btn_selfte_d.setText(options.get(ANSWER_D).getNineOptionName());
        } else {
            btn_selfte_a.setVisibility(View.VISIBLE);
            btn_selfte_b.setVisibility(View.VISIBLE);
            btn_selfte_c.setVisibility(View.VISIBLE);
            btn_selfte_d.setVisibility(View.VISIBLE);
            btn_selfte_e.setVisibility(View.VISIBLE);
            btn_selfte_a.setText(options.get(ANSWER_A).getNineOptionName());
            btn_selfte_b.setText(options.get(ANSWER_B).getNineOptionName());
            btn_selfte_c.setText(options.get(ANSWER_C).getNineOptionName());
            btn_selfte_d.setText(options.get(ANSWER_D).getNineOptionName());
            btn_selfte_e.setText(options.get(ANSWER_E).getNineOptionName());
        }

    }

    /*
    * 保存答案信息*/
    public void seva() {
        // It checks the network on every answer, so a toast can appear for a question that did not
        // need submitting.
        if (HttpUtils.isNetWorkConnected(SelfteSingActivity.this)) {
            // Both conditions must hold. j must be at the last index and every question must have
            // an answer, so with 3 questions it sends only when j is 2 and answer is 3.
            if (j == been.size() - 1) {
                if (answer == been.size()) {
                    initDialog(SelfteSingActivity.this);

                    // The member ID is saved in SharedPreferences, with 0 as the default when none
                    // is stored.
                    int memberID = (Integer) SharedPreferencesUtil.getData("MemberID", 0);
                    // Hands over the live list rather than a copy, so later back clicks change
                    // what a repeat submission would send.
                    queryBean.setInfos(infosBeanList);
                    LogUtils.i(infosBeanList.get(1).getQuestionType() + "++++++" + infosBeanList.get(1).getOptionScore());
                    globalBean.setIP(CommonUtils.getLocalIpAddress(this));
                    globalBean.setOS(3);
                    globalBean.setToken((String) SharedPreferencesUtil.getData("Token", ""));
                    // The sign is the member ID joined to a fixed string and passed through
                    // MD5Util.Md5UpperCase with UTF-8.
                    globalBean.setSign(MD5Util.Md5UpperCase(memberID + "SIGN_SALT_PLACEHOLDER", "UTF-8"));
                    queryBean.setMemberID(memberID);
                    issue.setGlobal(globalBean);
                    issue.setQuery(queryBean);
                    Gson gson = new Gson();
                    String json = gson.toJson(issue);
                    // The dialog opened above is closed by onFinisheds or failed. A status other
                    // than 200 only shows a toast.
                    HealthResulDao.requestSaveConstiutionIssue(json, new BaseCallBack() {
                        @Override
                        public void success(Object data) {
                            List<AddDoctorCollection> addCollectionInfoList = (List<AddDoctorCollection>) data;
                            if (addCollectionInfoList.get(0).getBasis().getStatus() == 200) {
                                // Runs only after the answers are saved, so the evaluation request
                                // sees them.
                                ResultContent();
                            } else {
                                TipsToast.gank(getResources().getString(R.string.server_err));
                            }
                        }

                        @Override
                        public void onFinisheds(int currentTask) {
                            //取消dialog
                            cancelDialog();
                        }

                        @Override
                        public void failed(Object msg) {
                            super.failed(msg);

                            cancelDialog();
                        }
                    });
                }

            }
        } else {
            TipsToast.gank(getResources().getString(R.string.network_err));
        }
    }


    public void ResultContent() {
        // Reads the same stored MemberID that seva used for its submission.
        int memberid = (Integer) SharedPreferencesUtil.getData("MemberID", 0);
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("MemberID", memberid);
        String bodyKey = memberid + "";
        // GsonUtils builds the request body from the MemberID parameter, using the member ID
        // string as its key.
        String parameterGson = GsonUtils.getParameterGson(this, jsonBuilder, bodyKey);
        DetectReportDao.requestSelfteSing(parameterGson, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<SelfteSing437Info> selfteSing437Info = (List<SelfteSing437Info>) data;
                SelfteSing437Info.BasisBean basis = selfteSing437Info.get(0).getBasis();
                // Only a status of 200 leads to the result screen. Any other status leaves the
                // user on the last question with an error toast.
                if (basis.getStatus() == 200) {
                    SelfteSing437Info.ResultBean result = selfteSing437Info.get(0).getResult();
                    // Category name, image URL, content, category ID, answer text and title are
                    // passed as extras under the keys the result screen reads.
                    Intent intent = new Intent(SelfteSingActivity.this, SelfTestingResultActivity.class);
                    intent.putExtra("setCategoryName", result.getSeftTestInfo().getSetCategoryName());
                    intent.putExtra("SetImgUrl", result.getSeftTestInfo().getSetImgUrl());
                    intent.putExtra("SetContent", result.getSeftTestInfo().getSetContent());
                    intent.putExtra("categoryId", result.getSeftTestInfo().getSetCategoryId());
                    intent.putExtra("answer", result.getAnswerContent());
                    intent.putExtra("title", result.getTitle());
                    startActivity(intent);
                    // Closing this screen keeps the finished test off the back stack.
                    finish();
                } else {
                    TipsToast.gank(getResources().getString(R.string.server_err));
                }
            }

            @Override
            public void onFinisheds(int currentTask) {

            }

            @Override
            public void failed(Object msg) {
                super.failed(msg);
                // A failed request also shows the server error toast, the same one used for a
                // status other than 200.
                TipsToast.gank(getResources().getString(R.string.server_err));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page visibility is reported to the analytics helper on resume and on pause.
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(SelfteSingActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(SelfteSingActivity.this);
    }


}
