/*
 * Drives the settings and city-search panels of a weather widget screen, with every view wired to
 * this single controller. Typing two or more characters or pressing the search action sends a
 * sanitized city query on a background task and cancels any earlier one. A successful reply with
 * request code 104 refills the city list shown by the adapter. Choosing a city stores it on the
 * activity, saves its unit, closes both panels and reloads weather, and closing settings starts a
 * background refresh when the unit switch differs from the unit seen at opening.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.welrovan.oreo.R;
import com.weather.widget.WidgetWeatherActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class WeatherSettingsController implements View.OnClickListener, TextView.OnEditorActionListener, TextWatcher, AsyncRequestListener, CompoundButton.OnCheckedChangeListener {
    public final WidgetWeatherActivity activity;

    /**
     * Rows shown in the search list; replaced whole on each reply and cleared by reset.
     */
    public ArrayList cityList = new ArrayList();
    /**
     * Same activity type as activity; used for the keyboard in onClick and for error toasts.
     */
    public final WidgetWeatherActivity context;
    public final LinearLayout settingLayout;
    public final LinearLayout searchLayout;
    public final TextView searchHint;
    public final CityListAdapter adapter;
    /**
     * At most one search task is live, because searchCity, close and reset each cancel it before
     * it is replaced or dropped.
     */
    public com.weather.widget.WeatherRequestTask currentTask;
    public final CheckedTextView unitSwitch;
    public final TextView currentLocationLabel;
    public final EditText searchInput;
    /**
     * Snapshot of whether the unit was Celsius when settings opened, compared with the switch when
     * settings close.
     */
    public boolean celsiusSelected;
    /**
     * Looked up lazily on the first search, so it stays null until then, and close, reset and the
     * callbacks all check for that.
     */
    public ProgressBar progressBar;

    public WeatherSettingsController(WidgetWeatherActivity activity, WidgetWeatherActivity context) {
        this.activity = activity;
        this.celsiusSelected = true;
        this.context = context;
        final View findViewById = activity.findViewById(R.id.layout_setting);
        this.settingLayout = (LinearLayout) findViewById;
        findViewById.findViewById(R.id.setting_action_back).setOnClickListener(this);
        final View findViewById2 = findViewById.findViewById(R.id.settting_action_swtich_unit);
        this.unitSwitch = (CheckedTextView) findViewById2;
        findViewById2.setOnClickListener(new ActionClickListener(20, this));
        this.currentLocationLabel = (TextView) findViewById.findViewById(R.id.setting_label_currentL);
        ((LinearLayout) findViewById.findViewById(R.id.setting_layout_action_search)).setOnClickListener(this);
        final View searchRoot = activity.findViewById(R.id.layout_setting_search);
        this.searchLayout = (LinearLayout) searchRoot;
        searchRoot.findViewById(R.id.setting_search_action_back).setOnClickListener(this);
        final EditText editText = (EditText) searchRoot.findViewById(R.id.setting_search_location);
        this.searchInput = editText;
        // A failure to create this typeface is ignored, and the field keeps its default face.
        try {
            editText.setTypeface(Typeface.create("sans-serif-thin", 0));
        } catch (Exception e) {
        }
        // Both the search key and each edit reach searchCity, through onEditorAction and
        // onTextChanged.
        this.searchInput.setOnEditorActionListener(this);
        this.searchInput.addTextChangedListener(this);
        searchRoot.findViewById(R.id.setting_search_action_clear).setOnClickListener(this);
        this.searchHint = (TextView) activity.findViewById(R.id.search_hint);
        this.adapter = new CityListAdapter(this);
        final ListView listView = (ListView) searchRoot.findViewById(R.id.setting_search_layout_data);
        listView.setAdapter(this.adapter);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.setting_action_back) {
            closeSettings();
            return;
        }
        final WidgetWeatherActivity launcherActivity = this.activity;
        if (id == R.id.setting_layout_action_search) {
            // Showing the search panel focuses the input and asks for the soft keyboard before the
            // activity relayouts.
            searchLayout.setVisibility(0);
            searchInput.setFocusable(true);
            searchInput.setFocusableInTouchMode(true);
            searchInput.requestFocus();
            ((InputMethodManager) context.getSystemService("input_method")).showSoftInput(searchInput, 1);
            launcherActivity.updateLayout();
            return;
        }
        if (id == R.id.setting_search_action_back) {
            close();
            return;
        }
        if (id == R.id.setting_search_action_clear) {
            reset();
            return;
        }
        // A city row carries its CityInfo as the view tag.
        if (id == R.id.setting_search_label_location) {
            com.weather.widget.CityInfo city = (com.weather.widget.CityInfo) view.getTag();
            launcherActivity.selectedCity = city;
            String name = launcherActivity.selectedCity.name;
            currentLocationLabel.setText(name);
            // The city's unit is saved and committed only when it is C or F; any other value keeps
            // the current unit.
            if (TextUtils.equals(launcherActivity.selectedCity.unit, "C") || TextUtils.equals(launcherActivity.selectedCity.unit, "F")) {
                String str2 = launcherActivity.unit = launcherActivity.selectedCity.unit;
                launcherActivity.prefsEditor.putString("unit", str2).commit();
            }
            // Both panels close before the refresh is prepared and the chosen city is loaded.
            close();
            closeSettings();
            launcherActivity.prepareRefresh();
            launcherActivity.loadWeather(launcherActivity.selectedCity, launcherActivity);
        }
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 3 is the search IME action. False is returned in all cases, so the editor's default
        // handling still runs.
        if (actionId == 3) {
            if (progressBar == null) {
                progressBar = (ProgressBar) activity.findViewById(R.id.setting_search_finding);
            }
            progressBar.setVisibility(View.VISIBLE);
            StringBuilder sb2 = new StringBuilder("https://cityapi.example/weather/CityNameApi.php?q=");
            // Runs of characters other than ASCII letters, digits, underscore and space are
            // dropped, and then spaces become %20. For example, Saint-Malo! becomes SaintMalo and
            // New York becomes New%20York.
            sb2.append(textView.getText().toString().replaceAll("[^\\w ]+", "").replaceAll(" ", "%20"));
            searchCity(sb2.toString());
            return false;
        }
        return false;
    }

    public final void close() {
        searchLayout.setVisibility(8);
        if (progressBar != null) {
            progressBar.setVisibility(8);
        }
        com.weather.widget.WeatherRequestTask task = currentTask;
        if (task != null) {
            // cancel asks for interruption only when the task is not already cancelled.
            task.cancel(!task.isCancelled());
        }
        // reset also clears the text and the list; the keyboard is then hidden using the search
        // panel's window token.
        reset();
        ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(searchLayout.getWindowToken(), 0);
        activity.updateLayout();
    }

    public final void reset() {
        // Clearing fires onTextChanged with empty text, which is below the two-character minimum,
        // so no new search starts.
        searchInput.setText(null);
        cityList.clear();
        adapter.notifyDataSetChanged();
        com.weather.widget.WeatherRequestTask task = currentTask;
        if (task != null) {
            task.cancel(!task.isCancelled());
        }
        if (progressBar != null) {
            progressBar.setVisibility(8);
        }
    }

    public final void closeSettings() {
        settingLayout.setVisibility(8);
        activity.backgroundView.setBackgroundResource(R.drawable.weather_layout_gradiant_bg);
        // The refresh thread runs only when the switch was toggled since opening and the activity
        // already has weather data and a selected city.
        if (celsiusSelected != unitSwitch.isChecked() && activity.weatherData != null && activity.selectedCity != null) {
            new Thread(new SelectorRunnable(2, this)).start();
        }
        activity.updateLayout();
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Each change that leaves two or more characters starts a new search and cancels the
        // previous one. For example, typing Rome searches Ro, then Rom, then Rome.
        if (charSequence.length() > 1) {
            if (progressBar == null) {
                progressBar = (ProgressBar) activity.findViewById(R.id.setting_search_finding);
            }
            progressBar.setVisibility(View.VISIBLE);
            StringBuilder sb2 = new StringBuilder("https://cityapi.example/weather/CityNameApi.php?q=");
            sb2.append(charSequence.toString().replaceAll("[^\\w ]+", "").replaceAll(" ", "%20"));
            searchCity(sb2.toString());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences.Editor prefsEditor = activity.prefsEditor;
        // Checked means Celsius; the value is put in the preferences editor and mirrored on the
        // activity.
        if (isChecked) {
            prefsEditor.putString("unit", "C");
            activity.unit = "C";
        } else {
            prefsEditor.putString("unit", "F");
            activity.unit = "F";
        }
    }

    public final void searchCity(String query) {
        activity.searchMode = 1;
        activity.isSearching = true;
        com.weather.widget.WeatherRequestTask baseRequestTask = currentTask;

        if (baseRequestTask != null) {
            final boolean notCancelledState = !baseRequestTask.isCancelled();
            baseRequestTask.cancel(notCancelledState);
        }

        currentTask = new com.weather.widget.WeatherRequestTask();

        // The task reports back through a weak reference to this controller
        ((com.weather.widget.WeatherRequestTask) currentTask).listenerRef = new WeakReference<>(this);

        com.weather.widget.WeatherRequestTask baseReqTaskRef2 = currentTask;
        // Code 104 marks the reply as a city search, and asyncRequestSuccess ignores other codes.
        // The thread pool executor lets this task run alongside other AsyncTasks instead of in the
        // default serial queue.
        baseReqTaskRef2.requestCode = 104;
        baseReqTaskRef2.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, query);
    }

    public final void openSettings() {
        settingLayout.setVisibility(0);
        // -1 is opaque white; closeSettings restores the gradient.
        activity.backgroundView.setBackgroundColor(-1);
        // Requires activity.unit to be non-null; the switch starts checked when the stored unit is
        // C.
        boolean celsius = activity.unit.equals("C");
        celsiusSelected = celsius;
        unitSwitch.setChecked(celsius);
        activity.updateLayout();
    }

    @Override
    public final void asyncRequestError(Exception exception) {

        final ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        final String message = exception.getMessage();
        final WidgetWeatherActivity activity = this.context;

        final Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
        if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
            CompatUtils.patchToast(toast);
        }

        toast.show();
    }

    @Override
    public final void asyncRequestSuccess(String jsonResult, int requestCode) {
        if (requestCode != 104) {
            return;
        }
        try {
            // A parse failure is shown as a single row whose name is the exception message, so the
            // hint stays hidden.
            this.cityList = com.weather.widget.CityParser.parse(jsonResult);
        } catch (Exception e) {
            ArrayList<com.weather.widget.CityInfo> arrayList = new ArrayList<>(1);
            this.cityList = arrayList;
            com.weather.widget.CityInfo errorEntry = new com.weather.widget.CityInfo();
            errorEntry.name = e.getMessage();
            this.cityList.add(errorEntry);
        }

        final ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        // The hint appears only when the reply parsed to an empty list.
        searchHint.setVisibility(cityList.size() == 0 ? View.VISIBLE : View.GONE);

        adapter.notifyDataSetChanged();
    }
}
