package com.drararix.afinador.ui;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioRecord;
import android.os.Looper;

import com.drararix.afinador.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;

import java.time.Duration;
import java.util.Random;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The microphone for the tuner tests: a sine at 22050 Hz, optionally with a fixed noise pattern,
 * handed out one read (one 4096-sample frame) per permit, so the test decides exactly how many
 * frames the app hears and when.
 */
final class ToneSource implements ShadowAudioRecord.AudioRecordSource {

    private final Semaphore permits = new Semaphore(0);
    private final AtomicInteger entered = new AtomicInteger();
    private final AtomicInteger served = new AtomicInteger();
    private volatile double hz;
    private volatile double noise;
    volatile double amplitude = 0.5;
    private double phase;

    ToneSource() {
        ShadowAudioRecord.setSourceProvider(record -> this);
    }

    /** Starts MainActivity with the microphone allowed, on tab userpreferinity, ads off. */
    static ActivityController<MainActivity> start(int userpreferinity) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                .putInt("userpreferinity", userpreferinity).putBoolean("premium", true)
                .putBoolean("applypremium", true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Override
    public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
        entered.incrementAndGet();
        try {
            permits.acquire();
        } catch (InterruptedException e) {
            // The fragment interrupts the capture thread when it pauses.
            return AudioRecord.ERROR_INVALID_OPERATION;
        }
        // The same noise pattern in every frame keeps YIN's probability steady from frame to frame.
        Random random = new Random(7);
        for (int i = 0; i < size; i++) {
            double v = amplitude * Math.sin(phase) + noise * random.nextGaussian();
            buffer[offset + i] = (short) Math.round(32767 * Math.max(-1, Math.min(1, v)));
            phase += 2 * Math.PI * hz / 22050;
        }
        served.incrementAndGet();
        return size;
    }

    /** Plays frames frames of hz (0 is silence) and runs what each posted to the screen. */
    void play(double hz, double noise, int frames) throws InterruptedException {
        this.hz = hz;
        this.noise = noise;
        for (int i = 0; i < frames; i++) {
            int target = served.get() + 1;
            permits.release();
            // The frame is handled once the capture thread waits for the next read.
            long end = System.currentTimeMillis() + 20000;
            while (served.get() < target || entered.get() <= target) {
                if (System.currentTimeMillis() > end) {
                    fail("the capture thread did not read");
                }
                Thread.sleep(1);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Lets the volume bar and needle animations finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    void play(double hz, int frames) throws InterruptedException {
        play(hz, 0, frames);
    }
}
