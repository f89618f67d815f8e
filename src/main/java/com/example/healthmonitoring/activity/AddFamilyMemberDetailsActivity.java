/*
 * Collects a phone number and an optional avatar for the relation name passed as "info", then
 * routes to DateBirthdayPickActivity with phone, info and headimger parameters. For the avatar,
 * reTop opens a picture-source dialog and SelectPicUtil starts the camera or the album.
 * onActivityResult turns the result into a Uri, and decodeUriBitmap scales, JPEG-compresses and
 * Base64-encodes the image and shows a round preview. load147 then uploads it, and on status 200
 * the returned string is stored in headImg. Both forward buttons read headImg when tapped, so
 * tapping before the upload answers sends an empty headimger.
 */
package com.example.healthmonitoring.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.bean.RequestAddFamiy_head_Success;
import com.example.baseinstallation.dialog.DialogUtil;
import com.example.baseinstallation.gson.GsonHelper;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.interfaces.InterfaceListener;
import com.example.baseinstallation.utils.AppManagers;
import com.example.baseinstallation.utils.CommonUtils;
import com.example.baseinstallation.utils.GsonUtils;
import com.example.baseinstallation.utils.RegexUtils;
import com.example.baseinstallation.utils.SelectPicUtil;
import com.example.baseinstallation.utils.SharedPreferencesUtil;
import com.example.baseinstallation.utils.TipsToast;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.http.ReqeustUtis;
import com.example.baseinstallation.utils.picasso.CircleTransform;
import com.example.baseinstallation.utils.picasso.PicassoPackaging;
import com.example.baseinstallation.utils.router.RouterUtils;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.example.healthmonitoring.R;
import com.example.healthmonitoring.databinding.ActivityAddfamilyDetailsBinding;
import com.github.mzule.activityrouter.annotation.Router;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

@Router("AddFamilyMemberDetailsActivity")
/**
 * 添加家人详情
 */
public class AddFamilyMemberDetailsActivity extends BaseBindingActivity<ActivityAddfamilyDetailsBinding> {
    private File mFile;
    private File activityTopicIcon;
    private Uri imageUri;
    public static final int REQUEST_TAKE_CROP_CODE = 1005;
    public static final int REQUEST_HEIGHT = 400;
    public static final int REQUEST_WIDTH = 400;
    private static final int RESULT_ALBUM_CROP_PATH = 10002;
    private static final int RESULT_CAMERA_CROP_PATH_RESULT = 10003;
    private static final int RESULT_CAMERA_ONLY = 10000;
    private String info;
    /**
     * Own phone from preferences, "" when absent, so the equals check in the add handler never
     * meets null.
     */
    private String USER_PHONE;
    private String mBase64Icon;
    private int memberId;
    /**
     * Starts empty; load147 fills it only after a successful upload.
     */
    private String headImg = "";
    @Override
    public int getLayoutId() {
        return R.layout.activity_addfamily_details;
    }

    @Override
    public void initView() {

        AppManagers.getAppManagers().addActivity(this);
        USER_PHONE = (String) SharedPreferencesUtil.getData(this, "USER_PHONE", "");
        memberId = (int) SharedPreferencesUtil.getData(this, "MemberID", 0);
        String path = CommonUtils.getSDCardPath();
        mFile = new File(path + "/temp1.jpg");
        imageUri = Uri.fromFile(mFile);
        mViewBinding.titleBarHealthManage.setTitle("添加家人");
        mViewBinding.titleBarHealthManage.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                AppManagers.getAppManagers().finishCurrentActivity();
            }
        });
        info = RouterUtils.getRouterUtils().getValue(getIntent().getExtras(), "info");
        mViewBinding.tvTilte.setText(info);
        mViewBinding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entered number is trimmed before validation and before the self-check;
                // RegexUtils.isMobileNO decides the format, and a failing number gets the "输入有误"
                // toast.
                if (RegexUtils.isMobileNO(mViewBinding.edNumber.getText().toString().trim())) {
                    if (USER_PHONE.equals(mViewBinding.edNumber.getText().toString().trim())) {
                        TipsToast.gank(AddFamilyMemberDetailsActivity.this, "自己不能添加自己！！！");
                    } else {
                        // The route passes the phone, the relation name and the current headImg as
                        // query values that the next screen reads.
                        RouterUtils.getRouterUtils().StartActivity(AddFamilyMemberDetailsActivity.this, "DateBirthdayPickActivity?phone=" + mViewBinding.edNumber.getText().toString().trim() + "&info=" + info + "&headimger=" + headImg);
                    }
                } else {
                    TipsToast.gank(AddFamilyMemberDetailsActivity.this, "输入有误！！！");
                }
            }
        });
        mViewBinding.btnNoNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same route without a phone, for a member who has no number.
                RouterUtils.getRouterUtils().StartActivity(AddFamilyMemberDetailsActivity.this, "DateBirthdayPickActivity?info=" + info+ "&headimger=" + headImg);
            }
        });
        mViewBinding.reTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.getDialogUtil().showSelectPictureDialog(AddFamilyMemberDetailsActivity.this, true, new InterfaceListener() {
                    @Override
                    public void OnclikType(int type) {
                        super.OnclikType(type);
                        // 1 opens the camera and 2 the album; any other type does nothing.
                        switch (type) {
                            case 1:
                                SelectPicUtil.getByCamera(AddFamilyMemberDetailsActivity.this);
                                break;
                            case 2:
                                SelectPicUtil.getByAlbum(AddFamilyMemberDetailsActivity.this);
                                break;
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Uri leaves the avatar unchanged.
        Uri uri = SelectPicUtil.onActivityResult(this, requestCode, resultCode, data);
        if (uri != null) {
            decodeUriBitmap(uri);
        }
    }

    private void decodeUriBitmap(Uri uri) {
        String mBitmapPath;
        String pathResult;
        try {

            mBitmapPath = SelectPicUtil.getImageAbsolutePath(this, uri);
            // An empty path returns silently without touching the preview.
            if (!TextUtils.isEmpty(mBitmapPath)) {
                pathResult = mBitmapPath;
                //将图片压缩到1000*1000
                final Bitmap bitmapSrc = SelectPicUtil.getImageThumbnail(pathResult, 1000, 1000);

                if (bitmapSrc != null) {
                    // 1 压缩
                    final ByteArrayOutputStream baos = new ByteArrayOutputStream();

                    //将bitmap压缩存到baos，然后转成String
                    bitmapSrc.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                    // The bitmap is recycled right after compression because only the JPEG bytes
                    // are needed; the preview loads from the file path, not from this bitmap.
                    bitmapSrc.recycle();
                    byte[] bytes = baos.toByteArray();
                    if (baos != null) {
                        try {
                            baos.close();
                        } catch (IOException e) {
                        }
                    }
                    // 2 base64
                    final String bitmap = Base64.encodeToString(bytes, Base64.DEFAULT);
                    // The preview is loaded from the original file with a circular transform,
                    // using img_none as both placeholder and error image.
                    PicassoPackaging.getPicassoPackaging().loadFile(this, pathResult, R.mipmap.img_none, R.mipmap.img_none, new CircleTransform(), mViewBinding.ivMeHeadportrait);
                    // The title and camera icon are hidden and the background cleared, so only the
                    // round avatar shows in reTop.
                    mViewBinding.tvTilte.setVisibility(View.GONE);
                    mViewBinding.imCarem.setVisibility(View.GONE);
                    mViewBinding.reTop.setBackgroundResource(0);
                    mViewBinding.ivMeHeadportrait.setVisibility(View.VISIBLE);
                    // Every '+' becomes "%2B" before sending, for example "ab+c" becomes "ab%2Bc".
                    load147(bitmap.replace("+", "%2B"));
                }
            }
        } catch (Exception e) {
            // Any exception in decoding or compressing shows its message as a toast.
            TipsToast.gank(AddFamilyMemberDetailsActivity.this, e.getMessage());
        }

    }

    /**
     * Sends the encoded image as HeadBinary along with MemberID, signed with the member id text,
     * under request "147".
     */
    private void load147(String bas64) {
        JsonBuilder builder = JsonBuilder.create();
        builder.addParam("HeadBinary", bas64);
        builder.addParam("MemberID", memberId);
        String sign = memberId + "";
        String regQueryForm = GsonUtils.getParameterGson(this, builder, sign);
        ReqeustUtis.getReqeustUtis().HttpReqeust(this, regQueryForm, "147", new BaseCallBack() {


            @Override
            public void success(Object o) {
                List<RequestAddFamiy_head_Success> meassage = GsonHelper.jsonToBean(o.toString(), RequestAddFamiy_head_Success.class);
                RequestAddFamiy_head_Success.BasisBean basis = meassage.get(0).getBasis();
                // headImg changes only on status 200; any other status keeps the previous value,
                // so an earlier successful upload is still used.
                if(basis.getStatus()==200){
                    headImg=meassage.get(0).getResult();
                }
            }

            @Override
            public void onFinisheds(int i) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics pause and resume are paired with the activity lifecycle.
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }
}
