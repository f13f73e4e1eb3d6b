package com.drararix.afinador.tarsos;

/**
 * Called by PitchProcessor with the pitch found in each buffer. It runs on the dispatcher's
 * thread.
 */
public interface PitchDetectionHandler {

    void handlePitch(PitchDetectionResult pitchDetectionResult, AudioEvent audioEvent);
}
