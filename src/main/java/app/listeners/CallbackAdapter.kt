/*
 * Serves as one callback object for several unrelated APIs. It records providers in a
 * RegistrarHolder under that holder's lock, and turns keyboard-supplied content into a
 * ContentPayload that it hands to an edit text. It also routes a permission result map to a
 * MultiplePermissionsRequester's callbacks, resets a RemoteConfigManager's fetched cache and
 * replaces its ABT experiments after activation, and completes an Intent when a task finishes. The
 * only state is target, fixed at construction. Each override casts it afresh, so the calls need no
 * order among themselves, and an override whose cast does not match target throws
 * ClassCastException.
 */
package app.listeners

import abt.AbtException
import android.content.ClipData
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.app.ActivityCompat
import androidx.core.view.ContentInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.zipoapps.permissions.MultiplePermissionsRequester
import components.RegistrarHolder
import content.ContentPayload
import content.ContentViews
import deferred.PendingRegistrar
import deferred.Provider
import deferred.Registrar
import input.InputContent
import messaging.IntentTasks
import org.json.JSONException
import prompts.PromptDialog
import remote.RemoteConfigManager
import remotecache.ConfigSnapshot
import results.ResultCallback

/**
 * One adapter implements many callback interfaces. Each override casts target to its own type, so
 * an instance works only for the interface matching what target holds.
 */
class CallbackAdapter(
    val target: Any
) : PromptDialog.Listener,
    OnCompleteListener<Any?>,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    com.applovin.exoplayer2.l.p_2.a_2,
    com.applovin.exoplayer2.c.i_2.a_2,
    Registrar,
    ResultCallback
{

    override fun register(provider: Provider) {
        val holder = target as RegistrarHolder
        // Holding the holder's monitor makes the PendingRegistrar check, the pending add and the
        // delegate call one step for any other code that locks the same holder. While the delegate
        // is a PendingRegistrar, the provider is both queued in pending and passed to that
        // delegate; otherwise it goes to the delegate alone.
        synchronized(holder) {
            if (holder.delegate is PendingRegistrar) holder.pending.add(provider)
            holder.delegate.register(provider)
            Unit
        }
    }

    // Setting isChecked fires the switch's checked-change listener only if the state actually
    // changes, but setServiceRunning(true) runs either way, so ACTION_START is sent even when the
    // switch was already on. The views must already be bound by onCreateView, or the lateinit
    // access throws.
    override fun enableSwitch() {
        val fragment = target as VolumeFragment
        fragment.boostSwitch.isChecked = true
        fragment.setServiceRunning(true)
    }

    // Wraps IME-provided content into a payload and hands it to the edit text
    fun commitContent(
        content: InputContent,
        flags: Int,
        extras: Bundle?
    ): Boolean {
        val editText = target as AppCompatEditText

        // bundle starts as the caller's extras and is replaced only after a requested read grant
        // succeeds.
        var bundle = extras
        val inputContentInfoCompatImpl = content.impl

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // The grant flag asks for permission on the content URI. It is requested only on API 25+,
            // and a failed request rejects the content with false.
            if ((flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                try {
                    inputContentInfoCompatImpl.requestPermission()
                } catch (e: Exception) {
                    Log.w(
                        "InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed", e
                    )
                    return false
                }
                // The unwrapped info is stored in a new Bundle, a copy of extras when they exist,
                // so the caller's bundle is never modified.
                val inputContentInfo = inputContentInfoCompatImpl.unwrap() as Parcelable?

                bundle = if (bundle == null) Bundle() else Bundle(bundle)
                bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
            }
        }

        // The clip holds exactly one item, the content URI, labelled with the content's own
        // description.
        val clipDescription = inputContentInfoCompatImpl.getDescription()
        val uri = inputContentInfoCompatImpl.contentUri()

        val item = ClipData.Item(uri)
        val clipData = ClipData(clipDescription, item)
        val builder: ContentPayload.Builder

        // API 31+ uses the platform builder, and older releases fill the compat builder's fields.
        // Both paths pass the input method as the source.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = ContentPayload.PlatformBuilder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD)
        } else {
            val compatBuilder = ContentPayload.CompatBuilder()
            builder = compatBuilder
            compatBuilder.clip = clipData
            compatBuilder.source = ContentInfoCompat.SOURCE_INPUT_METHOD
        }
        // Link URI and extras go through the shared Builder type, so they apply on both API paths;
        // extras can still be null here when none were passed and no grant was requested.
        builder.setLinkUri(inputContentInfoCompatImpl.linkUri())
        builder.setExtras(bundle)

        return ContentViews.receive(editText, builder.build()) == null
    }

    // Both casts run before b0 is called, so a target of another type fails with
    // ClassCastException before anything is forwarded; a null event passes because its cast is to
    // a nullable type.
    override fun invoke(event: Any?) {
        com.applovin.exoplayer2.a.a_2.b0(
            target as com.applovin.exoplayer2.a.b_2.a_2,
            event as com.applovin.exoplayer2.a.b_2?
        )
    }

    override fun onActivityResult(result: Any?) {
        val requester = target as MultiplePermissionsRequester
        // Each key is a permission and each value whether it was granted; an empty map has no
        // false value and so takes the all-granted branch.
        val result = result as Map<*, *>
        if (result.values.any { !(it as Boolean) }) {
            val activity = requester.c
            // Keys are checked in map order, granted ones included; the first with a true
            // rationale check runs g with the whole map, clears d and leaves the method through
            // the non-local return, so i never runs. For {A: true, B: false} where only B needs a
            // rationale, g runs once for B and the method returns.
            result.keys.any { permission ->
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission as String)) {
                    requester.g?.invoke(requester, result)
                    requester.d = false
                    return
                }
                false
            }
            // Reached only when no permission needs a rationale; i receives the negation of d as
            // it stood before this call, since d is cleared only afterwards.
            requester.i?.invoke(requester, result, !requester.d)
        } else {
            requester.f?.invoke(requester)
            com.zipoapps.premiumhelper.e_2.a_2.a().k
            for (permission in requester.e) {
                com.zipoapps.premiumhelper.util.D_2.a(permission, "true")
            }
        }
        // Both branches that do not return early end with d cleared.
        requester.d = false
    }

    override fun releaseOutputBuffer(buffer: com.applovin.exoplayer2.c.i_2?) {
        com.applovin.exoplayer2.i.c_2.a(
            target as com.applovin.exoplayer2.i.c_2,
            buffer as com.applovin.exoplayer2.i.k_2?
        )
    }

    override fun then(snapshot: Any?): Task<Any?> {
        // The snapshot is ignored, and the returned task is already complete with the value held
        // in target.
        val flag = target as com.google.firebase.remoteconfig.internal.a_2.a_3
        snapshot as ConfigSnapshot?
        return Tasks.forResult<Any?>(flag)
    }

    override fun then(task: Task<Any?>): Any {
        val manager = target as RemoteConfigManager

        // On success, the fetched cache's task is reset to a null result under its lock and its
        // storage is cleared before experiments are applied. On failure, false is returned and
        // nothing is touched.
        if (task.isSuccessful) {
            // The task swap and storage clear run before the result is inspected, so they take
            // effect even when the result is null.
            val fetched = manager.fetchedCache
            synchronized(fetched) {
                // Only this swap is under the cache's lock; the storage clear that follows is not.
                fetched.cachedTask = Tasks.forResult(null)
            }
            fetched.storage.clear()

            val result = task.result
            // A null result is only logged; the method still returns true.
            if (result == null) {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
            } else {
                // The conversion by toExperimentList runs inside the try, so a malformed
                // experiments array lands in the JSONException handler; both handlers log and
                // leave the true return unchanged.
                val experimentsJson = (result as ConfigSnapshot).experiments
                val abtExperimentHandler = manager.abtHandler
                // Without an ABT handler the experiments are skipped silently.
                if (abtExperimentHandler != null) {
                    try {
                        abtExperimentHandler.replaceAll(RemoteConfigManager.toExperimentList(experimentsJson))
                    } catch (e: JSONException) {
                        Log.e(
                            "FirebaseRemoteConfig",
                            "Could not parse ABT experiments from the JSON response.",
                            e
                        )
                    } catch (e: AbtException) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                    }
                }
            }

            return true
        } else {
            return false
        }
    }

    // The task's outcome is never read: the Intent is passed to IntentTasks.complete whether the
    // task succeeded, failed or was cancelled.
    override fun onComplete(task: Task<Any?>) {
        IntentTasks.complete(target as Intent)
    }
}
