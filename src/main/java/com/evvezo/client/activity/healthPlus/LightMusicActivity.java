/*
 * Runs a timed relaxation-music screen. The launching intent supplies a music type, an optional
 * remote music URL, a background image URL, a title and a serializable catalogue. Remote tracks
 * are controlled by sending START, PAUSE and STOP commands to MusicService through startService,
 * while the other case plays a looping bundled raw track in a local MediaPlayer. A picker sets the
 * countdown length in TIME, btn_start starts a MyCountDownTimer that drives the ChuzyProgressBar
 * and the countdown text, and the start and pause icons act on music and timer together. A bottom
 * popup lists catalogue entries that setItemBg filters into mList; choosing one switches
 * mMusicUrl, restarts service playback and picks a weather effect view by title.
 */
package com.evvezo.client.activity.healthPlus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.adapter.CommonAdapter;
import com.evvezo.client.adapter.ViewHolder;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.bean.PushMusicBean;
import com.evvezo.client.bean.successTree.SuccessInfo962;
import com.evvezo.client.service.MusicService;
import com.evvezo.client.utils.CloudView;
import com.evvezo.client.utils.image.MyBitmapUtils;
import com.evvezo.client.widget.AdvancedCountdownTimer;
import com.evvezo.client.widget.ChuzyProgressBar;
import com.evvezo.client.widget.FallObject;
import com.evvezo.client.widget.FallingView;
import com.evvezo.client.widget.RainView;
import com.evvezo.client.widget.tree.FloatLeafLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LightMusicActivity extends BaseActivity {
    /**
     * Per initEvent, layout_time_xuanzhe is shown while a duration is being chosen,
     * layout_daojishi while the countdown runs, and iv_daojishi is the button that reopens the
     * picker.
     */
    private View layout_daojishi, layout_light_music, layout_time_xuanzhe;

    private TitleBar titleBar;// 顶部titleBar

    private Button btn_cancel, btn_start;// cancel取消  start 开始

    /**
     * init overwrites this from the MUSICTYPE extra, which defaults to 0 when absent. It selects
     * the background layout, the catalogue filter index and the bundled raw track, and 0 means no
     * local track is played.
     */
    private int musicType = 1;
    // 半透明框中的文本框
    private TextView tv_time_kuang, tv_music_daojishi;

    private ImageView iv_daojishi;
    private RelativeLayout picker_rel;
    private ImageView iv_music_start;
    private ImageView iv_music_pause;
    private MusicService mMusicBinder;
    private boolean isPause = false;
    private long secondNumber = 5 * 60;
    private long startTime = 5 * 60;
    /**
     * These are the values of the MUSICTYPE extra. init and LocalityMusic switch on them, and init
     * passes the same numbers to setItemBg as catalogue ease types.
     */
    public static final int GOOD_MORNING = 1;
    public static final int GOOD_NIGHT = 2;
    public static final int QUIET_MEDITATION = 3;
    public static final int REMOVE_THE_PRESSURE = 4;
    public static final int MINDFULNESS_EXPANSION = 5;
    private ImageView mIvGiftImage;
    /**
     * Guards the first tap on the gift image, so only that tap reveals the picker button, the back
     * arrow and the list icon; onDestroy sets it back to true.
     */
    private boolean bgGifImage = true;
    private List<Pickers> list;
    private String[] id;
    private String[] name;
    /**
     * Command codes that setMusicState puts under the "msg" key of the service intent.
     */
    public final int START = 1;
    public final int PAUSE = 2;
    public final int STOP = 3;
    /**
     * Countdown length in milliseconds, 5 minutes until the picker listener replaces it.
     * startTimer builds the timer from it only once, so later changes affect the bar maximum but
     * not an already created timer.
     */
    private long TIME = 5 * 60 * 1000;
    /**
     * The timer ticks once per second, and each tick advances the progress bar by one step.
     */
    private final long INTERVAL = 1000;
    private ImageView mIvMusicBg;
    private String mMusicUrl;
    private String mEaseName;
    private MyCountDownTimer mTimer;
    private ChuzyProgressBar progress;
    /**
     * Count of elapsed ticks that is fed to the progress bar. startTimer sets the bar maximum to
     * the total seconds, so the bar fills as the seconds pass.
     */
    private int value = 0;
    /**
     * Holds the catalogue entries for the current music type. setItemBg rebuilds it, and the popup
     * adapter uses this same list, so the check flags stored in the entries mark which row is
     * selected.
     */
    final List<PushMusicBean> mList = new ArrayList<>();
    private FallingView mFallingView;
    private RainView mRainView;
    private CloudView mIvYun;
    private FloatLeafLayout mFloatLeaf;
    private CameraPopupWindow mCameraPop;
    private SuccessInfo962 mSuccessInfo962;
    private PickerScrollView pickerscrlllview;
    /**
     * Local player for the bundled raw track. It is null when nothing local is loaded, and
     * stopLocalityMusic sets it back to null after release, so later pause and start calls skip
     * it.
     */
    private MediaPlayer mediaPlayer;//播放音乐

    @Override
    protected int setViewId() {
        return R.layout.activity_light_music;
    }

    @Override
    protected void findViews() {
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                // Service playback is stopped only when a remote URL is set. loadData clears
                // mMusicUrl whenever it falls back to the bundled track, so this check picks
                // whichever playback path is active.
                if (mMusicUrl != null) {
                    setMusicState(STOP);
                }
                stopLocalityMusic();
                stopTimer();
                finish();
            }
        });
        //动画View
        layout_daojishi = findViewById(R.id.layout_daojishi);
        //按钮转圈的View
        layout_light_music = findViewById(R.id.layout_light_music);
        //选着时间的View
        layout_time_xuanzhe = findViewById(R.id.layout_time_xuanzhe);

        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_start = (Button) findViewById(R.id.btn_start);
        //半透明框
        tv_time_kuang = (TextView) findViewById(R.id.tv_time_kuang);
        //倒计时文本
        tv_music_daojishi = (TextView) findViewById(R.id.tv_music_daojishi);
        mIvMusicBg = (ImageView) findViewById(R.id.iv_music_bg);
        pickerscrlllview = (PickerScrollView) findViewById(R.id.pickerscrlllview);
        progress = ((ChuzyProgressBar) findViewById(R.id.sp_progressBar));
        progress.isShowPoint(true);
        iv_daojishi = (ImageView) findViewById(R.id.iv_daojishi);
        iv_music_start = (ImageView) findViewById(R.id.iv_music_start);
        iv_music_pause = (ImageView) findViewById(R.id.iv_music_pause);

        // The activity itself is the click listener for these views, and initEvent switches on the
        // same ids.
        iv_daojishi.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        btn_start.setOnClickListener(this);
        iv_music_start.setOnClickListener(this);
        iv_music_pause.setOnClickListener(this);
        mIvGiftImage = ((ImageView) findViewById(R.id.iv_gift_image));
        mIvGiftImage.setOnClickListener(this);
        mFallingView = ((FallingView) findViewById(R.id.falling_view));
        mRainView = ((RainView) findViewById(R.id.rain_view));
        mIvYun = ((CloudView) findViewById(R.id.iv_music_yun));
        mFloatLeaf = ((FloatLeafLayout) findViewById(R.id.floatleaf_layout));
        // The picker button and the back arrow start hidden. They are revealed later by the first
        // gift-image tap or by pausing.
        iv_daojishi.setVisibility(View.GONE);
        titleBar.hideLeft();
        titleBar.setBg(0);
        //弹出音乐列表
        titleBar.setRightListener(new TitleBar.RightImageViewClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on every tap, so its adapter shows mList as it stands at
                // that moment.
                mCameraPop = new CameraPopupWindow(LightMusicActivity.this);
                mCameraPop.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
            }
        });
    }

    /**
     * @param msg 通过开启service控制音乐：START代表播放，PAUSE代表暂停，STOP代表停止
     */
    public void setMusicState(int msg) {
        // Each command uses a fresh intent sent through startService, so the service receives
        // every command whether or not it is already running. The current mMusicUrl goes with
        // every command, STOP included.
        Intent intentMusic = new Intent(this, MusicService.class);
        Bundle bundle = new Bundle();
        bundle.putInt("msg", msg);
        bundle.putString("MusicUrl", mMusicUrl);
        intentMusic.putExtras(bundle);
        startService(intentMusic);
    }

    @Override
    protected void initEvent(View view) {
        switch (view.getId()) {
            // Cancel leaves the picker without starting a countdown: the picker button reappears,
            // and both the picker and countdown panels are hidden.
            case R.id.btn_cancel:
                //动画的View
                iv_daojishi.setVisibility(View.VISIBLE);
                //选择时间的View
                layout_time_xuanzhe.setVisibility(View.INVISIBLE);
                //动画的View隐藏
                layout_daojishi.setVisibility(View.INVISIBLE);
                ShowRight();
                break;
            // Resuming continues both playback paths and the timer. resumeTimer does nothing until
            // btn_start has created the timer.
            case R.id.iv_music_start:
                isPause = false;
                titleBar.hideLeft();
                iv_music_start.setVisibility(View.INVISIBLE);
                iv_music_pause.setVisibility(View.VISIBLE);
                titleBar.hideRight();
                if (mMusicUrl != null) {
                    setMusicState(START);
                }
                startLocalityMusic();
                resumeTimer();
                break;
            // Pausing turns navigation back on: the back arrow always reappears, and the list icon
            // reappears only when a catalogue was supplied. Only service playback receives PAUSE,
            // and only when a remote URL is set.
            case R.id.iv_music_pause:
                isPause = true;
                iv_music_start.setVisibility(View.VISIBLE);
                iv_music_pause.setVisibility(View.INVISIBLE);
                titleBar.showLeft();
                ShowRight();
                if (mMusicUrl != null) {
                    setMusicState(PAUSE);
                }
                pauseLocalityMusic();
                pauseTimer();
                break;
            // Music is already playing from loadData, so this case does not start it. It only
            // swaps the panels, hides navigation and starts the countdown.
            case R.id.btn_start:
                iv_music_start.setVisibility(View.INVISIBLE);
                iv_music_pause.setVisibility(View.VISIBLE);
                layout_time_xuanzhe.setVisibility(View.INVISIBLE);
                layout_daojishi.setVisibility(View.VISIBLE);
                titleBar.setTitle(mEaseName);
                titleBar.hideLeft();
                titleBar.hideRight();
                startTimer();
                break;
            // Opens the duration picker and hides the list icon while a duration is being chosen.
            case R.id.iv_daojishi:
                iv_daojishi.setVisibility(View.INVISIBLE);
                layout_time_xuanzhe.setVisibility(View.VISIBLE);
                layout_daojishi.setVisibility(View.INVISIBLE);
                titleBar.hideRight();
                break;
            case R.id.iv_gift_image:
                if (bgGifImage) {
                    iv_daojishi.setVisibility(View.VISIBLE);
                    titleBar.showLeft();
                    ShowRight();
                    titleBar.setRightImageView(R.mipmap.icon_plus_list);
                    bgGifImage = false;
                }
                break;
        }
    }

    /**
     * The list icon appears only when the intent carried a musicItem catalogue, because the popup
     * rows are built from that catalogue.
     */
    private void ShowRight() {
        if (mSuccessInfo962 != null) {
            titleBar.showRight();
        }
    }

    /**
     * Builds seven picker rows. In the listener below, their ids 1 to 7 map to 5, 10, 20, 30, 45,
     * 60 and 120 minutes.
     */
    private void initData() {
        list = new ArrayList<>();

        // 添加7个数据
        id = new String[]{"1", "2", "3", "4", "5", "6", "7"};
        name = new String[]{"5分钟", "10分钟", "20分钟", "30分钟", "45分钟", "1小时", "2小时"};
        for (int i = 0; i < name.length; i++) {
            list.add(new Pickers(name[i], id[i]));
        }

        pickerscrlllview.setData(list);
        // Row 0 matches the default TIME of 5 minutes.
        pickerscrlllview.setSelected(0);
        pickerscrlllview.setOnSelectListener(new PickerScrollView.onSelectListener() {
            @Override
            public void onSelect(Pickers pickers) {
                String showId = pickers.getShowId();
                LogUtils.e("lisi", pickers.getShowConetnt() + " id " + showId);
                // Each id sets TIME in milliseconds; for example, id 5 gives 45*60*1000 =
                // 2,700,000. Any id outside 1 to 7 leaves TIME unchanged.
                if (showId.equals("1")) {
                    TIME = 5 * 60 * 1000;
                }
                if (showId.equals("2")) {
                    TIME = 10 * 60 * 1000;
                }
                if (showId.equals("3")) {
                    TIME = 20 * 60 * 1000;
                }
                if (showId.equals("4")) {
                    TIME = 30 * 60 * 1000;
                }
                if (showId.equals("5")) {
                    TIME = 45 * 60 * 1000;
                }
                if (showId.equals("6")) {
                    TIME = 1 * 60 * 60 * 1000;
                }
                if (showId.equals("7")) {
                    TIME = 2 * 60 * 60 * 1000;
                }
                LogUtils.e("lisi", pickers.getShowConetnt() + " id " + showId + " time " + TIME);
            }
        });

    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        // When MUSICTYPE is absent the value is 0, which matches no case in the switch below and
        // makes LocalityMusic play nothing.
        musicType = intent.getIntExtra("MUSICTYPE", 0);
        mMusicUrl = this.getIntent().getStringExtra("MusicUrl");
        mSuccessInfo962 = (SuccessInfo962) getIntent().getSerializableExtra("musicItem");
        LogUtils.e("音乐: " + mMusicUrl + ">>>> ");
        String bgImgUrl = intent.getStringExtra("BgImgUrl");
        mEaseName = intent.getStringExtra("EaseName");
        if (mEaseName != null) {
            titleBar.setTitle(mEaseName);
        }
        // Types 3 to 5 are opened from QuietSilentActivity (task 12), nature sounds (1) from
        // BeQuietActivity (task 13). Every other type, including 0, passes 14.
        if (musicType == QUIET_MEDITATION || musicType == REMOVE_THE_PRESSURE || musicType == MINDFULNESS_EXPANSION) {
            getHealthShield943(LightMusicActivity.this, 1, 12);
        } else if (musicType == GOOD_MORNING) {
            getHealthShield943(LightMusicActivity.this, 1, 13);
        } else {
            getHealthShield943(LightMusicActivity.this, 1, 14);
        }

        // Types 1 and 2 show the background in mIvGiftImage and keep the picker button hidden
        // until the image is tapped. Types 3 to 5 show mIvMusicBg, the pause icon and the list
        // icon straight away. Every case fills mList through setItemBg with its own type number.
        switch (musicType) {

            case GOOD_MORNING:
                mIvGiftImage.setVisibility(View.VISIBLE);
                iv_daojishi.setVisibility(View.GONE);
                mIvGiftImage.setVisibility(View.VISIBLE);
                mIvMusicBg.setVisibility(View.GONE);
                setItemBg(1);
                MyBitmapUtils.getInstance().disPlay2(mIvGiftImage, bgImgUrl);
                break;
            case GOOD_NIGHT:
                mIvGiftImage.setVisibility(View.VISIBLE);
                iv_daojishi.setVisibility(View.GONE);
                mIvGiftImage.setVisibility(View.VISIBLE);
                mIvMusicBg.setVisibility(View.GONE);
                setItemBg(2);
                MyBitmapUtils.getInstance().disPlay2(mIvGiftImage, bgImgUrl);
                break;
            case MINDFULNESS_EXPANSION:
                iv_music_pause.setVisibility(View.VISIBLE);
                iv_daojishi.setVisibility(View.GONE);
                MyBitmapUtils.getInstance().disPlay2(mIvMusicBg, bgImgUrl);
                mIvGiftImage.setVisibility(View.GONE);
                mIvMusicBg.setVisibility(View.VISIBLE);
                setItemBg(5);
                titleBar.setRightImageView(R.mipmap.icon_plus_list);
                break;
            case QUIET_MEDITATION:
                iv_music_pause.setVisibility(View.VISIBLE);
                iv_daojishi.setVisibility(View.GONE);
                MyBitmapUtils.getInstance().disPlay2(mIvMusicBg, bgImgUrl);
                mIvGiftImage.setVisibility(View.GONE);
                mIvMusicBg.setVisibility(View.VISIBLE);
                setItemBg(3);
                titleBar.setRightImageView(R.mipmap.icon_plus_list);
                break;
            case REMOVE_THE_PRESSURE:
                iv_music_pause.setVisibility(View.VISIBLE);
                iv_daojishi.setVisibility(View.GONE);
                MyBitmapUtils.getInstance().disPlay2(mIvMusicBg, bgImgUrl);
                mIvGiftImage.setVisibility(View.GONE);
                mIvMusicBg.setVisibility(View.VISIBLE);
                setItemBg(4);
                titleBar.setRightImageView(R.mipmap.icon_plus_list);
                break;
        }
        // The picker is set up only after the type-specific views are configured.
        initData();
    }

    @Override
    protected void loadData() {
        // If the URL contains any CJK ideograph, service playback is skipped: the bundled track
        // plays and mMusicUrl is cleared, so every later service call is skipped too. For example,
        // an all-ASCII URL sends START to the service, while a null URL uses LocalityMusic.
        if (mMusicUrl != null) {
            if (!isContainChinese(mMusicUrl)) {
                setMusicState(START);
            } else {
                LocalityMusic();
                mMusicUrl = null;
            }
        } else {
            LocalityMusic();
            mMusicUrl = null;
        }


    }

    private static Pattern sPattern = Pattern.compile("[\u4E00-\u9FA5]");

    /**
     * Returns true when str contains at least one character in U+4E00 to U+9FA5, the main CJK
     * unified ideograph block. Because find() searches the whole string, one such character
     * anywhere is enough.
     */
    public static boolean isContainChinese(String str) {

        Pattern p = Pattern.compile("[\u4E00-\u9FA5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    /**
     * Type 1 plays zaocheng, and types 2 to 5 all play wanshang. MediaPlayer.create returns a
     * prepared player, so start can follow directly.
     */
    public void LocalityMusic() {
        if (musicType != 0) {
            switch (musicType) {
                case GOOD_MORNING:
                    mediaPlayer = MediaPlayer.create(this, R.raw.zaocheng);
                    break;
                case GOOD_NIGHT:
                    mediaPlayer = MediaPlayer.create(this, R.raw.wanshang);
                    break;
                case QUIET_MEDITATION:
                    mediaPlayer = MediaPlayer.create(this, R.raw.wanshang);
                    break;
                case REMOVE_THE_PRESSURE:
                    mediaPlayer = MediaPlayer.create(this, R.raw.wanshang);
                    break;
                case MINDFULNESS_EXPANSION:
                    mediaPlayer = MediaPlayer.create(this, R.raw.wanshang);
                    break;
            }
            // Looping keeps the track repeating for the whole countdown, until it is paused or
            // stopped.
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }
    }

    public void pauseLocalityMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }

    }

    /**
     * After release the field becomes null, so repeated calls from back, onFinish, onDestroy or a
     * popup selection find null and do nothing. After this, startLocalityMusic plays nothing until
     * LocalityMusic runs again.
     */
    public void stopLocalityMusic() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void startLocalityMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.start();

        }
    }

    @Override
    protected void onPause() {
        // Playback continues while the activity is paused; only back, the timer finishing or
        // destruction stop it.
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both playback paths and the timer are stopped before the effect views receive their own
        // onDestroy calls.
        bgGifImage = true;
        if (mMusicUrl != null) {
            setMusicState(STOP);
        }
        stopLocalityMusic();
        stopTimer();
        mFloatLeaf.onDestroy();
        mIvYun.onDestroy();

    }

    /**
     * The bar maximum is the countdown in seconds; for example, 20 minutes is 1,200,000 ms, giving
     * 1200. The timer is created only once, and later calls reuse that instance with the length it
     * was built with.
     */
    private void startTimer() {
        int value = Long.valueOf(TIME).intValue();//转换成剩余时间
        value = value / 1000;
        progress.setMax(value);
        if (null == mTimer) {
            mTimer = new MyCountDownTimer(TIME, INTERVAL);
        }
        mTimer.start();
    }

    private void pauseTimer() {
        if (null != mTimer) {
            mTimer.pause();
        }
    }

    private void resumeTimer() {
        if (null != mTimer) {
            mTimer.resume();
        }
    }

    /**
     * Cancels the timer but keeps the instance, so a later startTimer reuses it.
     */
    private void stopTimer() {
        if (null != mTimer) {
            mTimer.cancel();
        }
    }


    /**
     * Splits milliseconds into hours, minutes and seconds by integer division. For example,
     * 3,725,000 ms gives hh=1, mm=(3,725,000-3,600,000)/60,000=2 and ss=5, formatted as
     * "01:02:05". Each field is zero-padded to two digits, and a "00" hour field is dropped, so
     * 754,000 ms gives "12:34".
     */
    public String toClock(long time) {
        long hh = 0;//代表小时
        hh = time / (1000 * 60 * 60);
        //有小时数还需要算上小时及以下时间
        long mm = 0;
        //剩余分钟
        mm = (time - (hh * 1000 * 60 * 60)) / (1000 * 60);
        long ss = 0;
        // 剩余秒钟
        ss = (time - (hh * 60 * 60 * 1000) - (mm * 60 * 1000)) / 1000;
        if (ss >= 60) {
            ss = ss % 60;
            mm = mm + (ss / 60);
        }
        if (mm >= 60) {
            mm = mm % 60;
            hh = hh + (mm / 60);
        }
        String strHour = (hh < 10l) ? "0" + String.valueOf(hh) : String
                .valueOf(hh);
        String strMinute = (mm < 10l) ? "0" + String.valueOf(mm) : String
                .valueOf(mm);
        String strSecond = (ss < 10l) ? "0" + String.valueOf(ss) : String
                .valueOf(ss);
        return strHour.equals("00") ? strMinute + ":" + strSecond : strHour
                + ":" + strMinute + ":" + strSecond;
    }

    /**
     * 倒数控制器
     */
    public class MyCountDownTimer extends AdvancedCountdownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @SuppressLint("SetTextI18n")
        @SuppressWarnings("NewApi")
        @Override
        public void onTick(long millisUntilFinished, int percent) {
            // s is the whole number of seconds left. Each tick advances value by one, so the bar
            // shows elapsed ticks rather than a figure derived from millisUntilFinished.
            long s = millisUntilFinished / 1000;
            if (s >= 0) {
                Log.e("TAG", s + " value " + value);
                progress.setProgress(++value);
            }

            // Under a minute the text is built directly as "00:ss", so 42 s shows "00:42". Longer
            // times go through toClock.
            if (s <= 59) {
                progress.setProgress(value);

                tv_music_daojishi.setText(String.format("%s:%02d", "00", s));
            } else {
                progress.setProgress(value);
                tv_music_daojishi.setText(toClock(millisUntilFinished));
            }

        }

        @Override
        public void onFinish() {
            // At the end the bar is cleared and the text is forced to "00:00". Both service
            // playback and the local MediaPlayer are stopped here.
            progress.setProgress(0);
            tv_music_daojishi.setText("00:00");
            if (mMusicUrl != null) {
                setMusicState(STOP);
            }
            stopLocalityMusic();
        }
    }

    /**
     * Collects entries whose ease type equals index and whose mindfulness type is 0. It also
     * collects ease-type-3 entries with mindfulness type 1, 2 or 3 when index is 3, 4 or 5
     * respectively. For example, index 4 takes both ease 4/mindfulness 0 and ease 3/mindfulness 2.
     * Without a catalogue, mList is left untouched.
     */
    public void setItemBg(int index) {
        if (mSuccessInfo962 != null) {
            mList.clear();
            List<SuccessInfo962.ResultBean> result = mSuccessInfo962.getResult();
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).getEaseType() == index && result.get(i).getMindfulnessType() == 0) {
                    PushMusicBean data = new PushMusicBean();
                    data.setCheck(false);
                    data.setImagUrl(result.get(i).getTitleImgUrl());
                    data.setMusicUrl(result.get(i).getMusicUrl());
                    data.setTitle(result.get(i).getEaseName());
                    data.setBgImage(result.get(i).getBgImgUrl());
                    mList.add(data);
                } else if (result.get(i).getEaseType() == 3 && result.get(i).getMindfulnessType() == 1 && index == 3) {
                    PushMusicBean data = new PushMusicBean();
                    data.setCheck(false);
                    data.setImagUrl(result.get(i).getTitleImgUrl());
                    data.setMusicUrl(result.get(i).getMusicUrl());
                    data.setTitle(result.get(i).getEaseName());
                    data.setBgImage(result.get(i).getBgImgUrl());
                    mList.add(data);
                } else if (result.get(i).getEaseType() == 3 && result.get(i).getMindfulnessType() == 2 && index == 4) {
                    PushMusicBean data = new PushMusicBean();
                    data.setCheck(false);
                    data.setImagUrl(result.get(i).getTitleImgUrl());
                    data.setMusicUrl(result.get(i).getMusicUrl());
                    data.setTitle(result.get(i).getEaseName());
                    data.setBgImage(result.get(i).getBgImgUrl());
                    mList.add(data);
                } else if (result.get(i).getEaseType() == 3 && result.get(i).getMindfulnessType() == 3 && index == 5) {
                    PushMusicBean data = new PushMusicBean();
                    data.setCheck(false);
                    data.setImagUrl(result.get(i).getTitleImgUrl());
                    data.setMusicUrl(result.get(i).getMusicUrl());
                    data.setTitle(result.get(i).getEaseName());
                    data.setBgImage(result.get(i).getBgImgUrl());
                    mList.add(data);
                }
            }
            // The first collected entry is pre-checked, so the popup opens with a checkmark on it.
            if (!mList.isEmpty()) {
                mList.get(0).setCheck(true);
            }
        }
    }

    private class CameraPopupWindow extends PopupWindow {
        private View mCameraView;

        CameraPopupWindow(Activity context) {
            super(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mCameraView = inflater.inflate(R.layout.plus_music_pup, null);
            // The adapter works on mList itself, so check flags changed in the click handler show
            // after notifyDataSetChanged.
            final CommonAdapter<PushMusicBean> commonAdapter = new CommonAdapter<PushMusicBean>(LightMusicActivity.this, mList, R.layout.adapter_plus_music_item) {
                @Override
                public void convert(ViewHolder helper, int position, PushMusicBean item) {
                    helper.setImageByUrlPlus(R.id.iv_plus_item, item.getImagUrl());
                    ImageView view = (ImageView) helper.getView(R.id.iv_plus_music_item_ok);
                    // The checkmark is hidden first and then shown only on the checked row.
                    view.setVisibility(View.GONE);
                    if (mList.get(position).isCheck()) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
            };
            final ListView mCameraItem = (ListView) mCameraView.findViewById(R.id.lv_plus_music);
            mCameraItem.setAdapter(commonAdapter);
            mCameraItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Clearing every flag before setting the clicked row keeps exactly one row
                    // checked.
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setCheck(false);

                    }
                    mList.get(position).setCheck(true);
                    commonAdapter.notifyDataSetChanged();
                    dismiss();
                    // Switches to the row's remote URL and ends the bundled track for good.
                    // setStart then sends the new URL to the service and resumes the timer.
                    mMusicUrl = mList.get(position).getMusicUrl();
                    stopLocalityMusic();
                    setStart();
                    // All four effect views are hidden first. The title checks below then show at
                    // most one of them, so any title that is not matched leaves all four hidden.
                    mRainView.setVisibility(View.GONE);
                    mFallingView.setVisibility(View.GONE);
                    mIvYun.setVisibility(View.GONE);
                    mFloatLeaf.setVisibility(View.GONE);
                    titleBar.setTitle(mList.get(position).getTitle() == null ? "" : mList.get(position).getTitle());
                    // Types 1 and 2 keep their background in mIvGiftImage, while the other types
                    // change mIvMusicBg instead.
                    if (mIvGiftImage.getVisibility() == View.VISIBLE) {
                        MyBitmapUtils.getInstance().disPlay2(mIvGiftImage, mList.get(position).getBgImage());
                    } else {
                        mIvGiftImage.setVisibility(View.GONE);
                        mRainView.setVisibility(View.GONE);
                        mFloatLeaf.setVisibility(View.GONE);
                        mIvYun.setVisibility(View.GONE);
                        mFallingView.setVisibility(View.GONE);
                        MyBitmapUtils.getInstance().disPlay2(mIvMusicBg, mList.get(position).getBgImage());
                    }
                    // Effects are chosen by exact title match. The two snow titles start snow
                    // falling in FallingView, one title shows the cloud view, one the rain view
                    // and one the floating leaves.
                    if ("冬雪早晨".equals(mList.get(position).getTitle()) || "雪花飞舞".equals(mList.get(position).getTitle())) {
                        mRainView.setVisibility(View.GONE);
                        mFloatLeaf.setVisibility(View.GONE);
                        mIvYun.setVisibility(View.GONE);
                        mFallingView.setVisibility(View.VISIBLE);
                        FallObject fallObject = new FallObject.Builder(getResources().getDrawable(R.mipmap.snow))
                                .setSpeed(5, true)
                                .setSize(20, 20, true)
                                .setWind(5, true, true)
                                .build();
                        mFallingView.addFallObject(fallObject, 100);
                    } else if ("海上日出".equals(mList.get(position).getTitle())) {
                        mRainView.setVisibility(View.GONE);
                        mFallingView.setVisibility(View.GONE);
                        mFloatLeaf.setVisibility(View.GONE);
                        mIvYun.setVisibility(View.VISIBLE);
                        mIvYun.playLeaf();
                    } else if ("秋天的雨".equals(mList.get(position).getTitle())) {
                        mRainView.setVisibility(View.VISIBLE);
                        mFallingView.setVisibility(View.GONE);
                        mIvYun.setVisibility(View.GONE);
                        mFloatLeaf.setVisibility(View.GONE);
                    }
                    if ("秋高气爽".equals(mList.get(position).getTitle())) {
                        mRainView.setVisibility(View.GONE);
                        mFallingView.setVisibility(View.GONE);
                        mIvYun.setVisibility(View.GONE);
                        mFloatLeaf.setVisibility(View.VISIBLE);
                        mFloatLeaf.playLeaf();
                    }
                }
            });
            this.setContentView(mCameraView);
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Being focusable lets the popup take touches and key events ahead of the activity.
            this.setFocusable(true);
            this.setAnimationStyle(R.style.PlusAnimBottom);
            // The popup background is black at alpha 0xb0, which is 176 of 255.
            ColorDrawable dw = new ColorDrawable(0xb0000000);
            this.setBackgroundDrawable(dw);
            mCameraView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A release above the top of rl_plus_music_pop, measured in the inflated
                    // view's coordinates, dismisses the popup. Returning true consumes every touch
                    // that reaches the root view.
                    int height = mCameraView.findViewById(R.id.rl_plus_music_pop).getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < height) {
                            dismiss();
                        }
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Sends STOP and then START, so the service gets a stop for the current track followed by a
     * start carrying the new URL. Unlike the start icon, this does not call startLocalityMusic,
     * because the bundled track has just been released.
     */
    public void setStart() {
        isPause = false;
        titleBar.hideLeft();
        iv_music_start.setVisibility(View.INVISIBLE);
        iv_music_pause.setVisibility(View.VISIBLE);
        titleBar.hideRight();
        if (mMusicUrl != null) {
            setMusicState(STOP);
            setMusicState(START);
        }
        resumeTimer();
    }

    private void init(View view) {
        // Builds an animation set made of a zero-length, zero-distance translation and a
        // 1900-pixel slide along x, then starts it on view. The set's 8000 ms duration applies to
        // both children, and fillAfter false returns the view to its place when the animation
        // ends.
        TranslateAnimation mEnterAnim = new TranslateAnimation(
                //x轴的默认开始位置
                Animation.ABSOLUTE, 0,
                //x轴的移动位置
                Animation.ABSOLUTE, 0f,
                // y轴默认开始位置
                Animation.ABSOLUTE, 0,
                //移动距离
                Animation.ABSOLUTE, 0);
        mEnterAnim.setDuration(0);
        TranslateAnimation moveout = new TranslateAnimation(Animation.ABSOLUTE, 0,
                // x轴的移动位置
                Animation.ABSOLUTE, 1900,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0);
        AnimationSet mAnimaSet = new AnimationSet(true);
        mAnimaSet.addAnimation(mEnterAnim);
        mAnimaSet.addAnimation(moveout);
        // 动画时间
        mAnimaSet.setDuration(4000 * 2);
        //动画完成后，不保持完成状态
        mAnimaSet.setFillAfter(false);
        // 在动画开始的地方快速开始。
        mAnimaSet.setFillBefore(true);
        //播放模式
        mAnimaSet.setRepeatMode(Animation.INFINITE);
        //设置循环次数
        mAnimaSet.setRepeatCount(1000);
        view.setAnimation(mAnimaSet);
        view.startAnimation(mAnimaSet);
        mAnimaSet.start();
    }

    @SuppressWarnings("deprecation")
    private class ReStartAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            animation.reset();
            animation.setAnimationListener(new ReStartAnimationListener());
            animation.start();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * Stores the service instance taken from MusicBinder when the service connects and clears it
     * on disconnect, so mMusicBinder is null whenever no service is bound.
     */
    private class MusicConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mMusicBinder = ((MusicService.MusicBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mMusicBinder = null;
        }
    }

    /**
     * Registers a call-state listener that sends STOP to the service when a call rings or is
     * answered. The idle state does nothing, so playback does not restart after the call ends.
     */
    private void getCallPhoneListener() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Service.TELEPHONY_SERVICE);
        tm.listen(new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                super.onCallStateChanged(state, incomingNumber);
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:  //无呼叫状态
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK://接通
                    case TelephonyManager.CALL_STATE_RINGING://振铃
                        setMusicState(STOP);
                        break;
                }
            }
        }, PhoneStateListener.LISTEN_CALL_STATE);
    }
}
