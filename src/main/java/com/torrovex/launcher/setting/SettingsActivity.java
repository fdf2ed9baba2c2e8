package com.torrovex.launcher.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.torrovex.launcher.BaseActivity;
import com.torrovex.launcher.setting.fragment.SettingPreFragment;
import com.torrovex.launcher.util.Themes;
import com.welrovan.oreo.R;

/**
 * Launcher settings: hosts the main preference screen and the preference fragments it opens.
 */
public class SettingsActivity extends BaseActivity implements PreferenceFragment.OnPreferenceStartFragmentCallback {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appearence_settings_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The layout must contain R.id.toolbar, since it is used without a null check.
        toolbar.setTitle(R.string.settings_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only on first creation. After recreation the fragment manager restores the fragment, and
        // adding another would stack a second one.
        if (savedInstanceState == null) {
            // A fragment named by the intent (the gesture settings, from a home-screen gesture) opens instead of the list.
            String fragment = getIntent().getStringExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT);
            getFragmentManager().beginTransaction().add(R.id.fragment_container, fragment != null
                    ? PreferenceFragment.instantiate(this, fragment) : new SettingPreFragment(R.xml.preference_settings), "SETTINGS_FRAGMENT").commit();
        }
    }

    @Override
    public boolean onPreferenceStartFragment(PreferenceFragment caller, Preference pref) {
        // The new screen replaces the current one and is put on the back stack under the
        // preference's key, so back returns to the previous screen.
        getFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, PreferenceFragment.instantiate(this, pref.getFragment(), pref.getExtras()))
                .addToBackStack(pref.getKey()).commit();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up behaves like back: it pops a sub screen before it closes the activity.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    /** Whether the user has paid: the purchase flags that only the billing code writes. */
    public boolean isCharge() {
        return Themes.isPrimeUser(this);
    }

    /**
     * Locks a prime preference for a user who has not paid: a tap opens the prime screen instead,
     * and no new value is kept.
     */
    public static void setupPrimePreferenceClick(final Context context, Preference preference) {
        // Paid users and missing preferences are left unchanged. The check runs only once, so a
        // purchase made later takes effect only when the screen sets the preference up again.
        if (preference == null || Themes.isPrimeUser(context)) {
            return;
        }
        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference p) {
                // Opened by class name inside this app's package, so that class must exist there
                // under this name.
                context.startActivity(new Intent().setClassName(context, "com.torrovex.ad.billing.PrimeActivity"));
                // Consumes the click, so the preference's own action does not run.
                return true;
            }
        });
        preference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference p, Object newValue) {
                // Returning false rejects the change, so the stored value stays as it was.
                return false;
            }
        });
    }
}
