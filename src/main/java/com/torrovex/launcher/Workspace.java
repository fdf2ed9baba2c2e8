/*
 * Lays the desktop's pages side by side, each one view wide, and moves between them by scrolling,
 * clamped to the pages that exist. Every touch goes both to a gesture detector and to a two-finger
 * tracker. The detector turns horizontal flings into page changes or the sidebar, and vertical
 * flings or double taps into the user's gesture actions. The tracker turns pinches, turns and
 * two-finger moves into actions. The gesture flags are static and set from the preferences in the
 * constructor, so the most recently built workspace sets them for all. The two nested operators
 * run over mapOverItems: one re-badges icons and collects their folders, the other then redraws
 * those folders.
 */
package com.torrovex.launcher;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.torrovex.launcher.data.UserFonts;
import com.torrovex.launcher.util.PackageUserKey;

import java.util.HashSet;
import java.util.Set;

import unnamed.SidebarCallback;
import unnamed.ThemeTaskRunnable;

/** The desktop: pages of cells side by side, one shown at a time. */
public class Workspace extends ViewGroup {
    /** Whether the user gave the desktop gestures an action (set by the gesture chooser). */
    public static boolean mSwipeGestureOn;
    public static boolean mPinchGestureOn;
    public static boolean mDoubleTapGestureOn;
    public static boolean sTwoFingersUpDownOn;
    public static boolean sTwoFingersRotateOn;

    /** The preference that holds the page that home and back return to. */
    public static final String PREF_DEFAULT_SCREEN = "pref_default_screen";

    /**
     * Used for the dock, the sidebar and gesture actions, so it must be set before any of them
     * runs.
     */
    public Launcher mLauncher;
    /**
     * Index of the shown page; snapToPage clamps it to the existing pages, and onLayout scrolls
     * back to it.
     */
    int mCurrentPage;
    private final GestureDetector mPageFlinger;
    /**
     * Null while no two-finger gesture is being tracked.
     */
    private float[] mTwoFingersStart;

    /** A visit over the items: returning true stops it. */
    public interface ItemOperator {
        boolean evaluate(ItemInfo info, View view);
    }

    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPageFlinger = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling is no long press: the lift that ends it doesn't reach the view's own handling.
                cancelLongPress();
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    // A swipe in from the right edge opens the sidebar.
                    if (velocityX < 0 && e1 != null && e1.getX() > getWidth() * 0.9f) {
                        post(new ThemeTaskRunnable(19, new SidebarCallback(mLauncher.mSidebar)));
                        return true;
                    }
                    // A leftward fling (negative velocity) goes to the next page and a rightward
                    // one to the previous page; snapToPage clamps at either end.
                    snapToPage(mCurrentPage + (velocityX < 0 ? 1 : -1));
                    return true;
                }
                if (mSwipeGestureOn) {
                    runGesture(velocityY < 0 ? "pref_gesture_swipe_up" : "pref_gesture_swipe_down");
                }
                // A vertical fling is consumed only while a swipe action is set; otherwise false
                // leaves the touch to others.
                return mSwipeGestureOn;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mDoubleTapGestureOn) {
                    runGesture("pref_gesture_desktop_double_tap");
                }
                return mDoubleTapGestureOn;
            }
        });
        // Each flag covers a pair of gestures and is on when either has an action. An unsaved key
        // counts by its default, so swipe down, swipe up, pinch in, double tap and two fingers up
        // start out on.
        mSwipeGestureOn = isGestureOn(context, "pref_gesture_swipe_down") || isGestureOn(context, "pref_gesture_swipe_up");
        mPinchGestureOn = isGestureOn(context, "pref_gesture_pinch_in") || isGestureOn(context, "pref_gesture_pinch_out");
        mDoubleTapGestureOn = isGestureOn(context, "pref_gesture_desktop_double_tap");
        sTwoFingersUpDownOn = isGestureOn(context, "pref_gesture_two_fingers_up") || isGestureOn(context, "pref_gesture_two_fingers_down");
        sTwoFingersRotateOn = isGestureOn(context, "pref_gesture_two_fingers_rotate_ccw") || isGestureOn(context, "pref_gesture_two_fingers_rotate_cw");
    }

    /** Whether the gesture's saved action, or its default, is other than "do nothing". */
    private static boolean isGestureOn(Context context, String key) {
        return !"0".equals(UserFonts.getStringCustomDefault(context, key, gestureDefault(key)));
    }

    /** The action code that the gesture settings show for a gesture with none saved. */
    private static String gestureDefault(String key) {
        // Example: an unsaved swipe down gives "2", which isGestureOn counts as on; an unsaved
        // pinch out falls through to "0" and is off.
        switch (key) {
            case "pref_gesture_swipe_down":
                return "2";
            case "pref_gesture_swipe_up":
                return "5";
            case "pref_gesture_pinch_in":
            case "pref_gesture_desktop_double_tap":
                return "13";
            case "pref_gesture_two_fingers_up":
                return "1";
            default:
                return "0";
        }
    }

    /** Runs the action saved for the gesture, or the gesture settings' default for it. */
    private void runGesture(String key) {
        mLauncher.runGestureAction(key, gestureDefault(key));
    }

    /**
     * Follows two fingers from the second one's touch to its lift: a pinch, a turn or a move up or down runs the
     * gesture's action while its flag is on. The start holds the fingers' mean y, their distance and their angle.
     */
    private boolean onTwoFingers(MotionEvent ev) {
        // Events with any other pointer count return false and leave the recorded start as it was.
        if (ev.getPointerCount() != 2) {
            return false;
        }
        float dx = ev.getX(1) - ev.getX(0);
        float dy = ev.getY(1) - ev.getY(0);
        // Built from pointer indices 0 and 1: the mean y, the distance between the fingers, and
        // the angle of the line from finger 0 to finger 1, in degrees from -180 to 180.
        float[] now = {(ev.getY(0) + ev.getY(1)) / 2, (float) Math.hypot(dx, dy), (float) Math.toDegrees(Math.atan2(dy, dx))};
        if (ev.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            // A later second-finger touch replaces the recorded start.
            mTwoFingersStart = now;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_POINTER_UP && mTwoFingersStart != null) {
            // Example: fingers 100 px apart at the start and 70 px at the lift give 0.7, a pinch
            // in.
            float scale = now[1] / mTwoFingersStart[1];
            // Wrapped to -180..180 so crossing the ±180 line doesn't read as a full turn; adding
            // 540 keeps the operand positive for Java's %. Example: start 170, end -170 gives
            // (-340 + 540) % 360 - 180 = 20.
            float turn = (now[2] - mTwoFingersStart[2] + 540) % 360 - 180;
            float move = now[0] - mTwoFingersStart[0];
            // Cleared before any action runs, so each two-finger touch fires at most one gesture.
            mTwoFingersStart = null;
            // Only the first test that passes runs: pinch (over a 20% size change), then turn
            // (over 30 degrees), then up or down (over a tenth of the view's height).
            if (mPinchGestureOn && Math.abs(scale - 1) > 0.2f) {
                runGesture(scale < 1 ? "pref_gesture_pinch_in" : "pref_gesture_pinch_out");
            } else if (sTwoFingersRotateOn && Math.abs(turn) > 30) {
                runGesture(turn < 0 ? "pref_gesture_two_fingers_rotate_ccw" : "pref_gesture_two_fingers_rotate_cw");
            } else if (sTwoFingersUpDownOn && Math.abs(move) > getHeight() / 10f) {
                runGesture(move < 0 ? "pref_gesture_two_fingers_up" : "pref_gesture_two_fingers_down");
            }
        }
        // True while a start is held, so onInterceptTouchEvent takes the touch and this view keeps
        // getting the two-finger events; after the lift it is false.
        return mTwoFingersStart != null;
    }

    /** The page of the screen id, created with the pages before it as needed. */
    CellLayout getPage(long screenId) {
        // Example: screen id 3 on a workspace with one page adds three empty pages, so the new
        // page has index 3.
        while (getChildCount() <= screenId) {
            addView(new CellLayout(getContext()));
        }
        return (CellLayout) getChildAt((int) screenId);
    }

    public void addInScreen(View child, ItemInfo info) {
        if (info.container == LauncherSettings.Favorites.CONTAINER_HOTSEAT) {
            mLauncher.mHotseat.addViewToCellLayout(child, info);
        } else {
            // A negative screen id is placed on the first page.
            getPage(Math.max(info.screenId, 0)).addViewToCellLayout(child, info);
        }
    }

    public void removeAllItems() {
        for (int i = 0; i < getChildCount(); i++) {
            ((CellLayout) getChildAt(i)).removeAllViews();
        }
        mLauncher.mHotseat.removeAllViews();
    }

    /** Visits each item view of the pages and the dock; folders are bound as one view, so there is nothing deeper. */
    public void mapOverItems(boolean recurse, ItemOperator op) {
        // One slot per page plus one more, so the dock is visited after every page.
        ViewGroup[] containers = new ViewGroup[getChildCount() + 1];
        for (int i = 0; i < getChildCount(); i++) {
            containers[i] = (ViewGroup) getChildAt(i);
        }
        containers[containers.length - 1] = mLauncher.mHotseat;
        for (ViewGroup container : containers) {
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                // Each child's tag must be an ItemInfo or null; the first true ends the whole
                // visit.
                if (op.evaluate((ItemInfo) child.getTag(), child)) {
                    return;
                }
            }
        }
    }

    public BubbleTextView getViewForId(int id) {
        View[] found = new View[1];
        mapOverItems(false, (info, view) -> {
            if (info != null && info.id == id) {
                found[0] = view;
                return true;
            }
            return false;
        });
        // Null both when no item has the id and when its view is not a BubbleTextView.
        return found[0] instanceof BubbleTextView ? (BubbleTextView) found[0] : null;
    }

    /** Gives the widget's view a new span at its cell and saves it; false when the view is not an item placed in a cell. */
    public boolean adjustWidgetSpan(View hostView, int spanX, int spanY) {
        if (!(hostView.getTag() instanceof ItemInfo) || !(hostView.getLayoutParams() instanceof CellLayout.LayoutParams)) {
            return false;
        }
        ItemInfo info = (ItemInfo) hostView.getTag();
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) hostView.getLayoutParams();
        // The item and its layout params change together, so the next layout and the saved row
        // agree.
        info.spanX = lp.spanX = spanX;
        info.spanY = lp.spanY = spanY;
        hostView.requestLayout();
        ContentValues values = new ContentValues();
        values.put(LauncherSettings.Favorites.SPANX, spanX);
        values.put(LauncherSettings.Favorites.SPANY, spanY);
        // Only the two span columns of the row with the item's id are written.
        LauncherModel.updateItemInDatabaseHelper(getContext(), values, info.id);
        return true;
    }

    public void updateChildrenLayersEnabled(boolean enable) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setLayerType(enable ? LAYER_TYPE_HARDWARE : LAYER_TYPE_NONE, null);
        }
    }

    public void moveToDefaultScreen(boolean animate) {
        // The saved page is clamped by snapToPage, so a default past the last page shows the last
        // page.
        snapToPage(UserFonts.getIntCustomDefault(getContext(), 0, PREF_DEFAULT_SCREEN));
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public void snapToPage(int page) {
        // With no pages, min gives -1 and max lifts it to 0. Example: five pages and page 7 give
        // page 4, scrolled to 4 times the width.
        mCurrentPage = Math.max(0, Math.min(page, getChildCount() - 1));
        scrollTo(mCurrentPage * getWidth(), 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The non-short-circuit | lets both the tracker and the flinger see every event; returning
        // true takes the rest of the touch from the children.
        return onTwoFingers(ev) | mPageFlinger.onTouchEvent(ev);
    }

    /** The touch-down has always passed onInterceptTouchEvent first, so the flinger sees it once. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The | keeps both handlers running; the base class gets the event only when neither
        // consumes it.
        return onTwoFingers(ev) | (ev.getActionMasked() != MotionEvent.ACTION_DOWN && mPageFlinger.onTouchEvent(ev))
                || super.onTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            // Every page is measured to exactly the workspace size, whatever its own layout params
            // ask for.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            // Page i sits at x = i times the width, for example page 2 of a 1080 px view at
            // 2160..3240. Restoring the scroll afterwards keeps the same page in view after a size
            // change.
            getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
        }
        scrollTo(mCurrentPage * width, 0);
    }

    /**
     * Re-badges the icons whose package is among the updated keys. The dialer named by the missed-call
     * preference ("package;class;") shows the missed-call count, kept under the key with no package.
     */
    static final class IconBadgeUpdater implements Workspace.ItemOperator {
        /**
         * The key the missed-call count is kept under; for the dialer it takes the place of the
         * icon's own package key.
         */
        final PackageUserKey missedCallKey;
        final Set<PackageUserKey> updatedBadges;
        /**
         * Package at index 0 and class at index 1; with fewer than two entries, no icon matches
         * the dialer.
         */
        final String[] missedCallComponent;
        /**
         * Filled with the ids of folders that hold a re-badged icon, for BadgedFolderInvalidator
         * to use afterwards.
         */
        final HashSet<Long> containersToLayout;

        public IconBadgeUpdater(PackageUserKey missedCallKey, Set<PackageUserKey> updatedBadges,
                String[] missedCallComponent, HashSet<Long> containersToLayout) {
            this.missedCallKey = missedCallKey;
            this.updatedBadges = updatedBadges;
            this.missedCallComponent = missedCallComponent;
            this.containersToLayout = containersToLayout;
        }

        @Override
        public boolean evaluate(ItemInfo info, View view) {
            if (!(info instanceof ShortcutInfo) || !(view instanceof BubbleTextView)
                    || ((ShortcutInfo) info).intent == null || ((ShortcutInfo) info).intent.getComponent() == null) {
                return false;
            }
            ComponentName cn = ((ShortcutInfo) info).intent.getComponent();
            // Only an exact package and class match uses the missed-call key; the package's other
            // activities use the package key with the item's user.
            PackageUserKey key = missedCallComponent != null && missedCallComponent.length > 1
                    && cn.getPackageName().equals(missedCallComponent[0]) && cn.getClassName().equals(missedCallComponent[1])
                    ? missedCallKey : new PackageUserKey(cn.getPackageName(), info.user);
            if (updatedBadges.contains(key)) {
                ((BubbleTextView) view).setBadgeCount(Launcher.getLauncher(view.getContext()).getBadgeCount(key));
                // A non-negative container is the folder's id, collected so each folder is redrawn
                // once.
                if (info.container >= 0) {
                    containersToLayout.add(info.container);
                }
            }
            // Never stops the visit, so every icon is checked.
            return false;
        }
    }

    /** Redraws the folders whose content got new badges. */
    static final class BadgedFolderInvalidator implements Workspace.ItemOperator {
        final Workspace workspace;
        final HashSet<Long> containersToLayout;

        public BadgedFolderInvalidator(Workspace workspace, HashSet<Long> containersToLayout) {
            this.workspace = workspace;
            this.containersToLayout = containersToLayout;
        }

        @Override
        public boolean evaluate(ItemInfo info, View view) {
            // Matches the folder's own id against the container ids the updater collected from its
            // items.
            if (info != null && containersToLayout.contains(info.id)) {
                view.invalidate();
            }
            // Never stops the visit, so every matching folder is redrawn.
            return false;
        }
    }
}
