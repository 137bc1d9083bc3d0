/*
 * Tests the three ways to PinWeatherActivity (the origin button, the destination button and a
 * marker tap) by checking the extras of the started intent. It also checks the weather screen's
 * own text after a good download and a failed one. An unknown place must give a toast naming the
 * missing field instead of opening a screen.
 */
package com.fennorix.roadweather;

import static com.fennorix.roadweather.StartApp.assertOpened;
import static com.fennorix.roadweather.StartApp.assertToastOnly;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The weather screen and the three ways to it. */
@RunWith(RobolectricTestRunner.class)
public class WeatherScreenTest {

    static Map clickOnMap(String origin, String destination, int button) throws Exception {
        Map map = StartApp.openMap(origin, destination);
        map.findViewById(button).performClick();
        return map;
    }

    @Test
    public void originButtonOpensTheOriginsWeatherOrSaysItIsUnknown() throws Exception {
        assertOpened(clickOnMap("Tehran", "Isfahan", R.id.originWeather), PinWeatherActivity.class,
                "latw", "35.6892", "lngw", "51.389");
        assertToastOnly(clickOnMap("Atlantis", "Isfahan", R.id.originWeather), R.string.mapfirstfeild);
    }

    @Test
    public void destinationButtonOpensTheDestinationsWeatherOrSaysItIsUnknown() throws Exception {
        assertOpened(clickOnMap("Tehran", "Isfahan", R.id.destinationWeather), PinWeatherActivity.class,
                "latw", "32.6546", "lngw", "51.668");
        assertToastOnly(clickOnMap("Tehran", "Atlantis", R.id.destinationWeather), R.string.mapfinalfeild);
    }

    @Test
    public void tappingAMarkerOpensTheWeatherThere() throws Exception {
        Map map = StartApp.openMap("Tehran", "Shiraz");
        // Calls the listener recorded by the GoogleMap class directly, since there is no drawn map
        // to tap. Marker 1 is the destination, which is added second.
        map.googleMap.markerClickListener.onMarkerClick(map.googleMap.markers.get(1));
        assertOpened(map, PinWeatherActivity.class, "latw", "29.5918", "lngw", "52.5837");
    }

    @Test
    public void weatherScreenShowsTheNearestReadingOrAMessage() throws Exception {
        Intent near = new Intent(StartApp.launch(), PinWeatherActivity.class)
                .putExtra("latw", "35.7").putExtra("lngw", "51.4");
        PinWeatherActivity weather = StartApp.open(near);
        StartApp.finishTasks();
        // The server answers with the reading of the listed place nearest to 35.7, 51.4, shown
        // here through the weather string format.
        assertEquals("35.7, 51.4\nTemperature: 14.2 °C\nWind: 9.5 km/h", weather.weatherText.getText().toString());

        // Points the weather service at port 1 of the loopback so the download fails. Afterwards
        // it restores the maps address, which StartApp set to the same server for both services.
        System.setProperty("roadweather.weather.url", "http://127.0.0.1:1");
        weather = StartApp.open(near);
        StartApp.finishTasks();
        System.setProperty("roadweather.weather.url", System.getProperty("roadweather.maps.url"));
        assertEquals(weather.getString(R.string.failed), weather.weatherText.getText().toString());
    }
}
