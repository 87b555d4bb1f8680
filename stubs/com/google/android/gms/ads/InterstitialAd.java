// Plain stand-in for Google Mobile Ads' interstitial: it loads, and closes as soon as shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Closes at once; the real ad stays up until dismissed.
     */
    public void show() {
        loaded = false;
        listener.onAdClosed();
    }
}
