/*
 * Builds its whole screen in code: a style list, a progress bar centred over it and an OK button
 * at the bottom end. The widget id comes from the "appWidgetId" extra. FreeStyleLoadTask fills the
 * list on AsyncTask's thread pool and then onDataLoaded settles the selection. From then on
 * selection indexes items, and config mirrors the entry at that index.
 */
package com.midelor.freestyle;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midelor.freestyle.bean.FreeStyleItemBean;
import com.welrovan.oreo.R;

import java.util.ArrayList;

import unnamed.ClickDispatcher3;
import unnamed.ConfigSource;
import unnamed.FreeStyleLoadTask;
import unnamed.ItemChangeListener;
import unnamed.ViewAdapter;

/**
 * Settings of a free-style widget: the styles to choose from, loaded in the background, and the
 * chosen one, saved for the widget when the user confirms.
 */
public class FreeStyleSettingActivity extends AppCompatActivity {
    /**
     * Raw list shared by the adapter, onDataLoaded and pick. Each element is cast both to
     * FreeStyleItemBean and to ConfigSource, so every entry must be both.
     */
    public final ArrayList items = new ArrayList();
    public RecyclerView recyclerView;
    public View loadingView;
    public ConfigSource config;
    public int widgetId;
    /**
     * Index into items of the style that is ticked; it starts at 0.
     */
    public int selection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent without the extra gives widget id 0.
        widgetId = getIntent().getIntExtra("appWidgetId", 0);
        FrameLayout content = new FrameLayout(this);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new StyleAdapter());
        content.addView(recyclerView);
        loadingView = new ProgressBar(this);
        content.addView(loadingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        Button ok = new Button(this);
        ok.setId(R.id.ok);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new ClickDispatcher3(6, this));
        content.addView(ok, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        setContentView(content);
        // Loading runs off the main thread; until items is filled, the adapter reports zero rows.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new FreeStyleLoadTask(this));
    }

    /** Called once the styles are in the list: the current selection is kept in range. */
    public void onDataLoaded() {
        // For example, a stored selection of 3 with only 2 styles loaded falls back to 0. The
        // following get(0) needs at least one loaded style.
        if (selection >= items.size()) {
            selection = 0;
        }
        config = (ConfigSource) items.get(selection);
    }

    /** Picks the style at the position: its row and the one picked before are redrawn. */
    void pick(int position) {
        // The old index is reported before selection changes and the new index after it, so each
        // call sees the state of its own row.
        ItemChangeListener rows = new ViewAdapter(0, this);
        rows.onItemChanged(selection, (FreeStyleItemBean) items.get(selection));
        selection = position;
        config = (ConfigSource) items.get(position);
        rows.onItemChanged(position, (FreeStyleItemBean) items.get(position));
    }

    /** One row per style: its value, ticked while picked. */
    class StyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(
                    android.R.layout.simple_list_item_single_choice, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CheckedTextView row = (CheckedTextView) holder.itemView;
            row.setText(((FreeStyleItemBean) items.get(position)).getStyleValue());
            // Only the row whose position equals selection is ticked, so rebinding both changed
            // rows moves the tick.
            row.setChecked(position == selection);
            // The position is read when the click happens, not when the row is bound, so a row
            // that has moved still picks its current index.
            row.setOnClickListener(v -> pick(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            // Zero until the load task has filled items.
            return items.size();
        }
    }
}
