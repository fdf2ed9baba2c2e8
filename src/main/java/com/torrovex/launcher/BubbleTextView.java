/*
 * A TextView that shows an app or shortcut icon above its label. The apply methods set the icon
 * and label from an AppInfo or ShortcutInfo, then restyle them from the saved desktop or drawer
 * settings, and keep the item as the view's tag so reloadIcon and reapplyItemInfo can redo the
 * same steps. onDraw paints an unread count badge whose size, corner and colour come from
 * UserFonts settings. A bounce task is posted while the view is attached and removed when it is
 * detached.
 */
package com.torrovex.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.torrovex.launcher.data.UserFonts;
import com.torrovex.launcher.setting.SettingsProvider;

import unnamed.AppStatsTracker;
import unnamed.IconShapeHelper;

/** An app or shortcut icon with its label, on the desktop, the dock or in the drawer. */
public class BubbleTextView extends TextView {
    /** The drawer label colour, picked from the wallpaper palette. */
    public static int dimmedColor = Color.WHITE;
    /** The highlight colour of the drawer's letter ruler. */
    public static int rulerViewHighColor = Color.BLACK;

    /**
     * getWindowLocation hands out this same array, not a copy, so callers read and write the
     * view's own values.
     */
    private final int[] mWindowLocation = new int[2];
    private boolean mBounced;
    /**
     * Zero or a negative count draws no badge.
     */
    private int mBadgeCount;
    /**
     * Created at the first badge draw and reused for every later one.
     */
    private Paint mBadgePaint;
    /** Bounces the icon once whenever it comes into view, checking every 5 s. */
    private final Runnable mBounce = new Launcher$AssortedTask(2, this);

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Puts the label under the top compound drawable, centred across the view.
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
        // Must follow applyIconAndLabel: the icon layout scales the drawable set there, so
        // reversing them would scale the previous icon.
        applyIconLayout(info.iconBitmap, false);
        // The tag is what reloadIcon later reads to redraw the same item.
        setTag(info);
    }

    /** Runs the view's posted bounce check now. */
    public static void runPostedTask(BubbleTextView view) {
        view.mBounce.run();
    }

    /** Shows the view's item again with the icon now in the icon cache. */
    public static void reloadIcon(BubbleTextView view, Object iconCache) {
        // The passed icon cache is not used; the item's current iconBitmap is applied again.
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
        // Posting on attach starts the bounce checks, and removing the task on detach stops them
        // for a view that is off screen.
        post(mBounce);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mBounce);
        super.onDetachedFromWindow();
    }

    public void applyFromApplicationInfo(AppInfo info) {
        applyIconAndLabel(info.iconBitmap, info.title);
        // Set before applyIconLayout, which for the drawer replaces it with the saved drawer
        // colour, defaulting to this same dimmedColor.
        setTextColor(dimmedColor);
        applyIconLayout(info.iconBitmap, true);
        setTag(info);
    }

    private void applyIconAndLabel(Bitmap icon, CharSequence label) {
        setCompoundDrawablesWithIntrinsicBounds(null,
                icon == null ? null : new BitmapDrawable(getResources(), icon), null, null);
        setText(label);
        setContentDescription(label);
    }

    /**
     * Takes the look that the icon layout settings saved for the desktop and dock, or for the drawer: the icon's
     * shape and stroke (desktop), scale, and the label's size, colour (the desktop's once auto-fit is off), shadow,
     * lines and visibility.
     */
    private void applyIconLayout(Bitmap icon, boolean drawer) {
        Context context = getContext();
        // The prefix picks the settings set: "ui_drawer_" + "icon_scale" reads
        // "ui_drawer_icon_scale".
        String type = drawer ? "ui_drawer_" : "ui_desktop_";
        // Only desktop and dock icons are reshaped, and the shaped bitmap replaces the drawable
        // set by applyIconAndLabel before it is scaled.
        if (!drawer && icon != null && AppStatsTracker.isIconShapeEnabled(context)) {
            icon = new IconShapeHelper(context, icon.getWidth()).applyShape(icon, AppStatsTracker.getIconShapePath(context),
                    new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG), SettingsProvider.getIntCustomDefault(context, 0, "icon_stroke_color"));
            setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(getResources(), icon), null, null);
        }
        updateIconScale(SettingsProvider.getFloatCustomDefault(context, type + "icon_scale"));
        // A 12 sp base times the saved factor, e.g. 1.25 gives 15 sp.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 * SettingsProvider.getFloatCustomDefault(context, type + "text_size"));
        if (drawer) {
            setTextColor(SettingsProvider.getIntCustomDefault(context, dimmedColor, "ui_drawer_color"));
        } else if (!SettingsProvider.getBooleanCustomDefault(context, "pref_theme_desktop_auto_fit_wallpaper", true)) {
            setTextColor(SettingsProvider.getIntCustomDefault(context, Color.WHITE, "ui_desktop_text_color_dark"));
        }
        setShadow(SettingsProvider.getBooleanCustomDefault(context, type + "text_shadow", false));
        setSingleLine(SettingsProvider.getBooleanCustomDefault(context, type + "text_single_lines", true));
        // Must run last: it only changes the alpha of the current colours, so a setTextColor after
        // it would show a hidden label again.
        setTextVisibility(SettingsProvider.getBooleanCustomDefault(context, type + "text_visible", true));
    }

    /** Shows the unread count as a badge on the icon; 0 hides it. */
    public void setBadgeCount(int count) {
        // Redraws only when the count changes.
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
        }
        // The badge style: size 0 small, 1 medium, 2 large; position 0 top-left, 1 top-right, 2 bottom-left and
        // 3 bottom-right of the icon.
        float radius = getTextSize() * (0.75f + 0.25f * UserFonts.getIntCustomDefault(getContext(), 1, "pref_badge_size"));
        int position = UserFonts.getIntCustomDefault(getContext(), 1, "pref_badge_position");
        Drawable icon = getCompoundDrawables()[1];
        // Even positions sit on the left edge and odd on the right, e.g. width 200 and radius 36
        // give cx 164 on the right.
        float cx = getScrollX() + (position % 2 == 0 ? radius : getWidth() - radius);
        // Positions 0 and 1, or a view with no icon, centre the badge one radius from the top; 2
        // and 3 put it one radius above the icon's bottom.
        float cy = getScrollY() + (position < 2 || icon == null ? radius : getPaddingTop() + icon.getBounds().height() - radius);
        mBadgePaint.setColor(UserFonts.getBadgeColor(getContext()));
        canvas.drawCircle(cx, cy, radius, mBadgePaint);
        mBadgePaint.setColor(Color.WHITE);
        mBadgePaint.setTextSize(radius);
        // Counts above 99 read "99+", and the baseline sits 0.4 radius below the centre so the
        // text looks vertically centred in the circle.
        canvas.drawText(mBadgeCount > 99 ? "99+" : String.valueOf(mBadgeCount), cx, cy + radius * 0.4f, mBadgePaint);
    }

    /** Sizes the icon to the scale of its own size (1.0 is the icon's size). */
    public void updateIconScale(float scale) {
        Drawable icon = getCompoundDrawables()[1];
        if (icon != null) {
            // An icon 192 px wide at scale 0.8 becomes 153 px square, since the cast truncates
            // 153.6.
            int size = (int) (icon.getIntrinsicWidth() * scale);
            icon.setBounds(0, 0, size, size);
            // Uses the bounds just set, unlike the WithIntrinsicBounds call that would reset them.
            setCompoundDrawables(null, icon, null, null);
        }
    }

    /** Puts an icon with its bounds already set above the label. */
    public void setIcon(Drawable icon) {
        setCompoundDrawables(null, icon, null, null);
    }

    public void setShadow(boolean shadow) {
        if (shadow) {
            // A soft shadow of radius 4 px, 2 px below the text, in black at alpha 0x99.
            setShadowLayer(4, 0, 2, 0x99000000);
        } else {
            // A radius of 0 removes the shadow layer.
            setShadowLayer(0, 0, 0, 0);
        }
    }

    /** Hides the label by making its colour transparent, or shows it again. */
    public void setTextVisibility(boolean visible) {
        // Keeps every state's colour and changes only its alpha: 255 shows the label, 0 hides it
        // while it still takes up space.
        setTextColor(getTextColors().withAlpha(visible ? 255 : 0));
    }
}
