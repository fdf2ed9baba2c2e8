package com.torrovex.launcher.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.extra.preferencelib.preferences.colorpicker.ui.ColorPickerSwatch;
import com.welrovan.oreo.R;

/** Views of the icon shape editor in R.layout.icon_layout_main. */
public final class IconLayoutMainBindingImpl {
    public final View iconShape;
    public final RadioButton shapeSquircle, shapeSquareSmallCorners, shapeSquare, shapeRoundedSquare,
            shapeCircle, shape3, shapeTeardrop, shapeLemon, shape8, shapeHeart;
    public final View roundCornerContainer, shapeStrokeContainer;
    public final TextView roundSize, strokeSize;
    public final SeekBar roundSeekbar, strokeSeekbar;
    public final ColorPickerSwatch strokeColor;

    /**
     * Each view is looked up once here; an id missing from the layout leaves its field null, and a
     * view of another type throws ClassCastException at once.
     */
    public IconLayoutMainBindingImpl(View root) {
        iconShape = root.findViewById(R.id.icon_shape);
        shapeSquircle = root.findViewById(R.id.shape_squircle);
        shapeSquareSmallCorners = root.findViewById(R.id.shape_square_small_corners);
        shapeSquare = root.findViewById(R.id.shape_square);
        shapeRoundedSquare = root.findViewById(R.id.shape_rounded_square);
        shapeCircle = root.findViewById(R.id.shape_circle);
        shape3 = root.findViewById(R.id.shape3);
        shapeTeardrop = root.findViewById(R.id.shape_teardrop);
        shapeLemon = root.findViewById(R.id.shape_lemon);
        shape8 = root.findViewById(R.id.shape8);
        shapeHeart = root.findViewById(R.id.shape_heart);
        roundCornerContainer = root.findViewById(R.id.round_corner_container);
        shapeStrokeContainer = root.findViewById(R.id.shape_stroke_container);
        roundSize = root.findViewById(R.id.round_size);
        strokeSize = root.findViewById(R.id.stroke_size);
        roundSeekbar = root.findViewById(R.id.round_seekbar);
        strokeSeekbar = root.findViewById(R.id.stroke_seekbar);
        strokeColor = root.findViewById(R.id.stroke_color);
    }
}
