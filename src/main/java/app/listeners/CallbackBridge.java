/*
 * A single adapter that implements many callback interfaces and forwards each one to the object it
 * wraps. Every method casts target to the one type it expects. So for a given target only the
 * matching callback can run, and any other one throws ClassCastException. The callbacks carry no
 * state of their own; all reads and writes go through target.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import headphones.volumebooster.loud.components.RecordingService;

import app.analytics.BundleForwarder;
import coroutines.Coroutines;
import app.errors.ErrorCollector;
import app.events.BundleReceiver;
import app.model.WorkItem;
import androidx.activity.result.ActivityResultCallback;
import app.scheduling.WorkSetup;
import app.support.ErrorListener;
import androidx.lifecycle.LifecycleOwnerKt;
import app.sync.SyncGuard;
import app.tasks.TaskQueue;
import app.work.PreferenceClickJob;

import java.util.ArrayList;
import java.util.Iterator;

public final class CallbackBridge implements ActivityResultCallback, OnCompleteListener, com.applovin.exoplayer2.l.p_2.a_2,
        com.applovin.exoplayer2.h.s_2.a_2, com.applovin.exoplayer2.c.i_2.a_2, BundleReceiver, ErrorListener,
        SyncGuard.Section, Preference.OnPreferenceClickListener {

    public final Object target;

    public CallbackBridge(Object target) {
        this.target = target;
    }

    @Override
    public final void onBundle(Bundle bundle) {
        ((BundleForwarder) this.target).receiver.onBundle(bundle);
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // The target must be a Context. When it is not an AppCompatActivity, no job starts, but
        // the click is still reported as handled by returning true.
        Context context = (Context) this.target;
        com.zipoapps.premiumhelper.d_2.a().getClass();
        AppCompatActivity activity;
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            // The job is launched in the activity's lifecycle scope, so it is cancelled when that
            // activity is destroyed.
            Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new PreferenceClickJob(context, null), 3);
        }
        return true;
    }

    @Override
    public final com.applovin.exoplayer2.h.s_2 createProgressiveMediaExtractor() {
        return com.applovin.exoplayer2.h.u_2.a_2.b((com.applovin.exoplayer2.e.l_2) this.target);
    }

    @Override
    public final void onError(Exception exc) {
        // The exception is added to the list before the delegate sees it, so it stays recorded
        // even if the delegate throws.
        ErrorCollector collector = (ErrorCollector) this.target;
        collector.errors.add(exc);
        collector.delegate.onError(exc);
    }

    @Override
    public final Object execute() {
        WorkSetup workSetup = (WorkSetup) this.target;
        // Every stored work item is scheduled in load order with the same second argument, 1. An
        // empty store schedules nothing.
        Iterator it = workSetup.store.loadAll().iterator();
        while (it.hasNext()) {
            workSetup.scheduler.schedule((WorkItem) it.next(), 1);
        }
        return null;
    }

    @Override
    public final void invoke(Object event) {
        com.applovin.exoplayer2.a.a_2.f0((com.applovin.exoplayer2.a.b_2.a_2) this.target, (com.applovin.exoplayer2.a.b_2) event);
    }

    @Override
    public final void onActivityResult(Object result) {
        SpeechFragment speechFragment = (SpeechFragment) this.target;
        ActivityResult activityResult = (ActivityResult) result;
        // A recording start that was held back while the recognizer was open is resumed here. The
        // flag is cleared only when this call starts the service, so it stays true if the service
        // was already running.
        if (speechFragment.recordingPending && !RecordingService.isRunning(speechFragment.requireContext())) {
            RecordingService.start(speechFragment.requireContext());
            speechFragment.recordingPending = false;
        }
        // Only the first recognition result is used, and a null or empty result leaves the field
        // unchanged.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                ArrayList<String> results = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (results != null && !results.isEmpty()) {
                    String text = results.get(0);
                    if (text != null && !text.isEmpty()) {
                        speechFragment.inputField.setText(text);
                    }
                }
            }
        }
    }

    /**
     * trySetResult does nothing if the completion source already has a result, so a repeated
     * completion does not throw.
     */
    @Override
    public final void onComplete(Task task) {
        ((TaskQueue.Entry) this.target).completion.trySetResult(null);
    }

    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        ((com.applovin.exoplayer2.i.d_2) this.target).a((com.applovin.exoplayer2.i.k_2) buffer);
    }
}
