/*
 * Keeps the saved state of PHSplashActivity's suspending waitForInitComplete between its
 * suspension points, including a start time and a spilled value.
 */
package app.splash;

import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zipoapps.premiumhelper.ui.splash.PHSplashActivity", f = "PHSplashActivity.kt", l = {160, 167, 174}, m = "waitForInitComplete")
public final class WaitForInitContinuation extends ContinuationImpl {
    public Object result;
    public final PHSplashActivity activity;
    public int resumeLabel;
    public long startTime;
    public Object spilledValue;

    public WaitForInitContinuation(PHSplashActivity activity, Continuation<Object> completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of resumeLabel marks this as a resume, so the function reuses this
        // continuation and its saved fields instead of starting over.
        this.resumeLabel |= Integer.MIN_VALUE;
        // Re-enters the activity's function with this continuation, which then returns either a
        // result or a suspension marker.
        return PHSplashActivity.k(this.activity, this);
    }
}
