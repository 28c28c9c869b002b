/*
 * Holds a shared text-to-speech engine and app-wide state that other code reaches through the
 * static miniActivity, and opens MainActivity on top of itself the first time it is created.
 * onCreate stores the instance, starts the engine and wires the speak and stop buttons, and onInit
 * then sets the Chinese locale. Other screens call speakText to read text aloud and startApp to
 * bring MainActivity forward. exit and onDestroy release the timer, the sound pool and the engine.
 */
package com.valbetec.dpdg.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import androidx.appcompat.app.AppCompatActivity;

import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.bean.VoiceCallData;
import com.valbetec.dpdg.databinding.ActivityMiniBinding;

import java.util.Locale;
import java.util.Timer;

/**
 * Opened by the splash. It stays under MainActivity for the life of the app and holds what the
 * other screens share through the static miniActivity: the text-to-speech engine that reads out
 * orders and pushes, the ring sound pool (MainActivity creates and loads it), the voice-call poll
 * timer and the current voice-call data.
 */
public class MiniActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Set to the current instance in onCreate, so other code can call speakText, startApp and exit
     * and use the shared fields through it.
     */
    public static MiniActivity miniActivity;

    //来电铃声
    public SoundPool soundPool;
    public int soundPoolId;
    public int sound_code;
    //语音对讲状态轮询
    public Timer voice_timer;
    public VoiceCallData voiceCallData;
    //直播是否已开始
    public boolean AliveIsStaring = false;

    private TextToSpeech textToSpeech;
    private ActivityMiniBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        miniActivity = this;
        binding = ActivityMiniBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The engine binds asynchronously and reports back through onInit, because this activity
        // is passed as the listener.
        textToSpeech = new TextToSpeech(this, this);
        binding.speak.setOnClickListener(v -> speakText(binding.showText.getText().toString()));
        binding.stop.setOnClickListener(v -> {
            if (textToSpeech != null) {
                textToSpeech.stop();
            }
        });
        // 重建(如旋转屏幕)时MainActivity已在上层,不再打开
        if (savedInstanceState == null) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    @Override
    public void onInit(int status) {
        // The language is set only when the engine started and has not been shut down by
        // onDestroy.
        if (status == TextToSpeech.SUCCESS && textToSpeech != null) {
            textToSpeech.setLanguage(Locale.CHINA);
        }
    }

    /**
     * 语音播报。系统设置里关闭了语音播报(systemSetSp/voicenotice为"0")时不播报
     */
    public void speakText(String text) {
        SharedPreferences systemSetSp = getSharedPreferences("systemSetSp", MODE_PRIVATE);
        // A missing key reads as "", so speech stays on unless the value is exactly "0". When it
        // is off, the on-screen text is not updated either.
        if (systemSetSp.getString("voicenotice", "").equals("0")) {
            return;
        }
        binding.showText.setText(text);
        if (textToSpeech != null) {
            // QUEUE_ADD appends to the queue, so back-to-back calls are read in turn instead of
            // cutting each other off. The current time serves as the utterance id.
            textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, String.valueOf(System.currentTimeMillis()));
        }
    }

    /**
     * 把程序带到前台(来电时)
     */
    public void startApp() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK allows the start from a context outside a task stack. REORDER_TO_FRONT brings
        // an already running MainActivity forward instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    /**
     * 退出程序
     */
    public void exit() {
        // Nulling the fields after cancel and release lets later null checks see that the timer
        // and pool are gone. The speech engine is left for onDestroy.
        if (voice_timer != null) {
            voice_timer.cancel();
            voice_timer = null;
        }
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        super.onDestroy();
    }
}
