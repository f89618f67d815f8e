/*
 * Loops microphone audio straight to the speaker on its own thread. It captures 44100 Hz mono
 * 16-bit PCM into a buffer and writes each filled chunk to a streaming AudioTrack. This runs until
 * the thread is interrupted or a read returns an error code, and whichever audio objects were
 * created are released in finally.
 */
package com.evvezo.client.utils;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;

 class RecordThread extends Thread {
    static final int frequency = 44100;
    static final int channelConfiguration = AudioFormat.CHANNEL_CONFIGURATION_MONO;
    static final int audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
    private AudioTrack mAudioTrack;
    private AudioRecord mAudioRecord;

    @Override
    public void run() {
        try {
            // Each buffer is twice the platform minimum for this format, which leaves headroom
            // between a read and the matching write.
            int recBufSize = AudioRecord.getMinBufferSize(frequency, channelConfiguration, audioEncoding) * 2;
            int plyBufSize = AudioTrack.getMinBufferSize(frequency, channelConfiguration, audioEncoding) * 2;
            mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, frequency, channelConfiguration, audioEncoding, recBufSize);
            mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, frequency, channelConfiguration, audioEncoding, plyBufSize, AudioTrack.MODE_STREAM);
            byte[] recBuf = new byte[recBufSize];
            mAudioRecord.startRecording();
            mAudioTrack.play();

            // Plays microphone input straight back until the thread is interrupted or a read fails
            int readLen;
            // A negative read result ends the loop; a zero-length read keeps looping and writes
            // nothing.
            while (!isInterrupted() && (readLen = mAudioRecord.read(recBuf, 0, recBufSize)) >= 0) {
                mAudioTrack.write(recBuf, 0, readLen);
            }


        } catch (IllegalStateException ex) {

        } finally {
            // The null checks cover a constructor that failed before both objects existed.
            if (mAudioRecord != null) {
                mAudioRecord.release();
            }
            if (mAudioTrack != null) {
                mAudioTrack.release();
            }
        }
    }
}
