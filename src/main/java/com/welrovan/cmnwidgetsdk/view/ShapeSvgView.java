package com.welrovan.cmnwidgetsdk.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;

/** Image view for a widget shape loaded from a file, tinted with a single colour. */
public class ShapeSvgView extends AppCompatImageView {

    public ShapeSvgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the shape file; a file the platform decoder cannot read leaves the view unchanged. */
    public void loadSvg(File file) {
        // The whole file is decoded at full size on the calling thread.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap != null) {
            setImageBitmap(bitmap);
        }
    }

    public void setSvgColor(int color) {
        // SRC_IN keeps the shape's alpha and replaces its colours with the given one, so
        // transparent parts stay transparent.
        setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
