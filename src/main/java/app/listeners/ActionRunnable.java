/*
 * Pairs a target object with an action code so one Runnable type serves several tasks; run
 * switches on the code and casts the target to the type that case needs. Codes 0 and 1 act on a
 * RecordingService and a Toolbar. Codes 2 to 9 hand the target to a static method. Any other code
 * treats the target as a Context and schedules a DispatchRunnable on the main looper. A target
 * whose type doesn't match its code fails with a ClassCastException when run.
 */
package app.listeners;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallerInitializer;

import app.installation.DispatchRunnable;
import app.tasks.PendingTask;

import com.vungle.ads.K;
import com.vungle.ads.K$b;
import com.vungle.ads.internal.b_2$a;
import com.vungle.ads.t_2$a;

import headphones.volumebooster.loud.R;
import headphones.volumebooster.loud.components.RecordingService;

import java.util.Random;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run; codes 0 to 9 have their own cases, and every other value takes
     * the default branch.
     */
    public final int action;

    public final Object target;

    /**
     * Fixes the code at 10, so run takes the default branch with the context; the first argument
     * is not kept.
     */
    public ActionRunnable(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.action = 10;
        this.target = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (action) {
            case 0:
                RecordingService recordingService = (RecordingService) target;
                Toast.makeText(recordingService, R.string.recording_saved, Toast.LENGTH_LONG).show();
                return;
            // Collapses the toolbar's expanded action view, if there is one.
            case 1:
                Toolbar toolbar = (Toolbar) target;
                if (toolbar.hasExpandedActionView()) {
                    toolbar.collapseActionView();
                }
                return;
            case 2:
                com.applovin.exoplayer2.ui.d_2.b((com.applovin.exoplayer2.ui.d_2) target);
                return;
            case 3:
                t_2$a.g((com.vungle.ads.t_2) target);
                return;
            case 4:
                K$b.f((K) target);
                return;
            case 5:
                b_2$a.b((com.vungle.ads.internal.b_2) target);
                return;
            case 6:
                com.vungle.ads.internal.j_2.d((com.vungle.ads.internal.j_2) target);
                return;
            case 7:
                com.vungle.ads.internal.load.c_2.a((com.vungle.ads.internal.load.c_2) target);
                return;
            case 8:
                com.vungle.ads.internal.presenter.g_2.f((com.vungle.ads.internal.presenter.g_2) target);
                return;
            case 9:
                PendingTask.execute((PendingTask) target);
                return;
            // On API 28 and above, the handler is asynchronous; older versions use a plain
            // main-looper handler.
            default:
                Context context = (Context) target;
                Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // The delay is 5000 ms plus a random 0 to 999, so it falls between 5000 and 5999
                // ms; a draw of 250 gives 5250 ms.
                handler.postDelayed(new DispatchRunnable(context, 9), new Random().nextInt(1000) + 5000);
                return;
        }
    }

    /**
     * Pairs any target with a code; the caller must pass a target of the type that code's case
     * casts to.
     */
    public ActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
