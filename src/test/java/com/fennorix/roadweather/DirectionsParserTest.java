/*
 * Checks the shape of DirectionsParser's output on a hand-written reply with one route, one leg
 * and one step. The route's first entry holds the distance text, the second holds the duration,
 * and one entry follows for each decoded polyline point.
 */
package com.fennorix.roadweather;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

public class DirectionsParserTest {

    @Test
    public void decodesDistanceDurationAndAnEncodedPolylineWithNegativeValues() throws Exception {
        List<List<HashMap<String, String>>> routes = new DirectionsParser().parseDirections(new JSONObject(
                "{\"routes\":[{\"legs\":[{\"distance\":{\"text\":\"5 km\"},\"duration\":{\"text\":\"6 min\"},"
                        + "\"steps\":[{\"polyline\":{\"points\":\"_p~iF~ps|U_ulLnnqC_mqNvxq`@\"}}]}]}]}"));
        List<HashMap<String, String>> route = routes.get(0);
        assertEquals("5 km", route.get(0).get("distance"));
        assertEquals("6 min", route.get(1).get("duration"));
        // The expected points are strings and include negative longitudes. This checks both the
        // decoder's sign handling and the string form of each coordinate.
        String[][] points = {{"38.5", "-120.2"}, {"40.7", "-120.95"}, {"43.252", "-126.453"}};
        assertEquals(2 + points.length, route.size());
        for (int i = 0; i < points.length; i++) {
            assertEquals(points[i][0], route.get(2 + i).get("lat"));
            assertEquals(points[i][1], route.get(2 + i).get("lng"));
        }
    }
}
