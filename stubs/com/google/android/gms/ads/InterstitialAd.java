// Stand-in for the ad service's full-screen ad (not served by any registry here; the ad service
// is not rebuilt): show() opens a plain Dialog that stands for the ad.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class InterstitialAd {
    private final Context context;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * The stub ignores the id, but the real ad needs it to load.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        request.answer(context, result -> loaded = result);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        View block = new View(context);
        block.setBackgroundColor(Color.DKGRAY);
        Dialog ad = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ad.setContentView(block);
        ad.show();
    }
}
