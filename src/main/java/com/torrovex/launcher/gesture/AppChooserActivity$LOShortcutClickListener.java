/*
 * Handles a tap in the actions list. The default row stores tag 0 and closes without a selection,
 * and any other row stores its gestureTag. The write happens only when fling_gesture is 0, and
 * end() then sets or recomputes the Workspace gesture flags.
 */
package com.torrovex.launcher.gesture;

import android.view.View;
import android.widget.AdapterView;

import com.torrovex.launcher.AppInfo;
import com.torrovex.launcher.data.UserFonts;

final class AppChooserActivity$LOShortcutClickListener implements AdapterView.OnItemClickListener {
    final AppChooserActivity activity;

    public AppChooserActivity$LOShortcutClickListener(AppChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stays TAG_NONE (0) when the default row is tapped.
        int tag = 0;
        boolean isSelectedItem = false;
        // The leading "default" row has id -1 and clears the gesture
        if (id != -1 || position != 0) {
            isSelectedItem = true;
            final int offset = AppChooserActivity$ActivityListAdapter.isAllowUseDefault(
                    AppChooserActivity.getLOShortcutsAdapter(this.activity)) ? 1 : 0;
            AppInfo item = AppChooserActivity$ActivityListAdapter.getInfos(
                    AppChooserActivity.getLOShortcutsAdapter(this.activity)).get(position - offset);
            tag = item.gestureTag;
            // A row tagged -1 is ignored: nothing is stored and the chooser stays open.
            if (tag == -1) return;
        }
        if (AppChooserActivity.getFlingGesture(this.activity) == 0) {
            UserFonts.putString(AppChooserActivity.getChooserContext(this.activity), AppChooserActivity.getPreferenceKey(this.activity), tag+"");
        }
        // For the default row, false makes end() recompute the flag from the paired gesture's
        // stored value.
        AppChooserActivity.endChooser(this.activity, isSelectedItem);
    }
}
