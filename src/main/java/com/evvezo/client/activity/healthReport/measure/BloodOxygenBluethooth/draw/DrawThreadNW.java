package com.evvezo.client.activity.healthReport.measure.BloodOxygenBluethooth.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.evvezo.client.activity.healthReport.measure.BloodOxygenBluethooth.BloodOxygenBluethoothActivity;
import com.fennolor.base.BaseDate;

import java.util.List;

/**
 * Pulse-wave view of the finger oximeter. It is also the Runnable of the screen's drawing thread:
 * the loop takes the wave samples the SDK appended to {@link BloodOxygenBluethoothActivity#SPO_WAVE},
 * scrolls them in from the right and, for each sample that marks a beat, sends
 * {@link BloodOxygenBluethoothActivity#MSG_DATA_PULSE} to the screen's handler.
 * {@link #Pause()}/{@link #Continue()} hold and release the loop, {@link #Stop()} ends it; a new
 * thread started on the view runs afresh (neither paused nor stopped) and replaces the old one.
 */
public class DrawThreadNW extends View implements Runnable {

    /** Time between two frames of the loop. */
    private static final long FRAME_MS = 40;
    /** Samples taken per frame when no backlog has built up (50 samples per second). */
    private static final int SAMPLES_PER_FRAME = 2;
    /** Horizontal distance between two samples, in dp. */
    private static final float STEP_DP = 2f;

    private final Object mLock = new Object();
    private volatile boolean mPause;
    private volatile boolean mStop;
    /** The thread that now runs the loop; an older one leaves its loop when it sees another here. */
    private Thread mRunner;

    private Handler mHandler;

    /** Guards the samples on screen (drawing thread and UI thread). */
    private final Object mWaveLock = new Object();
    /** Samples on screen, oldest first, in a ring of mWave.length. */
    private int[] mWave = new int[1];
    private int mHead;
    private int mSize;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final float mStep;

    public DrawThreadNW(Context context) {
        this(context, null);
    }

    public DrawThreadNW(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawThreadNW(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mStep = STEP_DP * density;
        mPaint.setColor(Color.rgb(0x3c, 0xc9, 0xdb));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * density);
    }

    /** Where the samples to draw come from. */
    protected List<BaseDate.Wave> getWaveSource() {
        return BloodOxygenBluethoothActivity.SPO_WAVE;
    }

    /** The message sent to the handler for a sample that marks a pulse beat. */
    protected int getPulseMessage() {
        return BloodOxygenBluethoothActivity.MSG_DATA_PULSE;
    }

    public void setmHandler(Handler handler) {
        mHandler = handler;
    }

    public boolean isPause() {
        return mPause;
    }

    public void Pause() {
        synchronized (mLock) {
            mPause = true;
        }
    }

    public void Continue() {
        synchronized (mLock) {
            mPause = false;
            mLock.notifyAll();
        }
    }

    public boolean isStop() {
        return mStop;
    }

    public void Stop() {
        synchronized (mLock) {
            mStop = true;
            mLock.notifyAll();
        }
    }

    /** Clears the wave on screen and the samples not drawn yet. */
    public void cleanWaveData() {
        List<BaseDate.Wave> source = getWaveSource();
        synchronized (source) {
            source.clear();
        }
        synchronized (mWaveLock) {
            mHead = 0;
            mSize = 0;
        }
        postInvalidate();
    }

    @Override
    public void run() {
        Thread me = Thread.currentThread();
        synchronized (mLock) {
            mRunner = me;
            mStop = false;
            mPause = false;
            mLock.notifyAll();
        }
        while (true) {
            synchronized (mLock) {
                while (mPause && !mStop && mRunner == me) {
                    try {
                        mLock.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                if (mStop || mRunner != me) {
                    return;
                }
            }
            if (takeSamples()) {
                postInvalidate();
            }
            try {
                Thread.sleep(FRAME_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Moves the next samples from the source onto the screen; more of them per frame while a
     * backlog is waiting, so the wave keeps up with the device.
     *
     * @return true when anything was added
     */
    private boolean takeSamples() {
        List<BaseDate.Wave> source = getWaveSource();
        BaseDate.Wave[] taken;
        synchronized (source) {
            int n = Math.min(source.size(), Math.max(SAMPLES_PER_FRAME, source.size() / 8));
            if (n == 0) {
                return false;
            }
            List<BaseDate.Wave> front = source.subList(0, n);
            taken = front.toArray(new BaseDate.Wave[n]);
            front.clear();
        }
        boolean pulse = false;
        synchronized (mWaveLock) {
            for (BaseDate.Wave wave : taken) {
                if (wave == null) {
                    continue;
                }
                mWave[mHead] = wave.data;
                mHead = (mHead + 1) % mWave.length;
                if (mSize < mWave.length) {
                    mSize++;
                }
                if (wave.flag == 1) {
                    pulse = true;
                }
            }
        }
        Handler handler = mHandler;
        if (pulse && handler != null) {
            handler.sendEmptyMessage(getPulseMessage());
        }
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int columns = Math.max(1, (int) (w / mStep) + 1);
        synchronized (mWaveLock) {
            int[] wave = new int[columns];
            int keep = Math.min(mSize, columns);
            for (int i = 0; i < keep; i++) {
                wave[i] = mWave[(mHead - keep + i + mWave.length) % mWave.length];
            }
            mWave = wave;
            mSize = keep;
            mHead = keep % columns;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (mWaveLock) {
            drawWave(canvas);
        }
    }

    private void drawWave(Canvas canvas) {
        if (mSize < 2) {
            return;
        }
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (int i = 0; i < mSize; i++) {
            int v = mWave[(mHead - mSize + i + mWave.length) % mWave.length];
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        float top = getPaddingTop() + mPaint.getStrokeWidth();
        float height = getHeight() - getPaddingBottom() - mPaint.getStrokeWidth() - top;
        // The newest sample sits at the right edge; the wave is scaled to fill the height.
        float x = getWidth() - getPaddingRight() - (mSize - 1) * mStep;
        mPath.reset();
        for (int i = 0; i < mSize; i++) {
            int v = mWave[(mHead - mSize + i + mWave.length) % mWave.length];
            float y = max == min ? top + height / 2 : top + height * (max - v) / (float) (max - min);
            if (i == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
            x += mStep;
        }
        canvas.drawPath(mPath, mPaint);
    }
}
