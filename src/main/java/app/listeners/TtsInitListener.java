package app.listeners;

import android.speech.tts.TextToSpeech;

/**
 * Exists only because the TextToSpeech constructor takes a listener; init status is ignored.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    @Override
    public final void onInit(int status) {
        // No action needed on TTS initialization
    }
}
