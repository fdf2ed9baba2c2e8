/*
 * Joins a row of equal-width text tabs to a ViewPager whose pages are already children of the
 * pager. Each addTab call appends a page id and a tab, and it attaches this adapter on the first
 * call. Clicking a tab sets the pager's current item, and a swipe selects the matching tab through
 * the page-change listener. Pages are only looked up by id, never created or removed.
 */
package com.torrovex.launcher.gesture;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welrovan.oreo.R;

import java.util.ArrayList;

/**
 * Joins a row of text tabs to a ViewPager whose pages are the pager's own children from the
 * layout: addTab(title, pageId) adds one tab for the child with that id.
 */
public class SimplePagedTabsHelper extends PagerAdapter {
    private final Context mContext;
    private final ViewGroup mTabs;
    private final ViewPager mPager;
    private final ArrayList<Integer> mPageIds = new ArrayList<Integer>();

    public SimplePagedTabsHelper(Context context, ViewGroup tabs, ViewPager pager) {
        mContext = context;
        mTabs = tabs;
        mPager = pager;
        // Keeps up to two pages on each side of the current one instantiated.
        pager.setOffscreenPageLimit(2);
        // A swipe reaches the tab row through this listener; a tab click goes the other way,
        // through setCurrentItem.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    public void addTab(int titleRes, int pageId) {
        // The position is taken before the add, so the first tab is 0 and each click listener
        // jumps to its own page.
        final int position = mPageIds.size();
        mPageIds.add(pageId);
        TextView tab = new TextView(mContext);
        tab.setText(titleRes);
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPager.setCurrentItem(position);
            }
        });
        // A width of 0 with weight 1 shares the row's width equally among all tabs.
        mTabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        // The adapter is attached with the first tab; later tabs only notify, so that the pager
        // reads the larger getCount.
        if (mPager.getAdapter() == null) {
            mPager.setAdapter(this);
        } else {
            notifyDataSetChanged();
        }
        // Recolours every tab, the new one included, against the page now shown.
        selectTab(mPager.getCurrentItem());
    }

    private void selectTab(int position) {
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            TextView tab = (TextView) mTabs.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(mContext.getResources().getColor(
                    i == position ? R.color.chooser_tab_selected : R.color.chooser_tab_normal));
        }
    }

    @Override
    public int getCount() {
        return mPageIds.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is already a child of the pager; it is only looked up, never added or removed.
        return container.findViewById(mPageIds.get(position));
    }

    /**
     * Left empty because the pages belong to the layout and instantiateItem only finds them, so
     * they stay in place.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so a plain identity check matches it.
        return view == object;
    }
}
