/*
 * Shows and edits one member's health record on three tabs: basic information, medical history and
 * lifestyle. initView reads the member ID from shared preferences and the starting tab from the
 * intent, wires the click handlers, then sends request "300" for the record. When that succeeds,
 * request "309" loads the option lists that feed the multi-select and single-choice dialogs. Each
 * row click opens a dialog whose callback writes the chosen value into mResultBean and calls
 * Update, which resends the whole record as request "310" and redraws the screen from the server's
 * reply. mResultBean, the option lists and the nameEdited flag are the state these callbacks
 * share, and all of them run on the activity.
 */
package com.example.healthfile.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.bean.MessageEvent;
import com.example.baseinstallation.bean.Selectd_Item;
import com.example.baseinstallation.dialog.DialogUtil;
import com.example.baseinstallation.gson.GsonHelper;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.interfaces.InterfaceListener;
import com.example.baseinstallation.utils.DateUtil;
import com.example.baseinstallation.utils.GsonUtils;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.SharedPreferencesUtil;
import com.example.baseinstallation.utils.TipsToast;
import com.example.baseinstallation.utils.UIHelper;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.http.ReqeustUtis;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.example.healthfile.R;
import com.example.healthfile.bean.SuccessInfo300;
import com.example.healthfile.bean.SuccessInfo309;
import com.example.healthfile.databinding.ActivityAddHealthfilesBinding;
import com.github.mzule.activityrouter.annotation.Router;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with the activity router under this name, so other screens open it by that path
 * string rather than by class.
 */
@Router("AddHealthFilesActivity")
public class AddHealthFilesActivity extends BaseBindingActivity<ActivityAddHealthfilesBinding> {

    /**
     * Tab shown first. 1 selects the basic-information tab and any other value selects the
     * medical-history tab, so for example 2 or 3 both open history. The lifestyle tab is reached
     * only by tapping its header.
     */
    private int infoType = 1;
    /**
     * Read from the shared preferences key "MemberID" in initView, with 0 when nothing is stored.
     * It is sent with requests 300 and 310 and is part of both signing texts.
     */
    private int member_id;
    /**
     * Record loaded by request 300 and replaced by each reply to request 310 that carries a
     * result. It stays null until the first load returns one, and initEvent(View) ignores every
     * row click while it is null.
     */
    private SuccessInfo300.ResultBean mResultBean;
    /**
     * Set when the name is edited; the accepted name is then stored as "NickName".
     */
    private boolean nameEdited;
    /**
     * Option lists for the dialogs, empty until request 309 succeeds. The family-history and
     * past-history lists are both filled from the same PastHistory dictionary. The dialogs receive
     * these same list objects, and setResultDictionary marks the entries already present in the
     * record as selected.
     */
    private List<Selectd_Item> layoutJiazuNamelist = new ArrayList<>();
    private List<Selectd_Item> layoutJiwanglist = new ArrayList<>();
    private List<Selectd_Item> layoutShouShulist = new ArrayList<>();
    private List<Selectd_Item> layoutGuoMinglist = new ArrayList<>();
    private List<Selectd_Item> layoutFoodlist = new ArrayList<>();
    private List<Selectd_Item> layoutChangqiYWlist = new ArrayList<>();
    private List<Selectd_Item> layoutSmokinglist = new ArrayList<>();
    private List<Selectd_Item> layoutDrinklist = new ArrayList<>();

    /**
     * Dictionary from request 309. In the code shown it is only read as a null check in
     * setResultDictionary, where it acts as a ready flag.
     */
    private SuccessInfo309.ResultBean resultDictionary;


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_healthfiles;
    }

    /**
     * Order matters here. member_id must be read before loadData300 sends it, and the listeners
     * are attached before the record arrives, relying on initEvent(View) to ignore clicks until
     * mResultBean is set.
     */
    @Override
    public void initView() {

        mViewBinding.titleBar.setTitle("填写健康档案");
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                // Back in the title bar closes the screen without saving anything extra, since
                // every edit has already been sent by Update.
                finish();
            }
        });

        member_id = (int) SharedPreferencesUtil.getData(AddHealthFilesActivity.this, "MemberID", 0);

        Bundle bundle = getIntent().getExtras();

        // Walks every extra and acts only on "infoType". The value is turned into text and then
        // parsed, so an Integer 2 and a String "2" both give 2, while a non-numeric value throws
        // NumberFormatException. A missing key keeps the default 1.
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            for (String key : keys) {
                if (key.equals("infoType")) {
                    infoType = Integer.parseInt(bundle.get(key) + "");
                }
            }
        }

        // Uses the same colors and visibility as the two tab listeners in initEvent(). The
        // highlighted header, its underline and its content panel always change together.
        if (infoType == 1) {   //健康基本信息
            mViewBinding.tvHealthfilesXinxi.setTextColor(getResources().getColor(R.color.color_val_03bcff));
            mViewBinding.tvHealthfilesBingshi.setTextColor(getResources().getColor(R.color.color_val_2c4667));
            mViewBinding.tvHealthfilesLife.setTextColor(getResources().getColor(R.color.color_val_2c4667));

            mViewBinding.viewHealthfilesXinxi.setVisibility(View.VISIBLE);
            mViewBinding.viewHealthfilesBingshi.setVisibility(View.GONE);
            mViewBinding.viewHealthfilesLife.setVisibility(View.GONE);
            mViewBinding.rlXinxiView.setVisibility(View.VISIBLE);
            mViewBinding.rlBingshiView.setVisibility(View.GONE);
            mViewBinding.rlXiguanView.setVisibility(View.GONE);

        } else {                  //健康病史信息
            mViewBinding.tvHealthfilesXinxi.setTextColor(getResources().getColor(R.color.color_val_2c4667));
            mViewBinding.tvHealthfilesBingshi.setTextColor(getResources().getColor(R.color.color_val_03bcff));
            mViewBinding.tvHealthfilesLife.setTextColor(getResources().getColor(R.color.color_val_2c4667));

            mViewBinding.viewHealthfilesXinxi.setVisibility(View.GONE);
            mViewBinding.viewHealthfilesBingshi.setVisibility(View.VISIBLE);
            mViewBinding.viewHealthfilesLife.setVisibility(View.GONE);
            mViewBinding.rlXinxiView.setVisibility(View.GONE);
            mViewBinding.rlBingshiView.setVisibility(View.VISIBLE);
            mViewBinding.rlXiguanView.setVisibility(View.GONE);
        }

        initEvent();

        // The load runs last, so the title bar, tab state and listeners are all in place before
        // any reply can call setUi.
        loadData300();
    }


    /**
     * Sends each editable row to initEvent(View) through the activity-level click listener, and
     * gives each of the three tab headers its own listener.
     */
    public void initEvent() {
        mViewBinding.layoutFileName.setOnClickListener(this);
        mViewBinding.layoutFileSex.setOnClickListener(this);
        mViewBinding.layoutFileBirthday.setOnClickListener(this);
        mViewBinding.layoutFileHeight.setOnClickListener(this);
        mViewBinding.layoutFileWeight.setOnClickListener(this);

        mViewBinding.layoutJiazuName.setOnClickListener(this);
        mViewBinding.layoutFileJiwang.setOnClickListener(this);
        mViewBinding.layoutFileShoushu.setOnClickListener(this);
        mViewBinding.layoutFileYaowu.setOnClickListener(this);
        mViewBinding.layoutFileFood.setOnClickListener(this);
        mViewBinding.layoutFileCqyaowu.setOnClickListener(this);

        mViewBinding.layoutXiyanName.setOnClickListener(this);
        mViewBinding.layoutFileYinjiu.setOnClickListener(this);

        // Each tab listener colors its own header with the accent color and resets the other two.
        // It then shows only its own underline and only its own content panel, and the three
        // blocks differ only in which one is switched on.
        mViewBinding.rlHealthfilesXinxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.tvHealthfilesXinxi.setTextColor(getResources().getColor(R.color.color_val_03bcff));
                mViewBinding.tvHealthfilesBingshi.setTextColor(getResources().getColor(R.color.color_val_2c4667));
                mViewBinding.tvHealthfilesLife.setTextColor(getResources().getColor(R.color.color_val_2c4667));

                mViewBinding.viewHealthfilesXinxi.setVisibility(View.VISIBLE);
                mViewBinding.viewHealthfilesBingshi.setVisibility(View.GONE);
                mViewBinding.viewHealthfilesLife.setVisibility(View.GONE);
                mViewBinding.rlXinxiView.setVisibility(View.VISIBLE);
                mViewBinding.rlBingshiView.setVisibility(View.GONE);
                mViewBinding.rlXiguanView.setVisibility(View.GONE);
            }
        });

        mViewBinding.rlHealthfilesBingshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.tvHealthfilesXinxi.setTextColor(getResources().getColor(R.color.color_val_2c4667));
                mViewBinding.tvHealthfilesBingshi.setTextColor(getResources().getColor(R.color.color_val_03bcff));
                mViewBinding.tvHealthfilesLife.setTextColor(getResources().getColor(R.color.color_val_2c4667));

                mViewBinding.viewHealthfilesXinxi.setVisibility(View.GONE);
                mViewBinding.viewHealthfilesBingshi.setVisibility(View.VISIBLE);
                mViewBinding.viewHealthfilesLife.setVisibility(View.GONE);
                mViewBinding.rlXinxiView.setVisibility(View.GONE);
                mViewBinding.rlBingshiView.setVisibility(View.VISIBLE);
                mViewBinding.rlXiguanView.setVisibility(View.GONE);
            }
        });

        // This listener is the only way to show the lifestyle panel with the smoking and drinking
        // rows, since initView never opens on it.
        mViewBinding.rlHealthfilesLife.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.tvHealthfilesXinxi.setTextColor(getResources().getColor(R.color.color_val_2c4667));
                mViewBinding.tvHealthfilesBingshi.setTextColor(getResources().getColor(R.color.color_val_2c4667));
                mViewBinding.tvHealthfilesLife.setTextColor(getResources().getColor(R.color.color_val_03bcff));

                mViewBinding.viewHealthfilesXinxi.setVisibility(View.GONE);
                mViewBinding.viewHealthfilesBingshi.setVisibility(View.GONE);
                mViewBinding.viewHealthfilesLife.setVisibility(View.VISIBLE);
                mViewBinding.rlXinxiView.setVisibility(View.GONE);
                mViewBinding.rlBingshiView.setVisibility(View.GONE);
                mViewBinding.rlXiguanView.setVisibility(View.VISIBLE);
            }
        });

    }


    /**
     * Sends each row click to the matching dialog. Each callback writes one field of mResultBean
     * and calls Update, which sends the full record. The labels on screen change only after the
     * server's reply comes back through setUi, not when the dialog closes.
     */
    @Override
    public void initEvent(View v) {
        super.initEvent(v);
        int id = v.getId();
        // Clicks made before request 300 has produced a record are dropped here, so no callback
        // below can see a null mResultBean.
        if (mResultBean == null) {
            return;
        }
        if (id == R.id.layout_file_name) {   //姓名
            // Prefills the input with the current full name. The new name is written into the
            // record before Update, so the request already carries it.
            DialogUtil.getDialogUtil().showInputDialog(this, true,
                    mResultBean.getFullName(), "请填写姓名", "姓名", new InterfaceListener() {
                        @Override
                        public void InputSure(String name) {
                            super.InputSure(name);
                            mResultBean.setFullName(name);
                            // The name is stored locally as "NickName" once the server has
                            // accepted the update.
                            nameEdited = true;
                            Update();
                        }
                    });
        }
        if (id == R.id.layout_file_sex) {   //性别
            // Builds the two sex options on the spot with IDs 0 and 1. The callback parses Item as
            // an int, so a reply of "1" becomes SexID 1, and a non-numeric value would throw
            // NumberFormatException.
            DialogUtil.getDialogUtil().showSex_drink_smoking_Dialog(this, new ArrayList<Selectd_Item>() {
                        {
                            add(new Selectd_Item("男", 0, false));
                            add(new Selectd_Item("女", 1, false));
                        }
                    }, "性别", true,
                    new InterfaceListener() {
                        @Override
                        public void Selectd(String Item) {
                            super.Selectd(Item);
                            mResultBean.setSexID(Integer.parseInt(Item));
                            Update();
                        }
                    });
        }
        if (id == R.id.layout_file_birthday) {  //出生日期
            // The selectable range runs from the fixed earliest value up to the current time,
            // formatted as yyyy-MM-dd HH:mm. If converting the picked text to a long throws, the
            // exception is printed and neither the birthday nor the record is sent.
            DialogUtil.getDialogUtil().showBirthday_Dialog(this, true, "1900-01-01 00:00", DateUtil.longToString(System.currentTimeMillis(),
                    "yyyy-MM-dd  HH:mm"), new InterfaceListener() {
                @Override
                public void Selectd(String Item) {
                    super.Selectd(Item);
                    try {
                        mResultBean.setBirthday(DateUtil.stringTolongTime(Item));
                        Update();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        if (id == R.id.layout_file_height) { //身高
            // The returned text is parsed as an int and stored as the height in whole units. The
            // weight row below works the same way with its own arguments.
            DialogUtil.getDialogUtil().showHeight_weight_Dialog(this, "身高", "cm", 0, 300, 160, true,
                    new InterfaceListener() {
                        @Override
                        public void Selectd(String Item) {
                            super.Selectd(Item);
                            mResultBean.setHeight(Integer.parseInt(Item));
                            Update();
                        }
                    });
        }
        if (id == R.id.layout_file_weight) { //体重
            DialogUtil.getDialogUtil().showHeight_weight_Dialog(this, "体重", "kg", 1, 240, 59, true,
                    new InterfaceListener() {
                        @Override
                        public void Selectd(String Item) {
                            super.Selectd(Item);
                            mResultBean.setWeight(Integer.parseInt(Item));
                            Update();
                        }
                    });
        }
        if (id == R.id.layout_jiazu_name) {  //父母或兄弟是否有确诊以下疾病
            // Multi-select over layoutJiazuNamelist. The returned text is stored unchanged as
            // FamilyHistoryIDList and sent with the next request. The next five rows follow the
            // same pattern, each with its own list, its own record field and its own dialog
            // height.
            DialogUtil.getDialogUtil().showReport_edit(this, true, layoutJiazuNamelist,
                    "您的父母或兄弟姐妹是否有确诊以下疾病", true, "确定", "取消",
                    getResources().getDimensionPixelSize(R.dimen.rl_size_826px), new InterfaceListener() {
                        @Override
                        public void Selectd(String Item) {
                            super.Selectd(Item);
                            mResultBean.setFamilyHistoryIDList(Item);
                            Update();
                        }
                    });
        }
        if (id == R.id.layout_file_jiwang) {  //请您确定具体疾病或异常的名称
            DialogUtil.getDialogUtil().showReport_edit(this, true, layoutJiwanglist,
                    "请您确定具体疾病或异常的名称", true, "确定", "取消",
                    getResources().getDimensionPixelSize(R.dimen.rl_size_826px), new InterfaceListener() {
                        @Override
                        public void Selectd(String Item) {
                            super.Selectd(Item);
                            mResultBean.setPastHistoryIDList(Item);
                            Update();
                        }
                    });
        }
        if (id == R.id.layout_file_shoushu) {  //请您选择手术部位
            DialogUtil.getDialogUtil().showReport_edit(this, true, layoutShouShulist,
                    "请您选择手术部位", true, "确定", "取消",
                    getResources().getDimensionPixelSize(R.dimen.rl_size_504px), new InterfaceListener() {
                        @Override
                        public void Selectd(String Item) {
                            super.Selectd(Item);
                            mResultBean.setProjectOperationNo(Item);
                            Update();
                        }
                    });
        }
        if (id == R.id.layout_file_yaowu) {  //请选择过敏药物
            DialogUtil.getDialogUtil().showReport_edit(this, true, layoutGuoMinglist,
                    "请选择过敏药物", true, "确定", "取消",
                    getResources().getDimensionPixelSize(R.dimen.rl_size_604px), new InterfaceListener() {
                        @Override
                        public void Selectd(String Item) {
                            super.Selectd(Item);
                            mResultBean.setAllergyDrugNo(Item);
                            Update();
                        }
                    });
        }
        if (id == R.id.layout_file_food) {  //请您选择过敏食物和接触物
            DialogUtil.getDialogUtil().showReport_edit(this, true, layoutFoodlist,
                    "请您选择过敏食物和接触物", true, "确定", "取消",
                    getResources().getDimensionPixelSize(R.dimen.rl_size_504px), new InterfaceListener() {
                        @Override
                        public void Selectd(String Item) {
                            super.Selectd(Item);
                            mResultBean.setFoodAllergyNo(Item);
                            Update();
                        }
                    });
        }
        if (id == R.id.layout_file_cqyaowu) {  //请您选择长期服用的药物
            DialogUtil.getDialogUtil().showReport_edit(this, true, layoutChangqiYWlist,
                    "请您选择长期服用的药物", true, "确定", "取消",
                    getResources().getDimensionPixelSize(R.dimen.rl_size_504px), new InterfaceListener() {
                        @Override
                        public void Selectd(String Item) {
                            super.Selectd(Item);
                            mResultBean.setLongTermMedicineNo(Item);
                            Update();
                        }
                    });
        }
        if (id == R.id.layout_xiyan_name) {  //您抽烟吗？
            // Single choice over the smoking options from request 309. The returned text is parsed
            // as the integer status ID. Before request 309 succeeds the dialog is given an empty
            // list, and the drinking row below behaves the same way.
            DialogUtil.getDialogUtil().showSex_drink_smoking_Dialog(this, layoutSmokinglist, "您抽烟吗", true,
                    new InterfaceListener() {
                        @Override
                        public void Selectd(String Item) {
                            super.Selectd(Item);
                            mResultBean.setSmokingStatusID(Integer.parseInt(Item));
                            Update();
                        }
                    });
        }
        if (id == R.id.layout_file_yinjiu) {  //您饮酒吗？
            DialogUtil.getDialogUtil().showSex_drink_smoking_Dialog(this, layoutDrinklist, "您饮酒吗", true,
                    new InterfaceListener() {
                        @Override
                        public void Selectd(String Item) {
                            super.Selectd(Item);
                            mResultBean.setDrinkingStatusID(Integer.parseInt(Item));
                            Update();
                        }
                    });
        }
    }


    /**
     * Builds the body for request "310". Every field of mResultBean is sent, not just the one that
     * was edited, so each edit resends the whole record. A String field that is null is sent and
     * signed as empty text.
     */
    private String getJson() {
        JsonBuilder json = JsonBuilder.create();

        // Objects.toString turns null into "", so the JSON value and the signing text agree. The
        // numeric fields are primitives and need no such guard.
        String AllergyDrugNo = Objects.toString(mResultBean.getAllergyDrugNo(), "");
        long Birthday = mResultBean.getBirthday();
        int BloodType = mResultBean.getBloodType();
        int DrinkingStatusID = mResultBean.getDrinkingStatusID();
        // The member ID comes from shared preferences, not from the record, so the update always
        // carries the stored ID whatever the last reply contained.
        int MemberID = member_id;
        String FamilyHistoryIDList = Objects.toString(mResultBean.getFamilyHistoryIDList(), "");
        String FoodAllergyNo = Objects.toString(mResultBean.getFoodAllergyNo(), "");
        String FullName = Objects.toString(mResultBean.getFullName(), "");
        int Height = mResultBean.getHeight();
        String LongTermMedicineNo = Objects.toString(mResultBean.getLongTermMedicineNo(), "");
        String PastHistoryIDList = Objects.toString(mResultBean.getPastHistoryIDList(), "");
        String ProjectOperationNo = Objects.toString(mResultBean.getProjectOperationNo(), "");
        int SexID = mResultBean.getSexID();
        int SmokingStatusID = mResultBean.getSmokingStatusID();
        int Weight = mResultBean.getWeight();

        // Keys are added in alphabetical order, which is the same order the values are joined in
        // for signing. A new field has to go into both places at the same position.
        json.addParam("AllergyDrugNo", AllergyDrugNo);
        json.addParam("Birthday", Birthday);
        json.addParam("BloodType", BloodType);
        json.addParam("DrinkingStatusID", DrinkingStatusID);
        json.addParam("FamilyHistoryIDList", FamilyHistoryIDList);
        json.addParam("FoodAllergyNo", FoodAllergyNo);
        json.addParam("FullName", FullName);
        json.addParam("Height", Height);
        json.addParam("LongTermMedicineNo", LongTermMedicineNo);
        json.addParam("MemberID", MemberID);
        json.addParam("PastHistoryIDList", PastHistoryIDList);
        json.addParam("ProjectOperationNo", ProjectOperationNo);
        json.addParam("SexID", SexID);
        json.addParam("SmokingStatusID", SmokingStatusID);
        json.addParam("Weight", Weight);

        //各参数按顺序以 ^ 拼接，作为签名串
        String data = AllergyDrugNo + "^" + Birthday + "^" + BloodType + "^" + DrinkingStatusID + "^" + FamilyHistoryIDList + "^" + FoodAllergyNo + "^"
                + FullName + "^" + Height + "^" + LongTermMedicineNo + "^" + MemberID + "^" + PastHistoryIDList + "^" + ProjectOperationNo + "^" + SexID + "^" + SmokingStatusID + "^"
                + Weight;

        // The signing text joins the 15 values with "^" in key order, giving 14 separators, and an
        // empty text field appears as two adjacent separators. For a record with Height 170,
        // MemberID 7 and every other field empty or zero, it is "^0^0^0^^^^170^^7^^^0^0^0". That
        // text and the body go to GsonUtils.getParameterGson, and its result is the request text.
        String json1 = GsonUtils.getParameterGson(this, json, data);

        return json1;
    }


    /**
     * Sends the whole record as request 310. Without a network connection it shows a toast and
     * returns before building the body, so the edit stays only in mResultBean and goes out with
     * the next update that reaches the server.
     */
    private void Update() {

        if (HttpUtils.isNetWorkConnected(this)) {
            UIHelper.showDialogForLoading(AddHealthFilesActivity.this, "加载中...", true);
        } else {
            TipsToast.gank(this, getResources().getString(R.string.network_err));
            return;
        }

        ReqeustUtis.getReqeustUtis().HttpReqeust(this, getJson(), "310",
                new BaseCallBack() {
                    // Set only by success(). Each request gets a fresh callback, so a null value
                    // in onFinisheds or failed means no reply was parsed for this request.
                    public List<SuccessInfo300> mResult300;

                    @Override
                    public void onFinisheds(int code) {
                        // Code 30000 with nothing parsed shows the timeout message. The loading
                        // dialog is hidden whatever the outcome.
                        if (mResult300 == null && code == 30000) {
                            TipsToast.gank(AddHealthFilesActivity.this, AddHealthFilesActivity.this.getResources().getString(R.string.server_overtime));
                        }
                        UIHelper.hideDialogForLoading();
                    }

                    @Override
                    public void success(Object json) {
                        mResult300 = GsonHelper.jsonToBean(json.toString(), SuccessInfo300.class);
                        // A returned result replaces mResultBean even when the status is not 200,
                        // so a non-200 reply also becomes the base for the next edit.
                        SuccessInfo300.ResultBean result = mResult300.get(0).getResult();
                        if (result != null) {
                            mResultBean = result;
                        }
                        // Only a 200 status announces the change. A sticky MessageEvent(2) is
                        // posted, so subscribers that register later still receive it. The name is
                        // saved if it was the edited field, and the screen is redrawn.
                        if (mResult300.get(0).getBasis().getStatus() == 200) {
                            if (result != null) {
                                EventBus.getDefault().postSticky(new MessageEvent(2));
                                // The flag is cleared only here. If the name update gets a non-200
                                // reply, the flag stays set, and a later successful update of any
                                // field stores the name then.
                                if (nameEdited) {
                                    nameEdited = false;
                                    SharedPreferencesUtil.saveData(AddHealthFilesActivity.this, "NickName", mResultBean.getFullName());
                                }
                                // setUi draws the server's display strings, such as getSex and
                                // getFamilyHistory, not the IDs the dialogs produced, so the
                                // labels always show what the server returned.
                                setUi(mResultBean);
                            }
                        }
                        UIHelper.hideDialogForLoading();
                    }

                    @Override
                    public void failed(Object json) {
                        // A failure after a parsed reply shows no extra toast; only a request with
                        // nothing parsed gets the server-error message.
                        if (mResult300 == null || mResult300.size() == 0) {
                            TipsToast.gank(AddHealthFilesActivity.this, AddHealthFilesActivity.this.getResources().getString(R.string.server_err));
                        }
                        UIHelper.hideDialogForLoading();
                    }
                });
    }

    /**
     * Fills every label from the record and uses the placeholder text for missing values. A
     * birthday of 0, or a height or weight of 0 or below, counts as missing, so height 0 shows the
     * placeholder while 172 shows "172". The parameter hides the field of the same name, so both
     * callers pass in the record they want drawn.
     */
    private void setUi(SuccessInfo300.ResultBean mResultBean) {
        setTextResult(mResultBean.getFullName(), mViewBinding.tvName);
        setTextResult(mResultBean.getSex(), mViewBinding.tvSex);
        if (mResultBean.getBirthday() != 0) {
            mViewBinding.tvBirthday.setText(DateUtil.longToString(mResultBean.getBirthday()));
        } else {
            mViewBinding.tvBirthday.setText("未填写");
        }

        if (mResultBean.getHeight() > 0) {
            mViewBinding.tvHeight.setText(mResultBean.getHeight() + "");
        } else {
            mViewBinding.tvHeight.setText("未填写");
        }

        if (mResultBean.getWeight() > 0) {
            mViewBinding.tvWeight.setText(mResultBean.getWeight() + "");
        } else {
            mViewBinding.tvWeight.setText("未填写");
        }

        setTextResult(mResultBean.getFamilyHistory(), mViewBinding.tvJiazu);
        setTextResult(mResultBean.getPastHistory(), mViewBinding.tvJiwang);
        setTextResult(mResultBean.getProjectOperation(), mViewBinding.tvShoushu);
        setTextResult(mResultBean.getAllergyDrug(), mViewBinding.tvYaowu);
        setTextResult(mResultBean.getFoodAllergy(), mViewBinding.tvFood);
        setTextResult(mResultBean.getLongTermMedicine(), mViewBinding.tvCqyaowu);

        setTextResult(mResultBean.getSmokingStatusName(), mViewBinding.tvXiyan);
        setTextResult(mResultBean.getDrinkingStatusName(), mViewBinding.tvYinjiu);
    }

    private void setTextResult(String mResult, TextView tvView) {
        // TextUtils.isEmpty covers both null and "", so either one shows the placeholder.
        if (TextUtils.isEmpty(mResult)) {
            tvView.setText("未填写");
        } else {
            tvView.setText(mResult);
        }
    }

    /**
     * Marks the options already present in the record as selected before the dialogs open. It
     * needs both the dictionary and the record, so it does nothing until requests 300 and 309 have
     * both returned. It is called only at the end of the 309 success callback, after the lists are
     * filled. The smoking and drinking lists are not marked here.
     */
    private void setResultDictionary() {
        if (resultDictionary == null) {
            return;
        }
        if (mResultBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(mResultBean.getFamilyHistory())) {
            StringSplit(mResultBean.getFamilyHistory(), layoutJiazuNamelist);
        }
        if (!TextUtils.isEmpty(mResultBean.getPastHistory())) {
            StringSplit(mResultBean.getPastHistory(), layoutJiwanglist);
        }
        if (!TextUtils.isEmpty(mResultBean.getProjectOperation())) {
            StringSplit(mResultBean.getProjectOperation(), layoutShouShulist);
        }
        if (!TextUtils.isEmpty(mResultBean.getAllergyDrug())) {
            StringSplit(mResultBean.getAllergyDrug(), layoutGuoMinglist);
        }
        if (!TextUtils.isEmpty(mResultBean.getFoodAllergy())) {
            StringSplit(mResultBean.getFoodAllergy(), layoutFoodlist);
        }
        if (!TextUtils.isEmpty(mResultBean.getLongTermMedicine())) {
            StringSplit(mResultBean.getLongTermMedicine(), layoutChangqiYWlist);
        }
    }

    /**
     * Splits the record's display text on commas and sets the selected flag on each item whose
     * getProject() exactly equals one of the pieces. For "A,B" against items A, B and C, A and B
     * are selected and C is left as it was. Flags are only ever set here, never cleared, and a
     * piece with a leading space such as " B" does not match.
     */
    private void StringSplit(String mResult, List<Selectd_Item> selectd_itemList) {
        String[] Result = mResult.split(",");
        for (int i = 0; i < selectd_itemList.size(); i++) {
            for (int ii = 0; ii < Result.length; ii++) {
                if (Result[ii].equals(selectd_itemList.get(i).getProject())) {
                    selectd_itemList.get(i).setSelecd(true);
                }
            }
        }
    }


    //请求数据
    private void loadData300() {
        // Shows a loading dialog that stays up until one of the callbacks hides it; with no
        // network it returns before any request is built.
        if (HttpUtils.isNetWorkConnected(this)) {
            UIHelper.showDialogForLoading(this, "加载中...", true);
        } else {
            TipsToast.gank(this, getResources().getString(R.string.network_err));
            return;
        }

        JsonBuilder json = JsonBuilder.create();
        json.addParam("MemberID", member_id);

        // The signing text for this request is the member ID alone as text, so member 42 gives
        // "42".
        String type = member_id + "";

        String json1 = GsonUtils.getParameterGson(this, json, type);

        ReqeustUtis.getReqeustUtis().HttpReqeust(this, json1, "300",
                new BaseCallBack() {
                    public List<SuccessInfo300> mResult300;

                    @Override
                    public void onFinisheds(int code) {
                        if (mResult300 == null && code == 30000)
                            TipsToast.gank(AddHealthFilesActivity.this, AddHealthFilesActivity.this.getResources().getString(R.string.server_overtime));

                        UIHelper.hideDialogForLoading();
                    }

                    @Override
                    public void success(Object json) {
                        mResult300 = GsonHelper.jsonToBean(json.toString(), SuccessInfo300.class);
                        // The record is stored even when the status is not 200, and that is what
                        // enables the row clicks. It may be null if the reply carries no result.
                        mResultBean = mResult300.get(0).getResult();
                        if (mResult300.get(0).getBasis().getStatus() == 200) {
                            // Request 309 starts only here, after the record is stored, so
                            // setResultDictionary can count on mResultBean having been assigned
                            // when the dictionary arrives.
                            loadData309();
                            setUi(mResultBean);
                        }

                        UIHelper.hideDialogForLoading();
                    }


                    @Override
                    public void failed(Object json) {
                        if (mResult300 == null || mResult300.size() == 0) {
                            TipsToast.gank(AddHealthFilesActivity.this, AddHealthFilesActivity.this.getResources().getString(R.string.server_err));
                        }

                        UIHelper.hideDialogForLoading();
                    }
                });
    }


    //请求数据
    private void loadData309() {
        // Checks the network but shows no loading dialog of its own. Its callbacks still hide the
        // dialog that loadData300 showed.
        if (HttpUtils.isNetWorkConnected(this)) {
        } else {
            TipsToast.gank(this, getResources().getString(R.string.network_err));
            return;
        }

        JsonBuilder json = JsonBuilder.create();
        // Sent with an empty body and no signing text, since the option lists do not depend on the
        // member.
        String json1 = GsonUtils.getParameterGson(this, json, null);


        ReqeustUtis.getReqeustUtis().HttpReqeust(this, json1, "309",
                new BaseCallBack() {
                    public List<SuccessInfo309> mResult309;

                    @Override
                    public void onFinisheds(int code) {
                        if (mResult309 == null && code == 30000)
                            TipsToast.gank(AddHealthFilesActivity.this, AddHealthFilesActivity.this.getResources().getString(R.string.server_overtime));

                        UIHelper.hideDialogForLoading();
                    }

                    @Override
                    public void success(Object json) {
                        mResult309 = GsonHelper.jsonToBean(json.toString(), SuccessInfo309.class);
                        // resultDictionary is stored before the status check, so
                        // setResultDictionary also runs on a non-200 reply. In that case the lists
                        // are not filled in this call, so nothing new is marked.
                        resultDictionary = mResult309.get(0).getResult();
                        if (mResult309.get(0).getBasis().getStatus() == 200) {

                            // Items are appended, not replaced. Each item keeps the dictionary
                            // name for display and the dictionary ID. The family and past-history
                            // lists get separate Selectd_Item objects, so selecting an item in one
                            // dialog does not mark it in the other.
                            if (mResult309.get(0).getResult().getPastHistory() != null) {   //病史，家族病史与既往病史共用
                                for (int i = 0; i < mResult309.get(0).getResult().getPastHistory().size(); i++) {
                                    layoutJiazuNamelist.add(new Selectd_Item(mResult309.get(0).getResult().getPastHistory().get(i).getDictionaryName(),
                                            mResult309.get(0).getResult().getPastHistory().get(i).getDictionaryID(), false));
                                    layoutJiwanglist.add(new Selectd_Item(mResult309.get(0).getResult().getPastHistory().get(i).getDictionaryName(),
                                            mResult309.get(0).getResult().getPastHistory().get(i).getDictionaryID(), false));
                                }
                            }

                            if (mResult309.get(0).getResult().getOperationTrauma() != null) {   //手术部位
                                for (int i = 0; i < mResult309.get(0).getResult().getOperationTrauma().size(); i++) {
                                    layoutShouShulist.add(new Selectd_Item(mResult309.get(0).getResult().getOperationTrauma().get(i).getDictionaryName(),
                                            mResult309.get(0).getResult().getOperationTrauma().get(i).getDictionaryID(), false));
                                }
                            }

                            if (mResult309.get(0).getResult().getAllergyDrug() != null) {   //过敏药物
                                for (int i = 0; i < mResult309.get(0).getResult().getAllergyDrug().size(); i++) {
                                    layoutGuoMinglist.add(new Selectd_Item(mResult309.get(0).getResult().getAllergyDrug().get(i).getDictionaryName(),
                                            mResult309.get(0).getResult().getAllergyDrug().get(i).getDictionaryID(), false));
                                }
                            }

                            if (mResult309.get(0).getResult().getFoodAllergy() != null) {   //食物过敏
                                for (int i = 0; i < mResult309.get(0).getResult().getFoodAllergy().size(); i++) {
                                    layoutFoodlist.add(new Selectd_Item(mResult309.get(0).getResult().getFoodAllergy().get(i).getDictionaryName(),
                                            mResult309.get(0).getResult().getFoodAllergy().get(i).getDictionaryID(), false));
                                }
                            }

                            if (mResult309.get(0).getResult().getLongTermMedicine() != null) {   //服用的药物
                                for (int i = 0; i < mResult309.get(0).getResult().getLongTermMedicine().size(); i++) {
                                    layoutChangqiYWlist.add(new Selectd_Item(mResult309.get(0).getResult().getLongTermMedicine().get(i).getDictionaryName(),
                                            mResult309.get(0).getResult().getLongTermMedicine().get(i).getDictionaryID(), false));
                                }
                            }

                            if (mResult309.get(0).getResult().getSmokingStatus() != null) {   //抽烟状态
                                for (int i = 0; i < mResult309.get(0).getResult().getSmokingStatus().size(); i++) {
                                    layoutSmokinglist.add(new Selectd_Item(mResult309.get(0).getResult().getSmokingStatus().get(i).getDictionaryName(),
                                            mResult309.get(0).getResult().getSmokingStatus().get(i).getDictionaryID(), false));
                                }
                            }

                            if (mResult309.get(0).getResult().getDrinkingStatus() != null) {   //喝酒状态
                                for (int i = 0; i < mResult309.get(0).getResult().getDrinkingStatus().size(); i++) {
                                    layoutDrinklist.add(new Selectd_Item(mResult309.get(0).getResult().getDrinkingStatus().get(i).getDictionaryName(),
                                            mResult309.get(0).getResult().getDrinkingStatus().get(i).getDictionaryID(), false));
                                }
                            }

                        } else {
                            // A non-200 status shows the server's own message instead of filling
                            // the lists.
                            TipsToast.gank(AddHealthFilesActivity.this, mResult309.get(0).getBasis().getMsg());
                        }
                        setResultDictionary();

                        UIHelper.hideDialogForLoading();
                    }


                    @Override
                    public void failed(Object json) {
                        if (mResult309 == null || mResult309.size() == 0) {
                            TipsToast.gank(AddHealthFilesActivity.this, AddHealthFilesActivity.this.getResources().getString(R.string.server_err));
                        }

                        UIHelper.hideDialogForLoading();
                    }
                });
    }


    //统计
    @Override
    public void onPause() {
        // Forwards the pause to the MobclickAgentUtlis helper after the base class has run;
        // onResume below forwards the matching resume, so the two calls stay paired.
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }

}
