/*
 * Hosts the security and privacy settings screen. It sets up the toolbar as an action bar with an
 * up button and adds or re-finds the top-level settings fragment by a fixed tag. It resets the
 * toolbar title whenever the fragment back stack empties, while sub-screens can change the title
 * through the public title setter. A window-insets listener, installed on a view the caller passes
 * in, pads the toolbar container below the status bar or cutout and pads that view clear of the
 * navigation bar.
 */
package com.torrovex.launcher.setting.pref;

import android.app.FragmentManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.welrovan.oreo.R;
import com.torrovex.launcher.BaseActivity;
import com.torrovex.launcher.Utilities;
import com.torrovex.launcher.setting.fragment.CommonSecurityAndPrivacyPreFragment;
import com.torrovex.launcher.util.Themes;

import unnamed.AppUtils;
import unnamed.ColorResources;

public class CommonSecurityAndPrivacyPrefActivity extends BaseActivity {
    public static final int TYPE_TOP_LEVEL = 0;
    private Toolbar mToolbar;
    /**
     * Set on every create, either to the newly added fragment or to the one the fragment manager
     * restored under the same tag.
     */
    private CommonSecurityAndPrivacyPreFragment topLevelPreferences = null;

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.appearence_settings_activity);
        AppUtils.applyWindowStyle(this, true);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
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
        // A new listener is added on every create, including re-creates, since each one holds the
        // current activity instance.
        getFragmentManager().addOnBackStackChangedListener(new TitleRestoringBackStackListener(this));
    }

    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up button closes the whole screen; it does not pop a sub-screen off the back stack.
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
     * Does nothing for a null view; a missing toolbar container is handled inside the listener.
     */
    public final void setupWindowInsets(View view, boolean z) {
        if (view != null) {
            ViewGroup viewGroup = (ViewGroup) findViewById(R.id.toolbar_container);
            ViewCompat.setOnApplyWindowInsetsListener(view, new ToolbarInsetsListener(this, viewGroup));
        }
    }

    /**
     * Puts the screen's own title back when the back stack returns to the top-level fragment.
     */
    static final class TitleRestoringBackStackListener implements FragmentManager.OnBackStackChangedListener {
        final CommonSecurityAndPrivacyPrefActivity activity;

        public TitleRestoringBackStackListener(CommonSecurityAndPrivacyPrefActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onBackStackChanged() {
            if (activity.getFragmentManager().getBackStackEntryCount() == 0) {
                activity.setActionBarTitle(activity.getString(R.string.pref_common_security_and_privacy_title));
            }
        }
    }

    static final class ToolbarInsetsListener
            implements OnApplyWindowInsetsListener {
        final CommonSecurityAndPrivacyPrefActivity activity;
        final ViewGroup toolbarContainer;

        public ToolbarInsetsListener(CommonSecurityAndPrivacyPrefActivity commonsecurityandprivacyprefactivity, ViewGroup viewgroup) {
            activity = commonsecurityandprivacyprefactivity;
            toolbarContainer = viewgroup;
        }

        public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
            WindowInsetsCompat impl = insets;
            // These are WindowInsetsCompat.Type masks: 1 is status bars, 128 is display cutout and
            // 2 is navigation bars.
            Insets statusBarInsets = impl.getInsets(1);
            Insets cutoutInsets = impl.getInsets(128);
            Insets navBarInsets = impl.getInsets(2);
            ViewGroup viewGroup = toolbarContainer;
            if (viewGroup != null) {
                // When Utilities.IS_P_LAUNCHER is set, the container colour comes from the theme's
                // surface attribute; otherwise it comes from the dark primary colour resource.
                int color = Utilities.IS_P_LAUNCHER ? Themes.getAttrColor(activity, R.attr.colorSurface) : ColorResources.getColor(activity, R.color.theme_color_primary_dark);
                viewGroup.setBackgroundColor(color);
                // Top padding is the larger of the status bar and cutout tops, e.g. 24 and 80
                // gives 80, so the toolbar sits below both.
                viewGroup.setPadding(0, Math.max(statusBarInsets.top, cutoutInsets.top), 0, 0);
            }
            // The content view takes no top padding because the toolbar container already covers
            // the top edge.
            view.setPadding(navBarInsets.left, 0, navBarInsets.right, navBarInsets.bottom);
            // Insets are returned unconsumed so child views still receive them.
            return insets;
        }
    }
}
