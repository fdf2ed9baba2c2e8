package com.welrovan.cmnwidgetsdk.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.caverock.androidsvg.SVG;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/** Image view for a widget shape loaded from an SVG file, tinted with a single colour. */
public class ShapeSvgView extends AppCompatImageView {

    public ShapeSvgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the shape file, drawn as a bitmap so that the tint applies; a file that can't be read throws. */
    public void loadSvg(File file) throws Exception {
        try (InputStream in = new FileInputStream(file)) {
            Picture picture = SVG.getFromInputStream(in).renderToPicture();
            Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
            new Canvas(bitmap).drawPicture(picture);
            setImageBitmap(bitmap);
        }
    }

    public void setSvgColor(int color) {
        setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
