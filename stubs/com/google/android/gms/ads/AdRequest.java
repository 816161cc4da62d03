// Stand-in for the ad service's AdRequest (not served by any registry here; the ad service is
// not rebuilt). Its one job: answer a load on the main thread, loaded when the device has an
// active network connection and failed otherwise.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdRequest() {
    }

    /** Never answers inside the call: posts whether the ad loaded to the main thread. */
    void answer(Context context, Consumer<Boolean> loaded) {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            // Only network state decides here, whereas the real service requests an ad.
            loaded.accept(network != null && network.isConnected());
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
