/*
 * Runs the third ad step, which ends in melrilin4. onCreate sets in_3 on a new AfficherAd and
 * calls LoadInterstitial, mounts a ba_id smart banner in banner3, and shows a spinner that a
 * background thread dismisses after time milliseconds. The start button gates on bannerLoaded,
 * which only the banner's onAdLoaded sets. When it is true, the button starts melrilin4 and then
 * calls ShowInterstitial; otherwise it shows a toast asking for a connection.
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
 * Same flow with in_3 and banner3, leading to melrilin4; it has no styled text view.
 */
public class melrilin3 extends Activity {
    private ProgressDialog progressBar;
    /**
     * Milliseconds the spinner stays up; fixed in onCreate before the worker reads it.
     */
    private int time;

    AfficherAd controlAds;

    /**
     * Only ever goes from false to true, so one successful banner load unlocks the button until
     * this activity is destroyed.
     */
    boolean bannerLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.melrilin3);

        controlAds = new AfficherAd(melrilin3.this);
        controlAds.ADMOB_INTERSTITIAL_ID = adsen_id.in_3;
        // in_3 currently starts with 'c', which selects 5000 ms; another first character would
        // select 3000 ms. An empty in_3 would make charAt(0) throw before the banner or spinner is
        // set up.
        if (adsen_id.in_3.charAt(0) != 'c'){
            time = 3000;
        }else{
            time = 5000;
        }

        controlAds.LoadInterstitial();

        // banner
        View adContainer = findViewById(R.id.banner3);

        AdView mAdView = new AdView(melrilin3.this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(adsen_id.ba_id);
        ((RelativeLayout) adContainer).addView(mAdView);
        // Create an ad request.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // Start loading the ad.
        AdRequest adRequest = adRequestBuilder.build();

        mAdView.loadAd(adRequest);

        // Of these callbacks, only onAdLoaded acts; failures, opens and closes leave the state as
        // it is.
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
        progressBar = new ProgressDialog(melrilin3.this);
        // Cancellable, so Back can close the spinner before the timer ends.
        progressBar.setCancelable(true);
        progressBar.setMessage("Please wait while data is loading...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        progressBar.show();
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
                    Intent i = new Intent(melrilin3.this, melrilin4.class);
                    // This screen is not finished, so it stays under melrilin4 on the back stack.
                    startActivity(i);
                    // Shown after the next screen is started, so it appears over melrilin4.
                    controlAds.ShowInterstitial(); // interstitial
                } else {
                    Toast.makeText(melrilin3.this, "Please connect to the Internet!", Toast.LENGTH_LONG).show();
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
