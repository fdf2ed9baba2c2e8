package com.torrovex.launcher.setting.fragment;

import android.preference.Preference;
import android.preference.TwoStatePreference;
import android.text.TextUtils;

import com.torrovex.launcher.data.UserFonts;

/**
 * One listener shared by several preferences. The mode picks the behavior, and the owner's type
 * depends on the mode: a DockPreferenceListener for default, a DrawerPreFragment for 0, and a
 * TwoStatePreference for 1.
 */
final class DrawerPreFragment$3 implements Preference.OnPreferenceChangeListener {
    public final int mode;
    final Object owner;

    public DrawerPreFragment$3(int i,Object obj) {
	this.mode = i;
	this.owner = obj;
    }

  @Override
  public final boolean onPreferenceChange(Preference  preference,Object  object) {
        switch (this.mode) {

            default:
                // Default mode gets to the drawer fragment through the owner's own owner; a wrong
                // owner type throws ClassCastException.
                UserFonts.putInt(((DrawerPreFragment) ((DockPreferenceListener) owner).owner).getActivity(), (Integer) object, "pref_drawer_bg_color");
                return true;

            case 0:
                // Same rule as the drawer style listener: only "horizontal" enables the grid, and
                // a missing grid preference rejects the change.
                if (((DrawerPreFragment) owner).pref_drawer_portrait_grid != null) {
                    if (TextUtils.equals((String) object, "horizontal")) {
                        ((DrawerPreFragment) owner).pref_drawer_portrait_grid.setEnabled(true);
                    } else {
                        ((DrawerPreFragment) owner).pref_drawer_portrait_grid.setEnabled(false);
                    }
                    return true;
                }
                return false;

            case 1:
                // Inverse link: turning the changed preference on disables the owner preference,
                // and turning it off enables it again. The new value must be a Boolean.
                if ((Boolean) object) {
                    ((TwoStatePreference) owner).setEnabled(false);
                } else {
                    ((TwoStatePreference) owner).setEnabled(true);
                }
                return true;
        }
    }
}
