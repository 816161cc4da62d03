/*
 * Wraps one interstitial ad. LoadInterstitial creates it and starts a load for the unit id in
 * ADMOB_INTERSTITIAL_ID, and a later ShowInterstitial shows it only once that load has succeeded.
 */
package com.melrilin.devlop.shuuta;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads a screen's interstitial ad for ADMOB_INTERSTITIAL_ID and shows it once it has loaded.
 */
public class AfficherAd {
    /**
     * Only LoadInterstitial reads this, so it must be set before that call.
     */
    public String ADMOB_INTERSTITIAL_ID;

    private final Context context;
    private InterstitialAd interstitial;

    public AfficherAd(Context context) {
        this.context = context;
    }

    public void LoadInterstitial() {
        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(ADMOB_INTERSTITIAL_ID);
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    public void ShowInterstitial() {
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
