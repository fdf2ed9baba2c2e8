package com.midelor.freestyle;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lets the user pick the style of a free-style widget (extras "appWidgetId", "extra_is_drop_widget",
 * "extra_desktop_icon_size").
 */
public class FreeStyleSelectStyleActivity extends AppCompatActivity {
    /** The index of the style last picked. */
    public static int selectedStyleIndex;

    /** The style list is the setting screen's: hands on to it with the widget's extras. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The copied intent keeps every extra, so the widget id and flags reach the setting screen
        // unchanged.
        startActivity(new Intent(getIntent()).setClass(this, FreeStyleSettingActivity.class));
        // Finishing here keeps Back from returning to this screen, which has no content.
        finish();
    }
}
