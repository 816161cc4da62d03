/*
 * Sets up a banner screen whose start button opens melrilin7. onCreate mounts a ba_id smart banner
 * in banner7, shows a spinner that a background thread dismisses after 3000 ms, and wires the
 * button. bannerLoaded, set by the banner listener's onAdLoaded, decides whether a click starts
 * melrilin7 or only shows a message asking for a connection.
 */
package com.melrilin.devlop.shuuta;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import net.colindodd.toggleimagebutton.ToggleImageButton;

/**
 * Last screen shown here, leading to melrilin7; it uses banner7 and a Snackbar instead of a toast.
 */
public class melrilin6 extends Activity {
    private ProgressDialog progressBar;
    private int time;

    AfficherAd controlAds;

    /**
     * Goes from false to true once and never back, so after a banner load the button stays
     * enabled.
     */
    boolean bannerLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.melrilin6);

        controlAds = new AfficherAd(melrilin6.this);

        // Fixed 3000 ms spinner wait; no interstitial is loaded on this screen.
        time = 3000;



        // banner
        View adContainer = findViewById(R.id.banner7);

        AdView mAdView = new AdView(melrilin6.this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(adsen_id.ba_id);
        ((RelativeLayout) adContainer).addView(mAdView);
        // Create an ad request.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // Start loading the ad.
        AdRequest adRequest = adRequestBuilder.build();

        mAdView.loadAd(adRequest);

        // Only onAdLoaded changes state; after a failed load, the button keeps showing the
        // Snackbar.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded()
            {
                bannerLoaded = true;
            }

            @Override
            public void onAdFailedToLoad(int errorCode)
            {

            }

            @Override
            public void onAdOpened()
            {

            }

            @Override
            public void onAdLeftApplication()
            {

            }

            @Override
            public void onAdClosed()
            {

            }
        });

        // fin banner

        // loading
        progressBar = new ProgressDialog(melrilin6.this);
        // Cancellable, so Back can close the spinner before the worker does.
        progressBar.setCancelable(true);
        progressBar.setMessage("Please wait while data is loading...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        progressBar.show();
        // An interrupt only ends the sleep early; dismiss runs either way.
        new Thread(new Runnable() {
            @Override
            public void run()
            {
                try
                {
                    Thread.sleep(time);
                } catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
                progressBar.dismiss();
            }

        }).start();
        //loading

        ToggleImageButton nextButton = findViewById(R.id.start);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bannerLoaded) {
                    Intent i = new Intent(melrilin6.this, melrilin7.class);
                    // This screen is not finished, so Back from melrilin7 returns here.
                    startActivity(i);
                } else {
                    // The Snackbar is anchored to the view found at android.R.id.content, the
                    // activity's content root.
                    Snackbar.make(findViewById(android.R.id.content), "Please connect to the Internet!", Snackbar.LENGTH_LONG).show();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Closing the spinner here keeps its window from leaking, and the worker's later
        // dismiss then does nothing.
        progressBar.dismiss();
        super.onDestroy();
    }
}
