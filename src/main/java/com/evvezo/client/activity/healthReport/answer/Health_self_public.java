/*
 * Shows one category's intro page, built from the four extras its caller sends, and starts the
 * matching question flow. init reads categoryId, setCategoryName, SetImgUrl and SetContent. The
 * start button opens SelfteSingActivity when the name equals one fixed literal. For any other name
 * it posts a sticky CheckBean carrying the id and opens SelfTestingdetailsActivity. In both cases
 * this page finishes.
 */
package com.evvezo.client.activity.healthReport.answer;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.utils.universalimageloader.ImageLoaders;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.bean.CheckBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 健康自测公共页面
 */

public class Health_self_public extends BaseActivity {
    /**
     * Holds the categoryId extra, which is 0 when the caller left it out; the button's sticky
     * event carries this field, not categoryId.
     */
    private int categoryId1;
    private String mName;
    private TextView tv_name;
    private Button mButton;
    private TitleBar mTitleBar;
    private int categoryId;
    private ImageView iv_self_publci;
    private String name;
    private String setImgUrl;
    private String setContent;
    private TextView tv_public_content;
    @Override
    protected int setViewId() {
        return R.layout.activity_health_self_public;
    }

    @Override
    protected void findViews() {
        tv_name = (TextView) findViewById(R.id.tv_self_public_name);
        mButton = (Button) findViewById(R.id.btn_start_self_public);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar_public);
        iv_self_publci = (ImageView) findViewById(R.id.iv_self_publci);
        tv_public_content = (TextView) findViewById(R.id.tv_public_content);

    }

    @Override
    protected void initEvent(View view) {
        CheckBean checkBean = new CheckBean();
        Intent intent = null;
        switch (view.getId()) {
            case R.id.btn_start_self_public:
                // equals is called on the literal, so a null mName goes to the else branch instead
                // of throwing.
                if ("体质检测".equals(mName)) {
                    //开始答题
                    intent = new Intent(this, SelfteSingActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    //开始答题
                    checkBean.categoryId = categoryId1;
                    // A sticky post keeps the event after it is sent, so
                    // SelfTestingdetailsActivity still receives it when it registers after
                    // starting.
                    EventBus.getDefault().postSticky(checkBean);
                    intent = new Intent(this, SelfTestingdetailsActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void init() {
        // The button sends its clicks to this activity, which handles them in initEvent by view
        // id.
        mButton.setOnClickListener(this);
        categoryId1 = getIntent().getIntExtra("categoryId", 0);
        mName = getIntent().getStringExtra("setCategoryName");
        setImgUrl = getIntent().getStringExtra("SetImgUrl");
        setContent = getIntent().getStringExtra("SetContent");
        LogUtils.i(setImgUrl);
        // The image, name and content are shown only when all three extras are present; if any one
        // is missing, none of them is set.
        if (setImgUrl != null && mName != null && setContent != null) {
            ImageLoaders.getInstance().displayImage(setImgUrl,iv_self_publci);
            tv_name.setText(mName);
            tv_public_content.setText(setContent+"");
        }

        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.setTitle("健康自测");
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with the onPause call below on the same MobclickAgentUtlis singleton.
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }
}
