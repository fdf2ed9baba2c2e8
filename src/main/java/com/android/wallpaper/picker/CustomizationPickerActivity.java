package com.android.wallpaper.picker;

import androidx.fragment.app.FragmentActivity;

import com.android.wallpaper.widget.BottomActionBar;

import unnamed.BottomActionBarProvider;
import unnamed.CustomizationHost;

/** The activity that hosts the customization picker pages and their bottom action bar. */
public class CustomizationPickerActivity extends FragmentActivity implements CustomizationHost, BottomActionBarProvider {
    public BottomActionBar bottomActionBar;
}
