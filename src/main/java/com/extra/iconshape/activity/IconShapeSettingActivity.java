package com.extra.iconshape.activity;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.PreviewItem;
import unnamed.ShapeProcessor;

/**
 * Settings screen for the shape of app icons: a switch turns shaping on, and preview icons show
 * the chosen shape applied to default or custom icons.
 */
public class IconShapeSettingActivity extends AppCompatActivity {
    /** The preview entries shown on the screen. */
    public static final ArrayList previewItems = new ArrayList();

    public final ArrayList defaultIcons = new ArrayList();
    public final ArrayList customIcons = new ArrayList();
    /** True while the chosen shape is being applied to the previews. */
    public boolean applying;
    public ShapeProcessor shapeProcessor;
    public Binding binding;
    /** Shows previewItems, once the screen is built. */
    public RecyclerView.Adapter previewAdapter;

    /** A preview at the index got its shaped icon: the list shows it again. */
    public void onPreviewReady(PreviewItem item, int index) {
        if (previewAdapter != null) {
            previewAdapter.notifyItemChanged(index);
        }
    }

    /** The views of the screen that the code reaches. */
    public static class Binding {
        public CompoundButton iconShapeSwitch;
    }
}
