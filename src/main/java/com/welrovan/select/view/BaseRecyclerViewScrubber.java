package com.welrovan.select.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Map;

/**
 * Letter index under the select-apps pages: touching a letter shows it in the indicator and turns
 * the pager to the page holding the first app of that section.
 */
public class BaseRecyclerViewScrubber extends FrameLayout {
    public final AutoExpandTextView scrubberText;
    public TextView scrubberIndicator;
    public Map positions;
    public ViewPager2 pager;
    public int pageSize = 1;

    public BaseRecyclerViewScrubber(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrubberText = new AutoExpandTextView(context);
        addView(scrubberText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public AutoExpandTextView getScrubberText() {
        return scrubberText;
    }

    public void setScrubberIndicator(TextView indicator) {
        scrubberIndicator = indicator;
    }

    /** The sections to offer, where each starts in the app list, and the pager of pageSize apps a page. */
    public void setSections(String[] sections, Map positions, ViewPager2 pager, int pageSize) {
        this.positions = positions;
        this.pager = pager;
        // At least 1, so the page division in onTouchEvent never divides by zero.
        this.pageSize = Math.max(1, pageSize);
        scrubberText.setLetters(sections);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only x is used; a touch at any height picks the letter by its column.
        int index = scrubberText.letterAt(event.getX());
        if (index < 0) {
            return false;
        }
        String letter = scrubberText.letters[index];
        // The indicator shows while the finger is down or moving, and hides on lift or cancel.
        boolean up = event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL;
        if (scrubberIndicator != null) {
            scrubberIndicator.setText(letter);
            scrubberIndicator.setVisibility(up ? View.INVISIBLE : View.VISIBLE);
        }
        // positions maps a section letter to the Integer index of its first app; a letter with no
        // entry leaves the pager where it is.
        Object position = positions == null ? null : positions.get(letter);
        if (position != null && pager != null) {
            // For example, index 25 with 12 apps a page gives page 2; the turn is not smooth, so
            // the pages follow the finger at once.
            pager.setCurrentItem((Integer) position / pageSize, false);
        }
        // Every touch on a letter is consumed, so the parent gets none.
        return true;
    }
}
