/*
 * Captures the device's mixed audio output through an Android Visualizer on session 0 and hands it
 * out as recorder frames. init sets the capture size to the largest one the Visualizer supports,
 * takes the native output sample rate as the rate, and works out how long one captured frame
 * lasts. startRecording turns capture on and stores a first waveform. Each read then fetches a new
 * waveform and passes it, with the previous one, a frame time and a sample count, to the engine.
 * read also times the gaps between calls and, after every 35 of them, shifts the frame time by an
 * offset.
 */
package com.lorvovex.rec.record;

import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.audiofx.Visualizer;

import com.lorvovex.rec.LorvoVexConfig;
import com.lorvovex.rec.engine.LorvoVexUniversalEngine;
import com.lorvovex.rec.utils.LorvoVexLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LorvoVexRecorderLinein implements IACRCloudRecorder {
    private static  final String TAG = "LorvoVexRecorderLinein";
    private LorvoVexConfig mConfig = null;
    /**
     * Holds 1024 only until init replaces it with the largest Visualizer capture size.
     */
    private int mMinBufferSize = 1024;
    private int mMaxRetryNum = 3;

    private Visualizer mVisualizer;

    // store audio buf
    private byte[] mLastAudioBuf = null;
    // one frame of time
    private int mOneFrameTimeUS = 0;

    /**
     * System.nanoTime of the previous read; 0 means no read yet, so no interval is recorded on the
     * first call.
     */
    private long mLastReadTime = 0;
    /**
     * How many read intervals are collected before each adjustment of the frame-time offset.
     */
    private int mNeedNumMeanSize = 35;
    /**
     * Running offset in microseconds, subtracted from the frame time; it is never reset except in
     * init.
     */
    private int mOneFrameTimeDiffUS = 0;
    /**
     * Previous smoothed frame time; 0 until the first read, which turns smoothing off for that
     * call.
     */
    private int mLastOneFrameTimeUS = 0;
    private List<Long> mDiffTimeList = new ArrayList<Long>();


    public LorvoVexRecorderLinein(LorvoVexConfig config) {
        this.mConfig = config;

        if (this.mConfig != null) {
            // Only a positive initMaxRetryNum replaces the default of 3.
            if (this.mConfig.recorderConfig != null && this.mConfig.recorderConfig.initMaxRetryNum > 0) {
                this.mMaxRetryNum = this.mConfig.recorderConfig.initMaxRetryNum;
                LorvoVexLogger.d(TAG, "mMaxRetryNum="+this.mMaxRetryNum);
            }
        }
    }

    @Override
    public boolean init(LorvoVexConfig config) {
        try {
            if (config == null && this.mConfig == null) {
                return false;
            }

            // A null argument keeps the configuration given to the constructor.
            if (config != null) {
                this.mConfig = config;
            }

            this.mLastReadTime = 0;
            this.mOneFrameTimeDiffUS = 0;
            this.mDiffTimeList.clear();

            // getCaptureSizeRange returns {min, max}, so index 1 is the largest capture size
            // despite the field's name.
            this.mMinBufferSize = Visualizer.getCaptureSizeRange()[1];
            LorvoVexLogger.d(TAG, "system min buffer size: " + this.mMinBufferSize);
            if (this.mMinBufferSize <= 0) {
                LorvoVexLogger.e(TAG, "system min buffer size error: " + this.mMinBufferSize);
                this.release();
                return false;
            }

            LorvoVexLogger.d(TAG, "min buffer size: " + this.mMinBufferSize);
            LorvoVexLogger.d(TAG, "max rate: " + Visualizer.getMaxCaptureRate());
            LorvoVexLogger.d(TAG, "rate: " + this.mConfig.recorderConfig.rate + "; channels=" + this.mConfig.recorderConfig.channels);

            if (this.mVisualizer != null) {
                this.mVisualizer.release();
                this.mVisualizer = null;
            }
            // Session 0 attaches the Visualizer to the global output mix rather than to one
            // player.
            this.mVisualizer = new Visualizer(0);
            // The configured rate is overwritten, so later code uses the device's native output
            // rate.
            this.mConfig.recorderConfig.rate = AudioTrack.getNativeOutputSampleRate(AudioManager.STREAM_MUSIC);
            LorvoVexLogger.e(TAG, "rate: " + this.mVisualizer.getSamplingRate()/1000 + "; rate2=" + this.mConfig.recorderConfig.rate);

            // For example, capture size 1024 at 48000 Hz gives 1024 / 48000 × 1,000,000 = 21333
            // microseconds.
            this.mOneFrameTimeUS = (int)(mMinBufferSize * 1.0/ this.mConfig.recorderConfig.rate * TimeUnit.SECONDS.toMicros(1));
            // The Visualizer must be disabled while its capture size is changed.
            this.mVisualizer.setEnabled(false);
            this.mVisualizer.setMeasurementMode(Visualizer.MEASUREMENT_MODE_PEAK_RMS);
            this.mVisualizer.setScalingMode(Visualizer.SCALING_MODE_NORMALIZED);
            this.mVisualizer.setCaptureSize(this.mMinBufferSize);
        } catch (Exception e) {
            e.printStackTrace();
            this.release();
            return false;
        }

        return true;
    }

    @Override
    public void release() {
        this.mLastAudioBuf = null;

        try {
            this.stopRecording();
            if (this.mVisualizer != null) {
                this.mVisualizer.release();
                this.mVisualizer = null;
                LorvoVexLogger.e(TAG, "releaseAudioRecord");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean startRecording() {
        this.mLastAudioBuf = null;

        try {
            LorvoVexLogger.e(TAG, "startRecording");
            if (this.mVisualizer == null) {
                return false;
            } else {
                if (!this.mVisualizer.getEnabled()) {
                    this.mVisualizer.setEnabled(true);
                }
            }

            // This first waveform is stored so the first read already has a previous buffer to
            // pass to the engine.
            byte[] bufferData = new byte[this.mMinBufferSize];

            // A status of 0 is Visualizer.SUCCESS; any other value leaves mLastAudioBuf null.
            int status = this.mVisualizer.getWaveForm(bufferData);
            if (status != 0) {
                LorvoVexLogger.e(TAG, "getWaveForm error.");
                return false;
            }
            this.mLastAudioBuf = bufferData;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    @Override
    public void stopRecording() {
        try {
            this.mLastAudioBuf = null;

            if (this.mVisualizer != null) {
                this.mVisualizer.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] read() {
        if (this.mVisualizer == null || !this.mVisualizer.getEnabled()) {
            LorvoVexLogger.e(TAG, "mVisualizer == null || !mVisualizer.getEnabled() = " + (mVisualizer != null && mVisualizer.getEnabled()));
            return null;
        }

        // If getWaveForm throws, the exception is caught and this all-zero buffer is still
        // processed.
        byte[] bufferData = new byte[this.mMinBufferSize];
        try {
            int status = this.mVisualizer.getWaveForm(bufferData);
            if (status != 0) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stays 1024 unless this call completes a 35-interval window.
        long needSampleNum = 1024;

        long currentReadTime = System.nanoTime();
        long timeDiff = currentReadTime - this.mLastReadTime;
        //skip first
        if (this.mLastReadTime > 0 && this.mDiffTimeList.size() < this.mNeedNumMeanSize) {
            this.mDiffTimeList.add(timeDiff);

            if (this.mDiffTimeList.size() == this.mNeedNumMeanSize) {
                // trimmed mean of the read intervals, dropping the 5 smallest and 5 largest
                Collections.sort(mDiffTimeList);
                long s = 0;
                long numl = 0;
                // With 35 sorted intervals this sums indices 5 to 29, which is 25 values.
                for (int i = 5; i < mDiffTimeList.size() - 5; ++i) {
                    s += mDiffTimeList.get(i);
                    ++numl;
                }
                //mean nanosecond, converted to the number of samples per read
                needSampleNum = (long) (s / numl * mConfig.recorderConfig.rate / 1E09);
                float meanFrameNum = needSampleNum;

                // shift the frame time offset by how far the mean sample count is from 960, clamped
                int needEadjust = 960;
                int maxAdjust = 2000;
                int minAdjust = -100;
                int diffAdd = 0;
                // For example, a mean of 1000 adds (40 × 20) = 800; a mean of 1100 would add 2800
                // but is capped at 2000; a mean of 900 gives -120, which is raised to -100.
                if (meanFrameNum > needEadjust) {
                    diffAdd = (int) ((meanFrameNum - needEadjust) * 20);
                    diffAdd = (diffAdd > maxAdjust) ? maxAdjust:diffAdd;
                } else {
                    diffAdd = (int) ((meanFrameNum - needEadjust) * 2);
                    diffAdd = (diffAdd < minAdjust) ? minAdjust:diffAdd;
                }
                // Adds to the total of earlier windows, so mean intervals that stay long keep
                // shortening the frame time.
                this.mOneFrameTimeDiffUS += diffAdd;
                this.mDiffTimeList.clear();
            }
        }
        this.mLastReadTime = currentReadTime;

        // With no offset yet, 21333 − (3080 + 0) gives 18253 microseconds.
        int oneFrameTimeUS = this.mOneFrameTimeUS - (3080 + this.mOneFrameTimeDiffUS);
        // Averages with the previous frame time so that one adjustment changes it only by half at
        // first.
        if (this.mLastOneFrameTimeUS > 0) {
            oneFrameTimeUS = (oneFrameTimeUS + this.mLastOneFrameTimeUS) / 2;
        }

        this.mLastOneFrameTimeUS = oneFrameTimeUS;

        LorvoVexLogger.d("LorvoVexRecorderLinein", "timeDiff=" + timeDiff + ";  needSampleNum=" + needSampleNum + "; mOneFrameTimeUS=" + oneFrameTimeUS + "; diffAdd=" + this.mOneFrameTimeDiffUS);

        // The stored previous waveform and the new one go to the engine; the new one then becomes
        // the stored one for the next call.
        byte aResult[] = LorvoVexUniversalEngine.getAvailableAudioData(mLastAudioBuf, bufferData, oneFrameTimeUS, needSampleNum);
        this.mLastAudioBuf = bufferData;

        return aResult;
    }

    @Override
    public int getAudioBufferSize() {
        // Gives the capture size chosen by init, or 1024 if init has not set it.
        return this.mMinBufferSize;
    }
}
