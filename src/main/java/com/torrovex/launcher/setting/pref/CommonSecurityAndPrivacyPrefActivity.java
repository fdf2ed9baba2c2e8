package com.torrovex.launcher.setting.pref;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.welrovan.oreo.R;
import com.torrovex.launcher.BaseActivity;
import com.torrovex.launcher.setting.fragment.CommonSecurityAndPrivacyPreFragment;

import unnamed.AppUtils;

/**
 * Settings screen that hosts the security and privacy preference fragment under its own toolbar.
 */
public class CommonSecurityAndPrivacyPrefActivity extends BaseActivity {
    public static final int TYPE_TOP_LEVEL = 0;
    private Toolbar mToolbar;
    private CommonSecurityAndPrivacyPreFragment topLevelPreferences = null;

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.appearence_settings_activity);
        // Window style is applied after the content view is set and before the toolbar is looked
        // up.
        AppUtils.applyWindowStyle(this, true);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // The layout may have no toolbar; the title and up button are then skipped, and
        // setActionBarTitle does nothing.
        if (mToolbar != null) {
            mToolbar.setTitle(R.string.pref_common_security_and_privacy_title);
            setSupportActionBar(mToolbar);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar.setHomeButtonEnabled(true);
            }
        }
        // The fragment is added on a fresh create; when the activity is recreated from saved
        // state, the restored fragment is reused.
        if (bundle == null) {
            topLevelPreferences = new CommonSecurityAndPrivacyPreFragment(TYPE_TOP_LEVEL);
            getFragmentManager().beginTransaction().add(R.id.fragment_container, topLevelPreferences, "SETTINGS_FRAGMENT").commit();
        } else {
            topLevelPreferences = (CommonSecurityAndPrivacyPreFragment) getFragmentManager().findFragmentByTag("SETTINGS_FRAGMENT");
        }
        getFragmentManager().addOnBackStackChangedListener(new CommonSecurityAndPrivacyPrefActivity$1(this));
    }

    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home (up) button closes the activity instead of going up the back stack.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public final void setActionBarTitle(String str) {
        if (mToolbar != null) {
            mToolbar.setTitle(str);
        }
    }

    /**
     * The flag is not used; insets are only handled when a view is passed.
     */
    public final void setupWindowInsets(View view, boolean z) {
        if (view != null) {
            ViewGroup viewGroup = (ViewGroup) findViewById(R.id.toolbar_container);
            ViewCompat.setOnApplyWindowInsetsListener(view, new CommonSecurityAndPrivacyPrefActivity$2(this, viewGroup));
        }
    }
}
