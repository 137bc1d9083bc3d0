/*
 * Click handler for the weather at the route's origin point, which is held in the Map activity.
 * With no active connection it shows an offline toast and offline status texts. With no origin set
 * yet it prompts for the first field. Otherwise it launches the weather screen with the origin's
 * coordinates.
 */
package com.fennorix.roadweather;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;

class OriginWeatherClickListener implements android.view.View.OnClickListener //action listener for first
// weather button
{
    final Map mapActivity;

    OriginWeatherClickListener(Map mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public void onClick(View view) {
        NetworkInfo netInfo = ((ConnectivityManager)mapActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A null network info means no network is active, and that is treated the same as a
        // network that is not connected.
        if (netInfo == null || !netInfo.isConnected()) {
            Toast.makeText(mapActivity, R.string.internetoff, Toast.LENGTH_SHORT).show();
            mapActivity.waitText.setText(R.string.internetoff);
            mapActivity.loadingText.setText(R.string.internetoffa);
        } else {
            LatLng orig = mapActivity.origin;
            // origin is null until the Map activity has resolved it, so an early press shows the
            // mapfirstfeild toast.
            if (orig != null) {
                // The receiving screen gets strings rather than doubles; for example, 35.5 becomes
                // "35.5".
                String lat = Double.toString(orig.latitude);
                String lng = Double.toString(orig.longitude);
                Intent intent = new Intent(mapActivity.getApplicationContext(), PinWeatherActivity.class);
                // These are the same latw and lngw keys that the destination and marker handlers
                // send.
                intent.putExtra("latw", lat);
                intent.putExtra("lngw", lng);
                mapActivity.startActivity(intent);
            } else {
                Toast.makeText(mapActivity, R.string.mapfirstfeild, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
