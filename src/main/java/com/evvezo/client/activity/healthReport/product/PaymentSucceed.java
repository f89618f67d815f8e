/*
 * Shows the outcome screen after a payment attempt. findViews must run before init, because init
 * writes to the views it looks up. Both buttons share this activity as their click listener, and
 * initEvent tells them apart by view id. Every way out of the screen builds a mall URL that
 * carries the stored token and OSType=3, opens it in a web activity, and then finishes this one.
 * The title-bar back arrow leads to the mall home page, while the hardware back key leads to the
 * order page.
 */
package com.evvezo.client.activity.healthReport.product;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.base.WebActivity;
import com.evvezo.client.base.WebMallActivity;
import com.evvezo.client.utils.SharedPreferencesUtil;

public class PaymentSucceed extends BaseActivity {

    public final static int ANEWTYPE=1;
    public final static int OBlIGATIONTYPE=2;
    private TitleBar mTitleBar;

    private ImageView mPaymentSucceed;
    private Button mSuccedExamine;
    private Button mSuccedGoback;
    private TextView mSuccedConetne;
    private String mSuitProductID;
    private String mOderType;
    private int mFlag;
    private int mType;
    private int orderId;
    private int orderType;
    private int type;

    @Override
    protected int setViewId() {
        return R.layout.activity_payment_succeed;
    }

    @Override

    protected void findViews() {
        mTitleBar= (TitleBar) findViewById(R.id.title_bar_payment_succed);
        mPaymentSucceed= (ImageView) findViewById(R.id.iv_payment_succeed);
        mSuccedExamine= (Button) findViewById(R.id.btn_payment_succed_examine);
        mSuccedGoback= (Button) findViewById(R.id.btn_payment_succed_goback);
        mSuccedConetne= (TextView) findViewById(R.id.payment_succed_conetne);
           // Because the activity itself is the listener for both buttons, adding another button
           // means adding a matching case to the switch in initEvent.
           mSuccedExamine.setOnClickListener(this);
        mSuccedGoback.setOnClickListener(this);
    }

    @Override
    protected void initEvent(View view) {
        switch (view.getId()){
            case R.id.btn_payment_succed_examine://查看订单
                // Appending "" turns whatever getData returns into a String before it is placed in
                // the Token query parameter.
                String tokenorders = SharedPreferencesUtil.getData("Token","")+"";
                String orders = "https://mall.example/Order/MyOrder?Token="+tokenorders+"&OSType=3";
                Intent intentorders = new Intent(this, WebActivity.class);
                intentorders.putExtra("web_url",orders);
                startActivity(intentorders);
                // Calling finish removes this screen from the back stack, so leaving the order
                // page does not land on a stale payment result.
                finish();
                break;
            case R.id.btn_payment_succed_goback://返回首页
                    Intent intent = new Intent(this, WebMallActivity.class);
                    intent.putExtra("web_url",getUrl());
                    startActivity(intent);
                finish();

                break;
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The home button and the title-bar back arrow both use this, so the mall home URL is built in
     * one place.
     */
    public String  getUrl(){
        String token = SharedPreferencesUtil.getData("Token","")+"";
        String url = "https://mall.example/Mall/Index?Token="+token+"&OSType=3";
        return  url;

    }
    @Override
    protected void init() {


        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PaymentSucceed.this, WebMallActivity.class);
                intent.putExtra("web_url",getUrl());
                startActivity(intent);
                finish();
            }
        });
        // This local shadows the field of the same name. A missing extra reads as 0, which shows
        // the failure layout. For example, type=1 shows the success texts and image, and any value
        // other than 0 or 1 leaves the layout's defaults untouched.
        int type=getIntent().getIntExtra("type",0);
        switch (type){
            case 0:
                mTitleBar.setTitle("支付失败");
                mSuccedConetne.setText("抱歉，您的支付失败了");
                mSuccedGoback.setText("查看订单");
                // In the failure case only the order button stays visible, so the home button
                // cannot be used.
                mSuccedGoback.setVisibility(View.GONE);
                mSuccedExamine.setText("查看订单");
                mPaymentSucceed.setImageResource(R.mipmap.fail);
                // Both the failure and the success branch store pay=1.
                SharedPreferencesUtil.saveData("pay",1);
                break;
            case 1:
                mTitleBar.setTitle("支付成功");
                mSuccedConetne.setText("恭喜，您已经支付成功");
                mSuccedGoback.setText("返回首页");
                mSuccedExamine.setText("查看订单");
                mPaymentSucceed.setImageResource(R.mipmap.succeed);

                SharedPreferencesUtil.saveData("pay",1);
                break;
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the order page instead of returning to the previous screen. Returning
        // true consumes the event, and every other key falls through to the default handling.
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                String tokenorders = SharedPreferencesUtil.getData("Token","")+"";
                String orders = "https://mall.example/Order/MyOrder?Token="+tokenorders+"&OSType=3";
                Intent intentorders = new Intent(this, WebActivity.class);
                intentorders.putExtra("web_url",orders);
                startActivity(intentorders);
                finish();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
