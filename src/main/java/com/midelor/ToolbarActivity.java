package com.midelor;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.torrovex.launcher.BaseActivity;
import com.welrovan.oreo.R;

import java.util.ArrayList;

/** A screen with a toolbar container: listed views get the top or bottom system-bar inset as padding. */
public class ToolbarActivity extends BaseActivity {
    /** The toolbar style of these screens; 0 is the default one. */
    public static int sStyle;
    /**
     * The lists are read only when insets arrive. A view added after that gets its inset on the
     * next inset pass.
     */
    private final ArrayList<View> mTopPaddingViews = new ArrayList<>();
    private final ArrayList<View> mTopMarginViews = new ArrayList<>();
    private final ArrayList<View> mBottomPaddingViews = new ArrayList<>();

    public View getToolbarContainer() {
        return findViewById(R.id.toolbar_container);
    }

    public ArrayList<View> getTopPaddingViews() {
        return mTopPaddingViews;
    }

    /** Views that take the top system-bar inset as their top margin. */
    public ArrayList<View> getTopMarginViews() {
        return mTopMarginViews;
    }

    /** Views that take the bottom system-bar inset as their bottom padding. */
    public ArrayList<View> getBottomPaddingViews() {
        return mBottomPaddingViews;
    }

    /** Tints the toolbar's navigation and overflow icons. */
    public void setTitleIconColor(int color) {
        View toolbar = findViewById(R.id.toolbar);
        // A screen whose toolbar id is missing or is not a Toolbar is left untouched.
        if (!(toolbar instanceof Toolbar)) {
            return;
        }
        Toolbar bar = (Toolbar) toolbar;
        if (bar.getNavigationIcon() != null) {
            // mutate keeps the tint from spreading to other drawables that share the same icon
            // state.
            bar.getNavigationIcon().mutate().setTint(color);
        }
        if (bar.getOverflowIcon() != null) {
            bar.getOverflowIcon().mutate().setTint(color);
        }
    }

    @Override
    public void setupWindowInsets(View view, boolean applyBottomInset) {
        if (view == null) {
            return;
        }
        // Each listed view has only its own edge overwritten; its other padding and margins from
        // the layout stay as they were.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            for (View top : mTopPaddingViews) {
                top.setPadding(top.getPaddingLeft(), bars.top, top.getPaddingRight(), top.getPaddingBottom());
            }
            for (View top : mTopMarginViews) {
                // A view whose layout params carry no margins is skipped rather than given the
                // inset.
                if (top.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) top.getLayoutParams()).topMargin = bars.top;
                    top.requestLayout();
                }
            }
            for (View bottom : mBottomPaddingViews) {
                bottom.setPadding(bottom.getPaddingLeft(), bottom.getPaddingTop(), bottom.getPaddingRight(), bars.bottom);
            }
            // The root takes the side insets, and the bottom inset only when asked. Its top
            // padding is always reset to 0, since the top inset goes to the listed views.
            v.setPadding(bars.left, 0, bars.right, applyBottomInset ? bars.bottom : 0);
            // The insets are returned unconsumed, so they still reach the child views.
            return insets;
        });
    }

    /** The toolbar container's colour; 0 keeps the layout's own background. */
    public int getToolbarBackgroundColor() {
        // Subclasses override this method. Because 0 also means "none", a colour whose value is 0
        // can never be applied this way.
        return 0;
    }

    public Toolbar getMToolbar() {
        View toolbar = findViewById(R.id.toolbar);
        // This is null when the layout has no toolbar id, or when that view is not a Toolbar.
        return toolbar instanceof Toolbar ? (Toolbar) toolbar : null;
    }

    /** A screen that set no action bar of its own gets its toolbar with an up arrow (home). */
    public void initToolbar$3() {
        if (getSupportActionBar() == null && getMToolbar() != null) {
            setSupportActionBar(getMToolbar());
            // The action bar is non-null here because setSupportActionBar has just set it.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after the subclass's onCreate has set the content, so the toolbar can
        // be found by then.
        initToolbar$3();
        View container = getToolbarContainer();
        if (container != null && getToolbarBackgroundColor() != 0) {
            container.setBackgroundColor(getToolbarBackgroundColor());
        }
    }
}
