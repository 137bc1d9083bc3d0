/*
 * Fetches a directions reply on a background thread and parses it with DirectionsParser. Back on
 * the main thread, it draws the first route on the Map activity's GoogleMap and sets loadingText
 * and waitText. Any failure in the download or parsing becomes an empty list, which onPostExecute
 * shows as the failed message.
 */
package com.fennorix.roadweather;

import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Downloads the directions asked by RouteRequestClickListener, draws the first route and shows its
 * distance in loadingText and its duration in waitText.
 */
class DirectionsFetchTask extends AsyncTask<String, Void, List> {
    final Map mapActivity;

    DirectionsFetchTask(Map mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    protected List doInBackground(String... url) {
        try {
            return new DirectionsParser().parseDirections(new JSONObject(WebDownloader.download(url[0])));
        } catch (Exception e) {
            return new ArrayList();
        }
    }

    @Override
    protected void onPostExecute(List routes) {
        // An empty list stands for no route or an error. waitText gets a single space so the old
        // text does not stay on screen.
        if (routes.isEmpty()) {
            mapActivity.loadingText.setText(R.string.failed);
            mapActivity.waitText.setText(" ");
            return;
        }
        List<LatLng> points = new ArrayList<LatLng>();
        // Entries are maps told apart by key: those with distance or duration set the two texts,
        // and all others are lat/lng points in route order.
        for (Object item : (List) routes.get(0)) {
            HashMap<String, String> hm = (HashMap<String, String>) item;
            if (hm.containsKey("distance")) {
                mapActivity.loadingText.setText(hm.get("distance"));
            } else if (hm.containsKey("duration")) {
                mapActivity.waitText.setText(hm.get("duration"));
            } else {
                points.add(new LatLng(Double.parseDouble(hm.get("lat")), Double.parseDouble(hm.get("lng"))));
            }
        }
        mapActivity.googleMap.addPolyline(new PolylineOptions().addAll(points));
    }
}
