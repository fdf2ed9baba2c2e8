package com.torrovex.launcher.setting.fragment;

import com.welrovan.oreo.R;

/**
 * The security and privacy preference screen that CommonSecurityAndPrivacyPrefActivity hosts.
 */
public class CommonSecurityAndPrivacyPreFragment extends SettingPreFragment {

    public CommonSecurityAndPrivacyPreFragment() {
        this(0);
    }

    public CommonSecurityAndPrivacyPreFragment(int type) {
        super(R.xml.preference_common_security_and_privacy);
    }
}
