package com.torrovex.launcher.setting.fragment;

import android.preference.Preference;

/**
 * Click listener for gesture preferences; every mode does the same thing and opens the app
 * chooser.
 */
final class GesturePreFragment$1 implements Preference.OnPreferenceClickListener {
    public final int mode;
    final GesturePreFragment owner;

    public GesturePreFragment$1(GesturePreFragment fragment,int i) {
	this.mode = i;
	this.owner = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
    switch (this.mode) {
        case 0:
            GesturePreFragment.showAppChooserAcivity(owner.getActivity(), preference);
            break;
        case 1:
            GesturePreFragment.showAppChooserAcivity(owner.getActivity(), preference);
            break;
        default:
            GesturePreFragment.showAppChooserAcivity(owner.getActivity(), preference);
            break;
    }
    // Returning false leaves the click open to the preference's default handling.
    return false;
  }
}
