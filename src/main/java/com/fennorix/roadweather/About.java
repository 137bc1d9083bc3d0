/*
 * Shows the about text from the string resources as the screen's only view, a single TextView with
 * no layout file.
 */
package com.fennorix.roadweather;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class About extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView aboutText = new TextView(this);
        aboutText.setText(R.string.about_text);
        setContentView(aboutText);
    }
}
