package com.fennorix.roadweather;

import android.content.Intent;

/**
 * Opens Main and finishes First, so Back does not return to First.
 */
class FirstToMainNavigator implements Runnable {
    final First firstActivity;

    FirstToMainNavigator(First firstActivity) {
        this.firstActivity = firstActivity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(firstActivity, Main.class);
        firstActivity.startActivity(intent);
        firstActivity.finish();
    }
}
