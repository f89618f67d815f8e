/*
 * Shows one monitoring product, passed in as a MeasureSucces809.ResultBean under "809". It loads
 * the product's description through PC300DetectorDao.requestPC810 and lets the user either bind
 * the device or open a purchase page. loadDate runs at the end of initView. Its success callback
 * stores the guideline text and the MeasureSucces810 result that the bind and buy clicks later
 * read, renders the image and guideline HTML, and makes both buttons visible. Binding forwards the
 * product, nickname, product name and guideline text to DeviceListActivity for a result.
 */
package com.evvezo.client.activity.healthReport.measure;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.xUtilsImageLoader;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.base.BaseBindingActivity;
import com.evvezo.client.base.WebActivity;
import com.evvezo.client.bean.successMeasure.MeasureSucces809;
import com.evvezo.client.bean.successMeasure.MeasureSucces810;
import com.evvezo.client.dao.PC300DetectorDao;
import com.evvezo.client.databinding.ActivityMeasureEquipmentBindingBinding;
import com.evvezo.client.utils.DialogUtil;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.TipsToast;

import java.util.List;

/**
 * 档案绑定监护设备界面
 */

public class MeasureEquipmentBindingActivity extends BaseBindingActivity<ActivityMeasureEquipmentBindingBinding> {

    /**
     * From the "809" extra. When it is absent, the title and product name stay unset and loadDate
     * sends no request.
     */
    private MeasureSucces809.ResultBean date;
    /**
     * Set in the request's success callback and forwarded under the "810" key, so it is null if
     * binding starts before a response arrives.
     */
    private String guidelinesContent;
    private String productNameStr;
    private MeasureSucces810.ResultBean result;

    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_equipment_binding;
    }

    @Override
    public void initView() {
        mViewBinding.tilteBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        date = (MeasureSucces809.ResultBean) getIntent().getSerializableExtra("809");
        if (date != null) {
            mViewBinding.tilteBar.setTitle(date.getProductName());
            mViewBinding.tvPrject.setText(date.getProductName());
        }
        productNameStr = getIntent().getStringExtra("productNameStr");
        mViewBinding.btBangding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A product without a Bluetooth name leads to a toast instead of the device list.
                if (TextUtils.isEmpty(date.getBluetoothName())) {
                    TipsToast.gank("获取设备数据异常");
                } else {
                    Intent intent = new Intent(MeasureEquipmentBindingActivity.this, DeviceListActivity.class);
                    intent.putExtra("809", date);
                    intent.putExtra("NickName", getIntent().getStringExtra("NickName"));
                    intent.putExtra("productNameStr", productNameStr);
                    intent.putExtra("810", guidelinesContent);
                    startActivityForResult(intent, 0);
                }
            }
        });
        mViewBinding.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(MeasureEquipmentBindingActivity.this, WebActivity.class);
                // Reads the MeasureSucces810 result stored by loadDate's success callback.
                mIntent.putExtra("web_url", result.getHpptUrl());
                startActivity(mIntent);
            }
        });
        loadDate();
    }

    @Override
    protected Activity getChilderActivity() {
        return this;
    }

    @Override
    public boolean getType() {
        return false;
    }

    private void loadDate() {
        if (date == null) {
            return;
        }
        JsonBuilder mJsonBuilder = JsonBuilder.create();
        mJsonBuilder.addParam("ProductID", date.getProductID());
        // The product ID as text is handed, together with the params, to
        // GsonUtils.getParameterGson, which builds the request body.
        String signString = "" + date.getProductID();
        String json = GsonUtils.getParameterGson(this, mJsonBuilder, signString);
        // The loading dialog shown here is closed by cancel in each of success, failed and
        // onFinisheds.
        DialogUtil.showDialog(this, getResources().getString(R.string.loading));
        PC300DetectorDao.requestPC810(json, new BaseCallBack() {
            private String mMsg;
            private int mStatus;

            @Override
            public void success(Object o) {
                // Only the first list element is read; an empty list makes get(0) throw
                // IndexOutOfBoundsException.
                List<MeasureSucces810> MsgBean = (List<MeasureSucces810>) o;
                guidelinesContent = MsgBean.get(0).getResult().getGuidelinesContent();
                mStatus = MsgBean.get(0).getBasis().getStatus();
                result = MsgBean.get(0).getResult();
                mMsg = MsgBean.get(0).getBasis().getMsg();
                // The image and guideline HTML are shown only for status 200, but the buttons
                // below become visible for any status, with guidelinesContent and result already
                // stored.
                if (mStatus == 200) {
                    xUtilsImageLoader.getXUtils().display(mViewBinding.ivBloodPressure, MsgBean.get(0).getResult().getImgUrl());
                    mViewBinding.webView.getSettings().setJavaScriptEnabled(true);
                    // Html.fromHtml decodes the entity-escaped markup, so the string given to
                    // loadData carries a style rule that caps images at the view's width.
                    mViewBinding.webView.loadData(String.valueOf(Html.fromHtml("&lt;style&gt;img{max-width: 100%;}&lt;/style&gt;" +
                            MsgBean.get(0).getResult().getGuidelinesContent())), "text/html", "utf-8");
                }
                mViewBinding.btnBuy.setVisibility(View.VISIBLE);
                mViewBinding.btBangding.setVisibility(View.VISIBLE);
                Log.d("Bill", "获取描述成功");
                DialogUtil.cancel();
            }

            @Override
            public void failed(Object o) {
                DialogUtil.cancel();
            }

            @Override
            public void onFinisheds(int what) {
                DialogUtil.cancel();
            }
        });

    }
}
