package com.torrovex.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.torrovex.launcher.data.UserFonts;

/** An app or shortcut icon with its label, on the desktop, the dock or in the drawer. */
public class BubbleTextView extends TextView {
    /** The drawer label colour, picked from the wallpaper palette. */
    public static int dimmedColor = Color.WHITE;
    /** The highlight colour of the drawer's letter ruler. */
    public static int rulerViewHighColor = Color.BLACK;

    private final int[] mWindowLocation = new int[2];
    private boolean mBounced;
    private int mBadgeCount;
    private Paint mBadgePaint;
    /** Bounces the icon once whenever it comes into view, checking every 5 s. */
    private final Runnable mBounce = new Launcher$37(2, this);

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        setSingleLine(true);
        setTextSize(12);
        setTextColor(Color.WHITE);
    }

    public static int[] getWindowLocation(BubbleTextView view) {
        return view.mWindowLocation;
    }

    public static boolean isBounced(BubbleTextView view) {
        return view.mBounced;
    }

    public static void setBounced(BubbleTextView view, boolean bounced) {
        view.mBounced = bounced;
    }

    public void applyFromShortcutInfo(ShortcutInfo info, boolean promiseStateChanged) {
        applyIconAndLabel(info.iconBitmap, info.title);
        setTag(info);
    }

    /** Runs the view's posted bounce check now. */
    public static void runPostedTask(BubbleTextView view) {
        view.mBounce.run();
    }

    /** Shows the view's item again with the icon now in the icon cache. */
    public static void reloadIcon(BubbleTextView view, Object iconCache) {
        if (view.getTag() instanceof ItemInfo) {
            view.reapplyItemInfo((ItemInfo) view.getTag());
        }
    }

    /** Shows the item again, after its icon or label changed. */
    public void reapplyItemInfo(ItemInfo info) {
        if (info instanceof AppInfo) {
            applyFromApplicationInfo((AppInfo) info);
        } else if (info instanceof ShortcutInfo) {
            applyFromShortcutInfo((ShortcutInfo) info, false);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(mBounce);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mBounce);
        super.onDetachedFromWindow();
    }

    public void applyFromApplicationInfo(AppInfo info) {
        applyIconAndLabel(info.iconBitmap, info.title);
        setTextColor(dimmedColor);
        setTag(info);
    }

    private void applyIconAndLabel(Bitmap icon, CharSequence label) {
        setCompoundDrawablesWithIntrinsicBounds(null,
                icon == null ? null : new BitmapDrawable(getResources(), icon), null, null);
        setText(label);
        setContentDescription(label);
    }

    /** Shows the unread count as a badge on the icon; 0 hides it. */
    public void setBadgeCount(int count) {
        if (count != mBadgeCount) {
            mBadgeCount = count;
            invalidate();
        }
    }

    public int getBadgeCount() {
        return mBadgeCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBadgeCount <= 0) {
            return;
        }
        if (mBadgePaint == null) {
            mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mBadgePaint.setTextAlign(Paint.Align.CENTER);
            mBadgePaint.setTextSize(getTextSize());
        }
        float radius = getTextSize();
        float cx = getWidth() - radius;
        mBadgePaint.setColor(UserFonts.getBadgeColor(getContext()));
        canvas.drawCircle(cx, radius, radius, mBadgePaint);
        mBadgePaint.setColor(Color.WHITE);
        canvas.drawText(mBadgeCount > 99 ? "99+" : String.valueOf(mBadgeCount), cx, radius * 1.4f, mBadgePaint);
    }

    /** Sizes the icon to the scale of its own size (1.0 is the icon's size). */
    public void updateIconScale(float scale) {
        Drawable icon = getCompoundDrawables()[1];
        if (icon != null) {
            int size = (int) (icon.getIntrinsicWidth() * scale);
            icon.setBounds(0, 0, size, size);
            setCompoundDrawables(null, icon, null, null);
        }
    }

    /** Puts an icon with its bounds already set above the label. */
    public void setIcon(Drawable icon) {
        setCompoundDrawables(null, icon, null, null);
    }

    public void setShadow(boolean shadow) {
        if (shadow) {
            setShadowLayer(4, 0, 2, 0x99000000);
        } else {
            setShadowLayer(0, 0, 0, 0);
        }
    }

    /** Hides the label by making its colour transparent, or shows it again. */
    public void setTextVisibility(boolean visible) {
        setTextColor(getTextColors().withAlpha(visible ? 255 : 0));
    }
}
