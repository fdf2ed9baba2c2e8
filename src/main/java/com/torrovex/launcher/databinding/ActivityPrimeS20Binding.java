/*
 * Holds typed references to five views of the prime S20 screen so callers reach them without
 * lookups, and subclasses supply each view once through the constructor, which stores it in a
 * final field.
 */
package com.torrovex.launcher.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.BindingComponent;
import unnamed.DataBinder;

public abstract class ActivityPrimeS20Binding extends DataBinder {
    public final TextView launcherVip;
    public final FrameLayout oneTimeBuyContainer;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;
    public final FrameLayout yearSubContainer;

    /**
     * root is the inflated view handed to DataBinder, while root2 is the ConstraintLayout kept in
     * the root field; the shown subclasses pass slot 0 of their bindings array for it.
     */
    public ActivityPrimeS20Binding(BindingComponent dataBindingComponent, View root, TextView launcherVip, FrameLayout oneTimeBuyContainer, RecyclerView recyclerView, ConstraintLayout root2, FrameLayout yearSubContainer) {
        super(dataBindingComponent, root, 0);
        this.launcherVip = launcherVip;
        this.oneTimeBuyContainer = oneTimeBuyContainer;
        this.recyclerView = recyclerView;
        this.root = root2;
        this.yearSubContainer = yearSubContainer;
    }
}
