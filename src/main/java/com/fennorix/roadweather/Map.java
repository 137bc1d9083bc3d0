package com.fennorix.roadweather;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;

/**
 * The map of the route between the "city" and "final" places that Main hands over.
 */
public class Map extends Activity {
    TextView waitText, loadingText, routeText;
    // Stay null until the geocoding service finds the place.
    LatLng origin, destination;
    GoogleMap googleMap;
    // Next map type of MapModeToggleClickListener.
    int step = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map);
        loadingText = findViewById(R.id.loadingText);
        waitText = findViewById(R.id.waitText);
        routeText = findViewById(R.id.routeText);
        googleMap = ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
        googleMap.setOnMarkerClickListener(new MapMarkerClickListener(this));

        ResetMapClickListener resetListener = new ResetMapClickListener(this);
        findViewById(R.id.route).setOnClickListener(new RouteRequestClickListener(this));
        findViewById(R.id.originWeather).setOnClickListener(new OriginWeatherClickListener(this));
        findViewById(R.id.destinationWeather).setOnClickListener(new DestinationWeatherClickListener(this));
        findViewById(R.id.mapMode).setOnClickListener(new MapModeToggleClickListener(this));
        findViewById(R.id.reset).setOnClickListener(resetListener);

        new Handler().post(new MapCameraRunnable(this));
        // The first lookup of both places takes the reset button's path.
        resetListener.onClick(null);
    }

    /** Base address of the geocoding and directions services; the system property points it elsewhere. */
    static String mapsServiceUrl() {
        return System.getProperty("roadweather.maps.url", "https://maps.googleapis.com");
    }

    String buildDirectionsUrl(LatLng from, LatLng to) {
        return mapsServiceUrl() + "/maps/api/directions/json?origin=" + from.latitude + "," + from.longitude
                + "&destination=" + to.latitude + "," + to.longitude;
    }
}
