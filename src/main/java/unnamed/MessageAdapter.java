/*
 * A BaseAdapter that shows each MessageEntry in the platform two-line list item, with the content
 * on top and the type and date below. The context, messages and inflater fields are set from
 * outside before the list draws.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** List of the sent feedback messages: the text, and the type and date below it. */
public final class MessageAdapter extends BaseAdapter {
    public Context context;
    public ArrayList messages;
    public LayoutInflater inflater;

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows until messages is set.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is passed in; a new row is inflated only when none
        // exists.
        View view = convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        MessageEntry entry = (MessageEntry) messages.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(entry.content);
        ((TextView) view.findViewById(android.R.id.text2)).setText(
                entry.type + "  " + DateFormat.getDateFormat(context).format(entry.time));
        return view;
    }
}
