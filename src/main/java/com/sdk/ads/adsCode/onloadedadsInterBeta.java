/*
 * Single-method listener interface; callers invoke onloaded to notify an implementer.
 */
package com.sdk.ads.adsCode;

public interface onloadedadsInterBeta {

    public void onloaded();

}
