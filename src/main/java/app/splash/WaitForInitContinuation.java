package app.splash;

import app.coroutines.ContinuationBase;
import app.coroutines.DebugInfo;

import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity;

@DebugInfo(c = "com.zipoapps.premiumhelper.ui.splash.PHSplashActivity", f = "PHSplashActivity.kt", l = {160, 167, 174}, m = "waitForInitComplete")
public final class WaitForInitContinuation extends ContinuationBase {
    public Object result;
    public final PHSplashActivity activity;
    public int resumeLabel;
    public long startTime;
    public Object spilledValue;

    public WaitForInitContinuation(PHSplashActivity pHSplashActivity, ContinuationBase completion) {
        super(completion);
        this.activity = pHSplashActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resume, so the callee continues from this object
        // instead of starting fresh.
        this.resumeLabel |= Integer.MIN_VALUE;
        return PHSplashActivity.k(this.activity, this);
    }
}
