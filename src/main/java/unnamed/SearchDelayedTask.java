/*
 * Runs one of three deferred steps of the search activity, chosen by kind and reading or writing
 * the activity's fields directly. Kind 0 refills the shown hot-word list from the full list, then
 * hides the loading icon, cancels the running animation and refreshes the adapter. Kind 1 saves
 * the offset to default preferences. Any other kind focuses the query field and asks for the soft
 * keyboard.
 */
package unnamed;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.example.search.SearchActivity;

/**
 * Deferred work of the search screen. Kind 0 shows the next six hot words from the loaded list,
 * starting at the saved offset; kind 1 saves that offset; kind 2 (the guide opened search) shows
 * the keyboard on the search field.
 */
public final class SearchDelayedTask implements Runnable {
    /**
     * The maximum number of hot words shown at once.
     */
    private static final int BATCH = 6;

    public final SearchActivity activity;
    public final int kind;

    public SearchDelayedTask(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                activity.hotWordList.clear();
                int size = activity.mHotWord.size();
                if (size > 0) {
                    // An offset left over from a longer list is reset to the start.
                    if (activity.offset >= size) {
                        activity.offset = 0;
                    }
                    // Indices wrap with modulo. With 10 words and offset 8, the shown words are at
                    // 8, 9, 0, 1, 2 and 3. With only 4 words, all 4 are shown once. With no words
                    // the list stays empty, but the loading icon is still hidden.
                    for (int i = 0; i < BATCH && i < size; i++) {
                        activity.hotWordList.add(activity.mHotWord.get((activity.offset + i) % size));
                    }
                }
                if (activity.hotWordLayout != null) {
                    activity.hotWordLayout.loadingIcon.setVisibility(View.GONE);
                }
                if (activity.an2 != null) {
                    activity.an2.cancel();
                }
                if (activity.mFrequentAdapter != null) {
                    activity.mFrequentAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 1:
                // Uses the key "count_hotwords"; apply writes asynchronously.
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("count_hotwords", activity.offset).apply();
                return;
            // This branch handles kind 2 and also every other kind besides 0 and 1.
            default: {
                activity.mEditText.requestFocus();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(InputMethodManager.class);
                if (imm != null) {
                    // SHOW_IMPLICIT asks for the keyboard without forcing it, and the request is
                    // skipped if no input method service is returned.
                    imm.showSoftInput(activity.mEditText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }
    }
}
