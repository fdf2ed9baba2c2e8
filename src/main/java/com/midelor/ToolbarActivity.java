package com.midelor;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.torrovex.launcher.BaseActivity;
import com.welrovan.oreo.R;

import java.util.ArrayList;

/** A screen with a toolbar container: listed views get the top or bottom system-bar inset as padding. */
public class ToolbarActivity extends BaseActivity {
    private final ArrayList<View> mTopPaddingViews = new ArrayList<>();

    public View getToolbarContainer() {
        return findViewById(R.id.toolbar_container);
    }

    public ArrayList<View> getTopPaddingViews() {
        return mTopPaddingViews;
    }

    @Override
    public void setupWindowInsets(View view, boolean applyBottomInset) {
        if (view == null) {
            return;
        }
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            for (View top : mTopPaddingViews) {
                top.setPadding(top.getPaddingLeft(), bars.top, top.getPaddingRight(), top.getPaddingBottom());
            }
            v.setPadding(bars.left, 0, bars.right, applyBottomInset ? bars.bottom : 0);
            return insets;
        });
    }

    /** The toolbar container's colour; 0 keeps the layout's own background. */
    public int getToolbarBackgroundColor() {
        return 0;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A screen that set no action bar of its own gets its toolbar with an up arrow (home).
        View toolbar = findViewById(R.id.toolbar);
        if (getSupportActionBar() == null && toolbar instanceof Toolbar) {
            setSupportActionBar((Toolbar) toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        View container = getToolbarContainer();
        if (container != null && getToolbarBackgroundColor() != 0) {
            container.setBackgroundColor(getToolbarBackgroundColor());
        }
    }
}
