package com.torrovex.launcher.widget.custom;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torrovex.launcher.Launcher;
import com.welrovan.oreo.R;

/** The provider of the launcher's clock and weather widget; its style is chosen per widget id (widget_type_<id>). */
public class ComposeClockWeatherWidget extends AppWidgetProvider {

    /**
     * The view that the widget's type names: the clock and weather, parallax weather, clock-style,
     * date or wallpaper showcase widget, and for any other type the layer-config widget, which loads
     * that type's config.
     */
    public static View createWidgetView(Context context, int appWidgetId) {
        // An unset type is "", which matches none of the checks below and so gets the layer-config
        // widget.
        String type = ColorWidgetBean$Companion.getWidgetType(context, appWidgetId);
        // Exact match, tested before the prefix checks.
        if (type.equals("digital_date")) {
            return LayoutInflater.from(context).inflate(R.layout.widget_digital_date, null);
        }
        if (type.startsWith("compose_clock_")) {
            // The style is the number that ends the type, e.g. compose_clock_2.
            ComposeClockWeatherWidgetView.sStyle = Integer.parseInt(type.substring("compose_clock_".length()));
            // sStyle is static, so every clock view shares the style most recently parsed here.
            return new ComposeClockWeatherWidgetView(context);
        }
        if (type.equals("parallax_wallpaper_display")) {
            return LayoutInflater.from(context).inflate(R.layout.widget_parallax_wallpaper_display, null);
        }
        BasicWidget view;
        // Prefix checks: any type starting with these names reaches the views below, which are
        // given the full type string.
        if (type.startsWith("parallax_weather")) {
            ParallaxWeatherView weatherView = new ParallaxWeatherView(context);
            // The click casts the launcher to FragmentActivity to show the sheet. The sheet keeps
            // this view so it can update it.
            weatherView.setOnClickListener(v -> {
                ParallaxWeatherWidgetBottomDialogFragment sheet = new ParallaxWeatherWidgetBottomDialogFragment();
                sheet.parallaxWeatherWidgetView = weatherView;
                sheet.show(((FragmentActivity) Launcher.getLauncher(context)).getSupportFragmentManager(), "parallax_weather");
            });
            view = weatherView;
        } else if (type.startsWith("parallax_clock")) {
            view = new SamsungClockView(context, null);
        } else {
            // The layer-config widget reads its type itself, and saves "o_clock_widget" when none is set.
            view = new ComposeWidgetWrapView(context);
            // Returns before updateType, unlike the two branches above.
            view.setAppWidget(appWidgetId);
            return view;
        }
        view.setAppWidget(appWidgetId);
        view.updateType(type);
        return view;
    }
}
