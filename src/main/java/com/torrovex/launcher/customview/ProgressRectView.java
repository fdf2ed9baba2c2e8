package com.torrovex.launcher.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Step indicator of the welcome guide: count + 1 short bars in a row, the current step's bar
 * solid white and the others faint.
 */
public class ProgressRectView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int curStep;

    public ProgressRectView(Context context) {
        super(context);
    }

    public ProgressRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setCurStep(int curStep) {
        // Does not redraw; the new step shows at the next invalidate, such as the one from
        // setCount.
        this.curStep = curStep;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // count + 1 bars: setCount(3) draws 4.
        int bars = count + 1;
        // A count of zero or less draws nothing.
        if (bars <= 1) {
            return;
        }
        float gap = getHeight();
        // The gap equals the view height: width 300, height 10 and 4 bars give (300 - 30) / 4 =
        // 67.5 px per bar.
        float barWidth = (getWidth() - gap * (bars - 1)) / bars;
        for (int i = 0; i < bars; i++) {
            paint.setColor(i == curStep ? Color.WHITE : 0x66FFFFFF);
            float left = i * (barWidth + gap);
            canvas.drawRect(left, 0, left + barWidth, getHeight(), paint);
        }
    }
}
