package com.drararix.afinador.tarsos;

/**
 * Receives each buffer the AudioDispatcher reads.
 */
public interface AudioProcessor {

    void process(AudioEvent audioEvent);
}
