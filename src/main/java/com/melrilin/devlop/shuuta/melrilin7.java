package com.melrilin.devlop.shuuta;

import android.app.Activity;
import android.os.Bundle;

/**
 * Last screen of the chain, opened by melrilin6.
 */
public class melrilin7 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only sets the layout. This screen runs no ad or connection check.
        setContentView(R.layout.melrilin7);
    }

}
