/*
 * Click handler that starts the About activity from the Main activity given to its constructor;
 * Main is not finished, so Back returns to it.
 */
package com.fennorix.roadweather;

import android.content.Intent;
import android.view.View;

class AboutClickListener implements android.view.View.OnClickListener { // action
	// listener
	// for
	// about
	// button
	final Main mainActivity;

	AboutClickListener(Main mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(mainActivity, About.class);
		mainActivity.startActivity(intent);
	}

}
