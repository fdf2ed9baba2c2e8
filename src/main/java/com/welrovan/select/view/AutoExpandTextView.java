/*
 * Draws each letter centred in an equal share of the width, and letterAt maps an x position back
 * to that share, so the drawing and the lookup agree. setLetters and setLetterColor redraw the row
 * at once.
 */
package com.welrovan.select.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A row of index letters spread evenly over its width, so the row fills out whatever the count. */
public class AutoExpandTextView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public String[] letters = new String[0];

    public AutoExpandTextView(Context context) {
        this(context, null);
    }

    public AutoExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12sp, so the text follows the user's font size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(0xFF757575);
    }

    public void setLetters(String[] letters) {
        this.letters = letters;
        invalidate();
    }

    public void setLetterColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** The index of the letter under x, or -1 without letters. */
    public int letterAt(float x) {
        if (letters.length == 0) {
            return -1;
        }
        // Example: 26 letters across 260 px with x = 135 give index 13; max(1, …) avoids dividing
        // by zero before layout.
        int index = (int) (x * letters.length / Math.max(1, getWidth()));
        // An x beyond either edge gives the first or last letter.
        return Math.max(0, Math.min(letters.length - 1, index));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters.length == 0) {
            return;
        }
        float cell = (float) getWidth() / letters.length;
        // Ascent is negative, so this baseline centres the glyphs vertically at mid-height.
        float baseline = (getHeight() - paint.ascent() - paint.descent()) / 2;
        for (int i = 0; i < letters.length; i++) {
            canvas.drawText(letters[i], cell * i + cell / 2, baseline, paint);
        }
    }
}
