package com.melrilin.devlop.shuuta;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class melrilin0 extends Activity {

    TextView txt0;

    Thread myThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.melrilin0);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/AGENCYR.TTF");
        txt0 = findViewById(R.id.loading);
        txt0.setTypeface(tf);


        // Splash delay runs off the UI thread so the layout can draw while waiting.
        myThread = new Thread() 
        {
            @Override
            public void run()
            {
                try {
                    // Two seconds of splash before the first screen opens.
                    sleep(2000);
                    Intent i = new Intent(melrilin0.this, melrilin1.class);
                    startActivity(i);
                    // Finishing removes the splash from the back stack, so Back does not return to
                    // it.
                    finish();
                } catch (InterruptedException e) {
                    // Interrupted when the splash is destroyed early: the next screen is then not
                    // started.
                    e.printStackTrace();
                }
            }
        };
        myThread.start();
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash early stops its wait, so the first screen is not opened after
        // the user has gone.
        myThread.interrupt();
        super.onDestroy();
    }

}
