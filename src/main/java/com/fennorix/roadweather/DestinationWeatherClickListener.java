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

    DestinationWeatherClickListener(Map param) {
        this.mapActivity = param;
    }

    @Override
    public void onClick(View p1) {
        // Connectivity is checked first. getActiveNetworkInfo returns null when no network is
        // active.
        NetworkInfo netInfo = ((ConnectivityManager)mapActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (netInfo == null || !netInfo.isConnected()) {
            Toast.makeText(mapActivity, R.string.internetoff, Toast.LENGTH_SHORT).show();
            // Offline, both status texts are replaced and no weather screen opens.
            mapActivity.waitText.setText(R.string.internetoff);
            mapActivity.loadingText.setText(R.string.internetoffa);
        } else {
            //show weather
            LatLng dest = mapActivity.destination;
            // destination stays null until one is chosen, so the user gets a toast instead.
            if (dest != null) {
                String lat = Double.toString(dest.latitude);
                String lng = Double.toString(dest.longitude);
                Intent intent2 = new Intent(mapActivity.getApplicationContext(), PinWeatherActivity.class);
                // Same extras keys as the marker click and origin button.
                intent2.putExtra("latw", lat);
                intent2.putExtra("lngw", lng);
                mapActivity.startActivity(intent2);
            } else {
                Toast.makeText(mapActivity, R.string.mapfinalfeild, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
