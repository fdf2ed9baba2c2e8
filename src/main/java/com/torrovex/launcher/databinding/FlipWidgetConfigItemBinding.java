/*
 * Exposes five views of a flip widget config item, namely the item layout, the delete and edit
 * icons, the preview frame and the title, as final fields that a subclass sets once through the
 * constructor.
 */
package com.torrovex.launcher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torrovex.launcher.view.InterceptFrameLayout;

import unnamed.BindingComponent;
import unnamed.DataBinder;

public abstract class FlipWidgetConfigItemBinding extends DataBinder {
    public static final int defaultValue = 0;
    public final ConstraintLayout flipWidgetItem;
    public final AppCompatImageView widgetDelete;
    public final ImageView widgetEdit;
    public final InterceptFrameLayout widgetPreview;
    public final TextView widgetTitle;

    /**
     * root is the inflated view passed to DataBinder, and flipWidgetItem is the item layout, which
     * the shown subclass fills from slot 0 of its bindings array.
     */
    public FlipWidgetConfigItemBinding(BindingComponent dataBindingComponent, View root, ConstraintLayout flipWidgetItem, AppCompatImageView widgetDelete, ImageView widgetEdit, InterceptFrameLayout widgetPreview, TextView widgetTitle) {
        super(dataBindingComponent, root, 0);
        this.flipWidgetItem = flipWidgetItem;
        this.widgetDelete = widgetDelete;
        this.widgetEdit = widgetEdit;
        this.widgetPreview = widgetPreview;
        this.widgetTitle = widgetTitle;
    }
}
