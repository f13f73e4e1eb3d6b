package com.drararix.afinador.tarsos;

/**
 * The pitch of one buffer in Hz, -1 when none was found, and YIN's probability for it.
 */
public class PitchDetectionResult {

    private final float pitch;
    private final float probability;

    public PitchDetectionResult(float pitch, float probability) {
        this.pitch = pitch;
        this.probability = probability;
    }

    public float getPitch() {
        return pitch;
    }

    public float getProbability() {
        return probability;
    }
}
