/*
 * Runs one of several unrelated deferred actions, picked by the kind number passed in with the
 * target object; each case casts the target to the type that its kind expects. Kind 2 does the
 * most work: it sets up stereo 16-bit audio capture and playback for RecordingService, then copies
 * each captured buffer straight to playback, optionally to a file, and tracks the peak sample
 * value until its loopback thread is interrupted. Other cases make one call each, such as showing
 * a progress bar, re-enabling a toggle, cancelling a worker job or giving up on a slow intent. If
 * kind and target don't match, the cast throws ClassCastException.
 */
package app.installation;

import app.listeners.HearThroughToggleListener;

import app.fcm.IntentServiceConnection;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.work.CoroutineWorker;

import com.google.firebase.messaging.FirebaseMessaging;
import com.vungle.ads.K;
import com.vungle.ads.t_2;

import headphones.volumebooster.loud.components.RecordingService;

import java.io.FileOutputStream;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the case in run; kinds 0 through 10 each have a case, and any other value falls to
     * the default case.
     */
    public final int kind;
    /**
     * The object the chosen case acts on; its runtime type must match the cast made by that case.
     */
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 8:
                t_2.a.d((t_2) target);
                return;
            case 3:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                if (firebaseMessaging.g.b()) {
                    firebaseMessaging.f();
                    return;
                }
                return;
            default:
                com.vungle.ads.internal.j_2.b((com.vungle.ads.internal.j_2) target);
                return;
            case 6:
                // Cancels the worker's coroutine job, with a null cause, only when the worker's
                // future has already been cancelled.
                if (((CoroutineWorker) target).getFuture$work_runtime_release().isCancelled()) ((CoroutineWorker) target).getJob$work_runtime_release().cancel(null);
                return;
            case 5:
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) target;
                contentLoadingProgressBar.setVisibility(View.VISIBLE);
                return;
            case 2:
                RecordingService service = (RecordingService) target;
                // Asks for the minimum buffer sizes for stereo 16-bit PCM at the service's sample
                // rate, for recording and for playback.
                int bufferSize = AudioRecord.getMinBufferSize(RecordingService.SAMPLE_RATE, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
                int trackBufferSize = AudioTrack.getMinBufferSize(RecordingService.SAMPLE_RATE, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
                // getMinBufferSize reports an error as zero or a negative number, so in that case
                // the record buffer falls back to 8192 bytes.
                if (bufferSize <= 0) {
                    bufferSize = 8192;
                }
                // Capture and playback use the same rate, channel layout and encoding, so each
                // captured buffer can be written to the track unchanged.
                service.audioRecord = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER, RecordingService.SAMPLE_RATE, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
                service.audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, RecordingService.SAMPLE_RATE, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT, trackBufferSize, AudioTrack.MODE_STREAM);
                // Pins playback to the capture rate so the audio plays at its original speed.
                service.audioTrack.setPlaybackRate(RecordingService.SAMPLE_RATE);
                // If starting either device or onStarted throws, the audio objects are released
                // (ignoring any failure there) and the service stops itself without entering the
                // loop.
                try {
                    Log.d("RecordingService", "Start recording and playing...");
                    service.audioRecord.startRecording();
                    service.audioTrack.play();
                    service.onStarted();
                } catch (Exception startFailure) {
                    try {
                        service.releaseAudio();
                    } catch (Exception ignored) {
                    }
                    service.stopSelf();
                    return;
                }
                // Each pass reads, plays and optionally saves one buffer of bufferSize bytes.
                byte[] buffer = new byte[bufferSize];
                // File recording is set up once, before the loop; inside the loop, file writes are
                // skipped while outputStream is null, and any write error is ignored.
                if (service.recordToFile) {
                    service.startFileRecording();
                }
                // Runs until loopbackThread is interrupted, whether by outside code or by the
                // failure branch below.
                while (!service.loopbackThread.isInterrupted()) {
                    try {
                        service.audioRecord.read(buffer, 0, bufferSize);
                        service.audioTrack.write(buffer, 0, bufferSize);
                    } catch (Exception readOrWriteFailure) {
                        Thread thread = service.loopbackThread;
                        if (thread != null && !thread.isInterrupted()) {
                            service.loopbackThread.interrupt();
                        }
                        break;
                    }
                    if (service.recordToFile) {
                        FileOutputStream outputStream = service.outputStream;
                        if (outputStream != null) {
                            try {
                                outputStream.write(buffer, 0, bufferSize);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    // Track the largest 16-bit sample value seen in this buffer
                    for (int i = 0; i < bufferSize / 2; i++) {
                        // Bytes are combined little-endian: the low byte is masked to 0..255 and
                        // the high byte keeps its sign. For example, low 0x34 with high 0x12 gives
                        // 0x1234 = 4660, while a high byte of 0xFF gives a negative sample.
                        int sample = buffer[(i * 2) + 1] << 8 | (buffer[i * 2] & 0xFF);
                        if (sample > service.peakAmplitude) {
                            service.peakAmplitude = sample;
                        }
                    }
                }
                Log.d("RecordingService", "Exiting loopback.");
                return;
            case 9:
                K.b.a((K) target);
                return;
            case 4:
                IntentServiceConnection.BindRequest request = (IntentServiceConnection.BindRequest) target;
                // Logs the intent's action, then completes the request's task with null;
                // trySetResult leaves a task that has already finished untouched.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " Releasing WakeLock.");
                request.taskSource.trySetResult(null);
                return;
            case 1:
                HearThroughToggleListener listener = (HearThroughToggleListener) target;
                // Re-enables the hear-through toggle on the listener's fragment.
                listener.fragment.hearThroughToggle.setEnabled(true);
                return;
            case 7:
                com.applovin.exoplayer2.m.a.i_2.a((com.applovin.exoplayer2.m.a.i_2) target);
                return;
            case 10:
                com.vungle.ads.internal.b_2.a.d((com.vungle.ads.internal.b_2) target);
                return;
            case 0:
                ((InstallationsClient) target).refresh();
                return;
        }
    }
}
