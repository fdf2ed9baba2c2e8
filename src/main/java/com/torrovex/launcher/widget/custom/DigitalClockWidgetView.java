/*
 * Shows today's date in the digital_date text view and opens the calendar when it is tapped. The
 * date is formatted with a pattern taken from a string resource, in the default locale. It listens
 * to TimeTickManager only while attached to a window, and it redraws the text on time and date
 * changes but not on minute ticks.
 */
package com.torrovex.launcher.widget.custom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welrovan.oreo.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.DateTimeListener;
import unnamed.TimeTickManager;

public class DigitalClockWidgetView extends FrameLayout implements View.OnClickListener, DateTimeListener {
    private TextView mDay;

    public DigitalClockWidgetView(Context context) {
        this(context, null);
    }

    public DigitalClockWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DigitalClockWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void removeSecondUpdate() {
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration here is undone in onDetachedFromWindow, so only attached views get time
        // callbacks.
        TimeTickManager.register(this.getContext(), this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TimeTickManager.unregister(this);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // If the layout has no digital_date view, this returns null and the next line throws.
        this.mDay = (TextView) this.findViewById(R.id.digital_date);
        this.mDay.setOnClickListener(this);
        this.updateTime();
    }

    /**
     * The null check covers time callbacks that come before inflation finishes. A new formatter is
     * built on each call, so it uses the current locale and the current pattern resource.
     */
    private void updateTime() {
        if (this.mDay != null) {
            Date date = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat(this.getResources().getString(R.string.digital_date_format), Locale.getDefault());
            CharSequence format = dateFormat.format(date);
            this.mDay.setText(format);
        }
    }

    @Override
    public final void onTimeChange() {
        this.updateTime();
    }

    @Override
    public final void onTimeTick() {
    }

    @Override
    public final void onDateChange() {
        this.updateTime();
    }

    @Override
    public final void onClick(View v) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            // 268435456 is FLAG_ACTIVITY_NEW_TASK. Android needs it to start an activity from a
            // context that is not an activity.
            intent.setFlags(268435456);
            intent.setDataAndType(Uri.parse("content://com.android.calendar/"), "time/epoch");
            this.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
