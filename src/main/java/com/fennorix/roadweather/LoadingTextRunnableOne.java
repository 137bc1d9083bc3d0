/*
 * First frame of the route loading animation, posted 500 ms after a route request; it writes the
 * loadabca string into the Map's routeText.
 */
package com.fennorix.roadweather;

class LoadingTextRunnableOne implements Runnable //sets a loading animation text
{
    final RouteRequestClickListener requestListener;

    LoadingTextRunnableOne(RouteRequestClickListener requestListener) {
        this.requestListener = requestListener;
    }

    @Override
    public void run() {
        requestListener.mapActivity.routeText.setText(R.string.loadabca);
    }
}
