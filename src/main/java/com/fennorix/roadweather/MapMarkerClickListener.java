package com.fennorix.roadweather;

import android.content.Intent;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

class MapMarkerClickListener implements GoogleMap.OnMarkerClickListener {
    final Map mapActivity;

    MapMarkerClickListener(Map param) {
        this.mapActivity = param;
    }

    @Override
    public boolean onMarkerClick(Marker param) {
        // Any marker opens weather for its own position.
        LatLng mrkrLatLng = param.getPosition();
        String lat = Double.toString(mrkrLatLng.latitude);
        String lng = Double.toString(mrkrLatLng.longitude);
        Intent intent2 = new Intent(mapActivity.getApplicationContext(), PinWeatherActivity.class);
        // Coordinates travel as strings under "latw"/"lngw", the same keys used by the origin and
        // destination weather buttons.
        intent2.putExtra("latw", lat);
        intent2.putExtra("lngw", lng);
        mapActivity.startActivity(intent2);
        // Returning true consumes the click, so the map's default marker behaviour does not run.
        return true;
    }
}
