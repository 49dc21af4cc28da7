/*
 * Replacement for the parts of the LorvoVex recognition SDK (an outside audio-recognition client carried under
 * this project's name) that the first commit uses but does not hold: not the real library. Only the members
 * its recorder calls; the audio engine is plain Java here instead of the SDK's native code.
 */
package com.lorvovex.rec.engine;

/** Audio helpers for the recorders. */
public final class LorvoVexUniversalEngine {
    private LorvoVexUniversalEngine() {
    }

    /**
     * Two successive captures of the output waveform (8-bit unsigned samples, newest last) overlap; returns
     * the samples that the current capture adds after the last one, as 16-bit little-endian PCM. The overlap
     * is found by matching the end of the last capture with the start of the current one; when there is no
     * earlier capture or no overlap, the newest needSampleNum samples are taken. frameTimeUS (the time one
     * capture spans) is not needed for this.
     */
    public static byte[] getAvailableAudioData(byte[] last, byte[] current, int frameTimeUS, long needSampleNum) {
        if (current == null || current.length == 0) {
            return null;
        }
        int n = current.length;
        int fresh = (int) Math.max(0, Math.min(n, needSampleNum));
        if (last != null && last.length > 0) {
            int shift = findShift(last, current);
            if (shift >= 0) {
                fresh = shift;
            }
        }
        byte[] pcm = new byte[fresh * 2];
        for (int i = 0; i < fresh; i++) {
            int sample = ((current[n - fresh + i] & 0xFF) - 128) << 8;
            pcm[2 * i] = (byte) sample;
            pcm[2 * i + 1] = (byte) (sample >> 8);
        }
        return pcm;
    }

    /**
     * The smallest shift s (0..n-1) such that last[s..] equals current[..n-s), requiring at least a quarter of
     * the capture to overlap; -1 when there is none.
     */
    private static int findShift(byte[] last, byte[] current) {
        int n = Math.min(last.length, current.length);
        int minOverlap = Math.max(1, n / 4);
        for (int s = 0; n - s >= minOverlap; s++) {
            boolean match = true;
            for (int i = 0; i < n - s && match; i++) {
                match = last[last.length - n + s + i] == current[i];
            }
            if (match) {
                return s;
            }
        }
        return -1;
    }
}
