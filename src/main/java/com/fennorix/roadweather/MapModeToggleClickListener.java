/*
 * Cycles the map type on each press through normal, terrain and hybrid, and toasts the new mode.
 * It uses the Map activity's step field as the shared position in the cycle.
 */
package com.fennorix.roadweather;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;

class MapModeToggleClickListener implements android.view.View.OnClickListener // action listener for map mode button
{
    final Map mapActivity;

    MapModeToggleClickListener(Map mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public void onClick(View view) {
        // step selects the type to apply next. A press at 0 sets normal and moves step to 1, and a
        // press at 2 sets hybrid and wraps step to 0. Any other value matches no branch, so the
        // press does nothing.
        if (mapActivity.step == 0) {
            mapActivity.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            Toast.makeText(mapActivity, R.string.mapa, Toast.LENGTH_SHORT).show();
            mapActivity.step++;
        } else if (mapActivity.step == 1) {
            mapActivity.googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
            Toast.makeText(mapActivity, R.string.mapb, Toast.LENGTH_SHORT).show();
            mapActivity.step++;
        } else if (mapActivity.step == 2) {
            mapActivity.googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            Toast.makeText(mapActivity, R.string.mapc, Toast.LENGTH_SHORT).show();
            mapActivity.step = 0;
        }
    }
}
