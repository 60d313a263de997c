/*
 * A fragment that speaks typed text and fills a text field from a speech recognizer. The engine is
 * made when the first view is created and released in onDestroy. TtsInitListener sets its language
 * once it is ready, and CallbackBridge writes the recognizer's first result into inputField.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.actions.ClickCommand;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.activity.result.ActivityResultLauncher;

import headphones.volumebooster.loud.R;

public class SpeechFragment extends Fragment {

    public EditText inputField;
    public TextToSpeech tts;
    /**
     * Set while a recording service start is being held back. CallbackBridge clears it after it
     * restarts the service.
     */
    public boolean recordingPending = false;

    /**
     * Registered as a field initializer so registration happens while the fragment is being
     * constructed, which AndroidX requires before the fragment is started. Results go to
     * CallbackBridge.onActivityResult.
     */
    public final ActivityResultLauncher<Intent> speechLauncher = registerForActivityResult(
            new StartActivityForResult(),
            new CallbackBridge(this)
    );

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The engine is created with the first view and serves the later ones; onDestroy releases
        // it, and its listener sets the language once the engine is ready.
        if (tts == null) {
            tts = new TextToSpeech(inflater.getContext(), new TtsInitListener(this));
        }
        return inflater.inflate(R.layout.fragment_speech, container, false);
    }

    @Override
    public final void onDestroy() {
        // The engine is stopped before shutdown, and the field is then nulled so a late
        // TtsInitListener callback skips setting the language.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
        super.onDestroy();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The field must be set here before any recognizer result arrives, because the result
        // handler writes into it.
        inputField = view.findViewById(R.id.inputField);

        // Each button gets its own listener instance built with this fragment and the number 1.
        view.findViewById(R.id.speakBtn).setOnClickListener(new ClickListener(this, 1));
        view.findViewById(R.id.androidMicBtn).setOnClickListener(new ClickHandler(this, 1));
        view.findViewById(R.id.clearBtn).setOnClickListener(new ClickCommand(this, 1));
    }
}
