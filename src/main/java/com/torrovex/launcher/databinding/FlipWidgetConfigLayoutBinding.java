/*
 * Holds nine views of the flip widget config screen, among them the widget list
 * SwipeMenuRecyclerView, the WidgetsContainerView, the add and empty-state texts, a progress bar
 * and the done button. The constructor stores each argument in a final field and passes zero to
 * DataBinder as its third argument.
 */
package com.torrovex.launcher.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torrovex.launcher.widget.WidgetsContainerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import unnamed.BindingComponent;
import unnamed.DataBinder;

public abstract class FlipWidgetConfigLayoutBinding extends DataBinder {
    public static final int defaultValue = 0;
    public final TextView addWidget;
    public final TextView emptyWidgetTv;
    public final WidgetsContainerView flipWidgetContainer;
    public final FrameLayout mainContent;
    public final View revealView;
    public final ProgressBar widgetCfgProgress;
    public final ImageView widgetDone;
    public final FrameLayout widgetEditPanelContainer;
    public final SwipeMenuRecyclerView widgetRv;

    /**
     * Each argument is stored as given with no null check, so a missing view shows up only when a
     * caller uses that field; revealView is kept as a plain View.
     */
    public FlipWidgetConfigLayoutBinding(BindingComponent dataBindingComponent, View root, TextView addWidget, TextView emptyWidgetTv, WidgetsContainerView flipWidgetContainer, FrameLayout mainContent, View revealView, ProgressBar widgetCfgProgress, ImageView widgetDone, FrameLayout widgetEditPanelContainer, SwipeMenuRecyclerView widgetRv) {
        super(dataBindingComponent, root, 0);
        this.addWidget = addWidget;
        this.emptyWidgetTv = emptyWidgetTv;
        this.flipWidgetContainer = flipWidgetContainer;
        this.mainContent = mainContent;
        this.revealView = revealView;
        this.widgetCfgProgress = widgetCfgProgress;
        this.widgetDone = widgetDone;
        this.widgetEditPanelContainer = widgetEditPanelContainer;
        this.widgetRv = widgetRv;
    }
}
