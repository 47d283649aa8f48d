// Stand-in for the ads SDK's interstitial ad. Nothing is fetched or drawn: a loaded request makes
// the ad count as loaded, and showing it reports it closed to the listener at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(AdRequest request) {
        // Loaded at once; the SDK fetches the ad over the network first.
        loaded = true;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.a();
        }
    }
}
