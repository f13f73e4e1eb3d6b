package com.drararix.afinador.tarsos;

/**
 * One buffer of microphone audio as floats in [-1, 1], handed by the AudioDispatcher to each
 * AudioProcessor.
 */
public class AudioEvent {

    private final float[] floatBuffer;

    public AudioEvent(float[] floatBuffer) {
        this.floatBuffer = floatBuffer;
    }

    public float[] getFloatBuffer() {
        return floatBuffer;
    }

    /**
     * The buffer's level in dB: 20 log10 of its RMS. Full scale is 0 dB, and silence gives
     * negative infinity.
     */
    public double getdBSPL() {
        double sum = 0;
        for (float sample : floatBuffer) {
            sum += sample * sample;
        }
        return 20 * Math.log10(Math.sqrt(sum / floatBuffer.length));
    }
}
