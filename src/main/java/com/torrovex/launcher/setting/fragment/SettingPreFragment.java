package com.torrovex.launcher.setting.fragment;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceFragment;

/**
 * Base of the settings preference fragments. A non-zero xml resource is loaded as the screen;
 * subclasses pass 0 and load their own.
 */
public class SettingPreFragment extends PreferenceFragment {
    public Context mContext;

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
        mContext = getActivity();
        int xmlRes = getArguments() == null ? 0 : getArguments().getInt("xml");
        if (xmlRes != 0) {
            addPreferencesFromResource(xmlRes);
        }
    }
}
