/*
 * Builds the recordings list from the recordings folder. onCreate sorts the folder's files, wraps
 * each in a RecordItem and hands the list to RecordsAdapter, which binds one row per item. Each
 * row's play and delete buttons get listeners built from the adapter, the item and its file; the
 * delete listener also gets the row's position. The activity's one MediaPlayer is created in
 * onCreate, before the list is bound, and released in onDestroy, so it lives as long as the
 * screen.
 */
package headphones.volumebooster.loud.components;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.DeleteRecordClick;
import app.listeners.PlayRecordClick;

import headphones.volumebooster.loud.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the saved recordings: a tap plays one, a second tap stops it, delete removes it.
 */
public class RecordsActivity extends AppCompatActivity {
    /**
     * Created in onCreate and released in onDestroy; a MediaPlayer cannot be used after release,
     * so nothing may touch it once the activity is destroyed.
     */
    public MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_records);
        mediaPlayer = new MediaPlayer();
        ArrayList<RecordItem> items = new ArrayList<>();
        File[] files = RecordingService.recordsFolder(this).listFiles();
        // listFiles returns null when the folder is missing or cannot be read; the list then stays
        // empty and the screen shows no rows.
        if (files != null) {
            // File compares by path name, so the rows come out in name order within the folder.
            Arrays.sort(files);
            for (File file : files) {
                items.add(new RecordItem(file));
            }
        }
        ((ListView) findViewById(R.id.records_list)).setAdapter(new RecordsAdapter(this, items));
    }

    @Override
    protected void onDestroy() {
        mediaPlayer.release();
        super.onDestroy();
    }

    public static final class RecordItem {
        public final File file;
        /**
         * Nothing here sets it; getView reads it on each bind to label the button stop or play.
         */
        public boolean playing;

        public RecordItem(File file) {
            this.file = file;
        }
    }

    public static final class RecordsAdapter extends BaseAdapter {
        public final RecordsActivity activity;
        public final ArrayList<RecordItem> items;

        public RecordsAdapter(RecordsActivity activity, ArrayList<RecordItem> items) {
            this.activity = activity;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids follow positions, so an item's id shifts when an item before it is removed.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row keeps whatever it showed before, so every bind resets the name, the
            // label and both listeners; a listener left over from an earlier item would act on the
            // wrong file.
            View row = convertView != null ? convertView
                    : activity.getLayoutInflater().inflate(R.layout.item_record, parent, false);
            RecordItem item = items.get(position);
            ((TextView) row.findViewById(R.id.record_name)).setText(item.file.getName());
            Button play = row.findViewById(R.id.record_play);
            play.setText(item.playing ? R.string.stop : R.string.play);
            play.setOnClickListener(new PlayRecordClick(this, item, item.file));
            row.findViewById(R.id.record_delete).setOnClickListener(new DeleteRecordClick(this, item, item.file, position));
            return row;
        }
    }
}
