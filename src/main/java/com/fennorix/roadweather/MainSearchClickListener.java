/*
 * Search button handler. It checks that both finalEditText and Main's firstNameField hold text,
 * stores them as pefirst and pelast in Main's private preferences, and starts the Map screen with
 * the final and city extras. If either field is empty, it shows only a toast.
 */
package com.fennorix.roadweather;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class MainSearchClickListener implements android.view.View.OnClickListener {

	private final EditText finalEditText;
	final Main mainActivity;

	MainSearchClickListener(Main mainActivity, EditText finalEditText) {
		this.mainActivity = mainActivity;
		this.finalEditText = finalEditText;
	}

	@Override
	public void onClick(View view) {

		String finalOut = finalEditText.getText().toString();
		String cityOut = mainActivity.firstNameField.getText().toString();
		// An empty field on either side stops the search; text made only of spaces still counts as
		// filled.
		if (finalOut == null || finalOut.isEmpty() || cityOut == null
				|| cityOut.isEmpty()) {
			Toast.makeText(mainActivity, R.string.ops, Toast.LENGTH_SHORT)
					.show();
		} else {
			// Saving before navigating means the pair searched most recently is the one the
			// saved-route button replays.
			SharedPreferences.Editor edF = mainActivity.getPreferences(Context.MODE_PRIVATE)
					.edit();
			edF.putString("pefirst", cityOut);
			edF.apply();

			SharedPreferences.Editor edS = mainActivity.getPreferences(Context.MODE_PRIVATE)
					.edit();
			edS.putString("pelast", finalOut);
			edS.apply();

			Intent intent = new Intent(mainActivity.getApplicationContext(),
					Map.class);
			intent.putExtra("final", finalEditText.getText()
					.toString());
			intent.putExtra("city", mainActivity.firstNameField
					.getText().toString());
			mainActivity.startActivity(intent);
		}

	}

}
