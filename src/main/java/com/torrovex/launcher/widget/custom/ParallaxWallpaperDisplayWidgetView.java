/*
 * Horizontal carousel widget that shows up to three randomly chosen wallpaper previews under a
 * title, with a row of dots marking the snapped item. onFinishInflate wires the views, adapter,
 * snap helper, spacing and scroll listener, then loads the items, and they are loaded again
 * whenever the window becomes visible. Items come from a static list in WallpaperSelectFragment;
 * while that list is empty, the widget registers itself as a listener and asks for more. onMeasure
 * derives one child size that the adapter reads through static accessors, and the item decoration
 * spaces the children so that three of them fill exactly the measured width.
 */
package com.torrovex.launcher.widget.custom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.welrovan.oreo.R;
import com.liveeffectlib.wallpaper.WallpaperItem;
import com.torrovex.launcher.DeviceProfile;
import com.torrovex.launcher.InvariantDeviceProfile;
import com.torrovex.launcher.LauncherAppState;
import com.torrovex.launcher.Utilities;
import com.torrovex.launcher.welcomeguide.WallpaperSelectFragment;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.ClickDispatcher;
import unnamed.CollectionUtils;

public class ParallaxWallpaperDisplayWidgetView extends ConstraintLayout {
    private TextView titleTv;
    private RecyclerView rv;
    private ParallaxWallpaperDisplayWidgetView$Adapter adapter;
    /**
     * Shared by all instances: true between a touch down and its up or cancel inside any of these
     * widgets.
     */
    public static boolean sParallaxWidgetTouch;
    /**
     * Holds the items on show, at most three. The adapter reads this list by reference, so it is
     * refilled in place rather than replaced.
     */
    private final ArrayList<WallpaperItem> wallpaperItems = new ArrayList<>();
    private int childWidth = 0;
    private int childHeight = 0;
    private int childPadding;
    private LinearLayout indicator;
    private LayoutInflater compatInflater;

    public ParallaxWallpaperDisplayWidgetView(Context context) {
        this(context, null);
    }

    public ParallaxWallpaperDisplayWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParallaxWallpaperDisplayWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the parallax wallpaper list that the guide fetches. While it is empty, this widget
     * asks for it once and waits among WallpaperSelectFragment's widget listeners, which are
     * handed the list when it lands.
     */
    public final void getWallpaperItems() {
        if (CollectionUtils.isNotEmpty(WallpaperSelectFragment.sWallpaperItems)) {
            setWallpaperItems(WallpaperSelectFragment.sWallpaperItems);
        } else if (WallpaperSelectFragment.sWidgetListener.add(this)) {
            WallpaperSelectFragment.addMoreWallpaperItems(null);
        }
    }

    public static int getChildHeight(ParallaxWallpaperDisplayWidgetView view) {
        return view.childHeight;
    }

    public static int getChildPadding(ParallaxWallpaperDisplayWidgetView view) {
        return view.childPadding;
    }

    public static int getChildWidth(ParallaxWallpaperDisplayWidgetView view) {
        return view.childWidth;
    }

    public static LayoutInflater getCompatInflater(ParallaxWallpaperDisplayWidgetView view) {
        return view.compatInflater;
    }

    public static LinearLayout getIndicator(ParallaxWallpaperDisplayWidgetView view) {
        return view.indicator;
    }

    public static ArrayList getWallpaperItemList(ParallaxWallpaperDisplayWidgetView view) {
        return view.wallpaperItems;
    }

    // Shows at most three randomly picked items and one indicator dot per item.
    private void setWallpaperItems(ArrayList<WallpaperItem> items) {
        // Shuffling a copy leaves the shared source list in its original order. For example, five
        // items give a random three, and two items give both in random order.
        ArrayList<WallpaperItem> copy = new ArrayList<>(items);
        Collections.shuffle(copy);
        wallpaperItems.clear();
        wallpaperItems.addAll(copy.subList(0, Math.min(3, copy.size())));
        adapter.notifyDataSetChanged();
        // Counting starts from the dots already present, so repeated calls on each visibility
        // change add only the missing dots instead of duplicating them.
        for (int i = indicator.getChildCount(); i < wallpaperItems.size(); i++) {
            indicator.addView(compatInflater.inflate(R.layout.simple_imageview, this, false));
        }
        if (!wallpaperItems.isEmpty()) {
            titleTv.setVisibility(View.VISIBLE);
        }
        ((ImageView) indicator.getChildAt(0)).setColorFilter(0xFF4135DF);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The flag is set before normal dispatch, so children already see it while they handle
            // the down event.
            sParallaxWidgetTouch = true;
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL ||
                event.getAction() == MotionEvent.ACTION_UP) {
            sParallaxWidgetTouch = false;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        titleTv = findViewById(R.id.title);
        rv = findViewById(R.id.parallax_display_rv);
        indicator = findViewById(R.id.page_indicator);

        InvariantDeviceProfile idp = LauncherAppState.getInstance(getContext()).getInvariantDeviceProfile();
        if (idp != null) {
            DeviceProfile profile = idp.getDeviceProfile(getContext());
            if (profile != null) {
                // The title size follows the launcher's icon label size, the scale times the pixel
                // size, applied in raw pixels.
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, profile.iconTextSizeScale * profile.iconTextSizePx);
            }
        }
        adapter = new ParallaxWallpaperDisplayWidgetView$Adapter(this);
        rv.setAdapter(adapter);
        // 8dp in pixels, for example 24 at a density of 3. It is used both for the decoration
        // spacing and in onMeasure's size maths.
        childPadding = Utilities.pxFromDp(8, getResources().getDisplayMetrics());
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        final LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(rv);
        // The first item gets a full padding on the left and half on the right, the last item the
        // mirror of that, and middle items half on each side, so neighbours sit one full padding
        // apart. With three items the horizontal space adds up to four paddings, which is the 4 in
        // onMeasure's width formula. Every item also gets one padding on top.
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int postion = parent.getChildAdapterPosition(view);
                outRect.top = getChildPadding(ParallaxWallpaperDisplayWidgetView.this);
                // A single item matches this first branch, so it gets a full padding on the left
                // and half on the right.
                if (postion == 0) {
                    outRect.left = getChildPadding(ParallaxWallpaperDisplayWidgetView.this);
                    outRect.right = getChildPadding(ParallaxWallpaperDisplayWidgetView.this) / 2;
                    return;
                }
                if (postion == getWallpaperItemList(ParallaxWallpaperDisplayWidgetView.this).size() - 1) {
                    outRect.left = getChildPadding(ParallaxWallpaperDisplayWidgetView.this) / 2;
                    outRect.right = getChildPadding(ParallaxWallpaperDisplayWidgetView.this);
                    return;
                }
                outRect.left = getChildPadding(ParallaxWallpaperDisplayWidgetView.this) / 2;
                outRect.right = getChildPadding(ParallaxWallpaperDisplayWidgetView.this) / 2;
            }
        });
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Once scrolling stops, the snapped view's adapter position decides which dot
                    // is highlighted; all other dots are greyed.
                    View selected = snapHelper.findSnapView(recyclerView.getLayoutManager());
                    int selectedPosition = recyclerView.getChildAdapterPosition(selected);
                    for (int i = 0; i < getIndicator(ParallaxWallpaperDisplayWidgetView.this).getChildCount(); i++) {
                        // This cast requires the simple_imageview layout to inflate a
                        // ShapeableImageView.
                        ShapeableImageView imageView = (ShapeableImageView) getIndicator(ParallaxWallpaperDisplayWidgetView.this).getChildAt(i);
                        if (i != selectedPosition) {
                            imageView.setColorFilter(0xFFA1A1A1);
                        } else {
                            imageView.setColorFilter(0xFF4135DF);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });
        // Wraps the context in a MaterialComponents theme so that Material widgets inflated
        // through it, such as the indicator dots, resolve their theme attributes.
        compatInflater = (LayoutInflater) new ContextThemeWrapper(getContext(), R.style.Theme_MaterialComponents_Light)
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // This must run after the adapter and compatInflater exist, because setWallpaperItems
        // notifies the adapter and inflates dots with that inflater.
        getWallpaperItems();
        setOnClickListener(new ClickDispatcher(7, this));
    }

    // Fits three children with a 1.77 height/width ratio and centers the leftover space with margins.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = this.getMeasuredWidth();
        int height = this.getMeasuredHeight();
        MarginLayoutParams lp = (MarginLayoutParams) this.getLayoutParams();
        // The margins are written by this method itself. Once they are set, later passes return
        // right after super.onMeasure and keep the child size from the first pass.
        if (lp.topMargin != 0 || lp.bottomMargin != 0 || lp.leftMargin != 0 || lp.rightMargin != 0) {
            return;
        }
        // The title's parent row and the top padding are subtracted from the height first.
        childHeight = height - ((ViewGroup) titleTv.getParent()).getMeasuredHeight() - childPadding;
        childWidth = (width - childPadding * 4) / 3;
        // Worked example with a padding of 24 and a title row of 100: at 1080 by 700 the child is
        // 576 high and 328 wide. 328 times 1.77 is about 581, which is not below 576, so the else
        // branch narrows the child to 325, the content to 1071 wide, and sets side margins of 4.
        if (childWidth * 1.77F < childHeight) {
            childHeight = (int) (childWidth * 1.77F);
            int newHeight = childHeight + ((ViewGroup) titleTv.getParent()).getMeasuredHeight() + childPadding;
            // For example, 1080 by 1000 gives a child height of 876, which is capped to 580. The
            // content is then 704 high, leaving top and bottom margins of 148.
            lp.topMargin = (height - newHeight) / 2;
            lp.bottomMargin = (height - newHeight) / 2;
            height = newHeight;
        } else {
            childWidth = (int) (childHeight / 1.77F);
            int newWidth = childWidth * 3 + childPadding * 4;
            lp.leftMargin = (width - newWidth) / 2;
            lp.rightMargin = (width - newWidth) / 2;
            width = newWidth;
        }
        // The reported size covers only the content; the margins just written take up the rest of
        // the original space.
        this.setMeasuredDimension(width, height);
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Each time the window becomes visible, three items are picked and shuffled again, or
        // requested if the list is still empty.
        if (visibility == View.VISIBLE) {
            getWallpaperItems();
        }
    }
}
