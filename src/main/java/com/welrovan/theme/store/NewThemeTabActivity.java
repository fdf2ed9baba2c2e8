package com.welrovan.theme.store;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.theme.store.util.FlowLayout;

import java.util.ArrayList;

/**
 * The theme store's themes screen with its filter popup: themes can be narrowed by style, shape,
 * colour and life tags, at most one tag of each.
 */
public class NewThemeTabActivity extends AppCompatActivity {
    /** The filter popup's state; 0 while no filter was applied. */
    public static int sFilterState;

    public ViewGroup rootLayout;
    public final ArrayList styleTags = new ArrayList();
    public final ArrayList shapeTags = new ArrayList();
    public final ArrayList colorTags = new ArrayList();
    public final ArrayList lifeTags = new ArrayList();
    /** The tags now filtered by. */
    public final ArrayList selectedFilters = new ArrayList();
    /** The index, as text, of the selected tag of each kind, or null. */
    public String selectedStyle;
    public String selectedShape;
    public String selectedColor;
    public String selectedLife;

    /** Fills the flow layout with one selectable chip per tag; the chip at the selected index starts selected. */
    public void bindFilterOptions(ArrayList tags, FlowLayout layout, String selected) {
        layout.removeAllViews();
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tags.size(); i++) {
            TextView chip = new TextView(this);
            chip.setText((String) tags.get(i));
            chip.setPadding(padding * 2, padding, padding * 2, padding);
            chip.setSelected(String.valueOf(i).equals(selected));
            chip.setTextColor(chip.isSelected() ? Color.rgb(0x1A, 0x73, 0xE8) : Color.DKGRAY);
            chip.setOnClickListener(v -> {
                boolean select = !v.isSelected();
                for (int c = 0; c < layout.getChildCount(); c++) {
                    TextView other = (TextView) layout.getChildAt(c);
                    other.setSelected(false);
                    other.setTextColor(Color.DKGRAY);
                }
                v.setSelected(select);
                ((TextView) v).setTextColor(select ? Color.rgb(0x1A, 0x73, 0xE8) : Color.DKGRAY);
            });
            layout.addView(chip);
        }
    }
}
