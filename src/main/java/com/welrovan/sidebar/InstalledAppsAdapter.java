package com.welrovan.sidebar;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import unnamed.AppItem;

/**
 * Rows of the cleaner list: label and total size of each app, checked when it is marked for
 * uninstall; a tap toggles the mark. It reads the activity's current list on every call.
 */
public final class InstalledAppsAdapter extends BaseAdapter {
    private final CleanerActivity activity;

    public InstalledAppsAdapter(CleanerActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Read from the activity's list on every call, so changes to it show after
        // notifyDataSetChanged.
        return this.activity.mAppsListItem.size();
    }

    @Override
    public Object getItem(int position) {
        return this.activity.mAppsListItem.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The root of this layout is a CheckedTextView, and a recycled row is reused as it is.
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(this.activity).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
        AppItem item = this.activity.mAppsListItem.get(position);
        // App, data and cache bytes added together; a total of 0 shows the label alone.
        long size = item.appBytes + item.dataBytes + item.cacheBytes;
        row.setText(size > 0 ? item.label + "  " + Formatter.formatFileSize(this.activity, size) : item.label);
        row.setChecked(item.selected);
        // Set again on each bind, so a recycled row toggles the item it now shows.
        row.setOnClickListener(v -> {
            item.selected = !item.selected;
            row.setChecked(item.selected);
        });
        return row;
    }
}
