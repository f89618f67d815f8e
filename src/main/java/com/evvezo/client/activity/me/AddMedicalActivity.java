/*
 * Screen for creating, viewing and editing one electronic medical record of a member, with
 * attached pictures. A PatietnID extra of 0 opens an empty form in edit mode. Any other value
 * loads the record through request930 and shows it read-only, and the right title text then
 * switches to edit mode on the first tap and saves on later taps. Saving validates the form, first
 * deletes any server pictures the user removed through request935, then posts the record through
 * request929 and uploads each compressed picture as Base64 through request931, finishing after the
 * last upload. The visit type comes from a bottom dialog filled by request927, and the date from a
 * month-paged DateView dialog whose page is tracked in showYear and showMonth; selectList is the
 * picture list shared with the grid adapter.
 */
package com.evvezo.client.activity.me;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.DateUtil;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.ToolFor9Ge;
import com.example.baseinstallation.utils.UIHelper;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.views.TitleBar;
import com.github.mzule.activityrouter.annotation.Router;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.evvezo.client.R;
import com.evvezo.client.adapter.FullyGridLayoutManager;
import com.evvezo.client.adapter.GridImageAdapter;
import com.evvezo.client.adapter.MedicalRecordsTypeAdapter;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.bean.success.PublicBean;
import com.evvezo.client.bean.success1.SuccessInfo927;
import com.evvezo.client.bean.success1.SuccessInfo929;
import com.evvezo.client.bean.success1.SuccessInfo930;
import com.evvezo.client.dao.HealthDemandDao;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;
import com.evvezo.client.widget.DateView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加、查看及修改电子病历
 */

@Router("AddMedicalActivity")
public class AddMedicalActivity extends BaseActivity implements DateView.OnClickItemListener {

    private View type_layout;
    private TextView tvAddDzblType;
    /**
     * Type ID picked in the type dialog; 0 means nothing was picked in this session, and saving
     * then falls back to the loaded record's AttendanceType.
     */
    private int medicalRecordsType = 0;
    private EditText editAddDzblName;
    private TextView tvAddDzblDate;
    private EditText editAddDzblYiyuan;
    private EditText editAddDzblYuanyin;
    private EditText editAddDzblKeshi;
    private EditText editAddDzblDoctorName;
    private EditText editAddDzblResult;
    private Dialog bottomDialog;
    private ListView lv_dzbl_type;
    /**
     * Visit types from request927; positions match the rows of the type dialog, so item clicks
     * index straight into this list.
     */
    private List<SuccessInfo927.ResultBean> mList;
    private MedicalRecordsTypeAdapter mAdapter;
    private TitleBar mTitleBar;
    private RecyclerView recyclerView;
    private GridImageAdapter adapter;
    /**
     * Pictures shown in the grid; the adapter receives this list through setList, and for an
     * existing record it starts with the server pictures appended by setUi, each carrying only its
     * URL as path.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Defaults to 0 when the extra is absent and is sent with every save.
     */
    private int MemberID;
    private String TAG = "addmedicala";
    private View layout_dzbl_date;
    /**
     * Record ID from the PatietnID extra; 0 means a new record, and the same value goes out as
     * PatientID when saving.
     */
    private int patietnID;
    private View layout_jiben_xinxi;
    private View layout_yiyuan_xinxi;
    /**
     * False while a loaded record is only shown; the first right-text tap sets it, and later taps
     * save.
     */
    private boolean isedit = false;
    /**
     * Set for type ID 4 or the type name "体检"; when true, saving skips the hospital, department,
     * doctor, reason and result checks.
     */
    private boolean isTiJIan = false;
    private String AttendanceTypeName;
    /**
     * Record loaded by request930; null for a new record, and used to map removed grid paths back
     * to server picture IDs.
     */
    private SuccessInfo930.ResultBean mResult;
    private boolean Savetype = false;
    /**
     * Server IDs of pictures removed from the grid; each is deleted through del935 before the
     * record is saved.
     */
    private List<Integer> mListImageID;
    private Dialog dialog;
    private int STATUS_IMAGE = 1;
    /**
     * STATUS becomes STATUS_IMAGE once a server picture is removed, which routes the next save
     * through the delete requests first.
     */
    private int STATUS = 0;
    private View layout_result;
    private View layout_medical_content;
    private View layout_look_bingli;
    private TextView tv_look_time;
    private TextView tv_look_type;
    private TextView tv_look_keshi;
    private TextView tv_look_yiyuan;
    private TextView tv_look_yisheng_name;
    private View layout_look_keshi;
    private View layout_look_yiyuan;
    private View layout_look_yishengname;
    /**
     * Visit time as returned by DateUtil.stringTolongTime; if parsing throws it keeps its previous
     * value, 0 on the first save.
     */
    private long dateStr;
    private Dialog mLoadingDialog;
    private String mDate;

    ImageView btn_pre;
    ImageView btn_next;
    DateView dateV;
    TextView txt_date;
    private String mMonthString;
    int currentMonth;
    int currentYear;
    int date;
    /**
     * showYear and showMonth track the page the DateView is on; currentYear and currentMonth hold
     * today's values from initData.
     */
    int showMonth;
    int showYear;

    @Override
    protected int setViewId() {
        return R.layout.activity_add_medical;
    }

    @Override
    protected void findViews() {
        // Appending "" turns an absent extra into the text "null", which setEnabled checks for
        // explicitly.
        AttendanceTypeName = getIntent().getStringExtra("AttendanceTypeName") + "";
        recyclerView = findViewById(R.id.recycler);
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.showRighttext();
        mTitleBar.setRighttext("保存");
        // Every tap goes through upDataorSaveData, which either switches to edit mode or saves,
        // depending on isedit.
        mTitleBar.setRightTextViewClickListener(new TitleBar.RightTextViewClickListener() {
            @Override
            public void onClick(View v) {
                upDataorSaveData();

            }
        });
        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                // Result code 1 is set on both exits, here and in onKeyDown for the back key.
                setResult(1);
                finish();
            }
        });
        editAddDzblName = findViewById(R.id.edit_add_dzbl_name);
        tvAddDzblDate = findViewById(R.id.tv_add_dzbl_date);
        tvAddDzblType = findViewById(R.id.tv_add_dzbl_type);
        editAddDzblYiyuan = findViewById(R.id.edit_add_dzbl_yiyuan);
        editAddDzblKeshi = findViewById(R.id.edit_add_dzbl_keshi);
        editAddDzblDoctorName = findViewById(R.id.edit_add_dzbl_doctor_name);
        editAddDzblYuanyin = findViewById(R.id.edit_add_dzbl_yuanyin);
        editAddDzblResult = findViewById(R.id.edit_add_dzbl_result);
        type_layout = findViewById(R.id.type_layout);
        layout_dzbl_date = findViewById(R.id.layout_dzbl_date);
        layout_jiben_xinxi = findViewById(R.id.layout_jiben_xinxi);
        layout_yiyuan_xinxi = findViewById(R.id.layout_yiyuan_xinxi);
        layout_look_bingli = findViewById(R.id.layout_look_bingli);
        layout_result = findViewById(R.id.layout_result);
        layout_medical_content = findViewById(R.id.layout_medical_content);
        tv_look_time = findViewById(R.id.tv_look_time);
        tv_look_type = findViewById(R.id.tv_look_type);
        tv_look_keshi = findViewById(R.id.tv_look_keshi);
        tv_look_yiyuan = findViewById(R.id.tv_look_yiyuan);
        tv_look_yisheng_name = findViewById(R.id.tv_look_yisheng_name);

        layout_look_keshi = findViewById(R.id.layout_look_keshi);
        layout_look_yiyuan = findViewById(R.id.layout_look_yiyuan);
        layout_look_yishengname = findViewById(R.id.layout_look_yishengname);

        // Clicks on these two rows reach initEvent, which opens the date dialog or the type
        // dialog.
        type_layout.setOnClickListener(this);
        layout_dzbl_date.setOnClickListener(this);

    }

    /**
     * Handles the right title text. In edit mode with removed server pictures, each ID gets its
     * own del935 call carrying its index and the last index, so only the last call's success
     * starts saveMedicalRecords929; with IDs [11, 12] the calls carry (0, 1) and (1, 1). Without
     * removed pictures it saves directly, and outside edit mode it only switches to edit mode.
     */
    public void upDataorSaveData() {
        if (isedit) {
            if (STATUS == STATUS_IMAGE) {
                for (int i = 0; i < mListImageID.size(); i++) {
                    del935(mListImageID.get(i), patietnID, i, mListImageID.size() - 1);
                }
            } else {
                saveMedicalRecords929();
            }
        } else {
            // Entering edit mode makes the form editable and tells the adapter true through
            // setSatvType before redrawing it.
            isedit = true;
            mTitleBar.setRighttext("保存");
            setEnabled(true);
            adapter.setSatvType(true);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Swaps between the read-only summary and the editable sections and toggles every input. The
     * hospital section appears only when the type name is non-empty, not "null" from an absent
     * extra and not "体检".
     */
    public void setEnabled(boolean isEnable) {
        if (isEnable) {
            layout_look_bingli.setVisibility(View.GONE);
            layout_jiben_xinxi.setVisibility(View.VISIBLE);
            if (!AttendanceTypeName.equals("体检") && !AttendanceTypeName.equals("null") && !TextUtils.isEmpty(AttendanceTypeName)) {
                layout_yiyuan_xinxi.setVisibility(View.VISIBLE);
            } else {
                layout_yiyuan_xinxi.setVisibility(View.GONE);
            }
        } else {
            layout_look_bingli.setVisibility(View.VISIBLE);
            layout_jiben_xinxi.setVisibility(View.GONE);
            layout_yiyuan_xinxi.setVisibility(View.GONE);
        }

        editAddDzblName.setEnabled(isEnable);
        layout_dzbl_date.setEnabled(isEnable);
        editAddDzblYiyuan.setEnabled(isEnable);
        editAddDzblKeshi.setEnabled(isEnable);
        type_layout.setEnabled(isEnable);
        editAddDzblDoctorName.setEnabled(isEnable);
        editAddDzblYuanyin.setEnabled(isEnable);
        editAddDzblResult.setEnabled(isEnable);
    }

    @Override
    protected void initEvent(View view) {
        switch (view.getId()) {
            case R.id.layout_dzbl_date: {
                onTime();
            }
            break;
            case R.id.type_layout:
                showPiepowindow();

                break;
        }

    }

    @Override
    protected void init() {
        MemberID = getIntent().getIntExtra("MemberID", 0);
        // True only when no PatietnID extra is given, that is for a new record.
        Savetype = getIntent().getIntExtra("PatietnID", 0) == 0 ? true : false;
        // Three-column grid with its own scrolling switched off.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        manager.setScrollEnabled(false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setSatvType(Savetype);
        adapter.setList(selectList);
        // Limit of 9 matches maxSelectNum in the picture selector.
        adapter.setSelectMax(9);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The type code from PictureMimeType picks the viewer: 1 opens the multi-picture
                // preview at this position, 2 the video path and 3 the audio path.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            PictureSelector.create(AddMedicalActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            PictureSelector.create(AddMedicalActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            PictureSelector.create(AddMedicalActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }

            }
        });
        mListImageID = new ArrayList<>();
        // Removing a grid item whose path equals a loaded picture's PicUrl records that picture's
        // server ID and sets STATUS; newly picked local files match nothing and leave STATUS
        // unchanged.
        adapter.setOnDelClickListener(new GridImageAdapter.OnDelClickListener() {
            @Override
            public void onDelClick(int position, View view) {

                String path = selectList.get(position).getPath();
                LogUtils.e("删除了 " + position + ">>>>>>" + path);
                if (mResult != null) {
                    for (int i = 0; i < mResult.getPicList().size(); i++) {
                        if (path.equals(mResult.getPicList().get(i).getPicUrl())) {
                            LogUtils.e("删除后 " + mResult.getPicList().get(i).getID() + "  url =  " + mResult.getPicList().get(i).getPicUrl());
                            mListImageID.add(mResult.getPicList().get(i).getID());
                            STATUS = STATUS_IMAGE;
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Relies on AttendanceTypeName from findViews and the adapter from init already being set.
        patietnID = getIntent().getIntExtra("PatietnID", 0);
        // New record: editable form, with the hospital, result and content sections hidden until a
        // type is picked in showPiepowindow.
        if (patietnID == 0) {
            layout_look_bingli.setVisibility(View.GONE);
            layout_jiben_xinxi.setVisibility(View.VISIBLE);
            layout_yiyuan_xinxi.setVisibility(View.GONE);
            layout_result.setVisibility(View.GONE);
            layout_medical_content.setVisibility(View.GONE);
            mTitleBar.setTitle("添加电子病历");
            isedit = true;
            setEnabled(true);
        } else {
            // Existing record: starts read-only with right text 修改, fetches the record, and lays
            // out the summary by the type name passed in.
            mTitleBar.setRighttext("修改");
            mTitleBar.setTitle("修改病历");
            getMedicalRecord(patietnID);
            setEnabled(false);
            // The "体检" type hides the result section and the department, hospital and doctor rows
            // of the summary.
            if (AttendanceTypeName.equals("体检")) {
                layout_look_bingli.setVisibility(View.VISIBLE);
                layout_yiyuan_xinxi.setVisibility(View.GONE);
                layout_result.setVisibility(View.GONE);
                layout_medical_content.setVisibility(View.VISIBLE);
                isTiJIan = true;
                layout_look_keshi.setVisibility(View.GONE);
                layout_look_yiyuan.setVisibility(View.GONE);
                layout_look_yishengname.setVisibility(View.GONE);
            } else {
                layout_look_bingli.setVisibility(View.VISIBLE);
                layout_yiyuan_xinxi.setVisibility(View.GONE);
                layout_result.setVisibility(View.VISIBLE);
                layout_medical_content.setVisibility(View.VISIBLE);
                isTiJIan = false;
                layout_look_keshi.setVisibility(View.VISIBLE);
                layout_look_yiyuan.setVisibility(View.VISIBLE);
                layout_look_yishengname.setVisibility(View.VISIBLE);
            }
            tvAddDzblType.setText(AttendanceTypeName);
            tv_look_type.setText(AttendanceTypeName);
            // Pan mode shifts the window so the focused field stays visible when the keyboard
            // opens.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }

    }

    /**
     * Returns true when any single character of tag matches the class of ASCII and full-width
     * punctuation plus whitespace; for "a b" the space matches, for "ab" nothing does and the
     * result is false.
     */
    private boolean containsUnChar(String tag) {
        boolean isOk = false;
        String regex = "[-_——`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？\\s]";//\s for [\t\n\r\v\f]
        if (!TextUtils.isEmpty(tag)) {
            for (int i = 0, len = tag.length(); i < len; i++) {
                String ch = tag.substring(i, i + 1);
                if (ch.matches(regex)) {
                    isOk = true;
                    break;
                }
            }
        }

        if (tag.matches(regex)) {
            isOk = true;
        }
        return isOk;
    }

    /**
     * Starts request927, then builds the bottom type dialog; the request's success callback fills
     * lv_dzbl_type and shows bottomDialog, so the dialog appears only after the types load with
     * status 200.
     */
    public void showPiepowindow() {
        getMedicalRecord927();
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_dzbl_type, null);
        lv_dzbl_type = contentView.findViewById(R.id.lv_dzbl_type);
        bottomDialog.setContentView(contentView);

        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Stretches the content to the full screen width so the bottom dialog spans the display.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.setCancelable(true);
        lv_dzbl_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a row stores its name and ID, closes the dialog and lays out the form by
                // that ID.
                tvAddDzblType.setText(mList.get(position).getPatientTypeName());
                medicalRecordsType = mList.get(position).getPatientTypeID();
                bottomDialog.dismiss();
                if (patietnID == 0) {
                    layout_look_bingli.setVisibility(View.GONE);
                    layout_yiyuan_xinxi.setVisibility(View.GONE);
                    layout_jiben_xinxi.setVisibility(View.VISIBLE);
                    layout_result.setVisibility(View.VISIBLE);
                    layout_medical_content.setVisibility(View.VISIBLE);
                }
                // Type ID 4 hides the result section and sets isTiJIan; every other ID shows the
                // hospital and result sections and clears it.
                if (mList.get(position).getPatientTypeID() == 4) {
                    layout_result.setVisibility(View.GONE);
                    layout_look_bingli.setVisibility(View.GONE);
                    layout_yiyuan_xinxi.setVisibility(View.GONE);
                    layout_jiben_xinxi.setVisibility(View.VISIBLE);
                    layout_medical_content.setVisibility(View.VISIBLE);
                    isTiJIan = true;
                } else {
                    layout_look_bingli.setVisibility(View.GONE);
                    layout_jiben_xinxi.setVisibility(View.VISIBLE);
                    layout_yiyuan_xinxi.setVisibility(View.VISIBLE);
                    layout_result.setVisibility(View.VISIBLE);
                    layout_medical_content.setVisibility(View.VISIBLE);
                    isTiJIan = false;

                }
            }
        });
    }

    /**
     * Validates the form, posts the record through request929 and then uploads the pictures. The
     * right title text is disabled for the whole attempt and re-enabled on every early return and
     * in each callback, so a second tap can't start a parallel save. Checks run in order name,
     * date, type, then for records without isTiJIan hospital, department, doctor, reason and
     * result; the first failure shows its toast and stops.
     */
    private void saveMedicalRecords929() {
        mTitleBar.enabledRightText(false);
        String nameStr = editAddDzblName.getText().toString().trim();
        String Savetime = tvAddDzblDate.getText().toString().trim();
        try {
            // A date in 年/月/日 form has those markers turned into dashes before conversion, so
            // Y年M月D日 becomes Y-M-D; other text, such as the Y-MM-DD string written by onClickItem,
            // is converted as it stands.
            if (DateUtil.isValidDate(Savetime)) {
                Savetime = Savetime.replace("年", "-").replace("月", "-").replace("日", "");
                LogUtils.e(Savetime);
                dateStr = DateUtil.stringTolongTime(Savetime);
            } else {
                dateStr = DateUtil.stringTolongTime(tvAddDzblDate.getText().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String yiyuanStr = editAddDzblYiyuan.getText().toString().trim();
        String keshiStr = editAddDzblKeshi.getText().toString().trim();
        String doctornameStr = editAddDzblDoctorName.getText().toString().trim();
        String yuanyinStr = editAddDzblYuanyin.getText().toString().trim();
        String resultStr = editAddDzblResult.getText().toString().trim();

        // The name must be non-empty and free of every character containsUnChar rejects.
        if (containsUnChar(nameStr) || nameStr.equals("")) {
            TipsToast.gank("请正确输入就诊人！");
            mTitleBar.enabledRightText(true);
            return;
        }

        if (tvAddDzblDate.getText().equals("")) {
            TipsToast.gank("请选择就诊时间！");
            mTitleBar.enabledRightText(true);
        } else if (tvAddDzblType.getText().equals("")) {
            TipsToast.gank("请选择就诊类型！");
            mTitleBar.enabledRightText(true);

        } else {
            if (!isTiJIan) {
                if (yiyuanStr.equals("")) {
                    TipsToast.gank("请输入就诊医院！");
                    mTitleBar.enabledRightText(true);
                    return;
                } else if (keshiStr.equals("")) {
                    TipsToast.gank("请输入就诊科室！");
                    mTitleBar.enabledRightText(true);
                    return;

                } else if (doctornameStr.equals("")) {
                    TipsToast.gank("请输入医生姓名！");
                    mTitleBar.enabledRightText(true);
                    return;
                } else if (yuanyinStr.equals("")) {
                    TipsToast.gank("请输入就诊原因！");
                    mTitleBar.enabledRightText(true);
                    return;

                } else if (resultStr.equals("")) {
                    TipsToast.gank("请输入就诊结果！");
                    mTitleBar.enabledRightText(true);
                    return;
                }
            }
            // The type must come either from the dialog in this session or from the loaded record.
            if (medicalRecordsType == 0 && mResult == null) {
                TipsToast.gank("请选择就诊类型！");
                mTitleBar.enabledRightText(true);
                return;
            }
            // A type picked in this session wins over the loaded record's type.
            medicalRecordsType = medicalRecordsType == 0 ? mResult.getAttendanceType() : medicalRecordsType;
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.addParam("AttendanceHospital", yiyuanStr);
            jsonBuilder.addParam("AttendanceReason", yuanyinStr);
            jsonBuilder.addParam("AttendanceResult", resultStr);
            jsonBuilder.addParam("AttendanceTime", dateStr);
            jsonBuilder.addParam("AttendanceType", medicalRecordsType);
            jsonBuilder.addParam("DepartmentsName", keshiStr);
            jsonBuilder.addParam("DoctorName", doctornameStr);
            jsonBuilder.addParam("MemberID", MemberID);
            jsonBuilder.addParam("MemberName", nameStr);
            jsonBuilder.addParam("PatientID", patietnID);//如果有这个值,则进行修改保存,没有则是新增保存
            // The same values joined with ^ in the same order as the parameters above; for a new
            // record it ends in ^0.
            String sign = yiyuanStr + "^" + yuanyinStr + "^" + resultStr + "^" + dateStr + "^" + medicalRecordsType + "^" + keshiStr + "^" + doctornameStr + "^" + MemberID + "^" + nameStr + "^" + patietnID;

            String json = GsonUtils.getParameterGson(AddMedicalActivity.this, jsonBuilder, sign);
            initDialog(AddMedicalActivity.this);
            HealthDemandDao.request929(json, new BaseCallBack() {
                @Override
                public void success(Object data) {
                    List<SuccessInfo929> list = (List<SuccessInfo929>) data;
                    // Only status 200 continues; any other status just re-enables the right text
                    // below.
                    if (list.get(0).getBasis().getStatus() == 200) {
                        SuccessInfo929.ResultBean result = list.get(0).getResult();
                        // Shows the commit dialog with the layout's own text; dialogDismiss closes
                        // it on the exit paths.
                        commitDataDialog(null);


                        // Each compressed picture is Base64 encoded from its compressed file and
                        // sent with the PatientID from the response, so a new record gets its
                        // server ID here; the index lets save931 finish after the last one.
                        // Entries without a compressed file are not uploaded, and if the last
                        // entry is one of them this loop finishes the screen itself.
                        if (selectList.size() > 0) {
                            for (int i = 0; i < selectList.size(); i++) {
                                if (selectList.get(i).isCompressed() && selectList.get(i).getCompressPath() != null) {
                                    String base64FromPath = ToolFor9Ge.getBase64FromPath(selectList.get(i).getCompressPath());
                                    save931(base64FromPath, result.getPatientID(), i);
                                } else {
                                    if (i == selectList.size() - 1) {
                                        // Every success exit stores "1" under "medicalStatus"
                                        // before finishing.
                                        SharedPreferencesUtil.saveData("medicalStatus","1");
                                        dialogDismiss();
                                        TipsToast.gank(patietnID == 0 ? "提交成功" : "修改成功");
                                        finish();
                                    }
                                }
                                try {
                                    Thread.sleep(300);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // No pictures in the grid: finish right away.
                            SharedPreferencesUtil.saveData("medicalStatus","1");
                            TipsToast.gank(patietnID == 0 ? "提交成功" : "修改成功");
                            dialogDismiss();
                            finish();
                        }
                    }
                    mTitleBar.enabledRightText(true);
                }

                @Override
                public void onFinisheds(int data) {
                    mTitleBar.enabledRightText(true);

                    cancelDialog();
                }

                @Override
                public void failed(Object data) {
                    // A failed request shows a toast and closes the screen as well.
                    mTitleBar.enabledRightText(true);

                    cancelDialog();
                    TipsToast.gank("提交失败");
                    finish();
                }

            });
        }

    }

    /**
     * Creates a new commit dialog on each call and keeps it in dialog; a null message keeps the
     * text from commit_layout.
     */
    private void commitDataDialog(String s){
        dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.commit_layout);
        TextView meses = dialog.findViewById(R.id.text_commit);
        if (s!=null) {
            meses.setText(s);
        }
            dialog.show();
    }
    /**
     * Requires commitDataDialog to have run, since dialog is only assigned there.
     */
    private void dialogDismiss(){
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * After the last successful upload, clears the picture selector's cache directory once storage
     * permission is granted; a denial only shows a toast.
     */
    public void colceImage() {
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(AddMedicalActivity.this);
                        } else {
                            Toast.makeText(AddMedicalActivity.this,
                                    getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Opens the image-only gallery with the current selection passed in; the result returns to
     * onActivityResult with request code 188. The crop options have no effect while enableCrop is
     * false.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            boolean mode = true;
            if (mode) {
                // 进入相册
                PictureSelector.create(AddMedicalActivity.this)
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()

                        .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                        .maxSelectNum(9)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)// 多选
                        .previewImage(true)// 是否可预览图片
                        .compressGrade(3)
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .compressMode(1)
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .withAspectRatio(1, 1)// 裁剪比例
                        .hideBottomControls(true)// 是否隐藏uCrop工具栏
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .circleDimmedLayer(true)//是否圆形裁剪
                        .showCropFrame(true)// 是否显示裁剪矩形边框
                        .showCropGrid(true)
                        .selectionMedia(selectList)// 传入已选图片
                        .forResult(188);//结果回调onActivityResult code
            }
        }
    };
    /**
     * Year-to-month entries added by initData.
     */
    Map<Integer, Integer> yearAndmonth = new HashMap<Integer, Integer>();
    /**
     * Day count of the current month, set in initData.
     */
    int currentMonthDays = 0;

    /**
     * Uploads one Base64 picture for the record. Plus signs are written as %2B before sending, so
     * "ab+c" goes out as "ab%2Bc", and the sign uses the same escaped text. Only the call whose
     * statrs equals the last index of selectList saves the flag, clears the cache and finishes;
     * with three pictures that is statrs 2. A non-200 status shows a toast and closes the commit
     * dialog without finishing.
     */
    public void save931(String baseString, int PatientID, final int statrs) {
        String s = baseString.replace("+", "%2B");
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("HeadBinary", s);
        jsonBuilder.addParam("PatientID", PatientID);
        String sign = s + "^" + PatientID;
        String json = GsonUtils.getParameterGson(AddMedicalActivity.this, jsonBuilder, sign);
        HealthDemandDao.request931(json, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<PublicBean> list = (List<PublicBean>) data;
                PublicBean.BasisBean basis = list.get(0).getBasis();
                if (basis.getStatus() == 200) {
                    if (selectList.size() - 1 == statrs) {
                        SharedPreferencesUtil.saveData("medicalStatus","1");
                        colceImage();
                        TipsToast.gank(patietnID == 0 ? "上传成功" : "修改成功");
                        dialogDismiss();
                        finish();
                    }
                } else {
                    TipsToast.gank("上传失败");
                    dialogDismiss();
                }
                cancelDialog();
            }

            @Override
            public void onFinisheds(int data) {
                cancelDialog();
            }
        });
    }


    /**
     * Loads one record by ID; the request key is PatietnID and the sign is the ID alone. On status
     * 200 the record is kept in mResult and shown by setUi; the loading dialog is hidden on every
     * success and on failure.
     */
    private void getMedicalRecord(int patietnID) {
        UIHelper.showDialogForLoading(this, "加载中", false);

        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("PatietnID", patietnID);
        String json = GsonUtils.getParameterGson(AddMedicalActivity.this, jsonBuilder, patietnID + "");

        HealthDemandDao.request930(json, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<SuccessInfo930> list = (List<SuccessInfo930>) data;
                if (list.get(0).getBasis().getStatus() == 200) {
                    UIHelper.hideDialogForLoading();
                    mResult = list.get(0).getResult();
                    setUi(mResult);
                } else {
                    UIHelper.hideDialogForLoading();
                }
            }

            @Override
            public void onFinisheds(int data) {

            }

            @Override
            public void failed(Object data) {
                super.failed(data);
                UIHelper.hideDialogForLoading();
            }
        });
    }

    /**
     * Fetches the visit types for the type dialog; on status 200 the list becomes mList and its
     * adapter, and bottomDialog is shown, while any other status leaves the dialog unshown.
     */
    private void getMedicalRecord927() {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        String json = GsonUtils.getParameterGson(AddMedicalActivity.this);

        HealthDemandDao.request927(json, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<SuccessInfo927> list = (List<SuccessInfo927>) data;
                if (list.get(0).getBasis().getStatus() == 200) {
                    mList = list.get(0).getResult();
                    mAdapter = new MedicalRecordsTypeAdapter(AddMedicalActivity.this, mList);
                    lv_dzbl_type.setAdapter(mAdapter);
                    bottomDialog.show();
                }
            }

            @Override
            public void onFinisheds(int data) {

            }
        });
    }


    /**
     * Copies the record into both the editable fields and the read-only summary, and appends one
     * LocalMedia per server picture with the picture URL as path; these paths are what the delete
     * listener in init compares with PicUrl to find server IDs.
     */
    private void setUi(SuccessInfo930.ResultBean result) {
        editAddDzblName.setText(result.getMemberName());
        tvAddDzblDate.setText(DateUtil.longToString(result.getAttendanceTime()));
        editAddDzblYiyuan.setText(result.getAttendanceHospital());
        editAddDzblKeshi.setText(result.getDepartmentsName());
        editAddDzblDoctorName.setText(result.getDoctorName());
        editAddDzblYuanyin.setText(result.getAttendanceReason());
        editAddDzblResult.setText(result.getAttendanceResult());

        tv_look_time.setText(DateUtil.longToString(result.getAttendanceTime()));
        tv_look_keshi.setText(result.getDepartmentsName());
        tv_look_yiyuan.setText(result.getAttendanceHospital());
        tv_look_yisheng_name.setText(result.getDoctorName());
        List<LocalMedia> list = new ArrayList<>();
        for (int i = 0; i < result.getPicList().size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(result.getPicList().get(i).getPicUrl());
            list.add(localMedia);
        }
        selectList.addAll(list);
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    if (patietnID != 0) {
                        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isCompressed()) {
                                LogUtils.e(list.get(i).getCompressPath());
                            }
                        }
                        selectList.clear();
                        selectList.addAll(list);
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();
                    } else {
                        selectList = PictureSelector.obtainMultipleResult(data);
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * 网络端删除图片，最后一张删除成功后保存病历
     */
    public void del935(int imgId, int patietnID, final int index, final int listSize) {
        // index == listSize holds only for the last ID of the loop in upDataorSaveData; with three
        // IDs listSize is 2, so only the call for index 2 starts saveMedicalRecords929, and only
        // when its status is 200.
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("PatientID", patietnID);
        jsonBuilder.addParam("ID", imgId);
        String sign = imgId + "^" + patietnID;
        String json = GsonUtils.getParameterGson(AddMedicalActivity.this, jsonBuilder, sign);
        HealthDemandDao.request935(json, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<PublicBean> list = (List<PublicBean>) data;
                PublicBean.BasisBean basis = list.get(0).getBasis();
                if (basis.getStatus() == 200) {
                    if (index == listSize) {
                        saveMedicalRecords929();
                    }
                }
            }

            @Override
            public void onFinisheds(int data) {

            }
        });
    }

    /**
     * Builds and shows the centered date dialog; setListener and initData run on the freshly
     * inflated views and reset the shown page to today's month each time it opens.
     */
    public void onTime() {
        View vs = LayoutInflater.from(this).inflate(R.layout.layout_loading_addtime, null);
        btn_pre = (ImageView) vs.findViewById(R.id.btn_pre);
        btn_next = (ImageView) vs.findViewById(R.id.btn_next);
        dateV = (DateView) vs.findViewById(R.id.date);
        txt_date = (TextView) vs.findViewById(R.id.txt_date);
        try {
            setListener();
            initData();
            currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
            currentYear = Calendar.getInstance().get(Calendar.YEAR);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLoadingDialog = new Dialog(this, R.style.MyDialogStyle);
        mLoadingDialog.setCancelable(true);
        mLoadingDialog.setContentView(vs, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mLoadingDialog.getWindow().setContentView(vs);
        mLoadingDialog.getWindow().setGravity(Gravity.CENTER);
        mLoadingDialog.show();

    }

    /**
     * DateView day taps reach onClickItem; the arrows page the DateView and move showMonth and
     * showYear, wrapping across years.
     */
    private void setListener() {
        dateV.setOnClickItemListener(this);

        btn_next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dateV.nextPage();
                // December wraps forward: showMonth 12 in year Y becomes 1 in Y+1, and the header
                // reads Y+1年01月.
                if (showMonth == 12) {
                    showMonth = 1;
                    showYear++;
                } else {
                    showMonth++;
                }
                mMonthString = "";
                if (showMonth < 10){
                    mMonthString = "0"+showMonth;
                }else {
                    mMonthString = ""+showMonth;
                }
                txt_date.setText(showYear + "年" + mMonthString + "月");

            }
        });

        btn_pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dateV.prePage();
                // January wraps back to December of the previous year.
                if (showMonth == 1) {
                    showMonth = 12;
                    showYear--;
                } else {
                    showMonth--;
                }
                String mShowString ;
                if (showMonth < 10){
                    mShowString = "0"+showMonth;
                }else {
                    mShowString = ""+showMonth;
                }
                txt_date.setText(showYear + "年" + mShowString + "月");
            }
        });
    }

    /**
     * Sets today's year, month and day, starts the shown page on today's month, and writes the
     * header with a two-digit month, so month 3 shows as 03月.
     */
    public void initData() {
        currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        date = Calendar.getInstance().get(Calendar.DATE);
        showMonth = currentMonth;
        showYear = currentYear;
        currentMonthDays = getCurrentMonthDays(currentYear, currentMonth);
        yearAndmonth.put(currentYear, currentMonth);
        String monthString ;
        if (currentMonth < 10){
            monthString = "0"+currentMonth;
        }else {
            monthString = ""+currentMonth;
        }
        txt_date.setText(currentYear + "年" + monthString + "月");
    }

    /**
     * Days in month 1 to 12 of year; February gets 29 in leap years, so year 2000 gives 29 and
     * 1900 gives 28. A month outside 1 to 12 throws ArrayIndexOutOfBoundsException.
     */
    public int getCurrentMonthDays(int year, int month) {
        int[] arr = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        if (((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0)) {
            arr[1] = 29; // 闰年2月份29天
        }
        return arr[month - 1];
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClickItem(int day) {
        String mShowMonthString ;
        if (showMonth>=10){
            mShowMonthString = ""+showMonth;
        }else {
            mShowMonthString = "0"+showMonth;
        }
        String timeday ;
        if (day < 10){
            timeday = "0"+day;
        }else {
            timeday = ""+day;
        }
        mDate = showYear+"-"+mShowMonthString+"-"+day;
        tvAddDzblDate.setText(showYear+"-"+mShowMonthString+"-"+timeday);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mLoadingDialog.dismiss();
            }
        },500);


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean onKeyDown;
        // The back key sets result code 1, as the title bar back does, then continues with the
        // normal key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1);
            onKeyDown = super.onKeyDown(keyCode, event);
        }else{
            onKeyDown = super.onKeyDown(keyCode, event);
        }
        return onKeyDown;

    }
}
