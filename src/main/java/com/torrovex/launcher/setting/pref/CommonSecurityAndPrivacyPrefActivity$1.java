package com.torrovex.launcher.setting.pref;

import android.app.FragmentManager;

import com.welrovan.oreo.R;

/**
 * Puts the screen's own title back when the back stack returns to the top-level fragment.
 */
final class CommonSecurityAndPrivacyPrefActivity$1 implements FragmentManager.OnBackStackChangedListener {
    final CommonSecurityAndPrivacyPrefActivity activity;

    public CommonSecurityAndPrivacyPrefActivity$1(CommonSecurityAndPrivacyPrefActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        // Only at depth zero. While a sub-screen is on the stack, its title is left as it is.
        if (activity.getFragmentManager().getBackStackEntryCount() == 0) {
            activity.setActionBarTitle(activity.getString(R.string.pref_common_security_and_privacy_title));
        }
    }
}
