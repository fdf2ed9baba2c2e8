package com.welrovan.theme.store;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Shows a store wallpaper (the intent's data) and sets it on the home screen, the lock screen or both. */
public class WallpaperCropperActivity extends AppCompatActivity {
    /** The image to set. */
    public Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageUri = getIntent().getData();
    }
}
