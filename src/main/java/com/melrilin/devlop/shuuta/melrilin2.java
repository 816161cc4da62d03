/*
 * Runs the second ad step and opens melrilin3 from its next button. onCreate hands in_2 to a new
 * AfficherAd and calls LoadInterstitial, puts a ba_id smart banner in the banner2 container, and
 * then shows a spinner that a background thread closes after time milliseconds. The banner
 * listener and the click handler share bannerLoaded: the listener sets it on a load, and the
 * handler moves on only once it is true.
 */
package com.melrilin.devlop.shuuta;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import net.colindodd.toggleimagebutton.ToggleImageButton;

/**
 * Same flow as melrilin1, with in_2 and banner2, leading to melrilin3.
 */
public class melrilin2 extends Activity {

    private ProgressDialog progressBar;
    /**
     * Wait in milliseconds for the spinner; set from in_2 before the worker thread that sleeps on
     * it is started.
     */
    private int time;

    AfficherAd controlAds;

    /**
     * Stays false after a failed banner load, since onAdFailedToLoad does nothing.
     */
    boolean bannerLoaded = false;

    TextView txt2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.melrilin2);

        controlAds = new AfficherAd(melrilin2.this);
        controlAds.ADMOB_INTERSTITIAL_ID = adsen_id.in_2;
        // With in_2 as given, the first character is 'c', so the check fails and time is 5000 ms.
        // An id starting with any other character gives 3000 ms, and an empty in_2 makes charAt(0)
        // throw.
        if (adsen_id.in_2.charAt(0) != 'c'){
            time = 3000;
        }else{
            time = 5000;
        }
        controlAds.LoadInterstitial();

        // banner
        View adContainer = findViewById(R.id.banner2);

        AdView mAdView = new AdView(melrilin2.this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(adsen_id.ba_id);
        ((RelativeLayout) adContainer).addView(mAdView);
        // Create an ad request.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // Start loading the ad.
        AdRequest adRequest = adRequestBuilder.build();

        mAdView.loadAd(adRequest);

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
        progressBar = new ProgressDialog(melrilin2.this);
        // Cancellable, so Back can close the spinner before the wait ends.
        progressBar.setCancelable(true);
        progressBar.setMessage("Please wait while data is loading...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        progressBar.show();
        // The worker only sleeps and dismisses; an interrupt ends the sleep early and still
        // reaches dismiss.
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

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/AGENCYR.TTF");
        txt2 = findViewById(R.id.txt2);
        txt2.setTypeface(tf);

        ToggleImageButton nextButton = findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bannerLoaded) {
                    Intent i = new Intent(melrilin2.this, melrilin3.class);
                    // This activity is not finished, so Back from melrilin3 returns here.
                    startActivity(i);
                    // Called after startActivity, so the interstitial covers melrilin3.
                    controlAds.ShowInterstitial(); // interstitial
                } else {
                    Toast.makeText(melrilin2.this, "Please connect to the Internet!", Toast.LENGTH_LONG).show();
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
