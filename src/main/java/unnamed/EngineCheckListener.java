/*
 * Maps the checked radio button of the search engine list to an engine name, stores it under
 * "engine_style" in the private preferences file of the same name, then sets the search screen's
 * state to 1 and refreshes its layout.
 */
package unnamed;

import android.content.Context;
import android.widget.RadioGroup;

import com.example.search.SearchActivity;
import com.welrovan.oreo.R;

/** Saves the engine picked in the engine list as "engine_style" and goes back to the cards. */
public final class EngineCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final SearchActivity activity;
    public final int kind;

    public EngineCheckListener(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        String engine;
        if (checkedId == R.id.rb_1) {
            engine = "google";
        } else if (checkedId == R.id.rb_2) {
            engine = "bing";
        } else if (checkedId == R.id.rb_3) {
            engine = "yahoo";
        } else if (checkedId == R.id.rb_4) {
            engine = "yandex";
        } else if (checkedId == R.id.rb_5) {
            engine = "duckduckgo";
        } else if (checkedId == R.id.rb_6) {
            engine = "baidu";
        } else {
            // An id outside the six engine buttons changes nothing.
            return;
        }
        // Google counts as the stored engine when nothing has been saved yet.
        String old = activity.getSharedPreferences("engine_style", Context.MODE_PRIVATE).getString("engine_style", "google");
        // Checking the engine already stored neither writes preferences nor changes the screen.
        if (engine.equals(old)) {
            return;
        }
        activity.getSharedPreferences("engine_style", Context.MODE_PRIVATE).edit().putString("engine_style", engine).apply();
        activity.mState = 1;
        activity.updateStateLayout();
    }
}
