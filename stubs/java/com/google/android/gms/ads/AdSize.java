/*
 * Stand-in for the Google Mobile Ads SDK (no ad server can be reached here): only the members
 * that com.sdk.ads calls. Every load reports failure through its callback, so no ad ever shows
 * from it and the SDK's own house ads take over.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
