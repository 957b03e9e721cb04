package com.sdk.ads.adsCode;

/** The look of a TemplateView; the SDK uses the default one. */
public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
