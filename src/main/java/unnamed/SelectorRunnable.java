package unnamed;

import com.weather.widget.WidgetWeatherActivity;

/** Background job of the weather settings; kind 2 reloads the weather of the chosen city after a unit change. */
public final class SelectorRunnable implements Runnable {
    private final int kind;
    private final WeatherSettingsController controller;

    public SelectorRunnable(int kind, WeatherSettingsController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void run() {
        // Every kind falls to default, so any kind reloads the weather.
        switch (this.kind) {
            default: {
                WidgetWeatherActivity activity = this.controller.activity;
                // Uses the city selected when this runs, not when it was queued.
                activity.loadWeather(activity.selectedCity, activity);
            }
        }
    }
}
