/*
 * Shows a banner screen whose start button opens melrilin5. onCreate mounts a ba_id smart banner
 * in banner4 and shows a spinner that a background thread closes after a fixed 3000 ms. The banner
 * listener's onAdLoaded sets bannerLoaded, which the click handler reads. A click before any
 * banner has loaded, or after a failed load, only shows a toast asking the user to connect.
 */
package com.melrilin.devlop.shuuta;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import net.colindodd.toggleimagebutton.ToggleImageButton;

/**
 * Banner-only screen leading to melrilin5; controlAds is built but no interstitial is loaded or
 * shown.
 */
public class melrilin4 extends Activity {
    private ProgressDialog progressBar;
    private int time;

    AfficherAd controlAds;

    /**
     * Set to true only by onAdLoaded and never cleared, so the button keeps working once one
     * banner load has happened.
     */
    boolean bannerLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.melrilin4);

        controlAds = new AfficherAd(melrilin4.this);

        // Fixed at 3000 ms; unlike the interstitial screens, no ad id decides it.
        time = 3000;

        // banner
        View adContainer = findViewById(R.id.banner4);

        AdView mAdView = new AdView(melrilin4.this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(adsen_id.ba_id);
        ((RelativeLayout) adContainer).addView(mAdView);
        // Create an ad request.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // Start loading the ad.
        AdRequest adRequest = adRequestBuilder.build();

        mAdView.loadAd(adRequest);

        // The empty callbacks leave bannerLoaded untouched, so only a successful load changes what
        // the button does.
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
        progressBar = new ProgressDialog(melrilin4.this);
        // Cancellable, so Back can close the spinner before 3000 ms pass.
        progressBar.setCancelable(true);
        progressBar.setMessage("Please wait while data is loading...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        progressBar.show();
        // The worker only sleeps and then dismisses; an interrupt shortens the sleep, but dismiss
        // still runs.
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
                // Uses the banner's load as the connectivity check that the toast refers to.
                if (bannerLoaded) {
                    Intent i = new Intent(melrilin4.this, melrilin5.class);
                    // Starts melrilin5 without finishing this activity, so Back returns here.
                    startActivity(i);
                } else {
                    Toast.makeText(melrilin4.this, "Please connect to the Internet!", Toast.LENGTH_LONG).show();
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
