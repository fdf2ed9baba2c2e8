/*
 * Holds one tab of ThemeTab: an inflated label showing the title, with getId returning tabId. The
 * label must be inflated by initViews before the title shows or setSelected is used; the
 * two-argument and three-argument constructors do this themselves, the one-argument one does not.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welrovan.oreo.R;

public class ThemeTabItem extends FrameLayout {
    public Context context;
    public int tabId;
    public String title;
    public TextView label;

    public ThemeTabItem(Context context) {
        super(context);
    }

    public ThemeTabItem(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
        this.initViews();
    }

    @Override
    public int getId() {
        // Returns tabId instead of the view's own id, so a tab is identified by the id it was
        // created with.
        return tabId;
    }

    public ThemeTabItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        this.initViews();
    }

    public final void initViews() {
        LayoutInflater.from(context).inflate(R.layout.theme_tab_item, this, true);

        label = findViewById(R.id.textview);
        // Setting the text here means title must be assigned before initViews runs; after that,
        // changing title does not update the label.
        label.setText(title);
    }

    @Override
    public void setSelected(boolean isSelected) {
        // Only restyles the label, without calling the parent implementation: the selected tab
        // gets the resource color at size 16, any other tab a fixed color at size 15.
        if (isSelected) {
            int selectedColor = getResources().getColor(R.color.theme_store_text_selected_color);
            label.setTextColor(selectedColor);
            label.setTextSize(1, 16.0F);
        } else {
            int unselectedColor = -9671572;
            label.setTextColor(unselectedColor);
            label.setTextSize(1, 15.0F);
        }
    }

}
