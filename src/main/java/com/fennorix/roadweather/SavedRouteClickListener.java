/*
 * Replays the last search. It reads pefirst and pelast from Main's private preferences, which the
 * search handlers write, and opens the Map screen with them as the city and final extras.
 */
package com.fennorix.roadweather;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class SavedRouteClickListener implements android.view.View.OnClickListener { // action
	// listener
	// for
	// saved
	// route
	// button
	final Main mainActivity;

	SavedRouteClickListener(Main mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(View view) {
		String firstSaved = mainActivity.getPreferences(Context.MODE_PRIVATE).getString(
				"pefirst", "");
		String lastSaved = mainActivity.getPreferences(Context.MODE_PRIVATE).getString(
				"pelast", "");

		// Missing keys default to the empty string, so before any successful search this shows the
		// ops2 toast instead of navigating.
		if (firstSaved == null || firstSaved.isEmpty() || lastSaved == null
				|| lastSaved.isEmpty()) {
			Toast.makeText(mainActivity, R.string.ops2,
					Toast.LENGTH_SHORT).show();
		} else {
			Intent intent = new Intent(mainActivity
					.getApplicationContext(), Map.class);
			// These are the same extra keys the search handlers send, so the Map screen gets a
			// replay exactly like a fresh search.
			intent.putExtra("city", firstSaved);
			intent.putExtra("final", lastSaved);
			mainActivity.startActivity(intent);
		}

	}
}
