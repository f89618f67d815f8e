/*
 * Shows the eyesight report from two results stored earlier under LEFT_YAN_CODE and RIGHT_YAN_CODE
 * in SharedPreferencesUtil. init parses each result as a double, prints it, labels each eye
 * against a single threshold and writes a summary sentence. Both keys must already hold numeric
 * text when this screen opens.
 */
package com.evvezo.client.activity.game;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.utils.SharedPreferencesUtil;

public class ShiliTestFinshActivity extends BaseActivity {
    public TitleBar mTitleBar;
    private TextView tv_left_value;
    private TextView tv_left_result;
    private TextView tv_right_value;
    private TextView tv_right_result;
    private TextView result_zongjie;


    @Override
    protected int setViewId() {
        return R.layout.fragment_shili_test_finsh;
    }

    @Override
    protected void findViews() {
        mTitleBar = (TitleBar)findViewById(R.id.title_bar);
        result_zongjie = (TextView)findViewById(R.id.result_zongjie);
        tv_left_value = (TextView)findViewById(R.id.tv_left_value);
        tv_left_result = (TextView)findViewById(R.id.tv_left_result);
        tv_right_value = (TextView)findViewById(R.id.tv_right_value);
        tv_right_result = (TextView)findViewById(R.id.tv_right_result);
        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void initEvent(View v) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void init() {
        mTitleBar.setTitle("视力测试报告");
        mTitleBar.hideRight();
        // The + "" turns whatever getData returns into a String; a missing key yields the ""
        // default, and Double.parseDouble throws NumberFormatException on that.
        String leftYanCode = SharedPreferencesUtil.getData("LEFT_YAN_CODE","")+"";
        String rightYanCode = SharedPreferencesUtil.getData("RIGHT_YAN_CODE","")+"";
        Log.d("ShiliResult",leftYanCode+"*************"+rightYanCode);
        double lefResultCode = Double.parseDouble(leftYanCode);
        double righResultCode = Double.parseDouble(rightYanCode);

        // The parsed double is what gets printed, so a stored 5 shows as 5.0.
        tv_left_value.setText(lefResultCode+"");
        tv_right_value.setText(righResultCode+"");
        String leftR = null;
        // Strictly greater than 4.9: 5.0 is labeled normal (正常), while exactly 4.9 and anything
        // lower get the nearsighted label (近视眼).
        if (lefResultCode>4.9){
            leftR = "正常";
        }else {
            leftR ="近视眼";
        }

        tv_left_result.setText(leftR);
        String rightR = null;
        // Same threshold as the left eye.
        if (righResultCode>4.9){
            rightR = "正常";
        }else {
            rightR ="近视眼";
        }
        tv_right_result.setText(rightR);
        // Builds the summary from the same printed values and labels, so it always matches the two
        // rows above.
        result_zongjie.setText("您现在的视力结果是：左眼"+lefResultCode+"属于"+leftR+",右眼"+righResultCode+"属于"+rightR+",如果您对测试结果有所顾虑，建议您去就近的医院做相关的检查。");
        getHealthShield943(this,1,8);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics session, closed again in onPause.
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }

}
