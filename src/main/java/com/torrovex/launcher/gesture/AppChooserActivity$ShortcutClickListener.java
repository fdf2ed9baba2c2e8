/*
 * Starts the tapped row's shortcut-creation activity with request code 1, REQUEST_PICK_SHORTCUT,
 * so its result comes back to AppChooserActivity.onActivityResult. Any exception from the launch
 * is discarded and the chooser stays open.
 */
package com.torrovex.launcher.gesture;

import android.view.View;
import android.widget.AdapterView;

final class AppChooserActivity$ShortcutClickListener implements AdapterView.OnItemClickListener {
    final AppChooserActivity activity;

    public AppChooserActivity$ShortcutClickListener(AppChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            this.activity.startActivityForResult(AppChooserActivity.getShortcutsAdapter(this.activity).getIntent(position), 1);
        } catch (Exception e) {
        }
    }
}
