package com.fennorix.roadweather;

import android.view.View;

class FinishAppClickListener implements android.view.View.OnClickListener { // action
	// listener
	// for
	// exit
	// button
	final Main mainActivity;

	FinishAppClickListener(Main mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(View view) {
		// Closes this activity and every activity below it in the task with the same affinity.
		mainActivity.finishAffinity();
	}

}
