package com.torrovex.launcher.setting.fragment;

import android.preference.Preference;

/**
 * Click listener for gesture preferences; all three branches are the same, so the mode value
 * changes nothing.
 */
final class GesturePreFragment$3 implements Preference.OnPreferenceClickListener {
    public final int mode;
    final GesturePreFragment owner;

    public GesturePreFragment$3(GesturePreFragment fragment,int i) {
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
