/*
 * Runs when a recording finishes: it clears the item's playing flag, refreshes the rows, resets
 * the shared player so the next click can set a new source, and closes the stream it was given,
 * ignoring any IOException from the close.
 */
package app.listeners;

import android.media.MediaPlayer;

import headphones.volumebooster.loud.components.RecordsActivity;

import java.io.FileInputStream;
import java.io.IOException;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final RecordsActivity.RecordsAdapter adapter;
    public final RecordsActivity.RecordItem item;

    public final FileInputStream stream;

    public PlaybackCompletionListener(RecordsActivity.RecordsAdapter adapter, RecordsActivity.RecordItem item, FileInputStream stream) {
        this.adapter = adapter;
        this.item = item;
        this.stream = stream;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        RecordsActivity.RecordsAdapter recordsAdapter = this.adapter;
        // The flag and refresh come before the try, so they happen even when closing the stream
        // fails.
        this.item.playing = false;
        recordsAdapter.notifyDataSetChanged();
        try {
            recordsAdapter.activity.mediaPlayer.reset();
            this.stream.close();
        } catch (IOException unused) {
        }
    }
}
