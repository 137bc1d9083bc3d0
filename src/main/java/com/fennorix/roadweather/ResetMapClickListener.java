/*
 * Reset button handler. When online, it clears the map, sets the status texts to their loadabcf
 * state, and schedules two geocoding runnables built from this listener. When offline, it shows
 * only the offline toast and texts.
 */
package com.fennorix.roadweather;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

class ResetMapClickListener implements android.view.View.OnClickListener // action listener for reset button
{
    final Map mapActivity;

    ResetMapClickListener(Map mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public void onClick(View view) {
        NetworkInfo netInfo = ((ConnectivityManager)mapActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (netInfo == null || !netInfo.isConnected()) {
            Toast.makeText(mapActivity, R.string.internetoff, Toast.LENGTH_SHORT).show();
            mapActivity.waitText.setText(R.string.internetoff);
            mapActivity.loadingText.setText(R.string.internetoffa);
        } else {
            // clear() removes every marker, polyline and overlay, so anything shown earlier must
            // be drawn again afterwards.
            mapActivity.googleMap.clear();
            mapActivity.loadingText.setText(R.string.loadabcf);
            mapActivity.waitText.setText(" ");
            mapActivity.routeText.setText(R.string.loadabcf);
            // Handler() binds to the calling thread's looper, here the UI thread, so the posted
            // runnables may touch views.
            Handler resetHandler = new Handler();
            // Both delays count from this click: the city runnable fires at 850 ms and the
            // destination runnable at 3050 ms, 2200 ms later, so the city step always runs first.
            resetHandler.postDelayed(new CityGeocodeRunnable(this), 850);
            resetHandler.postDelayed(new DestinationGeocodeRunnable(this), 3050);
        }
    }
}
