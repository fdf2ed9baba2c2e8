/*
 * Fills the weather settings city list from the controller's cityList, building one padded text
 * row per city, with the city kept as the row's tag and taps sent to the controller.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weather.widget.CityInfo;
import com.welrovan.oreo.R;

/** Rows of the weather city search: one tappable city name each, tagged with its city. */
public final class CityListAdapter extends BaseAdapter {
    private final WeatherSettingsController controller;

    public CityListAdapter(WeatherSettingsController controller) {
        this.controller = controller;
    }

    @Override
    public int getCount() {
        // A null cityList counts as empty, so the list shows no rows instead of throwing.
        return this.controller.cityList != null ? this.controller.cityList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return this.controller.cityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView; otherwise a new row is made.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        CityInfo city = (CityInfo) getItem(position);
        // 16 dp of padding on every side; at density 3.0 that is 48 px.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setId(R.id.setting_search_label_location);
        row.setText(city.name);
        // The tag holds the CityInfo itself, so the controller's click handler can get the city
        // from the clicked view alone.
        row.setTag(city);
        row.setOnClickListener(this.controller);
        return row;
    }
}
