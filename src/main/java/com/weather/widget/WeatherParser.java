package com.weather.widget;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads a saved weather forecast from its JSON. */
public final class WeatherParser {
    private WeatherParser() {
    }

    /** The forecast of the JSON, or null when there is none. */
    public static WeatherData parse(String json) throws JSONException {
        // Null or empty text means no saved forecast. Other text that is not a JSON object throws.
        if (json == null || json.isEmpty()) {
            return null;
        }
        JSONObject object = new JSONObject(json);
        WeatherData data = new WeatherData();
        // A missing key leaves its field null, not empty.
        data.city = object.optString("city", null);
        data.country = object.optString("country", null);
        return data;
    }
}
