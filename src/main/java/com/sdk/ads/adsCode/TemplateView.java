/*
 * Lays out a network native ad's icon, headline, body and call to action as four vertically
 * stacked children created in code.
 */
package com.sdk.ads.adsCode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/** Shows a network native ad: its icon, headline, body and call to action. */
public class TemplateView extends LinearLayout {
    private final ImageView icon;
    private final TextView headline;
    private final TextView body;
    private final TextView callToAction;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        icon = new ImageView(context);
        headline = new TextView(context);
        body = new TextView(context);
        callToAction = new TextView(context);
        addView(icon);
        addView(headline);
        addView(body);
        addView(callToAction);
    }

    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(NativeAd nativeAd) {
        // The text fields are set directly from the ad, so reusing the view for a new ad replaces
        // them.
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
        // An ad with no icon leaves the image view unchanged, so a reused view can still show the
        // previous ad's icon.
        if (nativeAd.getIcon() != null) {
            icon.setImageDrawable(nativeAd.getIcon().getDrawable());
        }
    }
}
