/*
 * Converts a geocoding JSON response into a list of maps, one for each entry of its results array,
 * holding formatted_address, lat and lng as strings. JSON errors are printed and the work carries
 * on, so callers receive a list rather than an exception.
 */
package com.fennorix.roadweather;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unchecked")
public class GeocodeResultParser {

	private List parseResultArray(JSONArray jsonArray) {

		int length = jsonArray.length();
		List results = new ArrayList();
		for (int i = 0; i < length; i++) {

			try {
				results.add(parseResult((JSONObject) jsonArray.get(i)));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return results;
	}

	private HashMap parseResult(JSONObject jsonObject) {

		HashMap result = new HashMap();
		// The default applies when formatted_address is absent or JSON null; lat and lng have no
		// default.
		String address = "-NA-";
		String lat = null;
		String lng = null;

		try {

			if (!jsonObject.isNull("formatted_address"))
				address = jsonObject.getString("formatted_address");
			lat = jsonObject.getJSONObject("geometry").getJSONObject("location")
					.getString("lat");
			lng = jsonObject.getJSONObject("geometry").getJSONObject("location")
					.getString("lng");

			// The puts run only after both coordinates have been read. An entry without geometry
			// therefore yields an empty map rather than a partial one, and parseResultArray still
			// adds that empty map to the list.
			result.put("formatted_address", address);
			result.put("lat", lat);
			result.put("lng", lng);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return result;

	}

	public List parseResults(JSONObject jsonObject) {
		// Starts as an empty array, so a response without results yields an empty list instead of
		// null.
		JSONArray jResults = new JSONArray();

		try {
			jResults = jsonObject.getJSONArray("results");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return parseResultArray(jResults);
	}

}
