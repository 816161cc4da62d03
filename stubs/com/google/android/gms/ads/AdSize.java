// Stand-in for the ad service's AdSize (not served by any registry here): the one size the
// screens ask for, a full-width banner of 50 dp.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
