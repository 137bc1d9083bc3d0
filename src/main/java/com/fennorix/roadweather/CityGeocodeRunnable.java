/*
 * Geocodes a place name read from the Map activity's intent and stores the position found on that
 * activity. The lookup runs in an AsyncTask, so run() returns before any result arrives.
 * placeExtra() picks which intent extra to read and setPlace() picks which field gets the result,
 * so a subclass that overrides both reuses the same download, parse and marker steps for another
 * place.
 */
package com.fennorix.roadweather;

import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Looks up the origin ("city") on the geocoding service. The first result becomes Map.origin and
 * gets a marker; with no result the origin is null and gets none.
 */
class CityGeocodeRunnable implements Runnable {
    final ResetMapClickListener resetListener;

    CityGeocodeRunnable(ResetMapClickListener resetListener) {
        this.resetListener = resetListener;
    }

    String placeExtra() {
        return "city";
    }

    void setPlace(LatLng place) {
        resetListener.mapActivity.origin = place;
    }

    @Override
    public void run() {
        final Map mapActivity = resetListener.mapActivity;
        final String name = mapActivity.getIntent().getStringExtra(placeExtra());
        new AsyncTask<Void, Void, MarkerOptions>() {
            @Override
            protected MarkerOptions doInBackground(Void... none) {
                try {
                    List results = new GeocodeResultParser().parseResults(new JSONObject(WebDownloader.download(
                            Map.mapsServiceUrl() + "/maps/api/geocode/json?address=" + URLEncoder.encode(name, "UTF-8"))));
                    // On an empty results list, get(0) throws. The catch below turns that into a
                    // null result, the same as a failed download.
                    HashMap<String, String> first = (HashMap<String, String>) results.get(0);
                    return new MarkerOptions().title(first.get("formatted_address")).position(
                            new LatLng(Double.parseDouble(first.get("lat")), Double.parseDouble(first.get("lng"))));
                } catch (Exception e) { // no answer, or no result
                    return null;
                }
            }

            @Override
            protected void onPostExecute(MarkerOptions found) {
                // Runs on the main thread. The stored position is read back from the marker just
                // added, and a null result stores null, so later buttons treat the place as
                // unknown.
                setPlace(found == null ? null : mapActivity.googleMap.addMarker(found).getPosition());
            }
        }.execute();
    }
}
