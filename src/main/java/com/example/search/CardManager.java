/*
 * Lets the user choose which search cards are shown and in what order. onCreate builds three
 * CardItems keyed "recent", "hot_word" and "hot_site", marks each selected when its key is in the
 * "list" string-array extra, sorts them with CardComparator and shows them in a vertical
 * RecyclerView with touch handling from CardTouchCallback. finish walks the list, saves the
 * selected keys to the "card" preferences and returns them as the result. The toolbar back arrow
 * calls onBackPressed, which also ends in finish.
 */
package com.example.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrovan.oreo.R;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.AppUtils;
import unnamed.CardListAdapter;
import unnamed.CardComparator;
import unnamed.ThemeHelper;
import unnamed.CardTouchCallback;
import unnamed.CardItem;
import unnamed.ViewBinder;
import unnamed.CardManagerBinding;

public class CardManager extends AppCompatActivity {


    /**
     * The order of this list after sorting and any user reordering is the order in which finish
     * saves the keys.
     */
    public final ArrayList cards= new ArrayList();
    public CardManagerBinding binding;

    /**
     * Refers to this same activity.
     */
    public final CardManager activity = this;
    public CardListAdapter cardAdapter;
    public final CardTouchCallback itemTouchCallback = new CardTouchCallback(this);
    /**
     * Read from the intent; contains() is called on it without a null check, so a launch without a
     * "list" extra throws NullPointerException in onCreate.
     */
    public ArrayList selectedCards;

    @Override
    public final void finish() {

        final Intent it = new Intent();
        final StringBuilder sb = new StringBuilder();
        ArrayList<String> result = new ArrayList<>();
        // Selected keys are joined with a trailing ";": with recent and hot_site selected in that
        // order, the value is "recent;hot_site;" and the list is [recent, hot_site]; with none
        // selected, both are empty.
        for (int i = 0; i < cards.size(); i++) {

             CardItem item = (CardItem) cards.get(i);
            if(item.selected){
                sb.append(item.key)
                        .append(";");
                result.add(item.key);
            }
        }
        final String value = sb.toString();
        // commit() writes synchronously, so the value is stored before the activity closes.
        getSharedPreferences("card", Context.MODE_PRIVATE)
                .edit().putString("search_card_list", value).commit();

        it.putStringArrayListExtra("list",result);
        // RESULT_OK is set even when nothing changed.
        this.setResult(Activity.RESULT_OK, it);
        super.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so that inflation uses it.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        this.binding = (CardManagerBinding) ViewBinder.setContentView(this, R.layout.card_manager);
        AppUtils.applySystemBarPadding(binding.getRoot(), true);

        Intent intent = getIntent();
        selectedCards = intent.getStringArrayListExtra("list");
        CardItem item = new CardItem();
        item.selected = this.selectedCards.contains("recent");
        item.title = activity.getResources().getString(R.string.recent_apps);
        item.key = "recent";
        this.cards.add(item);
        item = new CardItem();
        item.selected = this.selectedCards.contains("hot_word");
        item.title = activity.getResources().getString(R.string.hot_word_search);
        item.key = "hot_word";
        this.cards.add(item);
        item = new CardItem();
        item.selected = this.selectedCards.contains("hot_site");
        item.title = activity.getResources().getString(R.string.top_sites);
        item.key = "hot_site";
        this.cards.add(item);
        // Sorting happens after the selected flags are set and before the adapter is created, so
        // the adapter sees the sorted order.
        Collections.sort(this.cards, new CardComparator(0, this));
        this.setSupportActionBar(binding.toolbar);


        Resources resources = this.getResources();
        BitmapDrawable back = (BitmapDrawable) resources.getDrawable(R.drawable.icon_back, null);
        if (back != null) {
            // mutate() gives this icon its own state, so the tint does not change other users of
            // the same drawable.
            back = (BitmapDrawable) back.mutate();
            // SRC_IN keeps the icon's shape and replaces its colour.
            back.setColorFilter(new PorterDuffColorFilter(0xff666666, PorterDuff.Mode.SRC_IN));
            this.binding.toolbar.setNavigationIcon(back);
        }
        getSupportActionBar().show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Orientation 1 is vertical, and the list is not reversed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(
                this, 1, false));

        ItemTouchHelper touchHelper = new ItemTouchHelper(itemTouchCallback);
        binding.recyclerView.addItemDecoration(touchHelper);
        touchHelper.attachToRecyclerView(binding.recyclerView);
        cardAdapter = new CardListAdapter(2, this);
        binding.recyclerView.setAdapter(cardAdapter);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Going through onBackPressed ends in finish, so the selection is saved and returned.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
