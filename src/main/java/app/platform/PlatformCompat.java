package app.platform;

import app.futures.FutureSupport;

import android.app.job.JobInfo;
import android.content.Context;
import android.media.MediaCodec;
import android.os.LocaleList;
import android.view.PointerIcon;

/**
 * Thin static wrappers around platform calls. Each one delegates a single call and adds no checks
 * of its own.
 */
public final class PlatformCompat {

    public static MediaCodec.CryptoInfo.Pattern newCryptoPattern(int i, int i2) {
        return new MediaCodec.CryptoInfo.Pattern(i, i2);
    }

    public static PointerIcon getSystemPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1002);
    }

    public static void noop() {
    }

    public static void completeTask(FutureSupport.CompletableResult future, Object obj) {
        future.complete(obj);
    }

    public static void setContentUpdateDelay(JobInfo.Builder builder, long j) {
        builder.setTriggerContentUpdateDelay(j);
    }

    /**
     * The list's equals is the one called, so localeList must be non-null while obj may be null.
     */
    public static boolean localeListEquals(Object obj, LocaleList localeList) {
        return localeList.equals(obj);
    }
}
