/*
 * Runs a letter-matching test for one eye. Each round shows a random letter and gives three
 * distinct letters to the buttons, one of which matches. Correct picks raise answerNumber, shrink
 * the letter and start a new round. A wrong pick, the check button, or answerNumber passing 6
 * calls saveRightResult. That method moves the host ShiLiGameActivity's pager to page 3, sets its
 * title and stores the score under "RIGHT_YAN_CODE" without leaving the host.
 */
package com.evvezo.client.fragment.healthselftest.shili;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.evvezo.client.R;
import com.evvezo.client.activity.game.ShiLiGameActivity;
import com.evvezo.client.base.BaseFragmentActivity;
import com.evvezo.client.utils.SharedPreferencesUtil;

public class ShiliTestingr extends BaseFragmentActivity {
    private TextView tv_content;
    private Button btn_left;
    private Button btn_center;
    private Button btn_right;
    private Button btn_check;
    /**
     * Letter of the current round, compared with the picked button's text.
     */
    private String answerStr = "";
    /**
     * Starts at 1 and grows by one per correct pick; it drives both letter size and score.
     */
    private int answerNumber = 1;
    private ShiLiGameActivity mShiLiGameActivity;
    private boolean isNoLook = false;

    @Override
    protected int setViewId() {
        return R.layout.fragment_shili_testing;
    }

    @Override
    protected void initView(View view) {
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        btn_left = (Button) view.findViewById(R.id.btn_left);
        btn_center = (Button) view.findViewById(R.id.btn_center);
        btn_right = (Button) view.findViewById(R.id.btn_right);
        btn_check = (Button) view.findViewById(R.id.btn_check);
        getVisionTestAssignment();
        btn_check.setOnClickListener(this);
        btn_left.setOnClickListener(this);
        btn_center.setOnClickListener(this);
        btn_right.setOnClickListener(this);
    }

    /**
     * The three letter buttons send their own text to isTure; btn_check stops the test straight
     * away with the current count.
     */
    @Override
    protected void progressClick(View view) {
        switch (view.getId()) {
            case R.id.btn_center:
                isTure(btn_center.getText().toString());
                break;
            case R.id.btn_check:
                saveRightResult();
                break;
            case R.id.btn_left:
                isTure(btn_left.getText().toString());
                break;
            case R.id.btn_right:
                isTure(btn_right.getText().toString());
                break;
        }
    }

    public void getVisionTestAssignment() {
        String word = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String tmp = "";
        // pick three distinct random letters
        for (int i = 0; i < 3; i++) {
            // The index runs from 0 to 25. On a duplicate letter, i-- repeats the iteration, so
            // tmp ends with three different letters.
            int rand = (int) (Math.random() * word.length());
            char c = word.charAt(rand);
            if (tmp.contains(c + "")) {
                i--;
            } else {
                tmp += c;
            }
        }

        btn_left.setText(tmp.charAt(0) + "");
        btn_center.setText(tmp.charAt(1) + "");
        btn_right.setText(tmp.charAt(2) + "");
        // The answer is taken from the three button letters, so exactly one button matches.
        int rand = (int) (Math.random() * tmp.length());
        answerStr = tmp.charAt(rand) + "";
        tv_content.setText(answerStr);
    }

    public boolean isTure(String btnStr) {
        Log.d("Bill",btnStr+"---右眼----" + answerStr + "---------" + answerNumber);
        if (btnStr.equals(answerStr)) {
            answerNumber++;
            // Size is 20 − 2n: n=2 after the first correct pick gives 16, and n=7 gives 6.
            tv_content.setTextSize(20-answerNumber*2);
            // This is reached after six consecutive correct picks.
            if (answerNumber > 6) {
                saveRightResult();
            }
            getVisionTestAssignment();
            return true;
        } else {
            // A miss saves the score using the count reached so far.
            saveRightResult();
        }
        return false;
    }

    public void saveRightResult(){
        // Caches the host in mShiLiGameActivity; the cast throws unless the host is a
        // ShiLiGameActivity.
        mShiLiGameActivity =(ShiLiGameActivity)getActivity();
        mShiLiGameActivity.view_pager.setCurrentItem(3);
        mShiLiGameActivity.mTitleBar.setTitle("视力测试");
        // each correct answer adds 0.2 to the score, up to 5.2
        String rightShiLi = ""+(5.2-((7-answerNumber)*0.2));
        Log.d("Bill","rightShiLi========================="+rightShiLi);
        SharedPreferencesUtil.saveData("RIGHT_YAN_CODE", rightShiLi);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Paired with the onResume report below for the host activity.
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(getActivity());
    }



}
