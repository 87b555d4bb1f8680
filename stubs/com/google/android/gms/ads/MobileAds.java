// Plain stand-in for Google Mobile Ads, an ad service that is not served here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Empty; the real call starts the ads SDK.
     */
    public static void initialize(Context context, String appId) {
    }
}
