/*
 * Opens the weather screen for whichever marker is tapped, passing the marker's position as latw
 * and lngw strings. Unlike the origin and destination buttons, it does not check connectivity
 * first.
 */
package com.fennorix.roadweather;

import android.content.Intent;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

class MapMarkerClickListener implements GoogleMap.OnMarkerClickListener {
    final Map mapActivity;

    MapMarkerClickListener(Map mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        LatLng position = marker.getPosition();
        String lat = Double.toString(position.latitude);
        String lng = Double.toString(position.longitude);
        Intent intent = new Intent(mapActivity.getApplicationContext(), PinWeatherActivity.class);
        intent.putExtra("latw", lat);
        intent.putExtra("lngw", lng);
        mapActivity.startActivity(intent);
        // Returning true consumes the click, so the map's default marker behaviour of centering
        // and opening the info window does not run.
        return true;
    }
}
