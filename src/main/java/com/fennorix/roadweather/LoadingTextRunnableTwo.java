/*
 * Second loading frame, shown 1100 ms after a route request by setting the Map's routeText to
 * loadabcb.
 */
package com.fennorix.roadweather;

class LoadingTextRunnableTwo implements Runnable {
    final RouteRequestClickListener requestListener;

    LoadingTextRunnableTwo(RouteRequestClickListener requestListener) {
        this.requestListener = requestListener;
    }

    @Override
    public void run() {
        requestListener.mapActivity.routeText.setText(R.string.loadabcb);
    }
}
