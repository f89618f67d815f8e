/*
 * Plays one streamed track at a time, looping, driven by start commands: onStartCommand reads msg
 * and MusicUrl and calls play, pause or stop, which share mPlayer, mUrl and the two flags. A new
 * URL replaces the old player, and the same URL resumes it or, while it is still preparing, lets
 * onPrepared start it. stop() frees the player and resets all state; it also runs on playback
 * errors and on destroy.
 */
package com.evvezo.client.service;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

/**
 * Background player of the relaxation music. Each start carries "msg" (1 play, 2 pause, 3 stop)
 * and "MusicUrl": play streams the URL in a loop, or resumes it when it is the paused track;
 * pause pauses; stop stops and frees the player.
 */
public class MusicService extends Service {

    private static final String TAG = "MusicService";
    private static final int START = 1;
    private static final int PAUSE = 2;
    private static final int STOP = 3;

    private final MusicBinder mBinder = new MusicBinder();
    private MediaPlayer mPlayer;
    private String mUrl;
    /**
     * True only after onPrepared; pause() and stop() call playback methods only then, as
     * MediaPlayer rejects pause before preparation ends.
     */
    private boolean mPrepared;
    /**
     * Whether onPrepared should start playback; play sets it, and pause clears it so a player
     * still preparing stays silent.
     */
    private boolean mPlayWhenPrepared;

    public class MusicBinder extends Binder {
        public MusicService getService() {
            return MusicService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or one without extras does nothing; a missing or unknown msg (default 0)
        // falls through as well.
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            int msg = extras.getInt("msg", 0);
            String url = extras.getString("MusicUrl");
            switch (msg) {
                case START:
                    play(url);
                    break;
                case PAUSE:
                    pause();
                    break;
                case STOP:
                    stop();
                    break;
                default:
                    break;
            }
        }
        // Not sticky: if the system kills the service, it is not restarted until the next start
        // command.
        return START_NOT_STICKY;
    }

    private void play(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Same URL with a live player resumes it. Example: play a, pause, play a continues a where
        // it paused; play b instead frees a and prepares b from the start.
        if (mPlayer != null && url.equals(mUrl)) {
            if (mPrepared) {
                if (!mPlayer.isPlaying()) {
                    mPlayer.start();
                }
            } else {
                // Still preparing: onPrepared will start it, even if a pause came in between.
                mPlayWhenPrepared = true;
            }
            return;
        }
        // stop() also clears mUrl and the flags, so they must be set after this call.
        stop();
        mUrl = url;
        mPlayer = new MediaPlayer();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mPlayer.setLooping(true);
        mPlayWhenPrepared = true;
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mPrepared = true;
                if (mPlayWhenPrepared) {
                    mp.start();
                }
            }
        });
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e(TAG, "playback error " + what + "/" + extra + " for " + mUrl);
                stop();
                // Returning true marks the error handled, so MediaPlayer does not also call a
                // completion listener; the player is then freed.
                return true;
            }
        });
        try {
            mPlayer.setDataSource(url);
            // Prepares in the background and playback starts in onPrepared, so the service's
            // thread does not wait on the network.
            mPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            Log.e(TAG, "cannot play " + url, e);
            stop();
        }
    }

    private void pause() {
        // Cleared first so that a player still preparing does not start once ready.
        mPlayWhenPrepared = false;
        if (mPlayer != null && mPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    private void stop() {
        if (mPlayer != null) {
            if (mPrepared && mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            // Released whether or not it was prepared, so a player still preparing is freed too.
            mPlayer.release();
            mPlayer = null;
        }
        mUrl = null;
        mPrepared = false;
        mPlayWhenPrepared = false;
    }

    @Override
    public void onDestroy() {
        stop();
        super.onDestroy();
    }
}
