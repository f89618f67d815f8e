/*
 * Hosts the app's five bottom tabs and keeps a live step count from a bound step-counter service.
 * findViews registers with EventBus, starts or binds the service and reads the stored member id
 * and login name. init then builds the five fragments and adds only the home one. Tab taps, or a
 * stored "task" value read in onResume, hide the current fragment and lazily add and show another,
 * whose tag shares its index in the fragments array. Step counts arrive through handleMessage,
 * which passes them to listeners and sticky events and schedules the next request, until onDestroy
 * stops polling, unbinds, uploads and stores the last count.
 */
package com.evvezo.client.activity;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.trace.Trace;
import com.example.baseinstallation.bean.MessageEvent;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.AppManagers;
import com.example.baseinstallation.utils.DbUtils;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.SharedPreferencesUtil;
import com.example.baseinstallation.utils.glide.GlidePackaging;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.github.mzule.activityrouter.annotation.Router;
import com.evvezo.client.BaseApplication;
import com.evvezo.client.R;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.base.WebMallActivity;
import com.evvezo.client.bean.success1.SuccessInfo926;
import com.evvezo.client.common.StepUpdata;
import com.evvezo.client.dao.HealthDemandDao;
import com.evvezo.client.fragment.HealthEplusFragment;
import com.evvezo.client.fragment.HealthHomeFragment;
import com.evvezo.client.fragment.HealthMallFragment;
import com.evvezo.client.fragment.HealthTreeFragment;
import com.evvezo.client.fragment.MeFragment;
import com.evvezo.client.listener.onStepChangListener;
import com.evvezo.client.service.StepCounterService;
import com.evvezo.client.service.pojo.StepData;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.TipsToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Routed under the name "MainActivity". As a Handler.Callback it receives both delayHandler's
 * messages and the service replies delivered to mGetReplyMessenger's handler.
 */
@Router("MainActivity")
public class MainActivity extends BaseActivity implements View.OnClickListener, Handler.Callback {

    //主首页,E+,运动,商城,我的
    protected static final String TAG = "MainActivity";
    /**
     * Database name that save() opens before it queries today's step row.
     */
    public static String DB_NAME = "xiekanstep";
    /**
     * Order is home, eplus, tree, mall, me. It matches tags and the values of mIndex and
     * currentTabIndex, so one index picks both a fragment and its tag.
     */
    private Fragment[] fragments;
    private View layout_tab_home, layout_tab_eplus, layout_tab_tree, layout_tab_mall, layout_tab_me;
    private ImageView iv_tab_tree, home_gif, eplus_gif, mall_gif, me_gif;
    private TextView tv_tab_home, tv_tab_eplus, tv_tab_mall, tv_tab_tree, tv_tab_me,mMeNumber;
    private FragmentTransaction mTransaction;
    private LocalBroadcastManager broadcastManager;
    public boolean isConflict = false;
    private View tab_content;
    /**
     * Index of the fragment now shown. It starts at 0, which matches the home fragment that init
     * adds and shows.
     */
    private int currentTabIndex;
    private boolean isCurrentAccountRemoved = false;
    private AlertDialog.Builder conflictBuilder;
    private AlertDialog.Builder accountRemovedBuilder;
    private boolean isConflictDialogShow;
    private boolean isAccountRemovedDialogShow;
    private BaseApplication mBaseApplication;
    /**
     * Latest sticky MessageEvent delivered to refresh. onResume and an eplus tap use it to reload
     * the eplus fragment, then set it back to null.
     */
    private MessageEvent messageEvent;
    private HealthHomeFragment healthHomeFragment;
    private HealthEplusFragment healthEplusFragment;
    private HealthTreeFragment healthTreeFragment;
    private HealthMallFragment healthMallFragment;
    private MeFragment meFragment;
    public int member_id;
    private String loginName;
    /**
     * Target tab index, set by onClick or setTabState before a fragment switch.
     */
    private int mIndex;
    /**
     * Value of the "task" preference read in onResume. A nonzero value asks for that tab to be
     * shown.
     */
    private int mId;
    /**
     * Time of the last back press that showed the exit hint. A second press within 2000 ms
     * finishes all activities.
     */
    private long lastClickT;
    private long[] mHits = new long[2];
    /**
     * Fragment tags. onActivityResult looks up the visible fragment by tags[currentTabIndex].
     */
    private String[] tags = new String[]{"home", "eplus", "tree", "mall", "me"};
    public Trace mTrace = null;
    private int lastId = 0;
    //定义了一个回调的接口类
    public onStepChangListener mListener;
    /**
     * Second step listener. It is told after mListener on every reply from the service.
     */
    public onStepHealthManageListener mManageListener;

    @Override
    protected int setViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void findViews() {
        // Registering first lets EventBus deliver any sticky MessageEvent posted earlier to
        // refresh right away.
        EventBus.getDefault().register(this);
        mBaseApplication = (BaseApplication) getApplication();
        AppManagers.getAppManagers().addActivity(this);
        // Binding is asynchronous, so the first step request goes out later, from
        // conn.onServiceConnected.
        startServiceForStrategy();
        tab_content = findViewById(R.id.tab_content);
        layout_tab_home = findViewById(R.id.layout_tab_home);
        layout_tab_mall = findViewById(R.id.layout_tab_mall);
        layout_tab_tree = findViewById(R.id.layout_tab_tree);
        layout_tab_eplus = findViewById(R.id.layout_tab_eplus);
        layout_tab_me = findViewById(R.id.layout_tab_me);
        iv_tab_tree = (ImageView) findViewById(R.id.iv_tab_tree);
        tv_tab_home = (TextView) findViewById(R.id.tv_tab_home);
        tv_tab_mall = (TextView) findViewById(R.id.tv_tab_mall);
        tv_tab_tree = (TextView) findViewById(R.id.tv_tab_tree);
        tv_tab_eplus = (TextView) findViewById(R.id.tv_tab_eplus);
        tv_tab_me = (TextView) findViewById(R.id.tv_tab_me);
        home_gif = (ImageView) findViewById(R.id.gif_tab_home);
        eplus_gif = (ImageView) findViewById(R.id.gif_tab_eplus);
        mall_gif = (ImageView) findViewById(R.id.gif_tab_mall);
        me_gif = (ImageView) findViewById(R.id.gif_tab_me);
        mMeNumber = (TextView) findViewById(R.id.me_number);
        member_id = (int) SharedPreferencesUtil.getData(this, "MemberID", 0);
        // Concatenating "" turns the stored value into a String before it is used as the entity
        // name.
        loginName = com.evvezo.client.utils.SharedPreferencesUtil.getData("LOGIN_NAME", "") + "";
        mBaseApplication.entityName = loginName;
        // Both the application field and its trace object get the login name read just above.
        mBaseApplication.mTrace.setEntityName(loginName);
    }


    @Override
    protected void initEvent(View view) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fragment of the current tab gets the result. If no fragment with that tag has
        // been added yet, the lookup returns null and the result is dropped.
        Fragment fragments = getSupportFragmentManager().findFragmentByTag(tags[currentTabIndex]);
        if (fragments != null) {
            fragments.onActivityResult(requestCode, resultCode, data);
        }
    }

    private Handler delayHandler;

    @Override
    protected void init() {
        // Built on the main thread with this activity as callback, so the delayed what 2 messages
        // reach handleMessage. onDestroy clears it, which needs init to have run.
        delayHandler = new Handler(this);
        layout_tab_home.setOnClickListener(this);
        layout_tab_eplus.setOnClickListener(this);
        layout_tab_tree.setOnClickListener(this);
        layout_tab_mall.setOnClickListener(this);
        layout_tab_me.setOnClickListener(this);
        FragmentManager fm = getSupportFragmentManager();
        healthHomeFragment = new HealthHomeFragment();
        healthEplusFragment = new HealthEplusFragment();
        healthTreeFragment = new HealthTreeFragment();
        healthMallFragment = new HealthMallFragment();
        meFragment = new MeFragment();
        // Only home is attached here. The other fragments are attached the first time they are
        // switched to, each under its tag.
        fm.beginTransaction().add(R.id.tab_content, healthHomeFragment, tags[0]).show(healthHomeFragment).commit();
        fragments = new Fragment[]{healthHomeFragment, healthEplusFragment, healthTreeFragment, healthMallFragment,
                meFragment};
        // Enables rescheduling in handleMessage. onDestroy turns it off again.
        STEPFLAG = true;
    }

    @Override
    protected void loadData() {

    }

    public boolean getCurrentAccountRemoved() {
        return isCurrentAccountRemoved;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A mainStep value of 1 lets handleMessage post sticky StepData. onDestroy sets it back to
        // 0.
        com.evvezo.client.utils.SharedPreferencesUtil.saveData("mainStep", 1);
        // A nonzero "task" value picks a tab to open on resume. It is reset to 0 below, so it
        // applies once.
        mId = (int) com.evvezo.client.utils.SharedPreferencesUtil.getData("task", 0);
        getSupportFragmentManager().beginTransaction();
        if (mId != 0) {
            // For states 0 to 4, mIndex becomes the state. For example, task 4 gives mIndex 4, and
            // the me fragment is hidden-switched in. Other values leave mIndex as it was.
            setTabState(mId);
            if (currentTabIndex != mIndex) {
                FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
                trx.hide(fragments[currentTabIndex]);
                if (!fragments[mIndex].isAdded()) {
                    trx.add(R.id.tab_content, fragments[mIndex], tags[mIndex]);
                }
                trx.show(fragments[mIndex]).commit();
            }
            // Set even when no switch was needed, so it always matches the fragment that is
            // showing.
            currentTabIndex = mIndex;
            com.evvezo.client.utils.SharedPreferencesUtil.saveData("task", 0);
        } else {
            //友盟统计
            MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
            HttpUtils.isNetWorkConnected(this);
        }
        // A pending event is used only while the eplus fragment is visible. Otherwise it stays
        // stored for a later resume or an eplus tap.
        if (messageEvent != null && messageEvent.isMeause() && healthEplusFragment != null
                && healthEplusFragment.isVisible()) {
            healthEplusFragment.loadData();
            messageEvent = null;
        }
        if (messageEvent != null && messageEvent.getId() == 2 && healthEplusFragment != null
                && healthEplusFragment.isVisible()) {
            messageEvent = null;
            healthEplusFragment.loadData();
            messageEvent = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Back works as a double press. For example, presses at 10000 ms and 11500 ms differ by
        // 1500, so the app exits. Presses at 10000 and 12500 show the hint again and store 12500.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - lastClickT) < 2000) {
                AppManagers.getAppManagers().finishAllActivity();
            }
            else {
                TipsToast.gank(getResources().getString(R.string.check_exit));
                lastClickT = currentTime;
            }
            result = true;
        }
        else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public void onClick(View view) {
        // Reset first, so a view id that matches no case resolves to the home index 0.
        mIndex = 0;
        mTransaction = getSupportFragmentManager().beginTransaction();
        switch (view.getId()) {
        case R.id.layout_tab_home:
            clearTabStatus();
            mIndex = 0;
            mId = 0;
            GlidePackaging.getGlidePackaging().loadGif(this, R.drawable.home_gif, home_gif);
            tv_tab_home.setTextColor(getResources().getColor(R.color.color_val_06c8ff));
            break;
        case R.id.layout_tab_eplus:
            // The pending measure event reloads the eplus fragment before it is shown, but only if
            // the fragment is already attached.
            if (healthEplusFragment != null && healthEplusFragment.isAdded() && messageEvent != null
                    && messageEvent.isMeause()) {
                healthEplusFragment.setEmtye();
                healthEplusFragment.loadData();
                messageEvent = null;
            }
            clearTabStatus();
            mIndex = 1;
            GlidePackaging.getGlidePackaging().loadGif(this, R.drawable.eplus_gif, eplus_gif);
            tv_tab_eplus.setTextColor(getResources().getColor(R.color.color_val_06c8ff));
            break;
        case R.id.layout_tab_tree:
            clearTabStatus();
            mIndex = 2;
            iv_tab_tree.setBackgroundResource(R.mipmap.icon_tabbar_tree_selected);
            tv_tab_tree.setTextColor(getResources().getColor(R.color.color_val_73ad10));
            break;
        // The mall tab does not call clearTabStatus or switch fragments. It opens WebMallActivity
        // with getUrl(), and mIndex 3 makes the check below skip the switch, so the current tab
        // stays shown and highlighted.
        case R.id.layout_tab_mall:
            mIndex = 3;
            Intent intent = new Intent(this, WebMallActivity.class);
            intent.putExtra("web_url", getUrl());
            startActivity(intent);
            break;
        case R.id.layout_tab_me:
            clearTabStatus();
            mIndex = 4;
            GlidePackaging.getGlidePackaging().loadGif(this, R.drawable.me_gif, me_gif);
            tv_tab_me.setTextColor(getResources().getColor(R.color.color_val_06c8ff));
            break;
        }
        // Switches only to a different tab: it hides the current fragment, attaches the target on
        // first use, and shows it.
        if ( mIndex != 3 && currentTabIndex != mIndex) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[mIndex].isAdded()) {
                trx.add(R.id.tab_content, fragments[mIndex], tags[mIndex]);
            }
            // Banner autoplay runs only while home is shown. mBannerLayout is read directly, so
            // the home fragment's view must already exist; init attaches home at start.
            if (fragments[mIndex].equals(healthHomeFragment)) {
                healthHomeFragment.mBannerLayout.startAutoPlay();
            } else {
                healthHomeFragment.mBannerLayout.stopAutoPlay();
            }
            trx.show(fragments[mIndex]).commit();
            currentTabIndex = mIndex;
        }
    }

    /**
     * 商城页地址,带上登录令牌
     *
     * @return
     */
    public String getUrl() {
        // Uses an empty token when none is stored. The token and OSType=3 go into the query
        // string.
        String token = com.evvezo.client.utils.SharedPreferencesUtil.getData("Token", "") + "";
        String target = "https://shop.example/Mall/Index?Token=" + token + "&OSType=3";
        return target;
    }

    /**
     * Resets all five tabs to grey text and normal icons. Each selection path calls this first and
     * then highlights one tab.
     */
    public void clearTabStatus() {
        tv_tab_home.setTextColor(getResources().getColor(R.color.color_val_666666));
        tv_tab_mall.setTextColor(getResources().getColor(R.color.color_val_666666));
        tv_tab_tree.setTextColor(getResources().getColor(R.color.color_val_666666));
        tv_tab_eplus.setTextColor(getResources().getColor(R.color.color_val_666666));
        tv_tab_me.setTextColor(getResources().getColor(R.color.color_val_666666));
        home_gif.setImageResource(R.mipmap.icon_tabbar_index_normal);
        eplus_gif.setImageResource(R.mipmap.icon_tabbar_ejia_normal);
        iv_tab_tree.setBackgroundResource(R.mipmap.icon_tabbar_tree_normal);
        mall_gif.setImageResource(R.mipmap.icon_tabbar_shop_normal);
        me_gif.setImageResource(R.mipmap.icon_tabbar_my_normal);
    }

    /**
     * Each state from 0 to 4 clears all tabs, sets mIndex to the state and highlights one tab. Any
     * other value changes nothing.
     */
    public void setTabState(int state) {
        if (state == 0) {
            clearTabStatus();
            mIndex = 0;
            home_gif.setBackgroundResource(R.mipmap.icon_tabbar_index_selected);
            tv_tab_home.setTextColor(getResources().getColor(R.color.color_val_06c8ff));
        }
        if (state == 1) {
            clearTabStatus();
            mIndex = state;
            mall_gif.setBackgroundResource(R.mipmap.icon_tabbar_shop_selected);
            tv_tab_mall.setTextColor(getResources().getColor(R.color.color_val_06c8ff));
        }
        if (state == 2) {
            clearTabStatus();
            mIndex = state;
            mall_gif.setBackgroundResource(R.mipmap.icon_tabbar_tree_selected);
            tv_tab_tree.setTextColor(getResources().getColor(R.color.color_val_06c8ff));
            tv_tab_tree.bringToFront();
        }
        if (state == 3) {
            clearTabStatus();
            mIndex = state;
            eplus_gif.setBackgroundResource(R.mipmap.icon_tabbar_ejia_selected);
            tv_tab_eplus.setTextColor(getResources().getColor(R.color.color_val_06c8ff));
        }
        if (state == 4) {
            clearTabStatus();
            mIndex = state;
            me_gif.setBackgroundResource(R.mipmap.icon_tabbar_my_selected);
            tv_tab_me.setTextColor(getResources().getColor(R.color.color_val_06c8ff));
        }
    }

    /**
     * Sticky and delivered on the main thread. Only the most recent event is kept, until onResume
     * or onClick uses it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refresh(MessageEvent checkBean) {
        messageEvent = checkBean;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending what 2, so no new request is sent after the service is unbound.
        delayHandler.removeCallbacksAndMessages(null);
        // Stops handleMessage from posting sticky StepData for replies that arrive late.
        com.evvezo.client.utils.SharedPreferencesUtil.saveData("mainStep", 0);
        if (conflictBuilder != null) {
            conflictBuilder.create().dismiss();
            conflictBuilder = null;
        }
        STEPFLAG = false;
        // Releases the binding that findViews always creates through setupService.
        unbindService(conn);
        // The last step count received is uploaded and then written to the local database on the
        // way out. Before the first reply mStep is still 0, which is neither uploaded nor written
        // over today's row.
        StepUpdata.UploadingStep(this, String.valueOf(mStep));
        if (mStep > 0) {
            save();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isConflict", isConflict);
        outState.putBoolean("account_removed", isCurrentAccountRemoved);
    }

    /**
     * Works from a snapshot of mStep and looks for rows whose today matches the current date. With
     * no row it inserts one, and with exactly one it updates it; with two or more it writes
     * nothing. A count of 5230 is stored as the string "5230".
     */
    private void save() {
        int tempStep = mStep;
        DbUtils.createDb(this, DB_NAME);
        //判断今天
        List<StepData> list = DbUtils
                .getQueryByWhere(StepData.class, "today", new String[] { this.getTodayDate() });
        //判断有数据
        if (list.size() == 0 || list.isEmpty()) {
            //没有数据就创建新的,并保存到数据库
            StepData data = new StepData();
            data.setToday(this.getTodayDate());
            data.setStep(tempStep + "");
            DbUtils.insert(data);
        }
        //有就更新步数
        else if (list.size() == 1) {
            StepData data = list.get(0);
            data.setStep(tempStep + "");
            DbUtils.update(data);
            LogUtils.e("步数更新成功");
        }
    }

    /**
     * Formats the current time as yyyy-MM-dd in the default time zone, the same key that save()
     * queries and writes.
     */
    private String getTodayDate() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * Requests the unread count for the stored member. The sign passed with the request is the
     * member id as a string.
     */
    public void load926() {
        int memberId = (int) com.evvezo.client.utils.SharedPreferencesUtil.getData("MemberID", 0);
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("MemberID", memberId);
        String sign = memberId + "";
        String parameterGson = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        HealthDemandDao.request926(parameterGson, new BaseCallBack() {
            @Override
            public void onFinisheds(int all) {

            }

            @Override
            public void success(Object o) {
                List<SuccessInfo926> result = (List<SuccessInfo926>) o;
                // Only the first element is read, so the reply list must hold at least one entry.
                SuccessInfo926.BasisBean basis = result.get(0).getBasis();
                if (basis.getStatus() == 200) {
                    SuccessInfo926.ResultBean resultBeanX = result.get(0).getResult();
                    // For example, a count of 3 shows "3" in the badge, while a count of 0 hides
                    // it.
                    mMeNumber.setText(resultBeanX.getCountIsRead()+"");
                    mMeNumber.setVisibility(resultBeanX.getCountIsRead() == 0 ? View.GONE : View.VISIBLE);
                }
            }

        });
    }

    /**
     * 用来判断服务是否运行.

     * @param mContext
     * @param serviceName 判断的服务名字
     * @return true 在运行 false 不在运行
     */
    public boolean isServiceWork(Context mContext, String serviceName) {
        // Checks at most 40 running services and compares full class names exactly. It returns
        // false when the list is empty or no name matches.
        boolean isWork = false;
        ActivityManager myManager = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> myList = myManager.getRunningServices(40);
        if (myList.size() > 0) {
            for (int i = 0; i < myList.size(); i++) {
                String mName = myList.get(i).service.getClassName().toString();
                if (mName.equals(serviceName)) {
                    isWork = true;
                    break;
                }
            }
        } else {
            return false;
        }
        return isWork;
    }

    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
        super.onBackPressed();
    }

    /******************************************计步Step serive************************************/
    private Messenger messenger;
    /**
     * Gates rescheduling of the next step request. It is true from init and false in onDestroy.
     */
    private boolean STEPFLAG = true;
    /**
     * Delay in milliseconds between a reply and the next request.
     */
    private long TIME_INTERVAL = 1000;
    /**
     * Last count from the service. It stays 0 until the first reply arrives.
     */
    private int mStep;
    /**
     * Sent as replyTo with every request, so the service's what 1 answers reach handleMessage on
     * the main thread.
     */
    private Messenger mGetReplyMessenger = new Messenger(new Handler(this));
    /**
     * On connect it keeps the service Messenger and sends the first what 0 request, which starts
     * the polling loop. Disconnect does nothing, so messenger keeps its old reference.
     */
    ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                messenger = new Messenger(service);
                // 向计步服务请求步数
                Message msg = Message.obtain(null, 0);
                msg.replyTo = mGetReplyMessenger;
                messenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Always binds with BIND_AUTO_CREATE. When flag is true it also starts the service, so the
     * service keeps running after this activity unbinds.
     */
    private void setupService(boolean flag) {
        Intent intent = new Intent(this, StepCounterService.class);
        bindService(intent, conn, Context.BIND_AUTO_CREATE);
        if (flag) {
            startService(intent);
        }
    }

    /**
     * Starts and binds when no running service with this class name is found, and only binds
     * otherwise.
     */
    private void startServiceForStrategy() {
        boolean isServiceWork = isServiceWork(this, StepCounterService.class.getName());
        if (!isServiceWork) {
            setupService(true);
        } else {
            setupService(false);
        }
    }

    public void setOnStepChangListener(onStepChangListener listener) {
        this.mListener = listener;
    }

    //步数回调接口
    public interface onStepHealthManageListener {
        /**
         * Receives the latest count as a decimal string.
         */
        void onStep(String step);
    }

    public void setOnStepHealthManageListener(onStepHealthManageListener listener) {
        this.mManageListener = listener;
    }


    /**
     * Polling loop: the service answers with what 1, this schedules what 2 after TIME_INTERVAL,
     * and what 2 sends a new request with what 0. With TIME_INTERVAL at 1000 the step count
     * refreshes about once per second until onDestroy clears delayHandler and STEPFLAG.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
        // 计步服务返回的步数
        case 1:
            // Read on each reply, so a change made in onResume or onDestroy takes effect on the
            // next message.
            int mainStep = (int) com.evvezo.client.utils.SharedPreferencesUtil.getData("mainStep", 0);
            HttpUtils.isNetWorkConnected(this);
            // Reads the "step" entry of the reply bundle. Bundle.getInt returns 0 when that key is
            // missing.
            mStep = msg.getData().getInt("step");
            StepData stepData = new StepData();
            stepData.setStep(mStep + "");
            if (mainStep == 1) {
                // Posted sticky so that a subscriber registering later still gets the latest
                // count.
                EventBus.getDefault().postSticky(stepData);
            }
            //没有设置回调时跳过,避免空指针
            if (mListener != null) {
                mListener.stepChang(String.valueOf(mStep));
            }
            if (mManageListener != null) {
                mManageListener.onStep(String.valueOf(mStep));
            }
            // The follow-up request goes on delayHandler, whose messages onDestroy removes. A
            // reply that arrives after onDestroy (STEPFLAG false) schedules none.
            if (STEPFLAG) {
                delayHandler.sendEmptyMessageDelayed(2, TIME_INTERVAL);
            }
            break;
        // 延时后再次向服务请求步数
        case 2:
            // A what 2 message is scheduled only after a reply, and a reply needs a request sent
            // through messenger, so messenger is already set here.
            try {
                Message msg1 = Message.obtain(null, 0);
                msg1.replyTo = mGetReplyMessenger;
                messenger.send(msg1);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            break;
        }
        // Returning false also lets the Handler's own handleMessage run after this callback.
        return false;
    }



    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }



}
