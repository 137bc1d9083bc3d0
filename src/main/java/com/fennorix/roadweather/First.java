package com.fennorix.roadweather;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * Launcher activity: shows the splash, then FirstToMainNavigator opens Main.
 */
public class First extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first);
        new Handler().postDelayed(new FirstToMainNavigator(this), 2000);
    }
}
