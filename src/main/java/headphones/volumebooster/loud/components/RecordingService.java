/*
 * A foreground service runs the microphone-to-output loop on its own thread and, on request, also
 * writes that audio to a WAV file. Callers drive it only through intents: an intent with no action
 * starts the loop, and each named action toggles saving or changes one static effect setting. The
 * static running field marks the active instance: startLoopback sets it, onDestroy clears it, and
 * isRunning and isRecording read it. Effects exist only from onStarted until releaseAudio, and
 * applyEffects does nothing outside that window. Methods synchronized on the service keep effect,
 * audio-object and output-stream changes from overlapping.
 */
package headphones.volumebooster.loud.components;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Virtualizer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;
import androidx.core.content.ContextCompat;

import app.installation.DispatchRunnable;
import app.listeners.ActionRunnable;

import headphones.volumebooster.loud.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Hear-through: plays the microphone to the output (the loop is DispatchRunnable kind 2) and, while
 * saving, writes the same audio to a WAV file in the records folder. The statics keep the sound
 * settings of the Equalizer tab; they are applied to the playback session while it plays.
 */
public class RecordingService extends Service {
    /**
     * wavHeader builds on this rate, so 44100 × 2 channels × 2 bytes gives 176400 bytes per
     * second.
     */
    public static final int SAMPLE_RATE = 44100;
    public static final int[] bandFrequencies = {60, 230, 910, 3600, 14000};
    /**
     * Percent per band, 0 to 100. Being static, a value sent while the service is stopped is kept
     * and applied on the next start.
     */
    public static final int[] bandLevels = {50, 50, 50, 50, 50};
    public static int bassStrength;
    public static int virtualizerStrength;

    /**
     * Non-null only between startLoopback and onDestroy. isRunning and isRecording read only this
     * field and never use their context.
     */
    private static RecordingService running;

    public AudioRecord audioRecord;
    public AudioTrack audioTrack;
    /**
     * It is volatile because onStartCommand changes it on the main thread while the loopback
     * thread reads it.
     */
    public volatile boolean recordToFile;
    public Thread loopbackThread;
    public FileOutputStream outputStream;
    public int peakAmplitude;

    private File outputFile;
    private Equalizer equalizer;
    private BassBoost bassBoost;
    private Virtualizer virtualizer;

    public static boolean isRunning(Context context) {
        return running != null;
    }

    public static boolean isRecording(Context context) {
        return running != null && running.recordToFile;
    }

    public static void start(Context context) {
        ContextCompat.startForegroundService(context, new Intent(context, RecordingService.class));
    }

    /** Stops hear-through, so that the microphone is free for another user. */
    public static void notifyStopped(Context context) {
        context.stopService(new Intent(context, RecordingService.class));
    }

    /** The folder that saved recordings go to and that RecordsActivity lists. */
    public static File recordsFolder(Context context) {
        File folder = new File(context.getFilesDir(), "records");
        // mkdirs does nothing if the folder already exists, so every call can create it on demand.
        folder.mkdirs();
        return folder;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        // A null intent or an intent with no action is handled as a plain start.
        if (action == null) {
            startLoopback();
        } else if (action.equals("ACTION_START_SAVING")) {
            // The flag is set even before audio is open. The file itself is opened here only once
            // audioRecord exists.
            recordToFile = true;
            if (audioRecord != null) {
                startFileRecording();
            }
        } else if (action.equals("ACTION_STOP_SAVING")) {
            recordToFile = false;
            if (stopFileRecording()) {
                // The follow-up is posted to the main thread only when an open file was really
                // closed, so a repeated stop posts nothing.
                new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, 0));
            }
        } else if (action.equals("ACTION_SET_EQUALIZER")) {
            // This only stores the percent. For example, index 2 and value 75 set bandLevels[2] =
            // 75, and applyEffects maps it onto the device range.
            bandLevels[intent.getIntExtra("EXTRA_EQUALIZER_INDEX", 0)] = intent.getIntExtra("EXTRA_EQUALIZER_VALUE", 50);
            applyEffects();
        } else if (action.equals("ACTION_SET_BASS")) {
            bassStrength = intent.getIntExtra("EXTRA_BASS_VALUE", 0);
            applyEffects();
        } else if (action.equals("ACTION_SET_VIRTUALIZER")) {
            virtualizerStrength = intent.getIntExtra("EXTRA_VIRTUALIZER_VALUE", 0);
            applyEffects();
        }
        // A setting sent while hear-through is off only stores its value.
        if (running != this) {
            // stopSelf(startId) stops the service only if no newer start request has arrived
            // since.
            stopSelf(startId);
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    private void startLoopback() {
        // A repeated start returns here, so a second loopback thread is never started.
        if (running == this) {
            return;
        }
        Intent open = new Intent(this, MainActivity.class);
        // Android 12 and later require PendingIntent mutability to be declared; this one is
        // immutable.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(this, "RECORDING_SERVICE")
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.service_channel_name))
                .setSmallIcon(R.drawable.img_speaker)
                .setContentIntent(pendingIntent)
                .build();
        // This call must come soon after startForegroundService, and it declares the
        // media-playback foreground type.
        ServiceCompat.startForeground(this, 227, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        // running is set before the thread starts, so isRunning is already true while the loop
        // starts up.
        running = this;
        loopbackThread = new Thread(new DispatchRunnable(this, 2), "loopback");
        loopbackThread.start();
    }

    /** Called by the loop once recording and playback run: puts the effects on the playback session. */
    public void onStarted() {
        int session = audioTrack.getAudioSessionId();
        // Each effect is attached to the track's audio session, so it changes only this playback.
        equalizer = new Equalizer(0, session);
        bassBoost = new BassBoost(0, session);
        virtualizer = new Virtualizer(0, session);
        equalizer.setEnabled(true);
        bassBoost.setEnabled(true);
        virtualizer.setEnabled(true);
        applyEffects();
    }

    private synchronized void applyEffects() {
        // The three effects are created and released together, so a null equalizer means none
        // exist yet.
        if (equalizer == null) {
            return;
        }
        short[] range = equalizer.getBandLevelRange();
        // The min covers devices that report fewer bands than the five stored.
        int bands = Math.min(bandLevels.length, equalizer.getNumberOfBands());
        for (short band = 0; band < bands; band++) {
            // Multiplying before dividing keeps the integer math exact. For example, with range
            // [-1500, 1500] and level 75: -1500 + 3000 × 75 / 100 = 750, and level 50 gives 0.
            equalizer.setBandLevel(band, (short) (range[0] + (range[1] - range[0]) * bandLevels[band] / 100));
        }
        // The strengths are 0..50, half the dial's percent; the effects take 0..1000.
        bassBoost.setStrength((short) (bassStrength * 20));
        // For example, a stored strength of 25 becomes 500.
        virtualizer.setStrength((short) (virtualizerStrength * 20));
    }

    public synchronized void releaseAudio() {
        if (equalizer != null) {
            equalizer.release();
            bassBoost.release();
            virtualizer.release();
            // Clearing equalizer turns any later applyEffects call into a no-op.
            equalizer = null;
        }
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        if (audioTrack != null) {
            audioTrack.release();
            audioTrack = null;
        }
    }

    /** Opens a new WAV file for the loop to write to; its sizes are filled in when saving stops. */
    public synchronized void startFileRecording() {
        // If a file is already open, a repeated start-saving request keeps it.
        if (outputStream != null) {
            return;
        }
        try {
            // The timestamp in the name gives each saving session its own file.
            outputFile = new File(recordsFolder(this), "record_" + System.currentTimeMillis() + ".wav");
            outputStream = new RecordingFile(outputFile);
            // This writes a 44-byte header with data size 0 to reserve its place;
            // stopFileRecording rewrites it later.
            outputStream.write(wavHeader(0));
        } catch (IOException e) {
            // After a failure no stream is open, so stopFileRecording later returns false.
            outputStream = null;
        }
    }

    private synchronized boolean stopFileRecording() {
        if (outputStream == null) {
            return false;
        }
        try {
            // Closing first flushes all audio, so the file length measured next is final.
            outputStream.close();
            try (RandomAccessFile file = new RandomAccessFile(outputFile, "rw")) {
                // A new RandomAccessFile starts at position 0, so the real header overwrites the
                // placeholder. For example, a length of 176444 gives a data size of 176400, one
                // second of audio.
                file.write(wavHeader((int) file.length() - 44));
            }
        } catch (IOException ignored) {
        }
        // The stream is cleared even after an I/O failure, so the next start-saving opens a fresh
        // file.
        outputStream = null;
        return true;
    }

    /** The loop writes on its own thread: a write and the close that ends saving never overlap. */
    private static final class RecordingFile extends FileOutputStream {
        RecordingFile(File file) throws IOException {
            super(file);
        }

        @Override
        public synchronized void write(byte[] data, int offset, int length) throws IOException {
            super.write(data, offset, length);
        }

        @Override
        public synchronized void close() throws IOException {
            super.close();
        }
    }

    /** The 44-byte header of a PCM 16-bit stereo WAV file at 44.1 kHz. */
    private static byte[] wavHeader(int dataSize) {
        int byteRate = SAMPLE_RATE * 2 * 2;
        // RIFF stores its numbers little-endian.
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is the file length minus 8, which is 44 − 8 + dataSize.
        header.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVE".getBytes());
        // The fmt chunk is 16 bytes long, format 1 means PCM, and there are 2 channels.
        header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 2);
        // Block align 4 is 2 channels × 2 bytes, at 16 bits per sample.
        header.putInt(SAMPLE_RATE).putInt(byteRate).putShort((short) 4).putShort((short) 16);
        header.put("data".getBytes()).putInt(dataSize);
        return header.array();
    }

    @Override
    public void onDestroy() {
        // Only this instance clears the marker.
        if (running == this) {
            running = null;
        }
        if (loopbackThread != null) {
            loopbackThread.interrupt();
            try {
                // The wait is capped at one second so onDestroy cannot block the main thread
                // indefinitely.
                loopbackThread.join(1000);
            } catch (InterruptedException ignored) {
            }
        }
        // The flag is cleared before the file is closed, so the loop stops sending audio to it.
        recordToFile = false;
        stopFileRecording();
        // This runs after the join, so usually the loop no longer uses the audio objects being
        // released.
        releaseAudio();
        super.onDestroy();
    }
}
