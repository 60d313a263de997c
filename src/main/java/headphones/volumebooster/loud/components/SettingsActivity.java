/*
 * Wires each control of the settings screen to its listener in onCreate, after setContentView so
 * that findViewById can find the views. Each click listener is built from the activity and an
 * integer; SettingsClick is used twice, with 0 for back and 1 for the premium options. The
 * headphones switch is first set from a stored preference, and only then gets its change listener.
 */
package headphones.volumebooster.loud.components;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.listeners.ClickActions;
import app.listeners.ClickDispatcher;
import app.listeners.ClickRouter;
import app.listeners.HeadphonesToggleListener;
import app.listeners.SecondaryClickRouter;
import app.listeners.SettingsClick;
import app.listeners.ClickHandler;
import app.listeners.ClickListener;

import headphones.volumebooster.loud.R;

/**
 * Settings: back, the headphones switch, privacy and terms links, share, remove ads, rate, and the
 * premium helper's two actions.
 */
public class SettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        findViewById(R.id.settings_back).setOnClickListener(new SettingsClick(this, 0));
        // With no stored value the preference reads as true, so the switch starts unchecked.
        SwitchCompat headphones = findViewById(R.id.settings_headphones);
        // The switch says that headphones are not required: it is stored inverted.
        headphones.setChecked(!getSharedPreferences("preferences", MODE_PRIVATE).getBoolean("headphones", true));
        // Attached after setChecked, so restoring the stored value does not fire the listener.
        headphones.setOnCheckedChangeListener(new HeadphonesToggleListener(this));
        findViewById(R.id.settings_privacy).setOnClickListener(new ClickDispatcher(this, 1));
        findViewById(R.id.settings_terms).setOnClickListener(new SecondaryClickRouter(this, 2));
        findViewById(R.id.settings_share).setOnClickListener(new ClickHandler(this, 3));
        findViewById(R.id.settings_remove_ads).setOnClickListener(new ClickListener(this, 3));
        findViewById(R.id.settings_rate).setOnClickListener(new ClickActions(this, 2));
        findViewById(R.id.settings_premium).setOnClickListener(new ClickRouter(this, 2));
        findViewById(R.id.settings_premium_options).setOnClickListener(new SettingsClick(this, 1));
    }
}
