package com.midelor.freestyle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lets the user pick the style of a free-style widget (extras "appWidgetId", "extra_is_drop_widget",
 * "extra_desktop_icon_size").
 */
public class FreeStyleSelectStyleActivity extends AppCompatActivity {
    /** The index of the style last picked. */
    public static int selectedStyleIndex;
}
