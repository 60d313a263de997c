package app.listeners;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Sets the fragment's engine to the default language once the engine is ready; it can't be set
 * before.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public final SpeechFragment fragment;

    public TtsInitListener(SpeechFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInit(int status) {
        // The engine is gone if the fragment was destroyed first.
        if (status == TextToSpeech.SUCCESS && fragment.tts != null) {
            fragment.tts.setLanguage(Locale.getDefault());
        }
    }
}
