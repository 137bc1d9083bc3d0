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

		int lenth = jsonArray.length();
		List r = new ArrayList();
		for (int i = 0; i < lenth; i++) {

			try {
				r.add(parseResult((JSONObject) jsonArray.get(i)));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return r;
	}

	/**
	 * The map is filled only after every read succeeds, so a result without geometry/location
	 * yields an empty map rather than being skipped.
	 */
	private HashMap parseResult(JSONObject JsonObject) {

		HashMap rMap = new HashMap();
		// Kept when formatted_address is absent or JSON null.
		String address = "-NA-";
		String lat = null;
		String lng = null;

		try {

			if (!JsonObject.isNull("formatted_address"))
				address = JsonObject.getString("formatted_address");
			lat = JsonObject.getJSONObject("geometry").getJSONObject("location")
					.getString("lat");
			lng = JsonObject.getJSONObject("geometry").getJSONObject("location")
					.getString("lng");

			rMap.put("formatted_address", address);
			rMap.put("lat", lat);
			rMap.put("lng", lng);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return rMap;

	}

	/**
	 * Returns one map per entry of "results", in response order.
	 */
	public List parseResults(JSONObject JsonObject) {
		JSONArray jResults = new JSONArray();

		try {
			jResults = JsonObject.getJSONArray("results");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return parseResultArray(jResults);
	}

}
