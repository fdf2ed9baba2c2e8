package com.welrovan.sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The swipe-in sidebar of tools: a column of quick-tool buttons (BubbleTextView, whose label picks
 * the action); while open, a dimming overlay (overlayView) may cover the screen behind it.
 */
public class SidebarContainerView extends FrameLayout {
    /** Read before the sidebar is opened (loads this class); it holds no setting. */
    public static final int defaultValue = 0;
    /** The quick tools, by the labels that BubbleTextView acts on. */
    static final String[] TOOLS = {"Torch", "Calc", "Alarm", "Battery", "Camera"};

    public View overlayView;

    public SidebarContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BaseContainer tools = new BaseContainer(context);
        tools.setOrientation(LinearLayout.VERTICAL);
        for (String label : TOOLS) {
            BubbleTextView tool = new BubbleTextView(context);
            tool.setText(label);
            tool.setmContext(context);
            tool.setOnClickListener(tool);
            tools.addView(tool);
        }
        addView(tools);
    }

    /** Slides the sidebar in. */
    public void show() {
        setVisibility(View.VISIBLE);
        setTranslationX(getWidth());
        animate().translationX(0.0f).setDuration(250L).start();
    }

    /** Hides the sidebar's content at once. */
    public void hideContent() {
        animate().cancel();
        setVisibility(View.GONE);
    }
}
