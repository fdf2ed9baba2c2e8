/*
 * Handles a tap in the applications list by turning the chosen AppInfo into a
 * "package;class;title;" string. When the fling_gesture extra was 0, it stores the value "7" under
 * the gesture's preference key and the string under the matching "_string" key. It then closes the
 * chooser through endChooser with a selection, which switches on the Workspace flag for that
 * gesture family. Only nine known gesture keys get the string written.
 */
package com.torrovex.launcher.gesture;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.welrovan.oreo.R;
import com.torrovex.launcher.AppInfo;
import com.torrovex.launcher.data.UserFonts;

final class AppChooserActivity$AppClickListener implements AdapterView.OnItemClickListener {
    final AppChooserActivity activity;

    public AppChooserActivity$AppClickListener(AppChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Applies the same default-row offset as the adapter; the applications adapter is built
        // without a default row, so the offset is 0 here.
        final int offset = AppChooserActivity$ActivityListAdapter.isAllowUseDefault(
                AppChooserActivity.getAppsAdapter(this.activity)) ? 1 : 0;
        AppInfo item = AppChooserActivity$ActivityListAdapter.getInfos(
                AppChooserActivity.getAppsAdapter(this.activity)).get(position - offset);
        // Example: component org.sample/org.sample.Main titled Main gives
        // "org.sample;org.sample.Main;Main;".
        StringBuffer sb = new StringBuffer();
        if (item != null) {
            sb.append(item.componentName.getPackageName()).append(";");
            sb.append(item.componentName.getClassName()).append(";");
            sb.append(item.title).append(";");
        }
        String selectedAppString = sb.toString();
        // The string is empty only when item is null; the chooser then shows an unsaved message
        // and stays open.
        if (TextUtils.isEmpty(selectedAppString)) {
            Toast.makeText(AppChooserActivity.getChooserContext(this.activity), R.string.pref_gesture_app_unsave, Toast.LENGTH_SHORT).show();
        } else {
            // With a non-zero fling_gesture nothing is stored, but the chooser still closes below.
            if (AppChooserActivity.getFlingGesture(this.activity) == 0) {
                UserFonts.putString(AppChooserActivity.getChooserContext(this.activity), AppChooserActivity.getPreferenceKey(this.activity), "7");
                // Example: key "pref_gesture_swipe_up" yields "pref_gesture_swipe_up_string". A
                // key missing from the chain below gets only the "7" write.
                String key = AppChooserActivity.getPreferenceKey(this.activity) + "_string";
                if (key.equals("pref_gesture_swipe_down_string")) {
                    UserFonts.putString(AppChooserActivity.getChooserContext(this.activity), "pref_gesture_swipe_down_string", selectedAppString);
                } else if (key.equals("pref_gesture_swipe_up_string")) {
                    UserFonts.putString(AppChooserActivity.getChooserContext(this.activity), "pref_gesture_swipe_up_string", selectedAppString);
                } else if (key.equals("pref_gesture_pinch_in_string")) {
                    UserFonts.putString(AppChooserActivity.getChooserContext(this.activity), "pref_gesture_pinch_in_string", selectedAppString);
                } else if (key.equals("pref_gesture_pinch_out_string")) {
                    UserFonts.putString(AppChooserActivity.getChooserContext(this.activity), "pref_gesture_pinch_out_string", selectedAppString);
                } else if (key.equals("pref_gesture_desktop_double_tap_string")) {
                    UserFonts.putString(AppChooserActivity.getChooserContext(this.activity), "pref_gesture_desktop_double_tap_string", selectedAppString);
                } else if (key.equals("pref_gesture_two_fingers_up_string")) {
                    UserFonts.putString(AppChooserActivity.getChooserContext(this.activity), "pref_gesture_two_fingers_up_string", selectedAppString);
                } else if (key.equals("pref_gesture_two_fingers_down_string")) {
                    UserFonts.putString(AppChooserActivity.getChooserContext(this.activity), "pref_gesture_two_fingers_down_string", selectedAppString);
                } else if (key.equals("pref_gesture_two_fingers_rotate_ccw_string")) {
                    UserFonts.putString(AppChooserActivity.getChooserContext(this.activity), "pref_gesture_two_fingers_rotate_ccw_string", selectedAppString);
                } else if (key.equals("pref_gesture_two_fingers_rotate_cw_string")) {
                    UserFonts.putString(AppChooserActivity.getChooserContext(this.activity), "pref_gesture_two_fingers_rotate_cw_string", selectedAppString);
                }
                Toast.makeText(AppChooserActivity.getChooserContext(this.activity), R.string.pref_gesture_app_save, Toast.LENGTH_SHORT).show();
            }
            // Passing true makes end() switch on the flag for this gesture family.
            AppChooserActivity.endChooser(this.activity, true);
        }
    }
}
