package com.drararix.afinador.tarsos;

import android.media.AudioRecord;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads the recorder on its own thread, bufferSize samples a step, and hands each buffer to every
 * processor added. Each step after the first keeps the last overlap samples of the step before
 * and reads bufferSize - overlap new ones. It runs until stop().
 */
public class AudioDispatcher implements Runnable {

    private final AudioRecord audioRecord;
    private final int bufferSize;
    private final int overlap;
    private final List<AudioProcessor> audioProcessors = new CopyOnWriteArrayList<>();
    private volatile boolean stopped;

    AudioDispatcher(AudioRecord audioRecord, int bufferSize, int overlap) {
        this.audioRecord = audioRecord;
        this.bufferSize = bufferSize;
        this.overlap = overlap;
    }

    public void addAudioProcessor(AudioProcessor audioProcessor) {
        audioProcessors.add(audioProcessor);
    }

    @Override
    public void run() {
        short[] samples = new short[bufferSize];
        float[] buffer = new float[bufferSize];
        int kept = 0;
        while (!stopped) {
            int wanted = bufferSize - kept;
            int read = 0;
            while (read < wanted) {
                int count = audioRecord.read(samples, read, wanted - read);
                // A negative count is an error, as when the recorder was released by stop().
                if (count < 0 || stopped) {
                    return;
                }
                read += count;
            }
            // 16-bit samples become floats in [-1, 1].
            for (int i = 0; i < wanted; i++) {
                buffer[kept + i] = samples[i] / 32768f;
            }
            AudioEvent audioEvent = new AudioEvent(buffer);
            for (AudioProcessor audioProcessor : audioProcessors) {
                audioProcessor.process(audioEvent);
            }
            System.arraycopy(buffer, bufferSize - overlap, buffer, 0, overlap);
            kept = overlap;
        }
    }

    /**
     * Ends run() and stops and releases the recorder.
     */
    public void stop() {
        stopped = true;
        audioRecord.stop();
        audioRecord.release();
    }
}
