/*
 * Draws the image with rounded corners. onDraw copies the drawable's bitmap into an offscreen
 * ARGB_8888 bitmap through a rounded-rectangle mask, then stretches that result over the whole
 * view. The corner radius is fixed in source-bitmap pixels, so the visible radius changes with the
 * ratio of view size to bitmap size. One Paint is reused across draws and reset at the end of
 * each.
 */
package com.example.feedback_client;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundRectImageView extends AppCompatImageView {

    public RoundRectImageView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reused on every draw; the reset at the end of onDraw clears the SRC_IN mode before the next
     * frame's mask is drawn.
     */
    public final Paint roundPaint = new Paint();

    public RoundRectImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

    }

    @Override
    public final void onDraw(final Canvas canvas) {
        Drawable drawable = getDrawable();

        // With no drawable, the default ImageView drawing is used.
        if (drawable == null) {
            super.onDraw(canvas);
            return;
        }

        // The cast requires a BitmapDrawable; any other Drawable type throws ClassCastException
        // here.
        Bitmap b = ((BitmapDrawable) drawable).getBitmap();
        // A new bitmap the size of the source is allocated on every draw.
        Bitmap roundBitmap = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas roundCanvas = new Canvas(roundBitmap);

        Rect src = new Rect(0, 0, b.getWidth(), b.getHeight());
        RectF dst = new RectF(src);

        // 去锯齿
        roundPaint.setAntiAlias(true);
        // Clearing to fully transparent keeps the pixels outside the corners transparent after
        // masking.
        roundCanvas.drawARGB(0, 0, 0, 0);
                /*
                 * 方法 drawRoundRect 的 作用是在画布上画一个圆角矩形
                 * 第一个参数是 RectF类型，是圆角矩形的四个边
                 * 第二个参数控制圆角的横向半径
                 * 第三个参数控制圆角的纵向半径
                 */
        roundPaint.setColor(-12434878);
        b.getWidth();
        // The radius is 14 in source pixels: a 200x200 bitmap shown in a 100x100 view ends up with
        // corners of about 7 px.
        roundCanvas.drawRoundRect(dst, 14.0F, 14.0F, roundPaint);
        // 设置两张图片相交时的模式
        roundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // 方法 canvas.drawBitmap 的 作用 是吧bitmap对象画在画布上
        // 第一个参数是Bitmap对象，既是所画的bitmap对象
        // 第二个参数Rect对象类型，用于指定所画Bitmap对象的尺寸，既所画bitmap对象多大，如果设置为空，所画尺寸为bitmap实际的宽高
        // 第三个参数Rect对象类型，用于指定所画bitmap对象在画布上所显示的区域大小
        // 第四个参数画笔对象。
        roundCanvas.drawBitmap(b, src, src, roundPaint);

        // Despite the names, dstRect is the region read from roundBitmap and srcRect is the full
        // view bounds it is drawn into, so scaleType and padding are not applied.
        Rect dstRect = new Rect(0, 0, roundBitmap.getWidth(), roundBitmap.getHeight());
        Rect srcRect = new Rect(0, 0, getWidth(), getHeight());

        // reset() clears the transfer mode and colour so the final copy is drawn normally.
        roundPaint.reset();
        canvas.drawBitmap(roundBitmap, dstRect, srcRect, roundPaint);

    }

}
