/*
 * Robolectric tests of the Map screen against the local RoadServices server. They read what the
 * GoogleMap class recorded (camera, markers, polylines and map type), not anything drawn. Each Map
 * comes from StartApp.openMap, which waits out the lookups and runs their results, so both places
 * are already geocoded when a test begins; the lookup finds no place named Atlantis.
 */
package com.fennorix.roadweather;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The map screen, with places from stubs/server/places.csv. */
@RunWith(RobolectricTestRunner.class)
public class MapScreenTest {

    /**
     * Compares within 1e-5 degrees, the precision of encoded polyline points, so decoded route
     * points can be checked against geocoded ones.
     */
    static void assertAt(double lat, double lng, LatLng point) {
        assertEquals(lat, point.latitude, 1e-5);
        assertEquals(lng, point.longitude, 1e-5);
    }

    static void assertTehranAndIsfahanMarked(Map map) {
        List<Marker> markers = map.googleMap.markers;
        assertEquals(2, markers.size());
        assertEquals("Tehran, Iran", markers.get(0).title);
        assertEquals("Isfahan, Iran", markers.get(1).title);
        assertAt(35.6892, 51.389, markers.get(0).getPosition());
        assertAt(32.6546, 51.668, markers.get(1).getPosition());
        // assertSame shows that the activity keeps the very LatLng read from each marker.
        assertSame(markers.get(0).getPosition(), map.origin);
        assertSame(markers.get(1).getPosition(), map.destination);
    }

    static void assertOfflineTextsAfterClicking(Map map, int button) {
        // Clearing the shadow's active network makes the app see no connection. The click must
        // then only set the two offline texts.
        shadowOf(map.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        map.findViewById(button).performClick();
        assertEquals(map.getString(R.string.internetoff), map.waitText.getText().toString());
        assertEquals(map.getString(R.string.internetoffa), map.loadingText.getText().toString());
    }

    @Test
    public void openingTheMapCentresItAndMarksBothPlacesFound() throws Exception {
        Map map = StartApp.openMap("Tehran", "Isfahan");
        assertAt(32, 53, map.googleMap.camera.target);
        assertEquals(4.8f, map.googleMap.camera.zoom, 0);
        assertTehranAndIsfahanMarked(map);

        // An unknown origin leaves origin null and adds only the destination marker. The
        // destination is typed in lower case here, and the lookup must still find it.
        Map unknownOrigin = StartApp.openMap("Atlantis", "isfahan");
        assertNull(unknownOrigin.origin);
        assertEquals(1, unknownOrigin.googleMap.markers.size());
        assertAt(32.6546, 51.668, unknownOrigin.destination);
    }

    @Test
    public void routeIsDrawnFromOriginToDestinationWithDistanceAndDuration() throws Exception {
        Map map = StartApp.openMap("Tehran", "Isfahan");
        map.findViewById(R.id.route).performClick();
        assertEquals(map.getString(R.string.wait), map.loadingText.getText().toString());
        // The click first shows the wait text. Idling 2300 ms and then finishTasks let the request
        // and the drawing complete.
        StartApp.idle(2300);
        StartApp.finishTasks();
        assertEquals(map.getString(R.string.loadabcd), map.routeText.getText().toString());
        List<LatLng> points = map.googleMap.polylines.get(0).getPoints();
        // The first and last polyline points must match the two markers, which shows the line runs
        // from origin to destination.
        assertAt(35.6892, 51.389, points.get(0));
        assertAt(32.6546, 51.668, points.get(points.size() - 1));
        assertEquals("338 km", map.loadingText.getText().toString());
        assertEquals("4 h 14 min", map.waitText.getText().toString());

        Map unknownOrigin = StartApp.openMap("Atlantis", "Isfahan");
        unknownOrigin.findViewById(R.id.route).performClick();
        StartApp.assertToastOnly(unknownOrigin, R.string.ops3);
        assertTrue(unknownOrigin.googleMap.polylines.isEmpty());

        assertOfflineTextsAfterClicking(map, R.id.route);
    }

    @Test
    public void mapModeCyclesNormalTerrainHybrid() throws Exception {
        Map map = StartApp.openMap("Tehran", "Isfahan");
        int[] types = {GoogleMap.MAP_TYPE_NORMAL, GoogleMap.MAP_TYPE_TERRAIN, GoogleMap.MAP_TYPE_HYBRID,
                GoogleMap.MAP_TYPE_NORMAL};
        int[] toasts = {R.string.mapa, R.string.mapb, R.string.mapc, R.string.mapa};
        for (int i = 0; i < types.length; i++) {
            map.findViewById(R.id.mapMode).performClick();
            // Four clicks cycle through normal, terrain, hybrid and back to normal, each with its
            // own toast, so the step counter wraps after three.
            assertEquals(types[i], map.googleMap.mapType);
            StartApp.assertToastOnly(map, toasts[i]);
        }
    }

    @Test
    public void resetClearsTheMapAndMarksBothPlacesAgainUnlessOffline() throws Exception {
        Map map = StartApp.openMap("Tehran", "Isfahan");
        map.findViewById(R.id.reset).performClick();
        // Reset clears the markers at once. The places are marked again only after the 3050 ms
        // wait and the background lookups.
        assertTrue(map.googleMap.markers.isEmpty());
        assertEquals(map.getString(R.string.loadabcf), map.routeText.getText().toString());
        StartApp.idle(3050);
        StartApp.finishTasks();
        assertTehranAndIsfahanMarked(map);

        assertOfflineTextsAfterClicking(map, R.id.reset);
        assertEquals(2, map.googleMap.markers.size());
    }
}
