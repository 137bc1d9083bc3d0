/*
 * Home screen: inflates the main layout and attaches listeners to the destination field's keys and
 * to each of the four buttons. The origin field is kept as the member firstNameField, where
 * listeners and tests can read it. The destination field is handed straight to the key and search
 * listeners.
 */
package com.fennorix.roadweather;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

/**
 * Origin and destination fields, and the buttons that search, replay the saved route, show About
 * and exit.
 */
public class Main extends Activity {
    EditText firstNameField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        firstNameField = findViewById(R.id.firstName);
        EditText finalNameField = findViewById(R.id.finalName);
        finalNameField.setOnKeyListener(new MainEditorKeyListener(this, finalNameField));
        findViewById(R.id.search).setOnClickListener(new MainSearchClickListener(this, finalNameField));
        findViewById(R.id.savedRoute).setOnClickListener(new SavedRouteClickListener(this));
        findViewById(R.id.about).setOnClickListener(new AboutClickListener(this));
        findViewById(R.id.exit).setOnClickListener(new FinishAppClickListener(this));
    }
}
