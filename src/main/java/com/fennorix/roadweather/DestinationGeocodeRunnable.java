package com.fennorix.roadweather;

import com.google.android.gms.maps.model.LatLng;

/**
 * Looks up the destination ("final") the way CityGeocodeRunnable looks up the origin.
 */
class DestinationGeocodeRunnable extends CityGeocodeRunnable {

    DestinationGeocodeRunnable(ResetMapClickListener resetListener) {
        super(resetListener);
    }

    @Override
    String placeExtra() {
        return "final";
    }

    @Override
    void setPlace(LatLng place) {
        resetListener.mapActivity.destination = place;
    }
}
