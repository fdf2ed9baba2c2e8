package com.android.wallpaper.picker;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.wallpaper.widget.BottomActionBar;

import unnamed.BottomActionBarProvider;
import unnamed.CustomizationHost;
import unnamed.DialogLauncher;

/**
 * The activity that hosts the customization picker pages and their bottom action bar. It answers the
 * launcher's "set wallpaper" choice and opens on the customization page (DialogLauncher).
 */
public class CustomizationPickerActivity extends AppCompatActivity implements CustomizationHost, BottomActionBarProvider {
    public BottomActionBar bottomActionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(container.getId(), new DialogLauncher()).commitNow();
        }
    }
}
