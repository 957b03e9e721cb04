/*
 * Stand-in for the Google Mobile Ads SDK (no ad server can be reached here): only the members
 * that com.sdk.ads calls. Every load reports failure through its callback, so no ad ever shows
 * from it and the SDK's own house ads take over.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    /** The stand-in's one answer: no ad server here, so nothing fills. */
    static final int NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** Runs the failure on the main thread after the caller returns, as a network load would. */
    public static void failLater(Consumer callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(new LoadAdError(NO_FILL, "No ad server reachable")));
    }

    public interface Consumer {
        void accept(LoadAdError error);
    }
}
