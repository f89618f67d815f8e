/*
 * Hosts a four-tab sports screen whose pages are walking, running, climbing and riding fragments,
 * and moves step data between those fragments, an EventBus feed and the server. Fragments connect
 * through the setters for the listener interfaces declared here. Live step events go to the step
 * listener, and doLoadData sends one server response out to the step, running and riding
 * listeners. During init the activity reads the locally stored step records, turns them into
 * history beans with distance and calorie strings from getKm and getKiloc, and uploads them
 * through updataStepData. The activity registers with EventBus when its layout id is requested and
 * unregisters in onDestroy.
 */
package com.evvezo.client.activity.newSoprt;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.DbUtils;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.MD5Util;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.views.TitleBar;
import com.github.mzule.activityrouter.annotation.Router;
import com.google.gson.Gson;
import com.litesuits.orm.LiteOrm;
import com.evvezo.client.R;
import com.evvezo.client.adapter.BaseFragmentPageAdapter;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.bean.StepDataList;
import com.evvezo.client.bean.success.PublicBean;
import com.evvezo.client.bean.success1.SuccessInfo340;
import com.evvezo.client.dao.HealthManageDao;
import com.evvezo.client.dao.RequestNet;
import com.evvezo.client.dao.http.HttpCallBack;
import com.evvezo.client.fragment.SportsMountaineeringFragment;
import com.evvezo.client.fragment.SportsRidingFragment;
import com.evvezo.client.fragment.SportsRunningFragment;
import com.evvezo.client.fragment.SportsSetpFragment;
import com.evvezo.client.listener.onShareListener;
import com.evvezo.client.service.pojo.StepData;
import com.evvezo.client.utils.CommonUtils;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Router("SportsActivity")
public class SportsActivity extends BaseActivity {


    /**
     * Name of the local database that getStepDatabase opens through DbUtils.createDb; it is public
     * and static, so any class can read or reassign it.
     */
    public static String DB_NAME = "xiekanstep";

    /**
     * Tab titles, matched by index with mFragments: init pairs titles[i] with mFragments[i], so
     * reordering one array without the other mislabels the pages.
     */
    private String[] titles = {"行走", "跑步", "登山", "骑行"};
    /**
     * These instances are created when the activity's fields initialise, and the pager adapter
     * receives these same objects.
     */
    private Fragment[] mFragments = {
            new SportsSetpFragment(),
            new SportsRunningFragment(),
            new SportsMountaineeringFragment(),
            new SportsRidingFragment()
    };


    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private TitleBar mTitleBar;

    /**
     * Listener slots filled through the setters below; each stays null until set, and every call
     * site checks for null first, so a page that never registers simply gets no data.
     */
    private onChangeStepListener mOnChangeStepListener;
    private SportsRunningListener mSportsRunningListener;
    private SportsRidingListener mSportsRidingListener;
    private SportsStepListener mSportsStepListener;

    //接收eventbus的事件回调
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(StepData event) {
        // Because the subscription is sticky, the last StepData posted before registration arrives
        // as soon as setViewId registers; if no step listener is set yet, or the step is null, the
        // event is dropped here.
        if (event.getStep() != null && mOnChangeStepListener != null) {
            mOnChangeStepListener.onStep(event.getStep());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in setViewId; without it EventBus would keep a reference to
        // the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int setViewId() {
        // Must stay balanced with the unregister in onDestroy, since EventBus throws if the same
        // subscriber registers twice.
        EventBus.getDefault().register(this);

        return R.layout.activity_sports;
    }

    @Override
    protected void findViews() {
        mTabLayout = (TabLayout) findViewById(R.id.sport_tab);
        mViewPager = (ViewPager) findViewById(R.id.sport_pager);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        // Keeps one page on each side of the current one alive, so neighbouring fragments are not
        // torn down on every swipe.
        mViewPager.setOffscreenPageLimit(1);
    }

    /**
     * The tab listener in init calls these two methods so the share icon appears only while the
     * first tab is selected.
     */
    public void setHideRight() {
        mTitleBar.hideRight();
    }

    public void setshowRight() {
        mTitleBar.showRight();
    }

    @Override
    protected void initEvent(View view) {

    }

    /**
     * Share handler set from outside; a tap on the title bar's right icon calls onShare on it, and
     * taps do nothing while it is null.
     */
    public onShareListener mListener;

    public void setOnShareListener(onShareListener listener) {
        this.mListener = listener;
    }


    @Override
    protected void init() {
        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.setTitle("运动");
        // Shown at start because the pager opens on tab 0, the only tab that keeps the icon
        // visible.
        mTitleBar.showRight();

        mTitleBar.setRightImageView(R.mipmap.icon_share);
        mTitleBar.setRightListener(new TitleBar.RightImageViewClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onShare();
                }
            }
        });

        List<Fragment> fragments = new ArrayList<>();
        List<String> title = new ArrayList<>();

        // The bound 4 matches the length of both arrays; adding a tab means growing both arrays
        // and this count.
        for (int i = 0; i < 4; i++) {
            fragments.add(mFragments[i]);
            title.add(titles[i]);
        }

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mViewPager.setAdapter(new BaseFragmentPageAdapter(getSupportFragmentManager(), fragments, title));
        // setupWithViewPager builds the tab views from the adapter's titles, which is why
        // setIndicator has to run after this line.
        mTabLayout.setupWithViewPager(mViewPager);

        // Posted so the reflection in setIndicator runs after the tab strip has been filled and
        // laid out; 20 dip on each side narrows every tab and so the indicator under it.
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(mTabLayout, 20, 20);
            }
        });

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the walking tab; every other position hides the share icon.
                if (tab.getPosition() == 0) {
                    setshowRight();
                } else {
                    setHideRight();
                }
                LogUtils.e("pos "+tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Uploads the stored step history each time init runs; the preference write after it
        // stores a fixed value under TREE_REFRESH.
        getStepDatabase();
        SharedPreferencesUtil.saveData("TREE_REFRESH", "tree");

    }

    @Override
    protected void loadData() {

    }


    /**
     * 设置tablayout下划线的长度，必须在  mViewPagerbinding之后
     *
     * @param leftDip
     * @param rightDip
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Reads the private mTabStrip field of the TabLayout class by reflection to reach the
        // LinearLayout holding the tab views, so this depends on that field name existing in the
        // TabLayout in use.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Dips are converted with the system display metrics, not the activity's resources; for
        // example 20 dip at density 2.0 gives 40 px, truncated by the int cast.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes all tabs share the strip equally, and the margins shrink
            // each tab's area, which the indicator spans.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * 获得运动数据
     */
    public void doLoadData() {
        // Member id comes from shared preferences with 0 as the default; the same id, turned into
        // a string, is the sign passed to GsonUtils.
        final Integer memberid = (Integer) SharedPreferencesUtil.getData("MemberID", 0);


        JsonBuilder jsonbuidler = JsonBuilder.create();
        jsonbuidler.addParam("MemberID", memberid);
        String sign = String.valueOf(memberid);
        String json = GsonUtils.getParameterGson(this, jsonbuidler, sign);
        HealthManageDao.requestSports340(json, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // The callback data is cast to a list of SuccessInfo340 and only its first element
                // is read; a basis status of 200 is the only case that passes data on.
                List<SuccessInfo340> list = (List<SuccessInfo340>) data;
                SuccessInfo340.BasisBean basis = list.get(0).getBasis();
                if (basis.getStatus() == 200) {
                    SuccessInfo340.ResultBean result = list.get(0).getResult();
                    List<SuccessInfo340.ResultBean.TopListBean> topList = result.getTopList();
                    List<SuccessInfo340.ResultBean.ModelListBean> modelList = result.getModelList();
                    List<SuccessInfo340.ResultBean.WikiListBean> wikiList = result.getWikiList();
                    if (mSportsStepListener != null) {
                        // Every listener gets the stepCount of the first model entry; the step
                        // listener also gets the wiki and top lists.
                        mSportsStepListener.onStepData(wikiList, topList, modelList.get(0).getStepCount());
                    }
                    if (mSportsRunningListener != null) {
                        mSportsRunningListener.OnRunningData(modelList.get(0).getStepCount());
                    }
                    if (mSportsRidingListener != null) {
                        mSportsRidingListener.OnRidingData(modelList.get(0).getStepCount());
                    }
                }
            }

            @Override
            public void onFinisheds(int data) {

            }
        });
    }


    /**
     * 步数Fragment的数据更新接口
     */
    public interface onChangeStepListener {
        /**
         * Receives each non-null live step string forwarded from onEvent.
         */
        void onStep(String s);
    }

    public interface SportsStepListener {
        /**
         * Receives the wiki list, the top list and the first model's step count from doLoadData.
         */
        void onStepData(List<SuccessInfo340.ResultBean.WikiListBean> wiki,
                        List<SuccessInfo340.ResultBean.TopListBean> top,
                        double stepCount);
    }

    public interface SportsRunningListener {
        void OnRunningData(double stepCount);
    }

    public interface SportsRidingListener {
        void OnRidingData(double stepCount);
    }

    public void setOnChangeStepListener(onChangeStepListener listener) {
        this.mOnChangeStepListener = listener;
    }

    public void setSportsStepListener(SportsStepListener SportsStepListener) {
        this.mSportsStepListener = SportsStepListener;
    }

    public void setSportRidingListener(SportsRidingListener SportsRunningListener) {
        this.mSportsRidingListener = SportsRunningListener;
    }

    public void setSportsRunningListener(SportsRunningListener SportsRunningListener) {
        this.mSportsRunningListener = SportsRunningListener;
    }

    /**
     * 读取本地步数记录并上传
     */

    public void getStepDatabase() {
        // Creates or opens the database named by DB_NAME before asking DbUtils for its LiteOrm; a
        // null LiteOrm only logs a message, and an empty table uploads nothing.
        DbUtils.createDb(this, DB_NAME);
        LiteOrm liteOrm = DbUtils.getLiteOrm();
        if (liteOrm != null) {
            ArrayList<StepData> query = liteOrm.query(StepData.class);
            if (query != null && query.size() > 0) {
                // With more than 7 records only six are sent: pointer starts at the second-to-last
                // record and walks backward, so for 10 records indices 8 down to 3 are uploaded in
                // reverse stored order and the last record is skipped.
                if (query.size() > 7) {
                    List<StepDataList.QueryBean.HistoryStepListBean> list = new ArrayList<>();
                    //最多取六条数据，跳过最后一条
                    int index = 0;
                    int pointer = query.size() - 2;
                    while (index < 6) {
                        StepDataList.QueryBean.HistoryStepListBean bean = new StepDataList.QueryBean.HistoryStepListBean();
                        bean.setCreateTime(query.get(pointer).getToday());
                        bean.setStepCount(Integer.parseInt(query.get(pointer).getStep()));
                        bean.setKilometerCount(getKm(query.get(pointer).getStep()));

                        bean.setKilocalorieCount(getKiloc(query.get(pointer).getStep()));
                        pointer--;
                        index++;
                        list.add(bean);
                    }
                    updataStepData(list);
                } else {
                    // With 1 to 7 records, all of them are sent in stored order, the last one
                    // included.
                    List<StepDataList.QueryBean.HistoryStepListBean> list = new ArrayList<>();

                    for (int i = 0; i < query.size(); i++) {
                        StepDataList.QueryBean.HistoryStepListBean bean = new StepDataList.QueryBean.HistoryStepListBean();
                        LogUtils.e(query.get(i).getToday() + "  " + query.get(i).getStep() + "步");
                        bean.setCreateTime(query.get(i).getToday());
                        // The step string is parsed as an integer for the count, while getKm and
                        // getKiloc parse the same string as a float.
                        bean.setStepCount(Integer.parseInt(query.get(i).getStep()));
                        bean.setKilometerCount(getKm(query.get(i).getStep()));
                        bean.setKilocalorieCount(getKiloc(query.get(i).getStep()));
                        list.add(bean);
                    }
                    updataStepData(list);
                }
            }

        } else {
            LogUtils.e(" no step number !! ");
        }
    }

    /**
     * Divides the step count by 1110 and formats it to two decimals with US symbols, so the
     * separator is always a dot; "2220" gives "2.00", and a null or empty step gives "0".
     */
    public String getKm(String step) {
        String km = "0";
        if (step != null && !step.equals("")) {
            float f = Float.parseFloat(step);
            DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));//格式化小数
            km = df.format(f / 1110);
            String kilocalorie = df.format(Float.parseFloat(km) * 65);
        }

        return km;
    }

    /**
     * Repeats getKm's rounding first and then multiplies the rounded value by 65, so the rounding
     * carries through: "2220" gives 2.00 and then "130.00", while "1000" gives 0.90 (from 0.9009)
     * and then "58.50" rather than 58.56.
     */
    public String getKiloc(String step) {
        String kilocalorie = "0";
        if (step != null && !step.equals("")) {
            float f = Float.parseFloat(step);
            DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));//格式化小数
            String km = df.format(f / 1110);
            kilocalorie = df.format(Float.parseFloat(km) * 65);
        }

        return kilocalorie;
    }

    public void updataStepData(List<StepDataList.QueryBean.HistoryStepListBean> historyStepList) {
        // Builds the request envelope: a Global part with the local IP, OS value 3, the stored
        // token and an upper-case MD5 sign over the member id joined with a fixed string, plus a
        // Query part with the member id and the history list.
        int memberid = (Integer) SharedPreferencesUtil.getData("MemberID", 0);

        StepDataList stepDataList = new StepDataList();
        StepDataList.GlobalBean global = new StepDataList.GlobalBean();
        global.setIP(CommonUtils.getLocalIpAddress(this));
        global.setOS(3);
        global.setToken((String) SharedPreferencesUtil.getData("Token", ""));
        global.setSign(MD5Util.Md5UpperCase(memberid + "YOUR_SIGN_SALT", "UTF-8"));
        StepDataList.QueryBean query = new StepDataList.QueryBean();
        query.setMemberId(memberid);
        query.setHistoryStepList(historyStepList);
        stepDataList.setGlobal(global);
        stepDataList.setQuery(query);
        Gson gson = new Gson();
        String json = gson.toJson(stepDataList);
        // Serialised with plain Gson and sent under the code "338"; both callbacks are empty, so
        // the upload's outcome has no effect on this screen.
        RequestNet.request(json, "338", new HttpCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean message) {

            }

            @Override
            public void onFailed(String message) {

            }
        });
    }
}
