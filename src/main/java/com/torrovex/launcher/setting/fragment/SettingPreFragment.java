package com.torrovex.launcher.setting.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

/**
 * Base of the settings preference fragments. A non-zero xml resource is loaded as the screen;
 * subclasses pass 0 and load their own.
 */
public class SettingPreFragment extends PreferenceFragment {
    public Context mContext;

    /**
     * The system re-creates fragments with this constructor and restores the saved arguments, so
     * the xml resource is kept.
     */
    public SettingPreFragment() {
    }

    public SettingPreFragment(int xmlRes) {
        Bundle args = new Bundle();
        args.putInt("xml", xmlRes);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null until onCreate runs.
        mContext = getActivity();
        int xmlRes = getArguments() == null ? 0 : getArguments().getInt("xml");
        if (xmlRes != 0) {
            addPreferencesFromResource(xmlRes);
        }
        Preference darkerOverlay = findPreference("pref_desktop_darker_overlay_enable");
        if (darkerOverlay != null) {
            // The home screen takes the switch at once, as it takes the opacity from its dialog.
            darkerOverlay.setOnPreferenceClickListener(p -> {
                p.getContext().sendBroadcast(new Intent("action_change_desktop_darker_overlay_opacity").setPackage("com.welrovan.oreo"));
                // Returning false lets the preference still toggle and save its value. The
                // broadcast reaches only that package.
                return false;
            });
        }
    }
}
