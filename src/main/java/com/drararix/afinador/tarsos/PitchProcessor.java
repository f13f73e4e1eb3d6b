package com.drararix.afinador.tarsos;

import be.tarsos.dsp.pitch.Yin;

/**
 * Runs YIN on each buffer and hands the result to a PitchDetectionHandler. The YIN maths comes
 * from TarsosDSP's be.tarsos.dsp.pitch.Yin.
 */
public class PitchProcessor implements AudioProcessor {

    public enum PitchEstimationAlgorithm {
        YIN
    }

    private final Yin yin;
    private final PitchDetectionHandler handler;

    /**
     * YIN is the only algorithm, so algorithm picks nothing. sampleRate and bufferSize must match
     * the dispatcher's.
     */
    public PitchProcessor(PitchEstimationAlgorithm algorithm, float sampleRate, int bufferSize,
                          PitchDetectionHandler handler) {
        yin = new Yin(sampleRate, bufferSize);
        this.handler = handler;
    }

    @Override
    public void process(AudioEvent audioEvent) {
        be.tarsos.dsp.pitch.PitchDetectionResult result = yin.getPitch(audioEvent.getFloatBuffer());
        handler.handlePitch(new PitchDetectionResult(result.getPitch(), result.getProbability()), audioEvent);
    }
}
