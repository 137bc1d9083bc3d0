package com.fennorix.roadweather;

import android.content.Intent;
import android.view.View;

class AboutClickListener implements android.view.View.OnClickListener { // action
	// listener
	// for
	// about
	// button
	final Main mainActivity;

	AboutClickListener(Main param) {
		this.mainActivity = param;
	}

	@Override
	public void onClick(View p1) {
		// Main is not finished, so Back from About returns to it.
		Intent intent1 = new Intent(mainActivity, About.class);
		mainActivity.startActivity(intent1);
	}

}
