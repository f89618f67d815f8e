package com.evvezo.client.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * A countdown that can be paused and resumed where it stopped. Ticks arrive on the main thread,
 * the first one at start, then every countDownInterval; onTick also gets the elapsed share of the
 * whole time in percent.
 */
public abstract class AdvancedCountdownTimer {

    private static final int MSG_TICK = 1;

    private final long mMillisInFuture;
    private final long mCountdownInterval;
    private long mStopTimeInFuture;
    private long mRemainingTime;
    private boolean mPaused;
    private boolean mRunning;

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (AdvancedCountdownTimer.this) {
                if (!mRunning || mPaused) {
                    return;
                }
                long now = SystemClock.elapsedRealtime();
                long millisLeft = mStopTimeInFuture - now;
                if (millisLeft <= 0) {
                    mRunning = false;
                    mRemainingTime = 0;
                    onFinish();
                    return;
                }
                mRemainingTime = millisLeft;
                onTick(millisLeft, percentOf(millisLeft));
                long delay = millisLeft < mCountdownInterval ? millisLeft
                        : mCountdownInterval - (SystemClock.elapsedRealtime() - now);
                while (delay < 0) {
                    delay += mCountdownInterval;
                }
                sendMessageDelayed(obtainMessage(MSG_TICK), delay);
            }
        }
    };

    public AdvancedCountdownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
        mRemainingTime = millisInFuture;
    }

    private int percentOf(long millisLeft) {
        if (mMillisInFuture <= 0) {
            return 100;
        }
        return (int) ((mMillisInFuture - millisLeft) * 100 / mMillisInFuture);
    }

    /**
     * Starts the countdown from the full time.
     */
    public final synchronized void start() {
        mHandler.removeMessages(MSG_TICK);
        if (mMillisInFuture <= 0) {
            mRunning = false;
            onFinish();
            return;
        }
        mRemainingTime = mMillisInFuture;
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mPaused = false;
        mRunning = true;
        mHandler.sendMessage(mHandler.obtainMessage(MSG_TICK));
    }

    /**
     * Stops the ticks and keeps the time left.
     */
    public final synchronized void pause() {
        if (!mRunning || mPaused) {
            return;
        }
        mRemainingTime = Math.max(0, mStopTimeInFuture - SystemClock.elapsedRealtime());
        mPaused = true;
        mHandler.removeMessages(MSG_TICK);
    }

    /**
     * Goes on with the time left at pause().
     */
    public final synchronized void resume() {
        if (!mRunning || !mPaused) {
            return;
        }
        mPaused = false;
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mRemainingTime;
        mHandler.sendMessage(mHandler.obtainMessage(MSG_TICK));
    }

    /**
     * Stops the countdown; start() begins it again from the full time.
     */
    public final synchronized void cancel() {
        mHandler.removeMessages(MSG_TICK);
        mRunning = false;
        mPaused = false;
        mRemainingTime = mMillisInFuture;
    }

    public abstract void onTick(long millisUntilFinished, int percent);

    public abstract void onFinish();
}
