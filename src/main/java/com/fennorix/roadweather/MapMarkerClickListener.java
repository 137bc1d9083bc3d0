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
        double lati = mrkrLatLng.latitude, lngi = mrkrLatLng.longitude;//show weather
        String lat = Double.toString(lati);
        String lng = Double.toString(lngi);
        Intent intent2 = new Intent(mapActivity.getApplicationContext(), PinWeatherActivity.class);
        // Coordinates travel as strings under "latw"/"lngw", the same keys used by the origin and
        // destination weather buttons.
        intent2.putExtra("latw", lat.toString());
        intent2.putExtra("lngw", lng.toString());
        mapActivity.startActivity(intent2);
        // Returning true consumes the click, so the map's default marker behaviour does not run.
        return true;
    }
}
