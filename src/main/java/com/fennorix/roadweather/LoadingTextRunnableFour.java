/*
 * Fourth loading frame, posted 2300 ms after a route request by RouteRequestClickListener; it
 * writes loadabcd into the Map's routeText.
 */
package com.fennorix.roadweather;

class LoadingTextRunnableFour implements Runnable {
    final RouteRequestClickListener requestListener;

    LoadingTextRunnableFour(RouteRequestClickListener requestListener) {
        this.requestListener = requestListener;
    }

    @Override
    public void run() {
        requestListener.mapActivity.routeText.setText(R.string.loadabcd);
    }
}
