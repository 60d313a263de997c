/*
 * Collects static one-line wrappers around Android platform calls: crypto patterns, pointer icons,
 * job scheduling, locale comparison and completing a future.
 */
package app.platform;

import app.futures.FutureSupport;

import android.app.job.JobInfo;
import android.content.Context;
import android.media.MediaCodec;
import android.os.LocaleList;
import android.view.PointerIcon;

public final class PlatformCompat {

    /**
     * The pattern describes encryptBlocks encrypted blocks followed by skipBlocks clear blocks,
     * repeated across the data.
     */
    public static MediaCodec.CryptoInfo.Pattern newCryptoPattern(int encryptBlocks, int skipBlocks) {
        return new MediaCodec.CryptoInfo.Pattern(encryptBlocks, skipBlocks);
    }

    public static PointerIcon getSystemPointerIcon(Context context) {
        // Always asks for the hand pointer icon; only the context varies.
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND);
    }

    public static void noop() {
    }

    public static void completeTask(FutureSupport.CompletableResult future, Object value) {
        future.complete(value);
    }

    public static void setContentUpdateDelay(JobInfo.Builder builder, long delayMillis) {
        // Sets how long the job waits after a content change before it can run.
        builder.setTriggerContentUpdateDelay(delayMillis);
    }

    /**
     * The list's equals is the one called, so localeList must be non-null while other may be null.
     */
    public static boolean localeListEquals(Object other, LocaleList localeList) {
        return localeList.equals(other);
    }
}
