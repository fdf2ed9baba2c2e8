package com.weather.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.provider.AlarmClock;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.midelor.util.SystemBroadcastDispatcher;

import java.util.ArrayList;
import java.util.Date;

import unnamed.ClockBroadcastListener;
import unnamed.ClockItem;

/**
 * Base view of the digital clock and weather widgets: it inflates the subclass's layout, shows the
 * time in the first text view and the clock items in the others, and colours text and weather icon
 * for light or dark wallpapers.
 */
public class LiuDigtalClock extends FrameLayout {
    /**
     * Opaque colours: the icon tint uses the dark one when isDark is true, otherwise the light
     * one.
     */
    public int mLightColor = 0xFFFFFFFF;
    public int mDarkColor = 0xFF212121;
    public final ArrayList<TextView> textViews = new ArrayList<>();
    public final ArrayList<ImageView> imageViews = new ArrayList<>();
    /** Held here, since the broadcast dispatcher holds its listeners weakly. */
    private ClockBroadcastListener unlockListener;

    public LiuDigtalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Called from the constructor, so a subclass override runs before the subclass's own
        // fields are initialised and must not read them.
        int layoutId = getLayoutResourcesID();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true);
        }
        initViews();
        updateTime(this);
    }

    /** Once shown, the clock also updates its time when the user unlocks the device. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers once per view, so re-attaching after a detach adds no second listener.
        if (unlockListener == null) {
            unlockListener = new ClockBroadcastListener(this);
            SystemBroadcastDispatcher.addUserPresentListener(getContext(), unlockListener);
        }
    }

    /** The layout of the widget; 0 for none. */
    public int getLayoutResourcesID() {
        return 0;
    }

    /** Collects the text and image views of the layout, in layout order. */
    public void initViews() {
        // Cleared first, so calling again does not list views twice.
        textViews.clear();
        imageViews.clear();
        collectViews(this);
    }

    private void collectViews(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Views are searched depth first in layout order, so the first text view found is the
            // one that shows the time.
            if (child instanceof TextView) {
                textViews.add((TextView) child);
            } else if (child instanceof ImageView) {
                imageViews.add((ImageView) child);
            } else if (child instanceof ViewGroup) {
                collectViews((ViewGroup) child);
            }
        }
    }

    public boolean supportChangeTypeface() {
        return true;
    }

    public boolean isSupportChangeTextColor() {
        return true;
    }

    public boolean is24HourFormat() {
        return DateFormat.is24HourFormat(getContext());
    }

    /** Tints the weather icons with the dark or light colour. */
    public void setWeatherIconColorFilter(boolean isDark, int type) {
        for (ImageView imageView : imageViews) {
            // SRC_IN keeps the icon's shape and replaces its colours with the tint.
            imageView.setColorFilter(isDark ? mDarkColor : mLightColor, PorterDuff.Mode.SRC_IN);
        }
    }

    public void updateTextColor(int color) {
        // Subclasses that return false keep their layout's text colours.
        if (!isSupportChangeTextColor()) {
            return;
        }
        for (TextView textView : textViews) {
            textView.setTextColor(color);
        }
    }

    /** Shows the current time in the first text view. */
    public static void updateTime(LiuDigtalClock clock) {
        if (!clock.textViews.isEmpty()) {
            // Example: 9:05 in the evening shows 21:05 in 24-hour mode, otherwise 9:05 with no AM
            // or PM.
            clock.textViews.get(0).setText(DateFormat.format(clock.is24HourFormat() ? "HH:mm" : "h:mm", new Date()));
        }
    }

    public static void updateDisplay(LiuDigtalClock clock) {
        clock.invalidate();
    }

    /** Shows the items in the text views after the time. */
    public static void updateItems(LiuDigtalClock clock, ClockItem[] items) {
        // Item i goes to text view i + 1. With 3 text views and 5 items, only items 0 and 1 show.
        // A null item leaves its text as it was.
        for (int i = 0; i < items.length && i + 1 < clock.textViews.size(); i++) {
            if (items[i] != null) {
                clock.textViews.get(i + 1).setText(items[i].text);
            }
        }
    }

    /** A time tick, time change or time zone change updates the time. */
    public static void onBroadcast(LiuDigtalClock clock, Context context, Intent intent) {
        // Every broadcast is handled alike; the context and intent are not read.
        updateTime(clock);
    }

    /** A tap on the clock opens the alarms of the clock app. */
    public static void onClockClick(LiuDigtalClock clock, View view) {
        Intent intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
        // Needed because the view's context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A failure, such as no app handling the alarms action, is only logged.
        try {
            clock.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
