/*
 * Shows a wait message, then fetches the current weather for the latitude and longitude passed in
 * the intent and replaces the message with the formatted reading. The request goes to the base
 * address in the roadweather.weather.url system property, which defaults to Open-Meteo. The
 * reply's current_weather object supplies the temperature and wind speed.
 */
package com.fennorix.roadweather;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.TextView;

import org.json.JSONObject;

/**
 * Current weather at the point given as "latw"/"lngw".
 */
public class PinWeatherActivity extends Activity {
    TextView weatherText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weatherText = new TextView(this);
        weatherText.setText(R.string.wait);
        setContentView(weatherText);
        final String lat = getIntent().getStringExtra("latw");
        final String lng = getIntent().getStringExtra("lngw");
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... none) {
                try {
                    JSONObject current = new JSONObject(WebDownloader.download(
                            System.getProperty("roadweather.weather.url", "https://api.open-meteo.com")
                                    + "/v1/forecast?latitude=" + lat + "&longitude=" + lng + "&current_weather=true"))
                            .getJSONObject("current_weather");
                    // The R.string.weather format receives lat, lng, temperature and wind speed in
                    // that order. Any exception during the download or parsing shows the failed
                    // text instead.
                    return getString(R.string.weather, lat, lng, current.getString("temperature"),
                            current.getString("windspeed"));
                } catch (Exception e) {
                    return getString(R.string.failed);
                }
            }

            @Override
            protected void onPostExecute(String text) {
                weatherText.setText(text);
            }
        }.execute();
    }
}
