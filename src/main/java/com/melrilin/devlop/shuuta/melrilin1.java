/*
 * Runs the first ad step of the screen chain. onCreate hands in_1 to a new AfficherAd and calls
 * LoadInterstitial, adds a ba_id smart banner to the banner1 container, and shows a spinner that a
 * background thread closes after time milliseconds. The banner listener sets bannerLoaded and the
 * start button reads it, so opening melrilin2 waits for a banner load; until then a toast asks for
 * a connection.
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

public class melrilin1 extends Activity {
    private ProgressDialog progressBar;
    /**
     * Spinner duration in milliseconds, chosen in onCreate before the worker thread starts and
     * reads it.
     */
    private int time;

    AfficherAd controlAds;

    /**
     * Written only by the banner listener's onAdLoaded and never reset to false, so after one
     * banner load the button keeps opening the next screen for the life of this activity.
     */
    boolean bannerLoaded = false;

    TextView txt1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.melrilin1);

        controlAds = new AfficherAd(melrilin1.this);
        controlAds.ADMOB_INTERSTITIAL_ID = adsen_id.in_1;
        // Chooses the wait from the first character of in_1: the current id begins with 'c', so
        // time becomes 5000 ms, and any other first character gives 3000 ms. charAt(0) throws on
        // an empty string, so in_1 needs at least one character.
        if (adsen_id.in_1.charAt(0) != 'c'){
            time = 3000;
        }else{
            time = 5000;
        }

        controlAds.LoadInterstitial();

        // banner
        View adContainer = findViewById(R.id.banner1);

        AdView mAdView = new AdView(melrilin1.this);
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
        progressBar = new ProgressDialog(melrilin1.this);
        progressBar.setCancelable(true);
        progressBar.setMessage("Please wait while data is loading...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        progressBar.show();
        // Waits off the main thread; an interrupt only cuts the wait short, and dismiss still
        // runs.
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
        txt1 = findViewById(R.id.text1);
        txt1.setTypeface(tf);

        ToggleImageButton nextButton = findViewById(R.id.strt);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click before onAdLoaded, or after a failed banner load, only shows the toast.
                if (bannerLoaded) {
                    Intent i = new Intent(melrilin1.this, melrilin2.class);
                    startActivity(i);
                    controlAds.ShowInterstitial(); // interstitial
                } else {
                    Toast.makeText(melrilin1.this, "Please connect to the Internet!", Toast.LENGTH_LONG).show();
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
