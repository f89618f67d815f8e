/*
 * Lets the user pick a family member's birth date on three picker wheels and then sends the
 * add-family request built from the route's phone, relation and avatar. initView reads the route
 * extras into the three fields, sets up the title bar and the wheels, and wires the add button to
 * the static addFamilyMember. addFamilyMember builds the JSON query and its caret-joined sign and
 * posts them. On a 200 status it opens the completion screen and closes the add-family screens
 * through AppManagers. onPause and onResume forward the lifecycle to MobclickAgentUtlis.
 */
package com.example.healthmonitoring.activity;

import android.app.Activity;
import android.view.View;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.gson.GsonHelper;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.AppManagers;
import com.example.baseinstallation.utils.GsonUtils;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.SharedPreferencesUtil;
import com.example.baseinstallation.utils.TipsToast;
import com.example.baseinstallation.utils.UIHelper;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.http.ReqeustUtis;
import com.example.baseinstallation.utils.router.RouterUtils;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.PickerView.PickerViewInitDate;
import com.example.baseinstallation.views.TitleBar;
import com.example.healthmonitoring.R;
import com.example.healthmonitoring.bean.RequestAddFamilySuccess;
import com.example.healthmonitoring.databinding.ActivityDatebirthdayPickBinding;
import com.github.mzule.activityrouter.annotation.Router;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@Router("DateBirthdayPickActivity")
/**
 * 添加家人 - 选择出生日期：opened by AddFamilyMemberDetailsActivity with the route parameters phone
 * (the family member's mobile number, absent for "no number"), info (the relation) and headimger
 * (the uploaded avatar URL, may be empty). The birthday is picked on the three wheels and the family
 * member is added (308); on success the add-family screens close and the completion screen opens.
 */
public class DateBirthdayPickActivity extends BaseBindingActivity<ActivityDatebirthdayPickBinding> {
    /**
     * Route extras, read once in initView; addFamilyMember turns a null phone or headimger into ""
     * before using them.
     */
    private String phone;
    private String info;
    private String headimger;

    @Override
    public int getLayoutId() {
        return R.layout.activity_datebirthday_pick;
    }

    @Override
    public void initView() {
        // Registers this screen with AppManagers so that the back button and the success path can
        // close it from there.
        AppManagers.getAppManagers().addActivity(this);
        phone = RouterUtils.getRouterUtils().getValue(getIntent().getExtras(), "phone");
        info = RouterUtils.getRouterUtils().getValue(getIntent().getExtras(), "info");
        headimger = RouterUtils.getRouterUtils().getValue(getIntent().getExtras(), "headimger");
        mViewBinding.titleBarHealthManage.setTitle("添加家人");
        mViewBinding.titleBarHealthManage.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen through AppManagers, the same list initView registered it
                // with.
                AppManagers.getAppManagers().finishCurrentActivity();
            }
        });
        mViewBinding.tvTilte.setText("请选择" + info + "的出生日期");
        // Birthdays from 1900-01-01 up to today.
        String today = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
        // The upper bound uses the same "yyyy-MM-dd HH:mm" pattern as the lower one, and Locale.US
        // keeps its digits ASCII whatever the device locale is; note the wheels are passed in day,
        // year, month order.
        PickerViewInitDate.getPickerViewInitDate().init("1900-01-01 00:00", today, mViewBinding.dayPv, mViewBinding.yearPv, mViewBinding.monthPv);
        mViewBinding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the selection from the same PickerViewInitDate singleton that init
                // configured, so init must run before this; name and ID card go as "" because this
                // screen does not ask for them.
                String birthday = PickerViewInitDate.getPickerViewInitDate().getSelectd("yyyy-MM-dd");
                addFamilyMember(DateBirthdayPickActivity.this, phone, info, headimger, birthday, "", "");
            }
        });
    }

    /**
     * Adds a family member to the logged-in member (308). Birthday is "yyyy-MM-dd"; a missing phone,
     * avatar, name or ID-card number is sent as "". The sign joins the values in the order of the
     * parameter names: Birthday^FamilyName^FullName^HeadImg^IdCard^MemberID^Mobile. On status 200
     * the screens of the add-family flow are closed and AddFamilyMemberCompleteActivity shows the
     * relation; otherwise the server's message is shown.
     */
    static void addFamilyMember(final Activity activity, String phone, final String info, String headImg,
                                String birthday, String fullName, String idCard) {
        // Without a network no loading dialog is shown and nothing is sent; only the network_err
        // toast appears.
        if (!HttpUtils.isNetWorkConnected(activity)) {
            TipsToast.gank(activity, activity.getResources().getString(R.string.network_err));
            return;
        }
        // Nulls become "" so that the sign does not get the text "null" and the JSON carries empty
        // strings instead.
        String mobile = phone == null ? "" : phone;
        String head = headImg == null ? "" : headImg;
        // MemberID comes from SharedPreferences with 0 as its default; the cast expects it stored
        // as an int.
        int memberId = (int) SharedPreferencesUtil.getData(activity, "MemberID", 0);
        // Each of the three callbacks hides this dialog again.
        UIHelper.showDialogForLoading(activity, "加载中...", true);
        JsonBuilder builder = JsonBuilder.create();
        builder.addParam("Birthday", birthday);
        builder.addParam("FamilyName", info);
        builder.addParam("FullName", fullName);
        builder.addParam("HeadImg", head);
        builder.addParam("IdCard", idCard);
        builder.addParam("MemberID", memberId);
        builder.addParam("Mobile", mobile);
        // Must list the same values in the same order as the params above. For example, relation
        // "Father", member 12, no phone and no avatar give "<birthday>^Father^^^^12^".
        String sign = birthday + "^" + info + "^" + fullName + "^" + head + "^" + idCard + "^" + memberId + "^" + mobile;
        // The builder and the sign are combined by GsonUtils into the request body, which is then
        // posted under key "308".
        String regQueryForm = GsonUtils.getParameterGson(activity, builder, sign);
        ReqeustUtis.getReqeustUtis().HttpReqeust(activity, regQueryForm, "308", new BaseCallBack() {
            // Stays null until success parses a reply; failed and onFinisheds use that null to
            // decide whether to show an error.
            List<RequestAddFamilySuccess> mResult;

            @Override
            public void success(Object o) {
                // The reply is parsed as a list, and only the Basis of its first element is read.
                mResult = GsonHelper.jsonToBean(o.toString(), RequestAddFamilySuccess.class);
                // The dialog is hidden before the code navigates or shows a toast.
                UIHelper.hideDialogForLoading();
                RequestAddFamilySuccess.BasisBean basis = mResult.get(0).getBasis();
                if (basis.getStatus() == 200) {
                    // The completion screen is started first, with the relation as its info
                    // parameter. Then the two earlier add-family screens are closed by class, and
                    // this one last.
                    RouterUtils.getRouterUtils().StartActivity(activity, "AddFamilyMemberCompleteActivity?info=" + info);
                    AppManagers.getAppManagers().finishActivity(AddFamilyMemberActivity.class);
                    AppManagers.getAppManagers().finishActivity(AddFamilyMemberDetailsActivity.class);
                    AppManagers.getAppManagers().finishActivity(activity);
                } else {
                    TipsToast.gank(activity, basis.getMsg());
                }
            }

            @Override
            public void failed(Object o) {
                // The server_err toast shows only when no reply was parsed; the dialog is hidden
                // either way.
                if (mResult == null) {
                    TipsToast.gank(activity, activity.getResources().getString(R.string.server_err));
                }
                UIHelper.hideDialogForLoading();
            }

            @Override
            public void onFinisheds(int i) {
                // The server_overtime toast shows only for code 30000 while no reply was parsed.
                if (mResult == null && i == 30000) {
                    TipsToast.gank(activity, activity.getResources().getString(R.string.server_overtime));
                }
                UIHelper.hideDialogForLoading();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes this activity to MobclickAgentUtlis on every pause and resume.
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }
}
