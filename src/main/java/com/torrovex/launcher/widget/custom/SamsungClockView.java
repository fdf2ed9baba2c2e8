package com.torrovex.launcher.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextClock;

import androidx.fragment.app.FragmentActivity;

import com.torrovex.launcher.Launcher;

/** The Samsung-style clock widget: shows the time in its style; a tap opens the clock style sheet. */
public class SamsungClockView extends BasicWidget {
    /** The style shown, as the sheet ticks it. */
    public String widgetType = "";

    public SamsungClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextClock clock = new TextClock(context);
        clock.setGravity(Gravity.CENTER);
        addView(clock, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The sheet keeps this view to report the chosen style. The cast requires the launcher to
        // be a FragmentActivity.
        setOnClickListener(v -> {
            SamsungClockWidgetBottomDialogFragment sheet = new SamsungClockWidgetBottomDialogFragment();
            sheet.samsungClockView = this;
            sheet.show(((FragmentActivity) Launcher.getLauncher(getContext())).getSupportFragmentManager(), "samsung_clock");
        });
    }

    @Override
    public void updateType(String type) {
        // Only stores the type; the TextClock is not changed here.
        widgetType = type;
    }
}
