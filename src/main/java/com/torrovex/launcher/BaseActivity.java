package com.torrovex.launcher;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** Base of the launcher's screens: lays the content view out inside the system bars. */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onCreate's setContentView, so the content view exists here.
        // Every screen takes the bottom inset too.
        setupWindowInsets(findViewById(android.R.id.content), true);
    }

    /** Pads the view by the system bars: always at the top, at the bottom when asked. */
    public void setupWindowInsets(View view, boolean applyBottomInset) {
        if (view == null) {
            return;
        }
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The padding is set, not added, so each insets pass overwrites whatever padding the
            // view had from its layout.
            v.setPadding(bars.left, bars.top, bars.right, applyBottomInset ? bars.bottom : 0);
            return insets;
        });
    }
}
