/*
 * Runnable that moves the Map's camera, without animation, to latitude 32, longitude 53 at zoom
 * 4.8; googleMap must already be assigned when it runs.
 */
package com.fennorix.roadweather;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

class MapCameraRunnable implements Runnable {
    final Map mapActivity;

    MapCameraRunnable(Map mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public void run() {
        mapActivity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(32.0, 53.0), 4.8f));
    }
}
