/*
 * Runs a flexibility test on an image that can be dragged with one finger or pinched to zoom with
 * two, and turns the time two fingers stay down into a score. When a second finger goes down,
 * myRunnable starts counting seconds into time and updates a 0–100 readout. Lifting any finger
 * stops the count, turns time into the final score text and shows the report panel. The Matrix
 * fields, mode, startPoint, midPoint and oriDis carry state across successive onTouch calls within
 * one gesture. distance and middle read the first two pointers of an event.
 */
package com.evvezo.client.activity.game;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.github.mzule.activityrouter.annotation.Router;
import com.evvezo.client.R;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.widget.RoundProgressBar;

/**
 * 柔韧度
 */
@Router(value = "RouRenDuGameActivity")
public class RouRenDuGameActivity extends BaseActivity implements View.OnTouchListener{
    private TitleBar mTitleBar;
    private RelativeLayout rourenTwo;
    private RelativeLayout rourenOne;
    private ImageView imHuiquan;
    private TextView textTite;
    private TextView te_number;
    private TextView tv_score_result;
    private TextView tv_time;
    private Button btStart;
    private LinearLayout rouren_three;
    private RelativeLayout reTop;
    private TextView textTites;
    private ImageView iv_image_layout;
    private RoundProgressBar progress_rourendu;
    private Matrix matrix= new Matrix();//图片移动缩放变换矩阵
    private Matrix savedMatrix=new Matrix();//备份的矩阵
    private int mode = 0;//用于标记当前的模式
    private static final int NONE = 0;//无
    private static final int DRAG = 1;//拖动
    private static final int ZOOM = 2;//放大
    private  PointF startPoint=new PointF();//初始点
    private PointF midPoint=new PointF();//中心点
    private float oriDis=1f;//两指按下时的初始距离
    /**
     * Seconds counted by myRunnable; the report score is time*5, capped at 100.
     */
    private int time = 0;
    private int rourenduScore = 0;//柔韧度得分
    /**
     * 运行时长
     */
    Handler handler = new Handler();
    private Runnable myRunnable = new Runnable() {

        @Override
        public void run() {
            // The first run comes as soon as the second finger lands, so time is 1 at once and
            // then rises once per second.
            time++;
            handler.postDelayed(this, 1000);
            // Equal to time*5. For example, time 7 gives 35, and from time 21 on the value passes
            // 100, so the readout is held at 100.
            rourenduScore = time*100/20;
            if(rourenduScore <=100){
                tv_time.setText(rourenduScore+"");
                progress_rourendu.setProgress(rourenduScore);
            }else{
                tv_time.setText("100");
                progress_rourendu.setProgress(100);
            }
            mTitleBar.setTitle("柔韧度测试报告");
        }
    };

    @Override
    protected int setViewId() {
        return R.layout.activity_rourendu_game;
    }

    @Override
    protected void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTitleBar.setTitle("柔韧度");
        mTitleBar.hideRight();
        progress_rourendu = (RoundProgressBar) findViewById(R.id.progress_rourendu);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        rourenTwo = (RelativeLayout) findViewById(R.id.rouren_two);
        rourenOne = (RelativeLayout) findViewById(R.id.rouren_one);
        imHuiquan = (ImageView) findViewById(R.id.im_huiquan);
        iv_image_layout = (ImageView) findViewById(R.id.iv_image_layout);
        textTite = (TextView) findViewById(R.id.text_tite);
        te_number = (TextView) findViewById(R.id.te_number);
        tv_score_result = (TextView) findViewById(R.id.tv_score_result);
        tv_time = (TextView) findViewById(R.id.tv_time);
        btStart = (Button) findViewById(R.id.bt_start);
        rouren_three = (LinearLayout) findViewById(R.id.rouren_three);
        reTop = (RelativeLayout) findViewById(R.id.re_top);
        textTites = (TextView) findViewById(R.id.text_tites);
        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // All gesture handling, including starting the timer, comes from touches on this image.
        iv_image_layout.setOnTouchListener(this);
    }

    @Override
    protected void initEvent(View source) {

    }

    @Override
    protected void init() {
        btStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start only swaps panels; the timer is started by the two-finger touch, not here.
                rourenOne.setVisibility(View.GONE);
                rourenTwo.setVisibility(View.VISIBLE);

            }
        });
        rourenTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping this panel jumps straight to the report without running the timer.
                rourenTwo.setVisibility(View.GONE);
                rouren_three.setVisibility(View.VISIBLE);
                mTitleBar.setTitle("柔韧度测试报告");


            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void loadData() {
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending tick if the screen closes while two fingers are still down.
        handler.removeCallbacks(myRunnable);
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ImageView view = (ImageView)v;
            // Masking off the pointer index lets POINTER_DOWN and POINTER_UP match for any finger,
            // not just the first one.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                //主点按下
                case MotionEvent.ACTION_DOWN:
                    // Starting from the matrix the view currently shows keeps the image from
                    // jumping back when a new gesture begins.
                    matrix.set(view.getImageMatrix());
                    savedMatrix.set(matrix);
                    startPoint.set(event.getX(), event.getY());
                    mode = DRAG;
                    //此处可以加进度倒计时开始的接口

                    break;
                //次点按下
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Zoom is entered only when the fingers are more than 10 pixels apart, so the
                    // later newDist/oriDis ratio never divides by a tiny value.
                    oriDis = distance(event);
                    if (oriDis > 10f) {
                        savedMatrix.set(matrix);
                        midPoint = middle(event);
                        mode = ZOOM;
                    }
                    // Only the event that brings the pointer count to exactly two starts the
                    // timer; a third finger does not post it again.
                    if (event.getPointerCount() == 2) {
                        handler.post(myRunnable);
                    }
                    break;
                //主点松开
                case MotionEvent.ACTION_UP:
                    //次点松开
                case MotionEvent.ACTION_POINTER_UP:
                    // Both the last finger's release and an extra finger's release land here, so
                    // lifting either finger ends the test.
                    mode = NONE;
                    handler.removeCallbacks(myRunnable);
                    //判断进行下一步
                    if(time <=20){
                        // Up to 20 seconds the number is time*5; longer holds show 100, for
                        // example after 25 seconds.
                        te_number.setText(time*5+"");
                    }else{
                        te_number.setText("100");
                    }
                    if (time < 2) {
                        // Branches are tried in order, so boundary values go to the earlier band.
                        // For example, time 8 gives 40 with the 5–8 text, and time 7 (35) lands
                        // there too.
                        tv_score_result.setText("您的柔韧度检测结果为："+time*5+"；" +"从现在开始拉伸锻炼！");
                    } else if (2 <= time&&time < 5) {
                        tv_score_result.setText("您的柔韧度检测结果为："+time*5+"；" +"身体柔韧度有待提高！");
                    } else if (5 <= time&&time <=8) {
                        tv_score_result.setText("您的柔韧度检测结果为："+time*5+"；" +"不错的成绩，请保持！");
                    } else if (8 <= time&&time <=12) {
                        tv_score_result.setText("您的柔韧度检测结果为："+time*5+"；" +"身体柔韧度超越大部分人！");
                    }else if (12 <= time&&time <=15) {
                        tv_score_result.setText("您的柔韧度检测结果为："+time*5+"；" +"惊呆了，你是个天生舞者！");
                    }else if (time <=20) {
                        // Reached for times 16 to 20, which are scores 80 to 100.
                        tv_score_result.setText("您的柔韧度检测结果为："+time*5+"；" +"惊呆了，你是个天生舞者！");
                        te_number.setText(time*5+"");
                    } else {
                        // Only times above 20 reach here, and the score is shown as 100.
                        tv_score_result.setText("您的柔韧度检测结果为：100" + "；惊呆了，你是个天生舞者！");
                        te_number.setText("100");
                    }
                    rourenOne.setVisibility(View.INVISIBLE);
                    rourenTwo.setVisibility(View.INVISIBLE);
                    rouren_three.setVisibility(View.VISIBLE);
                    // A disabled view no longer passes touches to this listener, so touching the
                    // image again cannot restart a finished test.
                    iv_image_layout.setEnabled(false);
                    getHealthShield943(RouRenDuGameActivity.this,1,9);
                    break;
                //图片在移动
                case MotionEvent.ACTION_MOVE:
                    if (mode == DRAG)//MODE == DRAG说明手指只有一个按下移动
                    {
                        // Translation is applied to the saved matrix each time, so the offset is
                        // measured from the first touch and does not pile up across move events.
                        matrix.set(savedMatrix);
                        matrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);//移动手指带动图片移动
                    } else if (mode == ZOOM)//MODE == ZOOM说明有两个手指按下并移动
                    {
                        // Scale is the ratio of current to initial finger spacing, for example
                        // 150/100 = 1.5, applied around the midpoint taken when the second finger
                        // went down. oriDis is above 10 whenever mode is ZOOM.
                        float newDist = distance(event);
                        if (newDist > 10f) {
                            matrix.set(savedMatrix);
                            float preScall = newDist / oriDis;
                            matrix.postScale(preScall, preScall, midPoint.x, midPoint.y);
                        }
                    }
                    break;
            }
            //此处必须加
            view.setImageMatrix(matrix);
            // Returning true consumes the gesture, so the view keeps receiving the MOVE and UP
            // events that follow DOWN. The matrix is applied to the view after every event handled
            // above.
            return true;
    }
    /**
     * 计算两点之间的距离
     * @param event
     * @return
     */
    private float distance(MotionEvent event) {
        // Needs at least two pointers. For example, points (0,0) and (30,40) give 50.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 计算两点的中点
     * @param event
     * @return
     */
    private PointF middle(MotionEvent event) {
        // For example, points (0,0) and (30,40) give the midpoint (15,20).
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        return new PointF(x / 2, y / 2);
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(RouRenDuGameActivity.this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(RouRenDuGameActivity.this);

    }
}
