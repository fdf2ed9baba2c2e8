/*
 * Builds the security and privacy screen and round-trips the hidden-app list through an app
 * chooser. A click on Hide apps turns the stored packages into the launch components of those apps
 * and starts the chooser with them preselected. An OK result is written back under the key
 * pref_hide_apps as one package string.
 */
package com.torrovex.launcher.setting.fragment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;

import com.torrovex.launcher.data.UserFonts;
import com.torrovex.launcher.setting.SettingsActivity;
import com.welrovan.oreo.R;
import com.welrovan.select.activities.SelectAppsActivity;

import java.util.ArrayList;

/**
 * The security and privacy preference screen that CommonSecurityAndPrivacyPrefActivity hosts: the apps chosen
 * under "Hide apps" (a prime feature) leave the drawer.
 */
public class CommonSecurityAndPrivacyPreFragment extends SettingPreFragment {
    /**
     * onActivityResult matches this code to tell the chooser's result from any other.
     */
    private static final int REQUEST_HIDE_APPS = 1;

    public CommonSecurityAndPrivacyPreFragment() {
        this(0);
    }

    public CommonSecurityAndPrivacyPreFragment(int type) {
        // Handing the xml to the base class makes its onCreate load the screen, so findPreference
        // below must follow super.onCreate.
        super(R.xml.preference_common_security_and_privacy);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Preference hideApps = findPreference("pref_hide_apps");
        hideApps.setOnPreferenceClickListener(p -> {
            startActivityForResult(hideAppsIntent(getActivity(), p.getTitle().toString()), REQUEST_HIDE_APPS);
            return true;
        });
        SettingsActivity.setupPrimePreferenceClick(getActivity(), hideApps);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or data-less results leave the stored list as it was.
        if (requestCode == REQUEST_HIDE_APPS && resultCode == Activity.RESULT_OK && data != null) {
            saveHiddenApps(getActivity(), data);
        }
    }

    /** The chooser of the hidden apps, which starts with the apps hidden now checked. */
    public static Intent hideAppsIntent(Context context, String title) {
        ArrayList<ComponentName> hidden = new ArrayList<>();
        String[] packages = UserFonts.initStringData(UserFonts.getHideAppsPkg(context));
        // A null array counts as empty, so the chooser then opens with nothing checked.
        for (String pkg : packages == null ? new String[0] : packages) {
            // Packages with no launch intent, such as removed apps, are left out of the
            // preselection.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(pkg);
            if (launch != null) {
                hidden.add(launch.getComponent());
            }
        }
        return new Intent(context, SelectAppsActivity.class).putExtra("extra_title", title)
                .putParcelableArrayListExtra("extra_selected", hidden);
    }

    /** Keeps the apps that the chooser returned as the hidden apps. */
    @SuppressWarnings("unchecked")
    public static void saveHiddenApps(Context context, Intent data) {
        StringBuilder packages = new StringBuilder();
        for (ComponentName app : (ArrayList<ComponentName>) data.getSerializableExtra("extra_selected")) {
            // Each package is followed by ';': apps a.b and c.d give "a.b;c.d;", and an empty
            // selection stores an empty string.
            packages.append(app.getPackageName()).append(';');
        }
        UserFonts.putString(context, "pref_hide_apps", packages.toString());
    }
}
