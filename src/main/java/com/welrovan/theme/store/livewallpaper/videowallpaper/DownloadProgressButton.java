package com.welrovan.theme.store.livewallpaper.videowallpaper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/** The video wallpaper screen's button: its text, and while downloading a bar filled to the progress. */
public class DownloadProgressButton extends AppCompatTextView {
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Download progress in percent; 0 draws no bar. */
    public int progress;
    public boolean showBorder = true;
    /** 0 before the download, 1 while downloading, 2 once downloaded. */
    public int state;

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The leading 0x55 alpha makes the bar translucent, so the background shows through it.
        progressPaint.setColor(0x551A73E8);
        borderPaint.setStyle(Paint.Style.STROKE);
        // Two density-independent pixels converted to pixels, e.g. 4 px at density 2.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.WHITE);
    }

    public void setCurrentText(CharSequence text) {
        setText(text);
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (progress > 0) {
            // The bar's width is a share of the view width: progress 50 on a 300 px wide button
            // fills 150 px.
            canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), progressPaint);
        }
        if (showBorder) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), borderPaint);
        }
        // Drawn last so the text sits over the bar and the border.
        super.onDraw(canvas);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState saved = new SavedState(super.onSaveInstanceState());
        saved.progress = progress;
        saved.state = state;
        // Saved as a plain String, so any spans or styling in the text are lost across the
        // restore.
        saved.currentText = getText() == null ? null : getText().toString();
        return saved;
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        // Any other parcelable is not this class's state and goes to the superclass unchanged.
        if (!(parcelable instanceof SavedState)) {
            super.onRestoreInstanceState(parcelable);
            return;
        }
        SavedState saved = (SavedState) parcelable;
        super.onRestoreInstanceState(saved.getSuperState());
        progress = saved.progress;
        state = saved.state;
        // Progress is assigned directly without invalidate(); the bar shows from the next draw.
        setCurrentText(saved.currentText);
    }

    /** The button's progress, state and text kept across a configuration change. */
    public static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new DownloadProgressButtonSavedStateCreator();
        public int progress;
        public int state;
        public String currentText;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel source) {
            super(source);
        }

        /** Writes progress, state and text in the order the creator reads them. */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The super state goes first, so the parcel starts the way BaseSavedState expects when
            // it is read back.
            super.writeToParcel(out, flags);
            out.writeInt(progress);
            out.writeInt(state);
            out.writeString(currentText);
        }
    }
}
