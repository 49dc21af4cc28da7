/*
 * Replacement for the parts of the LorvoVex recognition SDK (an outside audio-recognition client carried under
 * this project's name) that the first commit uses but does not hold: not the real library. Only the members
 * its recorder calls; the audio engine is plain Java here instead of the SDK's native code.
 */
package com.lorvovex.rec;

public class LorvoVexConfig {
    /** How audio is captured. */
    public static class RecorderConfig {
        public int rate = 8000;
        public int channels = 1;
        public int initMaxRetryNum = 5;
    }

    public RecorderConfig recorderConfig = new RecorderConfig();
}
