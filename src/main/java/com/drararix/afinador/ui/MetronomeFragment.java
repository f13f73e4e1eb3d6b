/*
 * Runs a click metronome whose tempo and sound choice are kept in shared preferences. Building the
 * view reads the stored tempo, sound index and premium flag, loads seven samples into a SoundPool,
 * and wires buttons that either move the tempo within 30 to 280 or start and stop playback.
 * Playback is a Runnable that reposts itself on a Handler: the play button posts it and pause
 * removes it. The lifecycle callbacks stop it on pause unless the premium flag is set, restart it
 * on resume if onPause had stopped it, and release the pool on destroy.
 */
package com.drararix.afinador.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.drararix.afinador.R;
import com.drararix.afinador.databinding.FragmentMetronomeBinding;

import java.util.ArrayList;

public class MetronomeFragment extends Fragment {

    // Constants
    private static final String PREFERENCES = "preferences";
    private static final String BPMPREF = "bpmpref";
    private static final String SOUNDSELECTED = "soundselected";
    private static final String PREMIUM = "premium";

    // Preferences and shared preferences
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    // Binding and Activity
    private FragmentMetronomeBinding binding;
    private Activity activity;

    // Metronome variables
    private int BPM;
    /**
     * Set to true by each tick and to false by pause(); onPause reads it to decide whether
     * playback should resume later.
     */
    private boolean isPlaying;
    private SoundPool soundPool;
    /**
     * Holds the sample IDs returned by SoundPool.load, in order sound1 to sound7, so list index i
     * matches spinner position i as stored in soundSelected.
     */
    private ArrayList<Integer> sounds = new ArrayList<>();
    private int soundSelected;
    private boolean isPremiumActivated;
    /**
     * Set by onPause only when it stopped a running metronome, so onResume knows to restart it;
     * onResume clears it after checking.
     */
    private boolean isCanContinue;
    private Handler handler;

    //fragment
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inicialize binding, activity and shared preferences
        binding = FragmentMetronomeBinding.inflate(inflater, container, false);
        activity = getActivity();
        sharedPreferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);

        // Load preferences
        BPM = sharedPreferences.getInt(BPMPREF, 150);
        soundSelected = sharedPreferences.getInt(SOUNDSELECTED, 0);
        isPremiumActivated = sharedPreferences.getBoolean(PREMIUM, false);
        // One editor is kept and reused for every later tempo and sound write, and each change
        // calls apply, which writes in the background.
        editor = sharedPreferences.edit();

        // Show each value on screen
        binding.textMetronomeBPM.setText(String.valueOf(BPM));

        // Inicialize Handler
        handler = new Handler();

        // Inicialize SoundPool and load the sounds. A pool from an earlier view of this fragment
        // is released, and its sample IDs dropped, before the new one is made.
        if (soundPool != null) {
            soundPool.release();
        }
        sounds.clear();
        soundPool = new SoundPool.Builder().build();
        sounds.add(soundPool.load(getActivity(), R.raw.sound1, 1));
        sounds.add(soundPool.load(getActivity(), R.raw.sound2, 1));
        sounds.add(soundPool.load(getActivity(), R.raw.sound3, 1));
        sounds.add(soundPool.load(getActivity(), R.raw.sound4, 1));
        sounds.add(soundPool.load(getActivity(), R.raw.sound5, 1));
        sounds.add(soundPool.load(getActivity(), R.raw.sound6, 1));
        sounds.add(soundPool.load(getActivity(), R.raw.sound7, 1));

        // Set spinner position to stored preference
        binding.spinnerSounds.setSelection(soundSelected);

        // Load listeners
        loadListeners();
        return binding.getRoot();
    }

    // Functions/methods
    private void loadListeners() {
        binding.spinnerSounds.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // For example, picking index 3 while 0 is current stores 3, and the next tick
                // plays sounds.get(3). Reporting the current index again writes nothing.
                if(i != soundSelected) {
                    editor.putInt(SOUNDSELECTED, i);
                    editor.apply();
                    // Get the new sound number
                    soundSelected = i;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Add10BPM
        binding.cardMetronomeAdd10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                add10();
            }
        });

        // Remove10BPM
        binding.cardMetronomeRemove10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                remove10();
            }
        });

        // Play metronome button
        binding.cardMetronomePlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only one of play and pause is visible at a time, so play cannot be posted a
                // second time while it is already looping.
                binding.cardMetronomePlay.setVisibility(View.GONE);
                binding.cardMetronomePause.setVisibility(View.VISIBLE);
                handler.post(play);
            }
        });

        // Pause metronome button
        binding.cardMetronomePause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.cardMetronomePause.setVisibility(View.GONE);
                binding.cardMetronomePlay.setVisibility(View.VISIBLE);
                pause();
            }
        });

        // +1
        binding.cardMetronomeAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addBPM();
            }
        });

        // -1
        binding.cardMetronomeRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeBPM();
            }
        });
    }

    // Runnable
    private final Runnable play = new Runnable() {
        // Reposts itself before playing, so the loop runs until removeCallbacks. The delay is
        // recomputed from BPM on every tick, so a tempo change applies from the next beat.
        @Override
        public void run() {
            // Integer division gives the gap in milliseconds: 150 BPM gives 400 ms, and 280 gives
            // 214 ms.
            handler.postDelayed(play,60000/ BPM);
            isPlaying = true;
            // Plays the selected sample at full left and right volume, priority 1, with no loop
            // and at normal rate.
            soundPool.play(sounds.get(soundSelected),1,1,1,0,1);
        }
    };

    // Stop metronome
    private void pause() {
        isPlaying = false;
        // Drops the pending repost, so no click follows the one that has already played.
        handler.removeCallbacks(play);
    }

    // +1
    private void addBPM() {
        // A step is only taken below the ceiling, so 280 stays 280. Each accepted change updates
        // the label and saves the new value.
        if(BPM < 280) {
            BPM += 1;
            binding.textMetronomeBPM.setText(String.valueOf(BPM));
            // Save the changes
            editor.putInt(BPMPREF, BPM);
            editor.apply();
        }
    }

    // -1
    private void removeBPM() {
        if(BPM > 30) {
            BPM -= 1;
            binding.textMetronomeBPM.setText(String.valueOf(BPM));
            // Save the changes
            editor.putInt(BPMPREF, BPM);
            editor.apply();
        }
    }

    // +10
    private void add10() {
        // A step of 10 can overshoot, so the result is clamped: 275 becomes 285 and then 280. At
        // exactly 280 nothing happens.
        if(BPM < 280) {
            BPM += 10;
            if(BPM > 280) {
                BPM = 280;
            }
            binding.textMetronomeBPM.setText(String.valueOf(BPM));
            // Save the changes
            editor.putInt(BPMPREF, BPM);
            editor.apply();
        }
    }

    // -10
    private void remove10() {
        // A step of 10 can undershoot, so the result is clamped: 35 becomes 25 and then 30. At
        // exactly 30 nothing happens.
        if(BPM > 30) {
            BPM -= 10;
            if(BPM < 30) {
                BPM = 30;
            }
            binding.textMetronomeBPM.setText(String.valueOf(BPM));
            // Save the changes
            editor.putInt(BPMPREF, BPM);
            editor.apply();
        }
    }

    // Life Cicle
    @Override
    public void onResume() {
        super.onResume();
        // Restarts only if onPause stopped a running metronome. Clearing the flag afterwards means
        // a later resume with no fresh pause leaves it stopped.
        if(isCanContinue) {
            binding.cardMetronomePlay.setVisibility(View.GONE);
            binding.cardMetronomePause.setVisibility(View.VISIBLE);
            handler.post(play);
        }
        isCanContinue = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // With premium set, nothing happens here, so the handler keeps clicking while the fragment
        // is not in front. Otherwise playback stops and the play button is shown again.
        if(!isPremiumActivated) {
            if(isPlaying) {
                isCanContinue = true;
            }
            binding.cardMetronomePause.setVisibility(View.GONE);
            binding.cardMetronomePlay.setVisibility(View.VISIBLE);
            pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Callbacks are removed before the pool is released, so no pending tick plays on a
        // released pool. Nulling the field lets onCreateView skip its release step.
        pause();
        soundPool.release();
        soundPool = null;
    }

}
