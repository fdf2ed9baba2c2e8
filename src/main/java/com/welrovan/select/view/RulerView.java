/*
 * Draws a vertical strip of index glyphs and turns finger drags on it into a jump in the app
 * picker's list. The constructor picks the glyph set from the default locale and builds the paint
 * and tint filters. onSizeChanged spreads spare height evenly between glyphs, and onDraw lays out
 * rows of fontSize plus extraSpacing. onTouchEvent scrolls the strip, maps the finger to a row
 * using that same row height, and scrolls the listener's RecyclerView to that glyph's section.
 */
package com.welrovan.select.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.oreo.R;
import com.welrovan.select.activities.ChoseAppsActivity;

import java.util.Locale;

import unnamed.OnRulerChangeListener;

public class RulerView extends View {
    /**
     * Height inside the top and bottom padding, set in onSizeChanged; it is 0 until the view is
     * first sized.
     */
    public float availableHeight;
    public final Bitmap indicatorBitmap;
    /**
     * Total content height of the strip; after onSizeChanged it is at least availableHeight, so
     * the strip can scroll only when the glyphs overflow the view.
     */
    public float rulerLength;
    public final float fontSize;

    public String rules;
    /**
     * Inclusive index range of glyphs drawn at full opacity; -1 for both leaves no glyph
     * highlighted.
     */
    public int highlightStart = -1;
    public int highlightEnd = -1;

    public OnRulerChangeListener rulerChangeListener;

    public final Paint paint;
    /**
     * Vertical shift applied to the strip; onTouchEvent keeps it within [availableHeight -
     * rulerLength, 0].
     */
    public float scrollOffset = 0.0F;
    /**
     * Finger position in strip content coordinates: view y minus top padding, minus scrollOffset.
     */
    public float touchPosition = 0.0F;
    public float touchDownY = 0.0F;
    public float lastTouchY = 0.0F;

    public final PorterDuffColorFilter selectedFilter;
    public final PorterDuffColorFilter normalFilter;

    /**
     * Space added after each row so that a short glyph set fills the view height.
     */
    public float extraSpacing = 0.0F;

    public final PaintFlagsDrawFilter drawFilter =  new PaintFlagsDrawFilter(Paint.DITHER_FLAG, Paint.FILTER_BITMAP_FLAG);

    private int getRuleLength() {
        return rules.length();
    }
    /**
     * Returns the view width and the last touch position in content coordinates, truncated to int.
     */
    public int[] getPosition() {
        return new int[]{getWidth(), (int) touchPosition};
    }
    @Override
    public final void onDraw(Canvas canvas) {
        // Horizontal centre; with CENTER text alignment, each glyph is centred on it.
        float i = getWidth() >> 1;
        int paddingTop = getPaddingTop();
        int width = getWidth();
        int j = getHeight() - getPaddingBottom();
        canvas.save();
        // Clipping to the padded area first hides rows scrolled past the padding; the translation
        // that follows is zero or negative.
        canvas.clipRect(0, paddingTop, width, j);
        canvas.translate(0, scrollOffset);
        // Baseline of the first row: subtracting the negative ascent puts the top of the glyph at
        // the top padding.
        float y = -paint.ascent() + paddingTop;

        for (int pos = 0; pos < rules.length(); ++pos) {
            String rule = rules.substring(pos, pos + 1);
            if ("1".equals(rule)) {
                // A '1' entry draws the indicator bitmap instead of text, scaled to 80% about the
                // top centre.
                canvas.scale(0.8f, 0.8f, width / 2, 0);
                Bitmap bitmap = indicatorBitmap;
                DrawFilter drawFilter1 = canvas.getDrawFilter();
                canvas.setDrawFilter(drawFilter);
                // Highlighted rows draw at alpha 255, and the alpha then returns to 100, the
                // paint's resting value, so later rows stay dimmed.
                if (pos >= highlightStart && pos <= highlightEnd) {
                    paint.setColorFilter(selectedFilter);
                    paint.setAlpha(255);
                    canvas.drawBitmap(bitmap, (width - bitmap.getWidth()) / 2, y - bitmap.getHeight() / 2, paint);
                    paint.setAlpha(100);
                    paint.setColorFilter(null);
                } else {
                    paint.setColorFilter(normalFilter);
                    canvas.drawBitmap(bitmap, (width - bitmap.getWidth()) / 2, y - bitmap.getHeight() / 2, paint);
                    paint.setColorFilter(null);
                }
                canvas.setDrawFilter(drawFilter1);
                canvas.restoreToCount(1);
                y += extraSpacing + bitmap.getHeight();
            } else {
                if (pos >= highlightStart && pos <= highlightEnd) {
                    paint.setAlpha(255);
                    canvas.drawText(rule, i, y, paint);
                    paint.setAlpha(100);
                } else {
                    canvas.drawText(rule, i, y, paint);
                }
                // This row height must match the divisor in onTouchEvent, or touches select the
                // wrong glyph.
                y += extraSpacing + fontSize;
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        rulerLength = fontSize * rules.length();
        // Example: 28 glyphs at fontSize 30 need 840 px. In a 900 px area, extraSpacing = 60 / 28
        // ≈ 2.14 and rulerLength becomes 900, so the scroll range collapses to zero. The length
        // check avoids dividing by zero for an empty glyph set.
        if (rulerLength < availableHeight && rules.length() > 0) {
            extraSpacing = (availableHeight - rulerLength) / rules.length();
            rulerLength = availableHeight;
        } else {
            extraSpacing = 0.0F;
        }
        invalidate();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A disabled ruler still consumes the event but does nothing with it.
        if (!isEnabled()) {
            return true;
        } else {
            invalidate();
            float previousY = lastTouchY;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownY = event.getY();
                    lastTouchY = event.getY();
                    // Aligning previousY with the new touch makes the scroll step zero on the down
                    // event.
                    previousY = lastTouchY;
                    setPressed(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    lastTouchY = event.getY();
                    setPressed(true);
                    break;
                case MotionEvent.ACTION_UP:
                // Lift and cancel return here without scrolling or selecting; the last down or
                // move already made the selection.
                case MotionEvent.ACTION_CANCEL:
                    OnRulerChangeListener rulerChangeListener = this.rulerChangeListener;
                    if (rulerChangeListener != null) {

                        rulerChangeListener.getClass();
                    }
                    return true;
                default:
                    // Any other action resets the drag state and clears the pressed state.
                    touchDownY = 0;
                    lastTouchY = 0;
                    setPressed(false);
                    return true;
            }

            // This is the step since the previous event. The strip moves against the finger, so one
            // drag across the view reaches every glyph.
            float offsetDiff = lastTouchY - previousY;
            scrollOffset -= offsetDiff;
            // The clamp stops the strip's top from moving below the top padding and its bottom
            // from rising above the bottom padding.
            if (scrollOffset > 0) {
                scrollOffset = 0;
            } else if (scrollOffset < availableHeight - rulerLength) {
                scrollOffset = availableHeight - rulerLength;
            }
            // Finger y inside the padded area, clamped to [0, availableHeight].
            float touchY = event.getY() - getPaddingTop();
            if (touchY <= 0) {
                touchY = 0;
            } else if (touchY >= availableHeight) {
                touchY = availableHeight;
            }
            touchPosition = touchY - scrollOffset;
            // Example: fontSize 30 and extraSpacing 2.14 give rows of 32.14 px. With scrollOffset
            // 0, a touch 100 px below the top padding gives 100 / 32.14 = 3.11, which is row 3,
            // 'B' in the Latin set.
            int position = (int) (touchPosition / (fontSize + extraSpacing));
            // Clamps to a valid index; with an empty glyph set this yields -1, and the bounds
            // check below turns that into an empty key.
            if (position < 0) {
                position = 0;
            } else if (position >= getRuleLength()) {
                position = getRuleLength() - 1;
            }
            OnRulerChangeListener rulerChangeListener = this.rulerChangeListener;
            if (rulerChangeListener != null) {
                String divider = "";
                if (position >= 0 && position + 1 <= rules.length()) {
                    divider = rules.substring(position, position + 1);
                }
                // The listener is the app picker: scroll its list to the first entry of the touched letter
                ChoseAppsActivity activity = (ChoseAppsActivity) rulerChangeListener;
                // A null index means the map has no section for this glyph, so the list stays
                // where it is.
                Integer index = (Integer) activity.sectionIndexMap.get(divider);
                if (index != null) {
                    RecyclerView recyclerView = activity.recyclerView;
                    // An offset of 0 puts the section's first item at the top of the list.
                    if (recyclerView != null && recyclerView.getLayoutManager() != null) {
                        ((LinearLayoutManager) activity.recyclerView.getLayoutManager()).scrollToPositionWithOffset(index, 0);
                    }
                }
            }
            return true;
        }
    }

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        indicatorBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_top_selected);

        // Latin set by default; each set puts '@' and '#' ahead of the letters.
        String ruleStr = "@#ABCDEFGHIJKLMNOPQRSTUVWXYZ";

        String language = Locale.getDefault().getLanguage();
        // A Korean or Russian default language swaps in Hangul initial consonants or the Cyrillic
        // alphabet; any other language keeps the Latin set.
        if (language.equals(Locale.KOREA.getLanguage())) {
            ruleStr = "@#ㄱㄲㄴㄷㄸㄹㅁㅂㅃㅅㅆㅇㅈㅉㅊㅋㅌㅍㅎ";
        }else if (language.equals("ru")) {
            ruleStr = "@#АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ";
        }
        rules = ruleStr;
        // Text color comes from the textColor of the ruler text style, falling back to black; the
        // array is recycled as TypedArray requires.
        TypedArray typedArray = context.obtainStyledAttributes(R.style.Lib_Ruler_Text, new int[]{android.R.attr.textColor});
        int color = typedArray.getColor(0, Color.BLACK);
        typedArray.recycle();
        fontSize = context.getResources().getDimension(R.dimen.ruler_font_size);
        Integer.toHexString(color);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        // A resting alpha of 100 dims every glyph; onDraw raises it to 255 only for highlighted
        // rows.
        paint.setAlpha(100);
        // SRC_IN keeps the bitmap's shape from its alpha and fills it with the given color: full
        // color for selected rows, alpha-100 color for the rest.
        selectedFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
        int semiTransparentColor = Color.argb(100, Color.red(color), Color.green(color), Color.blue(color));
        normalFilter = new PorterDuffColorFilter(semiTransparentColor, PorterDuff.Mode.SRC_IN);
        // Provisional length; onSizeChanged recomputes it once the view has a size.
        rulerLength = fontSize * rules.length();
        paint.setTextSize(fontSize);
    }

    /**
     * The listener must be a ChoseAppsActivity, because onTouchEvent casts it to one.
     */
    public void setOnRulerChangeListener(OnRulerChangeListener listener) {
        rulerChangeListener = listener;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
    }
}
