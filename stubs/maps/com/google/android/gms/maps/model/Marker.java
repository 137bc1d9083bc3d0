// Stand-in for the Google Maps Android API (stubs/maps): a marker on the map, kept as given.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    public final String title;

    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }
}
