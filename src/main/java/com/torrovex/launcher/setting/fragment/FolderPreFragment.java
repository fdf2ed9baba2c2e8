/*
 * Builds the folder settings screen and disables the background colour entry whenever the folder
 * style is the single style value the code tests for. The stored style is checked once on create,
 * and each later change is checked through a listener.
 */
package com.torrovex.launcher.setting.fragment;

import android.os.Bundle;
import android.preference.Preference;
import android.text.TextUtils;

import com.welrovan.oreo.R;
import com.torrovex.launcher.setting.SettingsActivity;
import com.torrovex.launcher.setting.SettingsProvider;

public class FolderPreFragment extends SettingPreFragment {
    Preference pref_folder_background_color;
    Preference ui_folder_style;

    public FolderPreFragment() {
        super(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preference_folder);
        ui_folder_style = findPreference("ui_folder_style");
        pref_folder_background_color = findPreference("pref_folder_background_color");
        // Both preferences are needed; if either key is missing, neither the initial state nor the
        // listener is set.
        if (pref_folder_background_color != null && ui_folder_style != null) {
            // The stored style falls back to R.string.folder_default_style. The initial state is
            // set here because the listener only reacts to later changes.
            if (TextUtils.equals(SettingsProvider.getString(getContext(), R.string.folder_default_style, "ui_folder_style"), "folder_galaxy_note_style")) {
                pref_folder_background_color.setEnabled(false);
            }
            SettingsActivity.setupPrimePreferenceClick(getActivity(), pref_folder_background_color);
            ui_folder_style.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    if (TextUtils.equals((String) newValue, "folder_galaxy_note_style")) {
                        pref_folder_background_color.setEnabled(false);
                    } else {
                        pref_folder_background_color.setEnabled(true);
                    }
                    // Accepting the change lets the style list save the new value, so the next
                    // onCreate reads it.
                    return true;
                }
            });
        }
    }

    public FolderPreFragment(int i) {
        super(0);
    }
}
