/*
 * Route request handler. After a connectivity check it requires both origin and destination in the
 * Map activity, builds the URL with Map's buildDirectionsUrl, and starts a DirectionsFetchTask
 * with it. Right after starting the task, it fills the status texts and schedules the four
 * loading-text frames on the UI thread.
 */
package com.fennorix.roadweather;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;

class RouteRequestClickListener implements android.view.View.OnClickListener // action listener for route request
// button
{
    final Map mapActivity;

    RouteRequestClickListener(Map mapActivity) {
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
            LatLng orig = mapActivity.origin;
            LatLng dest = mapActivity.destination;
            // Both points are needed; if either is null, the ops3 toast appears and no request is
            // sent.
            if (orig != null && dest != null) {
                String url = mapActivity.buildDirectionsUrl(orig, dest);
                // The task receives the Map activity at construction and the URL as the single
                // argument to execute.
                DirectionsFetchTask downloadTask = new DirectionsFetchTask(mapActivity);//Directions Url/request
                downloadTask.execute(url);
                mapActivity.loadingText.setText(R.string.wait);
                mapActivity.waitText.setText(R.string.waita);
                Handler loadingTextHandler = new Handler();
                // The frames land at 500, 1100, 1700 and 2300 ms, 600 ms apart, and each
                // overwrites routeText. Nothing here cancels them, so they also run if the result
                // arrives sooner.
                loadingTextHandler.postDelayed(new LoadingTextRunnableOne(this), 500);
                loadingTextHandler.postDelayed(new LoadingTextRunnableTwo(this), 1100);
                loadingTextHandler.postDelayed(new LoadingTextRunnableThree(this), 1700);
                loadingTextHandler.postDelayed(new LoadingTextRunnableFour(this), 2300);
            } else { //destination or origin fields are empty
                Toast.makeText(mapActivity, R.string.ops3, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
