/*
 * Lists the plans gathered by QuestionDrinkActivity and lets the user start. initView reads the
 * answer list ("Question") and the plan list ("QuestionId") from the intent, drops plans with an
 * empty name and hands the rest to JoinAdapter in a vertical RecyclerView. Pressing start takes
 * the adapter's result as the plan id and passes it, with the answer list, to LoginActivity.
 */
package com.evvezo.client.activity.answer;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.example.baseinstallation.BaseBindingActivity;
import com.github.mzule.activityrouter.annotation.Router;
import com.evvezo.client.R;
import com.evvezo.client.activity.LoginActivity;
import com.evvezo.client.activity.answer.Adapter.JoinAdapter;
import com.evvezo.client.bean.RequestJoinID;
import com.evvezo.client.bean.RequestQuestionLogin;
import com.evvezo.client.databinding.ActivityJoinBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Router("JoinActivity")
public class JoinActivity extends BaseBindingActivity<ActivityJoinBinding> {
    Intent intent;
    private String resultid;
    private List<RequestQuestionLogin.QueryBean.QuestionAnswerList> questionAnswerLists;
    private List<RequestJoinID> mQuery;
    public JoinAdapter myAdapter;
    StringBuffer stringBuffer;
    @Override
    public int getLayoutId() {
        return R.layout.activity_join;
    }

    /**
     * Builds a new list in the original order and leaves mQuery unchanged. For example, plans
     * named "A", "" and "B" become "A" and "B". Duplicate named entries are all kept.
     */
    private List<RequestJoinID> filterNamedPlans() {
        List<RequestJoinID> lists = new ArrayList<>();
        for (int i = 0; i < mQuery.size(); i++) {
            if (!mQuery.get(i).getPlanName().isEmpty())
                lists.add(mQuery.get(i));
        }
        return lists;
    }

    @Override
    public void initView() {
        mViewBinding.btnStart.setOnClickListener(this);
        // These are unchecked casts, so the extras must hold lists of exactly these element types;
        // QuestionDrinkActivity puts ArrayLists of them there.
        questionAnswerLists = (List<RequestQuestionLogin.QueryBean.QuestionAnswerList>) getIntent().getSerializableExtra("Question");
        mQuery = (List<RequestJoinID>) getIntent().getSerializableExtra("QuestionId");
        myAdapter = new JoinAdapter(this,filterNamedPlans());
        mViewBinding.joinRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.joinRecyclerview.setAdapter(myAdapter);
    }

    @Override
    public void initEvent(View v) {
        switch (v.getId()) {
            case R.id.tv_skip:
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            case R.id.btn_start:
                // getresrult is read at click time, so it reflects whatever the adapter holds
                // after the user's choices.
                resultid = myAdapter.getresrult();
                intent = new Intent(this, LoginActivity.class);
                // The answer list is forwarded unfiltered, although the plans shown were filtered.
                intent.putExtra("Question", (Serializable) questionAnswerLists);
                intent.putExtra("planid", resultid);
                startActivity(intent);
                finish();
                break;
        }
    }
}
