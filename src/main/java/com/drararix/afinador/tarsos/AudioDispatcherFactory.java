package com.drararix.afinador.tarsos;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Builds the AudioDispatcher that reads the microphone.
 */
public class AudioDispatcherFactory {

    /**
     * Opens the microphone as mono 16-bit PCM at sampleRate and starts recording. The recorder's
     * buffer holds at least one step of bufferSize samples, or the device minimum if that is
     * larger.
     */
    public static AudioDispatcher fromDefaultMicrophone(int sampleRate, int bufferSize, int overlap) {
        int minBufferBytes = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                Math.max(minBufferBytes, bufferSize * 2));
        audioRecord.startRecording();
        return new AudioDispatcher(audioRecord, bufferSize, overlap);
    }
}
