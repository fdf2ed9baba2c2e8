package com.midelor.freestyle;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.ConfigSource;

/**
 * Settings of a free-style widget: the styles to choose from, loaded in the background, and the
 * chosen one, saved for the widget when the user confirms.
 */
public class FreeStyleSettingActivity extends AppCompatActivity {
    public final ArrayList items = new ArrayList();
    public RecyclerView recyclerView;
    public View loadingView;
    public ConfigSource config;
    public int widgetId;
    public int selection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        widgetId = getIntent().getIntExtra("appWidgetId", 0);
        FrameLayout content = new FrameLayout(this);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        content.addView(recyclerView);
        loadingView = new ProgressBar(this);
        content.addView(loadingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        setContentView(content);
    }

    /** Called once the styles are in the list: the current selection is kept in range. */
    public void onDataLoaded() {
        if (selection >= items.size()) {
            selection = 0;
        }
    }
}
