/*
 * Third loading frame, posted 1700 ms after the route request; it sets the Map's routeText to
 * loadabcc.
 */
package com.fennorix.roadweather;

class LoadingTextRunnableThree implements Runnable {
    final RouteRequestClickListener requestListener;

    LoadingTextRunnableThree(RouteRequestClickListener requestListener) {
        this.requestListener = requestListener;
    }

    @Override
    public void run() {
        requestListener.mapActivity.routeText.setText(R.string.loadabcc);
    }
}
