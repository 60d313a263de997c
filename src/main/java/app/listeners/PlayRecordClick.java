/*
 * Toggles playback of one recording on the activity's shared MediaPlayer. A click on the playing
 * item stops it; a click on another item clears every playing flag, marks this one and plays its
 * file, so this click leaves only this item flagged. The player goes through reset, data source,
 * stream type, prepare and start in that order, and a PlaybackCompletionListener clears the flag
 * when the file ends.
 */
package app.listeners;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

import headphones.volumebooster.loud.components.RecordsActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class PlayRecordClick implements View.OnClickListener {

    public final RecordsActivity.RecordsAdapter adapter;
    public final RecordsActivity.RecordItem item;

    public final File file;

    public PlayRecordClick(RecordsActivity.RecordsAdapter adapter, RecordsActivity.RecordItem item, File file) {
        this.adapter = adapter;
        this.item = item;
        this.file = file;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecordsActivity.RecordItem recordItem = this.item;
        File file = this.file;
        RecordsActivity.RecordsAdapter recordsAdapter = this.adapter;
        RecordsActivity recordsActivity = recordsAdapter.activity;
        try {
            MediaPlayer mediaPlayer = recordsActivity.mediaPlayer;
            // Resetting returns the player to idle so a new data source can be set; a player that
            // is not playing is left as is.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.reset();
            }
            // The item was already playing, so this click only stops it and refreshes the rows.
            if (recordItem.playing) {
                recordItem.playing = false;
                recordsAdapter.notifyDataSetChanged();
                return;
            }
            for (RecordsActivity.RecordItem other : recordsAdapter.items) {
                other.playing = false;
            }
            recordItem.playing = true;
            recordsAdapter.notifyDataSetChanged();
            // The player keeps its own copy of the descriptor, so the stream is closed once it is
            // handed over.
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                mediaPlayer.setDataSource(fileInputStream.getFD());
            } finally {
                fileInputStream.close();
            }
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setLooping(false);
            // prepare runs synchronously and can throw IOException, which the catch below handles.
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(recordsAdapter, recordItem, fileInputStream));
        } catch (IOException unused) {
            // A file that can't be opened or played leaves the player idle and the item not
            // playing, without any message to the user.
            recordsActivity.mediaPlayer.reset();
            recordItem.playing = false;
            recordsAdapter.notifyDataSetChanged();
        }
    }
}
