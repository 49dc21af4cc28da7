/*
 * Replacement for the parts of the LorvoVex recognition SDK (an outside audio-recognition client carried under
 * this project's name) that the first commit uses but does not hold: not the real library. Only the members
 * its recorder calls; the audio engine is plain Java here instead of the SDK's native code.
 */
package com.lorvovex.rec.record;

import com.lorvovex.rec.LorvoVexConfig;

/** A source of audio for recognition. */
public interface IACRCloudRecorder {
    boolean init(LorvoVexConfig config);

    void release();

    boolean startRecording();

    void stopRecording();

    /** The newest audio as 16-bit little-endian PCM, or null when none could be read. */
    byte[] read();

    int getAudioBufferSize();
}
