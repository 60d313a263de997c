/*
 * Removes one recording: it resets the player if this item is the one playing, deletes the file,
 * removes the list entry at the stored position and refreshes the adapter.
 */
package app.listeners;

import android.view.View;

import headphones.volumebooster.loud.components.RecordsActivity;

import java.io.File;

public final class DeleteRecordClick implements View.OnClickListener {

    public final RecordsActivity.RecordsAdapter adapter;
    public final RecordsActivity.RecordItem item;

    public final File file;
    public final int position;

    public DeleteRecordClick(RecordsActivity.RecordsAdapter adapter, RecordsActivity.RecordItem item, File file, int position) {
        this.adapter = adapter;
        this.item = item;
        this.file = file;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecordsActivity.RecordsAdapter recordsAdapter = this.adapter;
        if (this.item.playing) {
            recordsAdapter.activity.mediaPlayer.reset();
        }
        this.file.delete();
        // The position is fixed when the listener is built, so it must still match the item's
        // index; the entry is removed whatever file.delete returned.
        recordsAdapter.items.remove(this.position);
        recordsAdapter.notifyDataSetChanged();
    }
}
