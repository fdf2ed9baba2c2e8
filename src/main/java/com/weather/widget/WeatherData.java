package com.weather.widget;

/** A weather forecast read from the saved forecast JSON: the city and country it is for. */
public class WeatherData {
    public String city;
    public String country;
}
