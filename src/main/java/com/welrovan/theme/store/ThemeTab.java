/*
 * Draws a horizontal row of ThemeTabItem tabs with a rounded indicator bar under the current tab
 * that follows ViewPager scrolling. addTab builds and appends items. setViewPager registers this
 * view as the page change listener and turns on indicator drawing. onMeasure fixes the bar's
 * vertical band at the bottom padding edge, and updateIndicator or onPageScrolled set its
 * horizontal span from the tab edges inset by the label padding. Label colors are changed
 * separately through setCurrentTab.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.welrovan.oreo.R;

import rounded.corners.roundcorner.Views.RippleView;

import unnamed.PageChangeListener;
import unnamed.RippleCompleteListener;

public class ThemeTab extends LinearLayout implements PageChangeListener {
    /**
     * Height of the indicator bar in pixels; with a radius of half the height its ends are fully
     * rounded.
     */
    public final int indicatorHeight = 6;
    public final int indicatorRadius = 3;
    public int measuredWidth;
    public final Context context;
    public int textPaddingLeft;
    public int currentPosition = 0;
    public boolean hasViewPager = false;
    public int selectedTextColor = Color.BLACK;
    public int unselectedTextColor = Color.GRAY;
    public int selectedColor = Color.BLACK;
    public final Paint indicatorPaint;
    public final RectF indicatorRect;
    public int textPaddingRight;

    public ThemeTab(Context context) {
        this(context, null);
    }

    public ThemeTab(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        this.setOrientation(HORIZONTAL);

        // Forced left-to-right so child order matches page order, which the left and right edge
        // math below relies on.
        setLayoutDirection(LAYOUT_DIRECTION_LTR);

        // Without this a LinearLayout skips onDraw, and the indicator would never appear.
        setWillNotDraw(false);

        int selectedLabelColor = getResources().getColor(R.color.theme_text_color);

        // This package name gets its own primary color for the selected label and the indicator.
        if ("com.winner.launcher".equals(getContext().getPackageName())) {
            selectedLabelColor = getResources().getColor(R.color.winner_theme_primary_color);
        }

        int unselectedLabelColor = getResources().getColor(R.color.theme_text_unselected_color);
        selectedColor = selectedLabelColor;
        selectedTextColor = selectedLabelColor;
        unselectedTextColor = unselectedLabelColor;

        indicatorRect = new RectF();
        indicatorPaint = new Paint();
        indicatorPaint.setColor(selectedColor);

    }

    public void setViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(this);
        hasViewPager = true;
        // Places the indicator under the current tab right away and enables drawing it from now
        // on.
        updateIndicator(getChildAt(currentPosition));
    }

    /**
     * add a tab
     * @param tabId the id of the tab
     * @param title the title of tab
     * @param listener the listener of tab
     */
    public final void addTab(int tabId, String title, RippleCompleteListener listener) {
        ThemeTabItem tab = new ThemeTabItem(context);
        tab.context = context;
        tab.tabId = tabId;
        tab.title = title;
        // tabId and title are assigned first because initViews reads the title. The one-argument
        // constructor does not inflate, so this call is required.
        tab.initViews();

        RippleView rippleView = tab.findViewById(R.id.theme_tab_rv);
        TextView labelText = tab.findViewById(R.id.textview);

        // The padding of the most recently added label is used to inset the indicator for every
        // tab.
        textPaddingLeft = labelText.getPaddingLeft();
        textPaddingRight = labelText.getPaddingRight();

        rippleView.setOnRippleCompleteListener(listener);

        //add tab to ThemeTab
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(tab, layoutParams);

        updateIndicator(getChildAt(currentPosition));
    }

    /**
     * set selected text
     * @param position selected position
     */
    public void setCurrentTab(int position) {
        // Colors only the labels; the indicator position is driven separately by page events.
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            TextView labelText = tab.findViewById(R.id.textview);
            if (labelText != null) {
                //noinspection ConstantConditions
                if (i == position) {
                    labelText.setTextColor(selectedTextColor);
                } else {
                    labelText.setTextColor(unselectedTextColor);
                }
            }
        }
    }

    public final void updateIndicator(View tab) {
        if (tab == null) {
            return;
        }
        // The bar spans the tab minus its label padding, so it lines up with the text and not the
        // whole tab.
        indicatorRect.left = tab.getLeft() + (float) textPaddingLeft;
        indicatorRect.right = tab.getRight() - (float) textPaddingRight;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (hasViewPager) {
            canvas.drawRoundRect(indicatorRect, (float) indicatorRadius, (float) indicatorRadius, indicatorPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        if (measuredWidth > 0 && measuredHeight > 0) {
            // Only the vertical band is set here: the bar sits just above the bottom padding, 6
            // pixels tall.
            indicatorRect.bottom = measuredHeight - getPaddingBottom();
            indicatorRect.top = indicatorRect.bottom - indicatorHeight;
        }

    }

    @Override
    public final void onPageScrollStateChanged(int state) {

        // State 0 means scrolling has come to rest; the bar then snaps to the tab last passed to
        // onPageSelected.
        if (state == 0) {
            updateIndicator(getChildAt(currentPosition));
        }

    }

    @Override
    public final void onPageScrolled(float positionOffset, int position) {
        // Interpolates both edges toward the next tab by positionOffset. Example with padding 10
        // and 10, current tab spanning 0 to 100, next 100 to 180 and offset 0.5: left = 0 + 10 +
        // 100 × 0.5 = 60, right = 100 − 10 + 80 × 0.5 = 130. On the last tab there is no next tab
        // and nothing changes.
        View currentTab = getChildAt(position);
        View nextTab = getChildAt(position + 1);

        if (nextTab != null) {
            float distanceL = (float) nextTab.getLeft() - (float) currentTab.getLeft();
            float distanceR = (float) nextTab.getRight() - (float) currentTab.getRight();

            float leftPos = currentTab.getLeft() + (float) textPaddingLeft + distanceL * positionOffset;
            float rightPos = (float) currentTab.getRight() - (float) textPaddingRight + distanceR * positionOffset;

            indicatorRect.left = leftPos;
            indicatorRect.right = rightPos;
            invalidate();
        }

    }

    @Override
    public final void onPageSelected(int position) {

        // Only records the position; the bar moves there when scrolling goes idle.
        currentPosition = position;

    }
}
