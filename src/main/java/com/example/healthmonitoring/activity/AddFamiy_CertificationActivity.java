package com.example.healthmonitoring.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.interfaces.InterfaceListener;
import com.example.baseinstallation.utils.AppManagers;
import com.example.baseinstallation.utils.TipsToast;
import com.example.baseinstallation.utils.router.RouterUtils;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.example.healthmonitoring.R;
import com.example.healthmonitoring.databinding.ActivityAddfamilyCretifictionBinding;
import com.github.mzule.activityrouter.annotation.Router;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Router("AddFamiy_CertificationActivity")
/**
 * 添加家人 - 实名认证：the family member is added with his real name and 18-digit ID-card number,
 * the birthday being the one in the ID number; the route parameters phone, info and headimger are
 * those of DateBirthdayPickActivity, and so is the add request (308) and what follows it.
 */
public class AddFamiy_CertificationActivity extends BaseBindingActivity<ActivityAddfamilyCretifictionBinding> {
    /**
     * Weights of the first 17 digits and the check character for each remainder of the weighted
     * sum modulo 11.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    private String phone;
    private String info;
    private String headimger;

    @Override
    public int getLayoutId() {
        return R.layout.activity_addfamily_cretifiction;
    }

    @Override
    public void initView() {
        AppManagers.getAppManagers().addActivity(this);
        phone = RouterUtils.getRouterUtils().getValue(getIntent().getExtras(), "phone");
        info = RouterUtils.getRouterUtils().getValue(getIntent().getExtras(), "info");
        headimger = RouterUtils.getRouterUtils().getValue(getIntent().getExtras(), "headimger");
        mViewBinding.titleBarHealthManage.setTitle("添加家人");
        mViewBinding.titleBarHealthManage.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                AppManagers.getAppManagers().finishCurrentActivity();
            }
        });
        // Each hint shows only while its field has focus.
        showHit(mViewBinding.tvHitName, false);
        mViewBinding.edName.setInterfaceListener(new InterfaceListener() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                super.onFocusChange(hasFocus);
                showHit(mViewBinding.tvHitName, hasFocus);
            }
        });
        showHit(mViewBinding.tvHitIdcar, false);
        mViewBinding.edIdcar.setInterfaceListener(new InterfaceListener() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                super.onFocusChange(hasFocus);
                showHit(mViewBinding.tvHitIdcar, hasFocus);
            }
        });
        mViewBinding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = mViewBinding.edName.getText().toString().trim();
                String idCard = mViewBinding.edIdcar.getText().toString().trim().toUpperCase(Locale.US);
                String birthday = getBirthday(idCard);
                if (TextUtils.isEmpty(name)) {
                    TipsToast.gank(AddFamiy_CertificationActivity.this, "姓名不能为空！");
                } else if (birthday == null) {
                    TipsToast.gank(AddFamiy_CertificationActivity.this, "身份证号码输入有误！");
                } else {
                    DateBirthdayPickActivity.addFamilyMember(AddFamiy_CertificationActivity.this, phone, info, headimger, birthday, name, idCard);
                }
            }
        });
    }

    private void showHit(TextView hit, boolean hasFocus) {
        // INVISIBLE keeps the space, so the form does not shift when focus moves.
        hit.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The birthday ("yyyy-MM-dd") of a valid 18-character ID-card number: 17 digits, of which
     * digits 7-14 are a past date, and the check character (digit or X) matching the weighted sum.
     * Null when the number is not valid.
     */
    private String getBirthday(String idCard) {
        if (!idCard.matches("\\d{17}[\\dX]")) {
            return null;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        if (CHECK_CODES.charAt(sum % 11) != idCard.charAt(17)) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setLenient(false);
        try {
            Date date = format.parse(idCard.substring(6, 14));
            if (date.after(new Date())) {
                return null;
            }
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }
}
