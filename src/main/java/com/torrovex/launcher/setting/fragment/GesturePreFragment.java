/*
 * Builds the gesture settings screen. Each of nine gesture preferences found in the loaded XML
 * opens AppChooserActivity with its own preference key. Each summary is filled from that gesture's
 * stored action index. Summaries are computed in onCreate and again in onResume, so the screen
 * refreshes whenever it returns to the front. setGestureSummary turns an index into text: two
 * indices use saved app or shortcut data, and the rest use the action entry array. The three
 * nested listener classes all call the same chooser method for every mode.
 */
package com.torrovex.launcher.setting.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.Preference;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.welrovan.oreo.R;
import com.torrovex.launcher.Utilities;
import com.torrovex.launcher.data.UserFonts;
import com.torrovex.launcher.gesture.AppChooserActivity;
import com.torrovex.launcher.setting.SettingsActivity;

import java.net.URISyntaxException;

public class GesturePreFragment extends SettingPreFragment {

    /**
     * Each field stays null when the loaded XML has no matching key, and setAllGestureSummary
     * skips any null field.
     */
    private Preference pref_gesture_swipe_down, pref_gesture_swipe_up, pref_gesture_pinch_in, pref_gesture_pinch_out, pref_gesture_desktop_double_tap, pref_gesture_two_fingers_up, pref_gesture_two_fingers_down, pref_gesture_two_fingers_rotate_ccw, pref_gesture_two_fingers_rotate_cw;

    public GesturePreFragment() {
        super(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either launcher flag selects the alternate XML; both XMLs are read with the same keys
        // below.
        if (Utilities.IS_O_LAUNCHER || Utilities.IS_GS8_LAUNCHER) {
            addPreferencesFromResource(R.xml.preference_gesture_ios);
        } else {
            addPreferencesFromResource(R.xml.preference_gesture);
        }

        // Every gesture gets the same handler. It opens the chooser for the clicked preference,
        // then returns false so the click counts as unhandled and default handling still runs.
        pref_gesture_swipe_down = findPreference("pref_gesture_swipe_down");
        if (pref_gesture_swipe_down != null) {
            pref_gesture_swipe_down.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    GesturePreFragment.showAppChooserAcivity(getActivity(), preference);
                    return false;
                }
            });
        }


        // Same wiring as above. The chooser learns which gesture to set from the preference's own
        // key, so one handler body serves every gesture.
        pref_gesture_swipe_up = findPreference("pref_gesture_swipe_up");
        if (pref_gesture_swipe_up != null) {
            pref_gesture_swipe_up.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    GesturePreFragment.showAppChooserAcivity(getActivity(), preference);
                    return false;
                }
            });
        }

        pref_gesture_pinch_in = findPreference("pref_gesture_pinch_in");
        if (pref_gesture_pinch_in != null) {
            pref_gesture_pinch_in.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    GesturePreFragment.showAppChooserAcivity(getActivity(), preference);
                    return false;
                }
            });
        }

        pref_gesture_pinch_out = findPreference("pref_gesture_pinch_out");
        if (pref_gesture_pinch_out != null) {
            pref_gesture_pinch_out.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    GesturePreFragment.showAppChooserAcivity(getActivity(), preference);
                    return false;
                }
            });
        }

        pref_gesture_desktop_double_tap = findPreference("pref_gesture_desktop_double_tap");
        if (pref_gesture_desktop_double_tap != null) {
            pref_gesture_desktop_double_tap.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    GesturePreFragment.showAppChooserAcivity(getActivity(), preference);
                    return false;
                }
            });
        }

        pref_gesture_two_fingers_up = findPreference("pref_gesture_two_fingers_up");
        if (pref_gesture_two_fingers_up != null) {
            pref_gesture_two_fingers_up.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    GesturePreFragment.showAppChooserAcivity(getActivity(), preference);
                    return false;
                }
            });
        }

        pref_gesture_two_fingers_down = findPreference("pref_gesture_two_fingers_down");
        if (pref_gesture_two_fingers_down != null) {
            pref_gesture_two_fingers_down.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    GesturePreFragment.showAppChooserAcivity(getActivity(), preference);
                    return false;
                }
            });
        }


        pref_gesture_two_fingers_rotate_ccw = findPreference("pref_gesture_two_fingers_rotate_ccw");
        if (pref_gesture_two_fingers_rotate_ccw != null) {
            pref_gesture_two_fingers_rotate_ccw.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    GesturePreFragment.showAppChooserAcivity(getActivity(), preference);
                    return false;
                }
            });
        }

        pref_gesture_two_fingers_rotate_cw = findPreference("pref_gesture_two_fingers_rotate_cw");
        if (pref_gesture_two_fingers_rotate_cw != null) {
            pref_gesture_two_fingers_rotate_cw.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    GesturePreFragment.showAppChooserAcivity(getActivity(), preference);
                    return false;
                }
            });
        }

        // Summaries are filled only after all nine fields are assigned, because
        // setAllGestureSummary reads them.
        setAllGestureSummary();

        Activity activity = getActivity();
        // Outside a SettingsActivity the gate counts as open, so none of the calls below run.
        boolean isPrimeEnabled = (activity instanceof SettingsActivity)
                ? ((SettingsActivity) activity).isCharge()
                : true;
        // When the gate is closed, seven gestures go through
        // SettingsActivity.setupPrimePreferenceClick; swipe down and swipe up are left as they
        // are.
        if (!isPrimeEnabled) {
            SettingsActivity.setupPrimePreferenceClick(activity, pref_gesture_pinch_in);
            SettingsActivity.setupPrimePreferenceClick(activity, pref_gesture_pinch_out);
            SettingsActivity.setupPrimePreferenceClick(activity, pref_gesture_desktop_double_tap);
            SettingsActivity.setupPrimePreferenceClick(activity, pref_gesture_two_fingers_up);
            SettingsActivity.setupPrimePreferenceClick(activity, pref_gesture_two_fingers_down);
            SettingsActivity.setupPrimePreferenceClick(activity, pref_gesture_two_fingers_rotate_ccw);
            SettingsActivity.setupPrimePreferenceClick(activity, pref_gesture_two_fingers_rotate_cw);
            // With either launcher flag set, the gated rows also switch layout, and the last row,
            // rotate clockwise, gets the _bottom variant.
            if (Utilities.IS_O_LAUNCHER || Utilities.IS_GS8_LAUNCHER) {
                pref_gesture_pinch_in.setLayoutResource(R.layout.preference_layout_pro_ios);
                pref_gesture_pinch_out.setLayoutResource(R.layout.preference_layout_pro_ios);
                pref_gesture_desktop_double_tap.setLayoutResource(R.layout.preference_layout_pro_ios);
                pref_gesture_two_fingers_up.setLayoutResource(R.layout.preference_layout_pro_ios);
                pref_gesture_two_fingers_down.setLayoutResource(R.layout.preference_layout_pro_ios);
                pref_gesture_two_fingers_rotate_ccw.setLayoutResource(R.layout.preference_layout_pro_ios);
                pref_gesture_two_fingers_rotate_cw.setLayoutResource(R.layout.preference_layout_pro_ios_bottom);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-reading on resume picks up any action stored while another activity, such as the
        // chooser, was in front.
        setAllGestureSummary();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //this is the ListView of PreferenceFragment
        ListView list = (ListView) view.findViewById(android.R.id.list);
        if (list != null) {
            // The divider is cleared for every launcher; padding, background and selector change
            // only when a launcher flag is set.
            list.setDivider(new ColorDrawable(Color.TRANSPARENT));
            if (Utilities.IS_O_LAUNCHER || Utilities.IS_GS8_LAUNCHER) {
                // The 16 is scaled by the system display density, not the app's, and truncated by
                // the int cast: at density 3.0 each side gets 48 px, at 2.625 it gets 42 px, and
                // top and bottom stay 0.
                list.setPadding((int) (16 * Resources.getSystem().getDisplayMetrics().density), 0, (int) (16 * Resources.getSystem().getDisplayMetrics().density), 0);
                list.setBackgroundColor(getResources().getColor(R.color.setting_color_background));
                list.setSelector(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    private void setAllGestureSummary() {
        // One entry array serves every gesture, and each gesture's stored value is used as an
        // index into it.
        String[] actionEntries = getResources().getStringArray(R.array.pref_gesture_action_entries);
        if (pref_gesture_swipe_down != null) {
            // Each gesture reads its stored string with its own default and parses it before the
            // try. Only exceptions from setGestureSummary, such as an index past the end of
            // actionEntries, fall back to index 0. For example, a stored "7" makes
            // setGestureSummary read app data under pref_gesture_swipe_down_string.
            int val = Integer.parseInt(UserFonts.getStringCustomDefault(getActivity(), "pref_gesture_swipe_down", "2"));
            try {
                setGestureSummary(getActivity(), val, "pref_gesture_swipe_down_string", pref_gesture_swipe_down, actionEntries);
            } catch (Exception e) {
                setGestureSummary(getActivity(), 0, "pref_gesture_swipe_down_string", pref_gesture_swipe_down, actionEntries);
            }
        }
        if (pref_gesture_swipe_up != null) {
            int val = Integer.parseInt(UserFonts.getStringCustomDefault(getActivity(), "pref_gesture_swipe_up", "5"));
            try {
                setGestureSummary(getActivity(), val, "pref_gesture_swipe_up_string", pref_gesture_swipe_up, actionEntries);
            } catch (Exception e) {
                setGestureSummary(getActivity(), 0, "pref_gesture_swipe_up_string", pref_gesture_swipe_up, actionEntries);
            }
        }
        if (pref_gesture_pinch_in != null) {
            int val = Integer.parseInt(UserFonts.getStringCustomDefault(getActivity(), "pref_gesture_pinch_in", "13"));
            try {
                setGestureSummary(getActivity(), val, "pref_gesture_pinch_in_string", pref_gesture_pinch_in, actionEntries);
            } catch (Exception e) {
                setGestureSummary(getActivity(), 0, "pref_gesture_pinch_in_string", pref_gesture_pinch_in, actionEntries);
            }
        }
        if (pref_gesture_pinch_out != null) {
            int val = Integer.parseInt(UserFonts.getStringCustomDefault(getActivity(), "pref_gesture_pinch_out", "0"));
            try {
                setGestureSummary(getActivity(), val, "pref_gesture_pinch_out_string", pref_gesture_pinch_out, actionEntries);
            } catch (Exception e) {
                setGestureSummary(getActivity(), 0, "pref_gesture_pinch_out_string", pref_gesture_pinch_out, actionEntries);
            }
        }
        if (pref_gesture_desktop_double_tap != null) {
            int val = Integer.parseInt(UserFonts.getStringCustomDefault(getActivity(), "pref_gesture_desktop_double_tap", "13"));
            try {
                setGestureSummary(getActivity(), val, "pref_gesture_desktop_double_tap_string", pref_gesture_desktop_double_tap, actionEntries);
            } catch (Exception e) {
                setGestureSummary(getActivity(), 0, "pref_gesture_desktop_double_tap_string", pref_gesture_desktop_double_tap, actionEntries);
            }
        }
        if (pref_gesture_two_fingers_up != null) {
            int val = Integer.parseInt(UserFonts.getStringCustomDefault(getActivity(), "pref_gesture_two_fingers_up", "1"));
            try {
                setGestureSummary(getActivity(), val, "pref_gesture_two_fingers_up_string", pref_gesture_two_fingers_up, actionEntries);
            } catch (Exception e) {
                setGestureSummary(getActivity(), 0, "pref_gesture_two_fingers_up_string", pref_gesture_two_fingers_up, actionEntries);
            }
        }
        if (pref_gesture_two_fingers_down != null) {
            int val = Integer.parseInt(UserFonts.getStringCustomDefault(getActivity(), "pref_gesture_two_fingers_down", "0"));
            try {
                setGestureSummary(getActivity(), val, "pref_gesture_two_fingers_down_string", pref_gesture_two_fingers_down, actionEntries);
            } catch (Exception e) {
                setGestureSummary(getActivity(), 0, "pref_gesture_two_fingers_down_string", pref_gesture_two_fingers_down, actionEntries);
            }
        }
        if (pref_gesture_two_fingers_rotate_ccw != null) {
            int val = Integer.parseInt(UserFonts.getStringCustomDefault(getActivity(), "pref_gesture_two_fingers_rotate_ccw", "0"));
            try {
                setGestureSummary(getActivity(), val, "pref_gesture_two_fingers_rotate_ccw_string", pref_gesture_two_fingers_rotate_ccw, actionEntries);
            } catch (Exception e) {
                setGestureSummary(getActivity(), 0, "pref_gesture_two_fingers_rotate_ccw_string", pref_gesture_two_fingers_rotate_ccw, actionEntries);
            }
        }
        if (pref_gesture_two_fingers_rotate_cw != null) {
            int val = Integer.parseInt(UserFonts.getStringCustomDefault(getActivity(), "pref_gesture_two_fingers_rotate_cw", "0"));
            try {
                setGestureSummary(getActivity(), val, "pref_gesture_two_fingers_rotate_cw_string", pref_gesture_two_fingers_rotate_cw, actionEntries);
            } catch (Exception e) {
                setGestureSummary(getActivity(), 0, "pref_gesture_two_fingers_rotate_cw_string", pref_gesture_two_fingers_rotate_cw, actionEntries);
            }
        }
    }

    /**
     * Sets one preference's summary from its action index val. For index 7, keyString names where
     * the chosen app data is stored. For index 8, the shortcut is looked up by the preference's
     * own key instead. An index outside actionEntries throws, and setAllGestureSummary catches
     * that.
     */
    public static void setGestureSummary(Activity activity, int val, String keyString, Preference preference, String[] actionEntries) {
        // The stored value is a semicolon-separated package list. It is split once, and only the
        // index-7 branch uses it.
        String appsPackageName = UserFonts.getHideAppsPkg(activity);
        String[] packages = appsPackageName.split(";");
        // 7: launch an app, 8: launch a shortcut
        if (val == 7) {
            String actionData = UserFonts.getGestureAppsPkg(activity, keyString);
            String[] converter_array = null;
            // Element 0 of the decoded data is compared with the listed packages, and element 2
            // becomes the summary. If the array is too short, the exception is swallowed and the
            // summary is left unchanged.
            converter_array = UserFonts.initStringData(actionData);
            if (converter_array != null) {
                try {
                    int i;
                    boolean pkgNotExist = true;
                    for (i = 0; i < packages.length; i++) {
                        // A match shows actionEntries[0] in place of the app label. For example,
                        // list "p1;p2" with element 0 "p2" matches on the second pass, so the
                        // summary becomes actionEntries[0].
                        if (TextUtils.equals(packages[i], converter_array[0])) {
                            preference.setSummary(actionEntries[0]);
                            pkgNotExist = false;
                            break;
                        }
                    }
                    if (pkgNotExist) {
                        preference.setSummary(converter_array[2]);
                    }
                } catch (Exception e) {
                }
            }
        } else if (val == 8) {
            String shortcutString = UserFonts.getShortcutIntent(activity, preference.getKey());
            String shortcutName;
            Intent shortcutIntent = null;
            try {
                // The stored string is parsed as an intent URI with no flags, and its
                // shortcut_extra_name extra gives the label. A missing extra or a parse failure
                // falls back to actionEntries[8].
                shortcutIntent = Intent.parseUri(shortcutString, 0);
                shortcutName = shortcutIntent.getStringExtra("shortcut_extra_name");
                if (shortcutName == null) {
                    shortcutName = actionEntries[val];
                }
            } catch (URISyntaxException e) {
                shortcutName = actionEntries[val];
            }
            preference.setSummary(shortcutName);
        } else {
            // Every other index shows its entry directly; a negative index or one past the array
            // end throws here.
            preference.setSummary(actionEntries[val]);
        }
    }

    /**
     * Starts AppChooserActivity, passing the preference key as preference_key when the key is not
     * null, so the chooser knows which gesture it is setting. startActivity is used, so no result
     * is awaited here.
     */
    public static void showAppChooserAcivity(Activity activity, Preference preference) {
        String keyString = preference.getKey();
        int flingGesture = AppChooserActivity.TAG_NONE;
        Intent intent = new Intent(activity, AppChooserActivity.class);
        // fling_gesture is always 0, whichever gesture was clicked.
        intent.putExtra("fling_gesture", 0);
        if (keyString != null) {
            intent.putExtra("preference_key", keyString);
        }
        activity.startActivity(intent);
    }

    /**
     * Holds the fragment so getActivity is read at click time, not when the listener is built.
     * Every mode value, listed or not, opens the chooser the same way and returns false.
     */
    static final class AppChooserClickListener implements Preference.OnPreferenceClickListener {
        public final int mode;
        final GesturePreFragment owner;

        public AppChooserClickListener(GesturePreFragment fragment,int i) {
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
        return false;
      }
    }

    /**
     * Same click handling as AppChooserClickListener: each mode opens the chooser for the clicked
     * preference through the owner's current activity.
     */
    static final class GestureClickListener implements Preference.OnPreferenceClickListener {
        public final int mode;
        final GesturePreFragment owner;

        public GestureClickListener(GesturePreFragment fragment,int i) {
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
        return false;
      }
    }

    /**
     * Same click handling again. The mode selects a branch, but every branch makes the same call,
     * so only the clicked preference's key decides which gesture the chooser edits.
     */
    static final class ActionChooserClickListener implements Preference.OnPreferenceClickListener {
        public final int mode;
        final GesturePreFragment owner;

        public ActionChooserClickListener(GesturePreFragment fragment,int i) {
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
        return false;
      }
    }
}
