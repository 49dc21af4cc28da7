/*
 * Replacement for the parts of the LorvoVex recognition SDK (an outside audio-recognition client carried under
 * this project's name) that the first commit uses but does not hold: not the real library. Only the members
 * its recorder calls; the audio engine is plain Java here instead of the SDK's native code.
 */
package com.lorvovex.rec.utils;

import android.util.Log;

public final class LorvoVexLogger {
    private LorvoVexLogger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
