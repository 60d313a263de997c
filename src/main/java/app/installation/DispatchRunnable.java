package app.installation;

import app.listeners.RecordingToggleListener2;

import app.fcm.IntentServiceConnection;

import android.media.AudioRecord;
import android.media.AudioTrack;
import android.util.Log;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.work.CoroutineWorker;

import com.google.firebase.messaging.FirebaseMessaging;
import com.vungle.ads.K;
import com.vungle.ads.t_2;

import headphones.volumebooster.loud.components.RecordingService;

import java.io.FileOutputStream;

/**
 * kind picks the action. target must have the type that case casts to, and any kind without its
 * own case takes the default branch.
 */
public final class DispatchRunnable implements Runnable {

    public final int kind;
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
                if (((CoroutineWorker) target).getFuture$work_runtime_release().isCancelled()) ((CoroutineWorker) target).getJob$work_runtime_release().cancel(null);
                return;
            case 5:
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) target;
                int h = 500;
                contentLoadingProgressBar.getClass();
                System.currentTimeMillis();
                contentLoadingProgressBar.setVisibility(0);
                return;
            case 2:
                RecordingService service = (RecordingService) target;
                int[] iArr = RecordingService.bandFrequencies;
                int s = AudioRecord.getMinBufferSize(44100, 12, 2);
                int s2 = AudioTrack.getMinBufferSize(44100, 12, 2);
                // A non-positive minimum means the size query failed, so the record buffer falls
                // back to 8192 bytes.
                if (s <= 0) {
                    s = 8192;
                }
                service.audioRecord = new AudioRecord(5, 44100, 12, 2, s);
                service.audioTrack = new AudioTrack(3, 44100, 12, 2, s2, 1);
                // Recording and playback use the same rate and format, so the bytes that are read
                // can be written to the track unchanged.
                service.audioTrack.setPlaybackRate(44100);
                try {
                    Log.d("RecordingService", "Start recording and playing...");
                    service.audioRecord.startRecording();
                    service.audioTrack.play();
                    service.onStarted();
                } catch (Exception unused3) {
                    // If either start fails, audio is released (further errors are ignored) and
                    // the service stops without entering the loop.
                    try {
                        service.releaseAudio();
                    } catch (Exception unused5) {
                    }
                    service.stopSelf();
                    return;
                }
                // Each pass reads, plays and optionally saves one buffer of s bytes.
                byte[] bArr = new byte[s];
                if (service.recordToFile) {
                    service.startFileRecording();
                }
                // The loop ends only when the thread is interrupted or a read or write throws. A
                // throw also interrupts the thread so that it reads as stopped.
                while (!service.loopbackThread.isInterrupted()) {
                    try {
                        service.audioRecord.read(bArr, 0, s);
                        service.audioTrack.write(bArr, 0, s);
                    } catch (Exception unused) {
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
                                // A failed file write is dropped so that playback keeps going.
                                outputStream.write(bArr, 0, s);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    // Track the largest 16-bit sample value seen in this buffer
                    for (int i = 0; i < s / 2; i++) {
                        // Bytes pair little-endian: 0x10 then 0x02 gives 0x0210, which is 528.
                        // peakAmplitude only ever rises here.
                        int i2 = bArr[(i * 2) + 1] << 8 | (bArr[i * 2] & 0xFF);
                        if (i2 > service.peakAmplitude) {
                            service.peakAmplitude = i2;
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
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " Releasing WakeLock.");
                // trySetResult leaves an already completed task untouched, so this timeout cannot
                // clash with a normal completion.
                request.taskSource.trySetResult(null);
                return;
            case 1:
                RecordingToggleListener2 listener2 = (RecordingToggleListener2) target;
                listener2.fragment.boostToggle.setEnabled(true);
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
