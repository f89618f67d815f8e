/*
 * Birthday step of the new-user questionnaire. It shows year, month and day wheels through the
 * shared PickerViewInitDate helper and mirrors the chosen date into a text view. initView calls
 * initDate before the first getSelectd read, so the label starts from the freshly bound wheels.
 * Skip goes to LoginActivity with a fixed default, and Next goes to HeightAndWeight with the
 * selection. Both store the value under "Birthday" and finish.
 */
package com.evvezo.client.activity.answer;

import android.content.Intent;
import android.view.View;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.interfaces.InterfaceListener;
import com.example.baseinstallation.views.PickerView.PickerViewInitDate;
import com.github.mzule.activityrouter.annotation.Router;
import com.evvezo.client.R;
import com.evvezo.client.activity.LoginActivity;
import com.evvezo.client.databinding.ActivityBirthdaypickBinding;
import com.evvezo.client.utils.SharedPreferencesUtil;

@Router("BirthdayPickActivity")
public class BirthdayPickActivity extends BaseBindingActivity<ActivityBirthdaypickBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_birthdaypick;
    }

    @Override
    public void initView() {
        mViewBinding.tvSkip.setOnClickListener(this);
        mViewBinding.tvNext.setOnClickListener(this);
        // These are the bounds of the selectable range, passed as start and then end.
        initDate("1900-01-01 00:00", "2022-12-31 00:00");
        // The label is set once here. After that, RealTimeText keeps it in step through the
        // refresh callback.
        mViewBinding.tvBirthday.setText(PickerViewInitDate.getPickerViewInitDate().getSelectd("yyy年M月d日"));

    }


    @Override
    public void initEvent(View v) {
            switch (v.getId()){
                case R.id.tv_skip:
                  startActivity(new Intent(this,LoginActivity.class));
                    // Skipping stores a fixed default so that a Birthday value exists either way.
                    SharedPreferencesUtil.saveData("Birthday","1990年1月1日");
                    finish();
                    break;
                case R.id.tv_next:
                    startActivity(new Intent(this,HeightAndWeight.class));
                    // The formatted text, not a date object, is what gets persisted.
                    String barthday = PickerViewInitDate.getPickerViewInitDate().getSelectd("yyy年M月d日");
                    SharedPreferencesUtil.saveData("Birthday",barthday);
                    finish();
                    break;
            }

    }


    /**
     * 设置初始日期并且当日期更改时，日期显示栏实时更新
     *
     * @param endTime
     * @param startTime
     */

    private void initDate(String startTime, String endTime) {
        PickerViewInitDate.getPickerViewInitDate().init(startTime, endTime, mViewBinding.dayPv, mViewBinding.yearPv, mViewBinding.monthPv);
        // Registers the callback that the helper fires when a wheel changes. The callback re-reads
        // the selection and rewrites the label.
        PickerViewInitDate.getPickerViewInitDate().Refresh(new InterfaceListener() {
            @Override
            public void refresh() {
                super.refresh();
                RealTimeText();
            }
        });


    }

    private void RealTimeText() {
        mViewBinding.tvBirthday.setText(PickerViewInitDate.getPickerViewInitDate().getSelectd("yyy年M月d日"));
    }


}
