/*
 * Turns a directions JSON response into one flat list per route. For each leg it appends a
 * distance map and a duration map holding their text values, then one lat/lng map for every point
 * decoded from each step's encoded polyline. Each route list therefore mixes three kinds of
 * entries, told apart only by their keys. A parse error stops the work and returns the routes
 * completed so far.
 */
package com.fennorix.roadweather;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unchecked")
public class DirectionsParser {

	// decodes an encoded polyline string into a list of LatLng points
	private List decodePolyline(String encoded) {

		List stops = new ArrayList();
		int length = encoded.length();
		int index = 0;
		int lat = 0;
		int lng = 0;

		// Each pass reads one point, a latitude delta followed by a longitude delta, and adds both
		// to running totals, because every point is stored relative to the one before it.
		while (index < length) {
			int b;
			int shift = 0;
			int result = 0;
			do {
				// Each character carries 5 bits after 63 is subtracted. If bit 0x20 is set, more
				// chunks follow, and the chunks are assembled low bits first.
				b = encoded.charAt(index++) - 63;
				result |= (b & 0x1f) << shift;
				shift += 5;
			} while (b >= 0x20);
			// Zigzag decode, where the lowest bit marks the sign: result 3 gives ~1 = -2, and
			// result 4 gives 2.
			int dlat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
			lat += dlat;

			shift = 0;
			result = 0;
			do {
				b = encoded.charAt(index++) - 63;
				result |= (b & 0x1f) << shift;
				shift += 5;
			} while (b >= 0x20);
			int dlng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
			lng += dlng;

			// Coordinates are scaled by 1E5. A running lat of 3850000 becomes 38.5 degrees.
			LatLng p = new LatLng(lat / 1E5, lng / 1E5);
			stops.add(p);
		}

		return stops;
	}

	public List parseDirections(JSONObject jObject) {

		List<List<HashMap<String, String>>> routes = new ArrayList();
		JSONArray jRoutes = null;
		JSONArray jLegs = null;
		JSONArray jSteps = null;
		try {
			jRoutes = jObject.getJSONArray("routes");

			for (int i = 0; i < jRoutes.length(); i++) {
				jLegs = ((JSONObject) jRoutes.get(i)).getJSONArray("legs");
				// One list per route is shared by all of its legs, so a route with several legs is
				// concatenated into a single path.
				List path = new ArrayList();
				for (int j = 0; j < jLegs.length(); j++) {
					
					JSONObject jsonDistance = ((JSONObject)jLegs.get(j)).getJSONObject("distance");
					HashMap<String, String> hmDist = new HashMap<String, String>();
					hmDist.put("distance", jsonDistance.getString("text"));
					
					JSONObject jsonDuration = ((JSONObject)jLegs.get(j)).getJSONObject("duration");
					HashMap<String, String> hmDur = new HashMap<String, String>();
					hmDur.put("duration", jsonDuration.getString("text"));
					
					// Within each leg, distance comes first, then duration, and only then that
					// leg's points.
					path.add(hmDist);
					path.add(hmDur);
					
					jSteps = ((JSONObject) jLegs.get(j)).getJSONArray("steps");
					for (int k = 0; k < jSteps.length(); k++) {
						// Reads steps[k].polyline.points. A step without these keys throws a
						// JSONException, which abandons the current route and every route after
						// it.
						String polyline = (String) ((JSONObject) ((JSONObject) jSteps
								.get(k)).get("polyline")).get("points");
						List list = decodePolyline(polyline);

						for (int l = 0; l < list.size(); l++) {
							HashMap hm = new HashMap();
							hm.put("lat",
									Double.toString(((LatLng) list.get(l)).latitude));
							hm.put("lng",
									Double.toString(((LatLng) list.get(l)).longitude));
							path.add(hm);
						}
					}


				}
				routes.add(path);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
		}
		// Returns an empty list when the response has no routes array.
		return routes;
	}

}
