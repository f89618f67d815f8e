/*
 * Runs the personal-center screen. On creation it loads contact details and the user's profile
 * from the server. Each tapped entry then goes to another screen, a web page, a dialog or a server
 * request. Requests are built as JSON parameters plus a sign string of the values joined by "^",
 * and each response handler reads the status of the first result and treats 200 as success. The
 * profile reply sets nickName, which hitEditorname uses to switch the header between label and
 * edit field; load925 saves an edited name and calls it again. Avatar changes run from the picker
 * dialog through onActivityResult and decodeUriBitmap to the upload in load137, and the contact
 * and feedback dialogs share mDialog.
 */
package com.evvezo.client.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.baseinstallation.BaseFragmentBingActivity;
import com.example.baseinstallation.activity.BaseWebActivity;
import com.example.baseinstallation.bean.UserHeadImager;
import com.example.baseinstallation.dialog.DialogUtil;
import com.example.baseinstallation.gson.GsonHelper;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.interfaces.InterfaceListener;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.PermissionUtils;
import com.example.baseinstallation.utils.PhoneUtil;
import com.example.baseinstallation.utils.SelectPicUtil;
import com.example.baseinstallation.utils.glide.GlidePackaging;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.http.ReqeustUtis;
import com.example.baseinstallation.utils.router.RouterUtils;
import com.example.baseinstallation.views.InputMethodManagerEditText;
import com.evvezo.client.R;
import com.evvezo.client.activity.me.MyCollectionActivity;
import com.evvezo.client.activity.me.MyEvaluatings;
import com.evvezo.client.activity.me.MyFollowUprecordActivity;
import com.evvezo.client.activity.me.SystemSettingsActivity;
import com.evvezo.client.adapter.FeebBackAdapter;
import com.evvezo.client.base.WebActivity;
import com.evvezo.client.bean.success.BasicInformationSuccess;
import com.evvezo.client.bean.success.FeekBackSuccess;
import com.evvezo.client.bean.success.SubmitSuccessInfo;
import com.evvezo.client.bean.success.UseInfoSuccess;
import com.evvezo.client.bean.success1.Successinfo925;
import com.evvezo.client.dao.DetectReportDao;
import com.evvezo.client.dao.MeFragmentDao;
import com.evvezo.client.databinding.FragmentMeBinding;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The layout comes from setViewId, and its views are reached through mViewBinding, typed by
 * FragmentMeBinding.
 */
public class MeFragment extends BaseFragmentBingActivity<FragmentMeBinding> {
    private TextView tv_email;
    private TextView tv_phone;
    private ImageView img_dialog_me_dismiss;
    private Button img_dialog_me_dismis;
    private Button btn_dialog_me_feedback;
    private EditText et_feedback;
    private Spinner sp_type;
    /**
     * Holds whichever of the contact or feedback dialogs was built last. The close buttons, the
     * phone and mail rows and a successful feedback submit all close the dialog through this
     * field.
     */
    private Dialog mDialog;
    /**
     * Set, together with companyPhone, only by a status-200 reply to getBasicInformation. Until
     * then the contact dialog shows an empty string and dials an empty number.
     */
    private String companyEmail = "";
    private String companyPhone = "";
    /**
     * Feedback types from the last status-200 reply. Spinner positions match this list because the
     * adapter is built from this same list.
     */
    private List<FeekBackSuccess.ResultBean> mFeekBackResult;
    /**
     * Type id, as text, of the spinner item last selected. It is sent with each feedback
     * submission and is part of its sign.
     */
    private String feedBackType;
    /**
     * Status part of the last feedback reply, kept after the callback of submitFeedback returns.
     */
    private SubmitSuccessInfo.BasisBean mBasis;
    private int mStatus;
    private View rl_me_dialog_customer;
    private View rl_me_dialog_consult;
    private View rl_me_dialog_mail;
    /**
     * Read once in initView. The basic-information request and every web page address use this
     * copy.
     */
    private String mToken = "";
    private UseInfoSuccess.ResultBean mResult;
    /**
     * Current nickname, set from the profile reply and from a successful save. hitEditorname shows
     * it only when it is not empty.
     */
    private String nickName = "";
    /**
     * Progress dialog shown by commitDataDialog while a nickname save is pending. It is separate
     * from mDialog, so a save never closes the contact or feedback dialog.
     */
    private Dialog dialog;

    @Override
    protected int setViewId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initView(View view) {
        // The token must be read before getBasicInformation, because that request and its sign
        // both carry it.
        mToken = (String) SharedPreferencesUtil.getData("Token", "");
        getBasicInformation();
        // Every entry below registers this fragment as its click listener; initEvent switches on
        // the clicked view's id.
        mViewBinding.tvMeTjbg.setOnClickListener(this);
        mViewBinding.tvMeZcbg.setOnClickListener(this);
        mViewBinding.tvMeDzbl.setOnClickListener(this);
        mViewBinding.tvMeJkda.setOnClickListener(this);
        mViewBinding.tvMeWdsc.setOnClickListener(this);
        mViewBinding.tvMeSfjl.setOnClickListener(this);
        mViewBinding.tvMeWdyy.setOnClickListener(this);
        mViewBinding.tvMeOrder.setOnClickListener(this);
        mViewBinding.tvMeWdkq.setOnClickListener(this);
        mViewBinding.tvMeYjfk.setOnClickListener(this);
        mViewBinding.tvMeLxkf.setOnClickListener(this);
        mViewBinding.ivMeSetting.setOnClickListener(this);
        mViewBinding.tvMeNiknameBtn.setOnClickListener(this);
        mViewBinding.ivMeHeadportrait.setOnClickListener(this);
        mViewBinding.tvMeKangValue.setOnClickListener(this);
        mViewBinding.imDelete.setOnClickListener(this);

        // Pressing Done on the nickname field validates and saves. The text is trimmed and
        // stripped of ASCII spaces, so " 张 三 " becomes "张三". An empty result gets a "cannot be
        // empty" toast. Any character outside the CJK range U+4E00 to U+9FA5, such as a letter,
        // digit or punctuation mark, gets the special-character toast.
        mViewBinding.etTextName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String trim = v.getText().toString().trim().replace(" ", "");
                    if (TextUtils.isEmpty(trim.toString())) {
                        TipsToast.gank("不能为空！");
                    } else {
                        if (!trim.toString().matches("[\u4E00-\u9FA5]+")) {
                            TipsToast.gank("不能输入特殊字符！");
                        } else {
                            load925(trim);
                            flag = true;
                        }
                    }
                }
                // This is true only when load925 was started, so the action is consumed. Otherwise
                // false leaves the action to the editor's default handling.
                return flag;
            }
        });
        //隐藏键盘调用
        mViewBinding.etTextName.setOnKeyBoardHideListener(new InputMethodManagerEditText.OnKeyBoardHideListener() {

            @Override
            public void onKeyHide(int keyCode, KeyEvent event) {
                // Hiding the keyboard abandons the edit: hitEditorname closes the edit row and
                // restores the label without saving anything.
                hitEditorname();
            }
        });
        // MemberID is stored as an int with a default of 0. Concatenating "" turns it into text,
        // so 12 becomes "12" for the profile request.
        getUserInfo(SharedPreferencesUtil.getData("MemberID", 0) + "");
    }

    @Override
    protected void initEvent(View view) {
        super.initEvent(view);
        // This one Intent is used only by the web-page cases, which set its target class and a
        // web_url extra.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_dialog_me_feedback: {
                // Only the trimmed text is sent, and submitFeedback rejects it when empty.
                String feedBackStr = et_feedback.getText().toString().trim();
                submitFeedback(feedBackStr);
                break;
            }
            case R.id.im_delete:
                //判断是不是为空
                if (!TextUtils.isEmpty(mViewBinding.etTextName.getText().toString().trim())) {
                    mViewBinding.etTextName.setText("");
                }
                break;
            // Each dialog layout has its own close button, and both dismiss mDialog, the dialog
            // opened last.
            case R.id.img_dialog_me_dismis:
                mDialog.dismiss();
                break;
            case R.id.img_dialog_me_dismiss:
                mDialog.dismiss();
                break;
            case R.id.iv_me_headportrait: //修改用户头像
                // Below API 23 the permission check is skipped and the picker is shown directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // If the permission check on the context fails, the same check runs on the
                    // activity and this tap ends. The picker appears only on a tap where the first
                    // check passes.
                    boolean b = PermissionUtils.checkCameraPermission(getContext());
                    if (!b) {
                        PermissionUtils.checkCameraPermission(getActivity());
                        return;
                    }
                }
                    // Picker type 1 starts the camera and type 2 the album, and any other type
                    // does nothing. The chosen picture comes back through onActivityResult.
                    DialogUtil.getDialogUtil().showSelectPictureDialog(getActivity(), true, new InterfaceListener() {
                        @Override
                        public void OnclikType(int type) {
                            super.OnclikType(type);
                            switch (type) {
                                case 1:
                                    SelectPicUtil.getByCamera(getActivity());
                                    break;
                                case 2:
                                    SelectPicUtil.getByAlbum(getActivity());
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                break;
            case R.id.iv_me_setting:
                startActivity(new Intent(getActivity(), SystemSettingsActivity.class));
                break;
            case R.id.rl_me_dialog_consult: // 服务热线
                // Dials companyPhone and then closes the contact dialog.
                PhoneUtil.callPhones(getActivity(), companyPhone);
                mDialog.dismiss();
                break;
            case R.id.rl_me_dialog_mail: // 电子邮件
                // ACTION_SENDTO with a mailto: Uri offers only apps that handle mail addresses,
                // and the chooser shows the given title.
                Uri uri = Uri.parse("mailto:" + companyEmail);
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_SENDTO, uri), "请选择邮件类应用"));
                mDialog.dismiss();
                break;
            case R.id.tv_me_dzbl:  // 电子病历
                // Router targets are named by class-name strings, which RouterUtils resolves.
                RouterUtils.getRouterUtils().StartActivity(getActivity(), "LookMedicalRecordsActivity");
                break;
            case R.id.tv_me_jkda:  //健康档案
                RouterUtils.getRouterUtils().StartActivity(getActivity(), "HealthFilesActivity");
                break;
            case R.id.tv_me_kang_value:  //康值
                // This page opens in BaseWebActivity, while orders, coupons and appointments open
                // in WebActivity. Each one passes its page address as the web_url extra, with the
                // token and OSType=3 in the query.
                intent.setClass(getActivity(), BaseWebActivity.class);
                String web_url = "https://api.member-portal.example/Appcomm/MemKCurrency?Token=" + mToken + "&OSType=3";
                intent.putExtra("web_url", web_url);
                startActivity(intent);
                break;
            case R.id.tv_me_lxkf:  //联系客服
                // This follows the same pattern as the avatar: without phone permission, no dialog
                // is built on this tap.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    boolean b = PermissionUtils.checkPhonePermission(getContext());
                    if (!b) {
                        PermissionUtils.checkPhonePermission(getActivity());
                        return;
                    }
                }
                    // The dialog is rebuilt on every tap and replaces mDialog. Its rows send their
                    // clicks back to this fragment, which handles them in the consult and mail
                    // cases.
                    View layout = getActivity().getLayoutInflater().inflate(R.layout.dialog_me_customer, null);
                    img_dialog_me_dismiss = layout.findViewById(R.id.img_dialog_me_dismiss);
                    tv_email = layout.findViewById(R.id.tv_eamil);
                    tv_phone = layout.findViewById(R.id.tv_me_call);
                    tv_phone.setText(companyPhone);
                    tv_email.setText(companyEmail);
                    img_dialog_me_dismiss.setOnClickListener(this);
                    // show() comes before setContentView because AlertDialog installs its own
                    // content when first shown, which would replace a layout set earlier.
                    mDialog = new android.app.AlertDialog.Builder(getActivity(), R.style.dialog).create();
                    mDialog.show();
                    mDialog.getWindow().setContentView(layout);
                    rl_me_dialog_customer = layout.findViewById(R.id.rl_me_dialog_customer);// 客服
                    rl_me_dialog_consult = layout.findViewById(R.id.rl_me_dialog_consult);// 服务热线
                    rl_me_dialog_mail = layout.findViewById(R.id.rl_me_dialog_mail);// 邮件
                    rl_me_dialog_customer.setOnClickListener(this);
                    rl_me_dialog_consult.setOnClickListener(this);
                    rl_me_dialog_mail.setOnClickListener(this);
                break;
            case R.id.tv_me_nikname_btn:  //昵称修改编辑框
                // Opens the editor. The label is emptied and its button hidden, the field is
                // filled with nickName, and the cursor is put after the last character.
                mViewBinding.reName.setVisibility(View.VISIBLE);
                mViewBinding.tvMeNikname.setText("");
                mViewBinding.tvMeNiknameBtn.setVisibility(View.GONE);
                mViewBinding.reEd.setVisibility(View.VISIBLE);
                mViewBinding.etTextName.setText(nickName);
                mViewBinding.etTextName.setSelection(nickName.length());
                mViewBinding.etTextName.setFocusableInTouchMode(true);
                mViewBinding.etTextName.requestFocus();
                // The keyboard is requested 100 ms later, after the focus and visibility changes
                // above have been applied to the field.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager) mViewBinding.etTextName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(mViewBinding.etTextName, 0);
                    }
                }, 100);

                break;
            case R.id.tv_me_order:  //我的订单
                String order_url = "https://wechat.member-portal.example/Order/MyOrder?Token=" + mToken + "&OSType=3";
                intent.setClass(getActivity(), WebActivity.class);
                intent.putExtra("web_url", order_url);
                startActivity(intent);
                break;
            case R.id.tv_me_sfjl:  //随访记录
                startActivity(new Intent(getActivity(), MyFollowUprecordActivity.class));
                break;
            case R.id.tv_me_tjbg: //体检报告
                RouterUtils.getRouterUtils().StartActivity(getActivity(), "HealthMonitoringActivity");
                break;
            case R.id.tv_me_wdkq: //我的卡券
                String target = "https://wechat.member-portal.example/CashCoupon/MyCashCouponList?Token=" + mToken + "&OSType=3";
                intent.setClass(getActivity(), WebActivity.class);
                intent.putExtra("web_url", target);
                startActivity(intent);
                break;
            case R.id.tv_me_wdsc: //我的收藏
                startActivity(new Intent(getActivity(), MyCollectionActivity.class));
                break;
            case R.id.tv_me_wdyy: //我的预约
                String wdyy_url = "https://api.member-portal.example/ReportOverall/AppointmentPhysicalActive?Token=" + mToken + "&OSType=3";
                intent.setClass(getActivity(), WebActivity.class);
                intent.putExtra("web_url", wdyy_url);
                startActivity(intent);
                break;
            case R.id.tv_me_yjfk: //意见反馈
                // Starts the type request before the dialog is built. Its callback fills the
                // spinner held in sp_type.
                getFeedBackType();
                View feedback = getActivity().getLayoutInflater().inflate(R.layout.dialog_me_feedback, null);
                img_dialog_me_dismis = feedback.findViewById(R.id.img_dialog_me_dismis);
                sp_type = feedback.findViewById(R.id.sp_type);
                img_dialog_me_dismis.setOnClickListener(this);
                // Building a new dialog here replaces any contact dialog still referenced by
                // mDialog.
                mDialog = new android.app.AlertDialog.Builder(getActivity(), R.style.dialog).create();
                mDialog.show();
                mDialog.getWindow().setContentView(feedback);
                mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);//清除阻止获取焦点和输入法的FLAG
                mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);//输入法默认隐藏，显示时窗口调整大小
                btn_dialog_me_feedback = feedback.findViewById(R.id.btn_dialog_me_feedback);
                et_feedback = feedback.findViewById(R.id.et_feedback);
                btn_dialog_me_feedback.setOnClickListener(this);
                // The hint is cleared while the field has focus and restored from R.string.suggest
                // when focus leaves.
                et_feedback.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            et_feedback.setHint("");
                        } else {
                            et_feedback.setHint((getResources().getString(R.string.suggest)));
                        }
                    }
                });
                sp_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The position indexes mFeekBackResult directly. For example, selecting
                        // the third item stores the id of the list's third entry, as text.
                        String typeId = mFeekBackResult.get(position).getFeedbackTypeID() + "";
                        feedBackType = typeId;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                break;
            case R.id.tv_me_zcbg://自测报告
                startActivity(new Intent(getActivity(), MyEvaluatings.class));
                break;
            default:
                break;
        }
    }


    /**
     * Every result goes to SelectPicUtil, which returns a picture Uri or null. Only a non-null Uri
     * leads to decoding and upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = SelectPicUtil.onActivityResult(getActivity(), requestCode, resultCode, data);
        if (uri != null) {
            decodeUriBitmap(uri);
        }
    }

    /**
     * Turns a picked image into the upload payload. It resolves a file path, gets a bitmap from
     * getImageThumbnail with arguments 1000 and 1000, compresses it as JPEG at quality 80 and
     * Base64-encodes the bytes. The local file is shown at once while load137 sends the data. Any
     * exception ends with a toast of its message and no upload.
     */
    private void decodeUriBitmap(final Uri uri) {
        try {
            String picturePath = SelectPicUtil.getImageAbsolutePath(getActivity(), uri);
            if (!TextUtils.isEmpty(picturePath)) {
                Bitmap bitmapSrc = SelectPicUtil.getImageThumbnail(picturePath, 1000, 1000);
                if (bitmapSrc != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmapSrc.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                    // The bitmap is recycled right after compressing, since only the JPEG bytes in
                    // the stream are used afterwards.
                    bitmapSrc.recycle();
                    byte[] bytes = baos.toByteArray();
                    if (baos != null) {
                        try {
                            baos.close();
                        } catch (IOException e) {
                        }
                    }
                    // Base64.DEFAULT breaks the output into lines with newline characters, and
                    // these stay in the sent string.
                    String bitmap = Base64.encodeToString(bytes, Base64.DEFAULT);
                    // The head image is replaced from the local path before the server answers,
                    // and the camera placeholder is hidden.
                    GlidePackaging.getGlidePackaging().loadUri(getActivity(), picturePath, new InterfaceListener() {
                        @Override
                        public void Succed(Drawable resource) {
                            super.Succed(resource);
                            mViewBinding.imCarem.setVisibility(View.GONE);
                            mViewBinding.ivMeHeadportrait.setImageDrawable(resource);
                        }
                    });
                    // Each '+' of the Base64 text becomes %2B, its percent-encoded form. '/' and
                    // '=' are left unchanged.
                    load137(bitmap.replace("+", "%2B"));
                }
            }
        } catch (Exception e) {
            TipsToast.gank(getContext(), e.getMessage());
        }
    }

    /**
     * Sends only the common parameters. On status 200 it stores the type list and builds the
     * spinner adapter from it. Other statuses and failures leave the spinner as it was.
     */
    private void getFeedBackType() {
        String json = GsonUtils.getParameterGson(getActivity());
        DetectReportDao.requestFeedBack(json, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<FeekBackSuccess> use = (List<FeekBackSuccess>) data;
                switch (use.get(0).getBasis().getStatus()) {
                    case 200:
                        mFeekBackResult = use.get(0).getResult();
                        FeebBackAdapter fbAdapter = new FeebBackAdapter(getActivity(), mFeekBackResult);
                        sp_type.setAdapter(fbAdapter);
                        break;
                }
            }

            @Override
            public void failed(Object data) {
            }

            @Override
            public void onFinisheds(int data) {
            }
        });
    }


    /**
     * Requests contact details with Type 4. The sign joins the token and the type, so a token
     * "abc" gives "abc^4". On status 200 it keeps the email and the phone number; any other
     * outcome keeps the earlier values.
     */
    private void getBasicInformation() {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("Token", mToken);
        jsonBuilder.addParam("Type", 4);
        String sign = mToken + "^" + 4;
        String json = GsonUtils.getParameterGson(getActivity(), jsonBuilder, sign);
        DetectReportDao.requestBasicInformation(json, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<BasicInformationSuccess> use = (List<BasicInformationSuccess>) data;
                switch (use.get(0).getBasis().getStatus()) {
                    case 200:
                        companyEmail = use.get(0).getResult().getEmail();
                        companyPhone = use.get(0).getResult().getFourPhone();
                        break;
                }
            }

            @Override
            public void failed(Object data) {
            }

            @Override
            public void onFinisheds(int data) {
            }
        });
    }

    /**
     * Checks the network first and then the text, and each failing case shows its own toast. The
     * sign joins the text, type id and member id, so "好", "3" and 12 give "好^3^12". A status-200
     * reply confirms the submission and closes mDialog; any other status shows the server-error
     * text.
     */
    public void submitFeedback(String feedBack) {
        if (HttpUtils.isNetWorkConnected(getContext())) {
            if (TextUtils.isEmpty(feedBack)) {
                TipsToast.gank(getResources().getString(R.string.suggest_emty));
            } else {
                int data = (int) SharedPreferencesUtil.getData("MemberID", 0);
                JsonBuilder jsonBuilder = JsonBuilder.create();
                jsonBuilder.addParam("FeedBackContent", feedBack);
                jsonBuilder.addParam("FeedbackTypeID", feedBackType);
                jsonBuilder.addParam("MemberID", data);
                String sign = feedBack + "^" + feedBackType + "^" + data;
                String json = GsonUtils.getParameterGson(getActivity(), jsonBuilder, sign);
                MeFragmentDao.requestSubmitFeedback(json, new BaseCallBack() {
                    @Override
                    public void success(Object data) {
                        List<SubmitSuccessInfo> sms = (List<SubmitSuccessInfo>) data;
                        mBasis = sms.get(0).getBasis();
                        mStatus = mBasis.getStatus();
                        if (mStatus == 200) {
                            TipsToast.gank(getResources().getString(R.string.send_suggest));
                            mDialog.dismiss();
                        } else {
                            TipsToast.gank(getResources().getString(R.string.server_err));
                        }
                    }

                    @Override
                    public void failed(int errorCode, Object data) {

                    }

                    @Override
                    public void onFinisheds(int data) {

                    }
                });

            }
        } else {
            TipsToast.gank(getResources().getString(R.string.network_err));
        }
    }

    // 上传头像
    public void load137(String bas64) {
        // The sign for the avatar upload is the member id alone, so 12 gives "12". The image text
        // is not part of it.
        int memberId = (int) SharedPreferencesUtil.getData("MemberID", 0);
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("HeadBinary",bas64);
        jsonBuilder.addParam("MemberID",memberId);
        String sign = memberId+"";
        String json = GsonUtils.getParameterGson(getActivity(), jsonBuilder, sign);
        ReqeustUtis.getReqeustUtis().HttpReqeust(getActivity(), json, "137", new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<UserHeadImager> meassage = GsonHelper.jsonToBean(data.toString(), UserHeadImager.class);
                UserHeadImager.BasisBean basis = meassage.get(0).getBasis();
                // On status 200 the head image is reloaded from the address the server returns,
                // replacing the local preview set by decodeUriBitmap. Other statuses leave the
                // preview.
                if (basis.getStatus() == 200) {
                    TipsToast.gank("上传成功！");
                    UserHeadImager.ResultBean result = meassage.get(0).getResult();
                    String headImg = result.getHeadImg();
                    GlidePackaging.getGlidePackaging().loadUri(getActivity(), headImg, new InterfaceListener() {
                        @Override
                        public void Succed(Drawable resource) {
                            super.Succed(resource);
                            mViewBinding.imCarem.setVisibility(View.GONE);
                            mViewBinding.ivMeHeadportrait.setImageDrawable(resource);
                        }
                    });
                }
            }

            @Override
            public void onFinisheds(int data) {

            }
        });
    }

    //    925	保存昵称接口
    private void load925(String name) {
        // The progress dialog opens before the request is sent. The success, failure and
        // onFinisheds callbacks each close it.
        commitDataDialog();
        int memberId = (int) SharedPreferencesUtil.getData("MemberID", 0);
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("NickName", name);
        jsonBuilder.addParam("MemberID", memberId);
        // The sign is the member id followed by the name, so 12 and "张三" give "12^张三".
        String sign = memberId + "^" + name;
        String json = GsonUtils.getParameterGson(getActivity(), jsonBuilder, sign);
        ReqeustUtis.getReqeustUtis().HttpReqeust(getActivity(), json, "925", new BaseCallBack() {
            @Override
            public void success(Object data) {
                dialogDismiss();
                List<Successinfo925> list = GsonHelper.jsonToBean(data.toString(), Successinfo925.class);
                // On status 200 the keyboard is hidden and nickName takes the name the server
                // returns rather than the typed text; hitEditorname then shows it. On any other
                // status the edit row stays open for another try.
                if (list.get(0).getBasis().getStatus() == 200) {
                    InputMethodManager imm = (InputMethodManager) mViewBinding.etTextName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mViewBinding.etTextName.getWindowToken(), 0);
                    TipsToast.gank("昵称设置成功！");
                    nickName = list.get(0).getResult().getNickName();
                    hitEditorname();
                } else {
                    TipsToast.gank("昵称设置失败!");
                }
            }

            @Override
            public void onFinisheds(int data) {
                dialogDismiss();
            }

            @Override
            public void failed(Object data) {
                super.failed(data);
                dialogDismiss();
            }
        });
    }

    private void commitDataDialog() {
        // Each call builds a new dialog and stores it in dialog, replacing the previous reference.
        dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.commit_layout);
        dialog.show();
    }

    private void dialogDismiss() {
        // The isShowing check lets the several callbacks of one request call this in turn while
        // only the first one dismisses.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Loads the profile for the given member id string. Its sign is that id alone.
     */
    private void getUserInfo(String member_id) {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("MemberID", member_id);
        String sign = member_id;
        String json = GsonUtils.getParameterGson(getActivity(), jsonBuilder, sign);
        ReqeustUtis.getReqeustUtis().HttpReqeust(getActivity(), json, "135", new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<UseInfoSuccess> use = GsonHelper.jsonToBean(data.toString(), UseInfoSuccess.class);
                // On status 200 it records the result and the nickname. It then shows either the
                // camera placeholder, when there is no head image, or the loaded image, and
                // refreshes the name header.
                if (use.get(0).getBasis().getStatus() == 200) {
                    mResult = use.get(0).getResult();
                    nickName = use.get(0).getResult().getNickName();
                    String mHeadImg = use.get(0).getResult().getHeadImg();
                    int mIntegral = use.get(0).getResult().getIntegral();
                    if (TextUtils.isEmpty(mHeadImg)) {
                        mViewBinding.imCarem.setVisibility(View.VISIBLE);
                    } else {
                        GlidePackaging.getGlidePackaging().loadUri(getActivity(), mHeadImg, new InterfaceListener() {
                            @Override
                            public void Succed(Drawable resource) {
                                super.Succed(resource);
                                mViewBinding.imCarem.setVisibility(View.GONE);
                                mViewBinding.ivMeHeadportrait.setImageDrawable(resource);
                            }
                        });
                    }
                    hitEditorname();
                    // An integral of 0 leaves the existing text of the value view in place.
                    if (mIntegral != 0) {
                        mViewBinding.tvMeKangValue.setText(mIntegral + "");
                    }
                }
            }

            @Override
            public void onFinisheds(int data) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen closes any open name editor without saving.
        hitEditorname();
    }

    /**
     * Resets the header to display mode. The edit row is always hidden and the edit button always
     * shown. The label and its row appear only for a non-empty nickName, so 小明 shows as 昵称：小明.
     */
    private void hitEditorname() {
        mViewBinding.reEd.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(nickName)) {
            mViewBinding.tvMeNikname.setText("昵称：" + nickName);
            mViewBinding.tvMeNikname.setVisibility(View.VISIBLE);
            mViewBinding.reName.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.reName.setVisibility(View.GONE);
            mViewBinding.tvMeNikname.setVisibility(View.GONE);
        }
        mViewBinding.tvMeNiknameBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment also abandons an edit in progress, while becoming visible changes
        // nothing.
        if (hidden) {
            hitEditorname();
        }
    }
}
