/*
 * Shows the fifth screen, which opens melrilin6 from its start button. onCreate calls
 * LoadInterstitial on a new AfficherAd, mounts a ba_id smart banner in banner5, and shows a
 * spinner that a background thread closes after 3000 ms. Moving on depends on bannerLoaded, shared
 * by the banner listener, which sets it on a load, and the click handler, which shows a toast
 * while it is false.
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
 * Leads to melrilin6; its interstitial is loaded but never shown.
 */
public class melrilin5 extends Activity {
    private ProgressDialog progressBar;
    private int time;

    AfficherAd controlAds;

    /**
     * Set only in onAdLoaded and never cleared; a failed banner load keeps it false and the button
     * blocked.
     */
    boolean bannerLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.melrilin5);

        controlAds = new AfficherAd(melrilin5.this);

        // A fixed 3000 ms wait; no ad id is consulted for it here.
        time = 3000;

        controlAds.LoadInterstitial();

        // banner
        View adContainer = findViewById(R.id.banner5);

        AdView mAdView = new AdView(melrilin5.this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(adsen_id.ba_id);
        ((RelativeLayout) adContainer).addView(mAdView);
        // Create an ad request.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // Start loading the ad.
        AdRequest adRequest = adRequestBuilder.build();

        mAdView.loadAd(adRequest);

        // Listener added after loadAd, so an earlier load would not set bannerLoaded.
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
        progressBar = new ProgressDialog(melrilin5.this);
        // Cancellable, so Back can close the spinner early.
        progressBar.setCancelable(true);
        progressBar.setMessage("Please wait while data is loading...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        progressBar.show();
        // Sleeping off the main thread lets onCreate return at once; an interrupt ends the sleep
        // early, and dismiss still runs.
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
                // A click before the banner loads shows the toast instead of moving on.
                if (bannerLoaded) {
                    Intent i = new Intent(melrilin5.this, melrilin6.class);
                    // This activity is not finished, so it stays under melrilin6 and Back returns
                    // to it.
                    startActivity(i);
                } else {
                    Toast.makeText(melrilin5.this, "Please connect to the Internet!", Toast.LENGTH_LONG).show();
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
