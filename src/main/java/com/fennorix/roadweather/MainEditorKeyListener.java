/*
 * Lets the Enter key in finalEditText start a search. On Enter key-down it reads finalEditText and
 * Main's firstNameField, and it requires both to be non-empty. Valid input is saved to Main's
 * private preferences as pefirst and pelast, and then the Map screen opens with the two texts as
 * the final and city extras. This is the keyboard counterpart of MainSearchClickListener, with the
 * same validation and the same keys.
 */
package com.fennorix.roadweather;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class MainEditorKeyListener implements View.OnKeyListener {
    private final EditText finalEditText;
    final Main mainActivity;
    
    MainEditorKeyListener(Main mainActivity, EditText finalEditText) {
        this.mainActivity = mainActivity;
        this.finalEditText = finalEditText;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        boolean res = false;

        // Only key-down is handled, so the matching key-up returns false and each Enter press
        // triggers a single search.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            switch(keyCode) {
                case KeyEvent.KEYCODE_ENTER:
                    String finalOut = finalEditText.getText().toString();
                    String cityOut = mainActivity.firstNameField.getText().toString();
                    // Both fields must hold text; whitespace-only text passes this check, while an
                    // empty field shows the ops toast.
                    if (finalOut == null || finalOut.isEmpty()
                            || cityOut == null || cityOut.isEmpty()) {
                        Toast.makeText(mainActivity, R.string.ops, Toast.LENGTH_SHORT).show();
                    } else {
                        // The "pefirst"/"pelast" keys are read back by SavedRouteClickListener.
                        SharedPreferences.Editor editPref = mainActivity.getPreferences(Context.MODE_PRIVATE).edit();
                        // apply() queues the write asynchronously, so the navigation below does
                        // not wait for the disk.
                        editPref.putString("pefirst", cityOut);
                        editPref.apply();

                        // A second editor on the same preferences, so pefirst and pelast are saved
                        // as two separate commits.
                        SharedPreferences.Editor editPref2 = mainActivity.getPreferences(Context.MODE_PRIVATE).edit();
                        editPref2.putString("pelast", finalOut);
                        editPref2.apply();

                        Intent intent = new Intent(mainActivity.getApplicationContext(), Map.class);
                        // The extras use the keys final and city, the same keys
                        // SavedRouteClickListener sends when it replays the saved values.
                        intent.putExtra("final", finalEditText.getText().toString());
                        intent.putExtra("city", mainActivity.firstNameField.getText().toString());
                        mainActivity.startActivity(intent);
                    }
                    // Enter is consumed even when validation fails, so the EditText does not also
                    // process this key-down.
                    res = true;
                    break;
                default:
                    // Any other key returns false, so the EditText handles it normally.
                    res = false;
                    break;
            }
        }
        return res;
    }
}
