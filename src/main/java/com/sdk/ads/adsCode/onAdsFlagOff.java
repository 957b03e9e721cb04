/*
 * Single-method callback interface whose onMovetoMore is invoked by its caller.
 */
package com.sdk.ads.adsCode;

public interface onAdsFlagOff {

    public void onMovetoMore();
}
