// Stand-in for the ad service's banner view (not served by any registry here; the ad service is
// not rebuilt): once loaded it shows a plain solid block of the banner's height.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {
    private AdSize adSize;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * The stub ignores the id, but the real AdView needs it before loading.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        request.answer(getContext(), loaded -> {
            if (loaded) {
                setBackgroundColor(Color.GRAY);
                getLayoutParams().height = Math.round(adSize.heightDp * getResources().getDisplayMetrics().density);
                requestLayout();
            }
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
            }
        });
    }
}
