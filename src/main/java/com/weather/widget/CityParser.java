package com.weather.widget;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** Reads the city search answer: a JSON array of cities, each with a name and an optional unit. */
public final class CityParser {

    public static ArrayList<CityInfo> parse(String json) throws JSONException {
        // An empty array gives an empty list. An element that is not an object throws.
        JSONArray array = new JSONArray(json);
        ArrayList<CityInfo> cities = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            CityInfo city = new CityInfo();
            // Name is required: an entry without one throws, and the whole parse fails.
            city.name = object.getString("name");
            city.unit = object.optString("unit", "");
            cities.add(city);
        }
        return cities;
    }
}
