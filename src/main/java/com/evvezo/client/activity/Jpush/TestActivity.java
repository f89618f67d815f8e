/*
 * Shows a received push notification on a detail screen. findViews reads the notification title,
 * alert text and JSON extra from the launching intent's extras and writes the title and alert into
 * the layout. The extra's n_title replaces the notification title when parsing gets that far. The
 * title bar's back action opens MainActivity instead of returning to the previous screen. The
 * other BaseActivity hooks are left empty.
 */
package com.evvezo.client.activity.Jpush;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.activity.MainActivity;
import com.evvezo.client.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class TestActivity extends BaseActivity {


    private String url;
    private TextView tv_push_title;
    private TextView tv_push_date;
    private TextView tv_push_content;
    private String type;
    private TitleBar mTitleBar;


    /**
     * 声明布局资源文件
     *
     * @return
     */
    @Override
    protected int setViewId() {
        return R.layout.activity_push_details;
    }

    /**
     * 初始化布局或者view的控件
     */
    @Override
    protected void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar_push);
        mTitleBar.setTitle("健康消息");
        // Back starts MainActivity as a new launch; this activity is not finished by this
        // listener.
        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(TestActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
        tv_push_title = (TextView) findViewById(R.id.tv_push_title);
        tv_push_date = (TextView) findViewById(R.id.tv_push_date);
        tv_push_content = (TextView) findViewById(R.id.tv_push_content);
        // The keys read here are the cn.jpush.android extras that the push library places in the
        // intent when a notification is opened.
        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        String content = bundle.getString("cn.jpush.android.ALERT");
        String push_extra = bundle.getString("cn.jpush.android.EXTRA");
        // getString throws JSONException when a key is absent, so reading stops at the first
        // missing key. If n_content_type is missing, title keeps the notification title. A parse
        // failure is only logged, and the screen still shows the bundle values.
        try {
            JSONObject jsonObject=new JSONObject(push_extra);
             type = jsonObject.getString("n_content_type");
             title = jsonObject.getString("n_title");
             url = jsonObject.getString("n_url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // title holds n_title whenever the JSON block reached that key; otherwise it holds the
        // notification's own title.
        tv_push_title.setText(title);
        tv_push_content.setText(content);
    }


    /**
     * 初始化事件
     *
     * @param v
     */
    @Override
    protected void initEvent(View v) {

    }

    /**
     * 初始化
     */
    @Override
    protected void init() {
    }

    /**
     * 加载用的数据
     */
    @Override
    protected void loadData() {
    }

}
