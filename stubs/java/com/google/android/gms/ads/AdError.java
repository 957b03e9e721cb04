/*
 * Stand-in for the Google Mobile Ads SDK (no ad server can be reached here): only the members
 * that com.sdk.ads calls. Every load reports failure through its callback, so no ad ever shows
 * from it and the SDK's own house ads take over.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
