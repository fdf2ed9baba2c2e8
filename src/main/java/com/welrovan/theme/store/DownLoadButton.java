/*
 * Keeps its label in step with three fields: state picks the mode, progress is the percent shown
 * in state 1 and zipSize the megabytes shown in state 0. Each setter stores its value and then
 * calls updateText, so the label always reflects the latest call. Clicks go to a ClickDispatcher3
 * built with this button, and the listener given to setOnDownLoadButtonClickListener is kept in
 * downloadListener.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

import unnamed.ClickDispatcher3;
import unnamed.DownloadClickListener;

/**
 * The theme detail screen's download button: state 0 offers the download (with the zip size), 1
 * shows the progress, 2 offers to apply the downloaded theme.
 */
public class DownLoadButton extends AppCompatTextView {
    public DownloadClickListener downloadListener;
    public int state;
    public double zipSize;
    public int progress;

    public DownLoadButton(Context context) {
        this(context, null);
    }

    public DownLoadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new ClickDispatcher3(5, this));
        // Runs once in the constructor, so the button reads Download before any setter, since
        // state and zipSize start at 0.
        updateText();
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        updateText();
    }

    /** The size of the theme's zip, in megabytes. */
    public void setZipSize(double zipSize) {
        this.zipSize = zipSize;
        updateText();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        updateText();
    }

    public void setOnDownLoadButtonClickListener(DownloadClickListener listener) {
        downloadListener = listener;
    }

    /**
     * Any state other than 1 or 2 gives the download label; zipSize 12.34 shows Download (12.3
     * MB), and Locale.US keeps the point whatever the device language. A size of zero or less
     * drops the size part.
     */
    private void updateText() {
        if (state == 2) {
            setText("Apply");
        } else if (state == 1) {
            setText(progress + "%");
        } else if (zipSize > 0) {
            setText(String.format(Locale.US, "Download (%.1f MB)", zipSize));
        } else {
            setText("Download");
        }
    }
}
