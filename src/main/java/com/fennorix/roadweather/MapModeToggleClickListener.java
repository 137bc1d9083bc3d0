package com.fennorix.roadweather;

import android.view.View;
import android.widget.Toast;

class MapModeToggleClickListener implements android.view.View.OnClickListener // action listener for map mode button
{
    final Map mapActivity;

    MapModeToggleClickListener(Map param) {
        this.mapActivity = param;
    }

    @Override
    public void onClick(View p1) {
        // step cycles 0, 1, 2 and back to 0. Any other value matches no branch, and the button
        // then does nothing.
        if (mapActivity.step == 0) {
            mapActivity.googleMap.a(1); // normal
            Toast.makeText(mapActivity, R.string.mapa, Toast.LENGTH_SHORT).show();
            mapActivity.step++;
        } else if (mapActivity.step == 1) {
            mapActivity.googleMap.a(3); // terrain
            Toast.makeText(mapActivity, R.string.mapb, Toast.LENGTH_SHORT).show();
            mapActivity.step++;
        } else if (mapActivity.step == 2) {
            mapActivity.googleMap.a(4); // hybrid
            Toast.makeText(mapActivity, R.string.mapc, Toast.LENGTH_SHORT).show();
            mapActivity.step = 0;
        }
    }
}
