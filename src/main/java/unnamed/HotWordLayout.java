/*
 * Looks up, once, the views of the hot words card inside an inflated root and keeps them as
 * fields, so callers reach the refresh area, its icons and the word list without repeated
 * findViewById calls. A missing id leaves its field null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.oreo.R;

/** Views of the search page's hot words card (R.layout.hot_word). */
public final class HotWordLayout {
    private final View root;
    public final View refreshContent;
    public final ImageView refreshIcon;
    public final ImageView loadingIcon;
    public final RecyclerView wordList;

    public HotWordLayout(View root) {
        this.root = root;
        refreshContent = root.findViewById(R.id.hotword_refresh_content);
        refreshIcon = root.findViewById(R.id.hotword_refresh);
        loadingIcon = root.findViewById(R.id.hotword_loading);
        wordList = root.findViewById(R.id.word_list);
    }

    public View getRoot() {
        return root;
    }
}
