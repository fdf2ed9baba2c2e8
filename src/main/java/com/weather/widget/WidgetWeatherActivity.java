package com.weather.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import com.weather.widget.galaxystylewidget.GalaxyWeatherWidget;
import com.welrovan.oreo.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.WeatherSettingsController;

/**
 * The weather screen opened from a weather widget: the chosen city and unit (saved in the
 * "weather" preferences) and its forecast; the widget that opened it is refreshed with the result.
 */
public class WidgetWeatherActivity extends Activity {
    /** The last forecast entries loaded, shared with the widgets. */
    public static ArrayList sWeatherData = new ArrayList();
    /**
     * Held weakly so this static field does not keep a widget view, and its context, alive; a
     * widget that has been collected is simply not refreshed.
     */
    private static WeakReference<GalaxyWeatherWidget> sWidget;

    public SharedPreferences preferences;
    public SharedPreferences.Editor prefsEditor;
    public String unit = "C";
    public CityInfo selectedCity;
    public Object weatherData;
    public int searchMode;
    public boolean isSearching;
    public View backgroundView;
    public Button actionButton;
    public final WeatherClient weatherClient = new WeatherClient();
    /** The saved city and country, which override those of a loaded forecast. */
    public final SavedLocation location = new SavedLocation();
    /** The unit and city settings panel and its city search. */
    public WeatherSettingsController settingsController;
    /** Takes the loaded forecast (message 105) onto the screen. */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Other messages are ignored; msg.obj becomes the forecast as is, with no type check.
            if (msg.what == 105) {
                weatherData = msg.obj;
                updateLayout();
            }
        }
    };

    /** Remembers the widget to refresh once the screen has loaded weather. */
    public static void attachWidget(GalaxyWeatherWidget widget) {
        sWidget = new WeakReference<>(widget);
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, WidgetWeatherActivity.class);
        // A context that is not an activity, such as the widget's, needs FLAG_ACTIVITY_NEW_TASK to
        // start an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = getSharedPreferences("weather", Context.MODE_PRIVATE);
        prefsEditor = preferences.edit();
        unit = preferences.getString("unit", "C");
        // Without a saved city, selectedCity stays null and refresh does nothing.
        String cityName = preferences.getString("city", null);
        if (cityName != null) {
            selectedCity = new CityInfo();
            selectedCity.name = cityName;
            selectedCity.unit = unit;
        }
        location.city = cityName;
        location.country = preferences.getString("country", null);
        setContentView(R.layout.widget_weather_activity);
        backgroundView = findViewById(R.id.weather_bg);
        actionButton = findViewById(R.id.weather_refresh);
        actionButton.setOnClickListener(v -> weatherClient.refresh());
        settingsController = new WeatherSettingsController(this, this);
        // With no saved city the label is given null and shows empty.
        settingsController.currentLocationLabel.setText(cityName);
        findViewById(R.id.weather_settings).setOnClickListener(v -> settingsController.openSettings());
    }

    /** Shows the search or the forecast, whichever mode the screen is in. */
    public void updateLayout() {
        // actionButton is null until onCreate has set the layout.
        if (actionButton != null) {
            actionButton.setVisibility(isSearching ? View.GONE : View.VISIBLE);
        }
    }

    /** Leaves the city search before a new city's weather is loaded. */
    public void prepareRefresh() {
        isSearching = false;
        searchMode = 0;
        updateLayout();
    }

    /** Makes the city the screen's city, saves it and refreshes the widget that opened the screen. */
    public void loadWeather(CityInfo city, WidgetWeatherActivity activity) {
        // Works on the given activity, which need not be this one.
        activity.selectedCity = city;
        // commit writes at once, so the city and unit are stored before the widget is invalidated
        // below.
        activity.prefsEditor.putString("city", city.name).putString("unit", activity.unit).commit();
        GalaxyWeatherWidget widget = sWidget != null ? sWidget.get() : null;
        if (widget != null) {
            widget.invalidate();
        }
        activity.updateLayout();
    }

    /** The city and country the user chose. */
    public static final class SavedLocation {
        public String city;
        public String country;
    }

    /** Loads the weather of the selected city again. */
    public final class WeatherClient {
        public void refresh() {
            if (selectedCity != null) {
                loadWeather(selectedCity, WidgetWeatherActivity.this);
            }
        }
    }
}
