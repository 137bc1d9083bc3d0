/*
 * Click handler that opens the weather screen for the route's destination point, which is held in
 * the Map activity. It checks for an active network first: when offline it shows a toast and
 * writes offline messages into the Map's status texts. When no destination has been set yet, it
 * shows a toast instead of navigating.
 */
package com.fennorix.roadweather;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;

class DestinationWeatherClickListener implements android.view.View.OnClickListener // action listener for second
// weather button
{
    final Map mapActivity;

    DestinationWeatherClickListener(Map mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public void onClick(View view) {
        NetworkInfo netInfo = ((ConnectivityManager)mapActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so null counts as offline,
        // the same as a network that exists but is not connected.
        if (netInfo == null || !netInfo.isConnected()) {
            Toast.makeText(mapActivity, R.string.internetoff, Toast.LENGTH_SHORT).show();
            mapActivity.waitText.setText(R.string.internetoff);
            mapActivity.loadingText.setText(R.string.internetoffa);
        } else {
            //show weather
            LatLng dest = mapActivity.destination;
            // destination stays null until the Map activity has resolved it, so pressing early
            // only prompts the user.
            if (dest != null) {
                String lat = Double.toString(dest.latitude);
                String lng = Double.toString(dest.longitude);
                Intent intent = new Intent(mapActivity.getApplicationContext(), PinWeatherActivity.class);
                // Coordinates travel as strings under latw and lngw, the same keys the origin and
                // marker handlers use for the weather screen.
                intent.putExtra("latw", lat);
                intent.putExtra("lngw", lng);
                mapActivity.startActivity(intent);
            } else {
                Toast.makeText(mapActivity, R.string.mapfinalfeild, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
