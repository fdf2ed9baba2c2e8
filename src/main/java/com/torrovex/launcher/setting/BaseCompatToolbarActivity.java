/*
 * Makes R.id.toolbar the action bar with an up arrow whenever a layout set through setContentView
 * has one, and treats up as closing the screen.
 */
package com.torrovex.launcher.setting;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.torrovex.launcher.BaseActivity;
import com.welrovan.oreo.R;

/** A settings screen whose layout's R.id.toolbar is its action bar, with up closing the screen. */
public class BaseCompatToolbarActivity extends BaseActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // A layout without R.id.toolbar keeps the default action bar and gets no up arrow.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow arrives as android.R.id.home and finishes this activity, with no move to a
        // parent screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
