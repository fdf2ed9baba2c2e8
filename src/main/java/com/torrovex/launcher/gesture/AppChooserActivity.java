/*
 * Hosts a three-tab chooser (actions, applications, shortcuts) that assigns something to the one
 * launcher gesture named by the preference_key extra. Each tab's ListView has its own click
 * listener, and those listeners reach this activity's private state through the static accessors.
 * They write the choice to UserFonts only when the fling_gesture extra is 0. Each completed choice
 * ends in end(), which updates the static Workspace gesture flags and finishes. The shortcuts tab
 * launches another activity and finishes from onActivityResult instead.
 */
package com.torrovex.launcher.gesture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.welrovan.oreo.R;
import com.torrovex.launcher.BaseActivity;
import com.torrovex.launcher.Workspace;
import com.torrovex.launcher.data.UserFonts;

import unnamed.AppUtils;

public class AppChooserActivity extends BaseActivity {

    /**
     * The stored value that means no action; end() compares the paired gestures' values against
     * it.
     */
    public static final int TAG_NONE = 0;

    /**
     * Always this activity; it serves as the Context for the adapters and the preference calls.
     */
    private AppChooserActivity mContext;
    /**
     * Read from the fling_gesture extra; only 0 lets the listeners and onActivityResult write
     * preferences.
     */
    private int mFlingGesture;
    /**
     * Base preference key of the gesture being edited; the suffixes "_string" and
     * "_shortcut_intent" form the related keys.
     */
    private String mPreferenceKey;
    private ListView mLOShortcutsList;
    private ListView mAppsList;
    private ListView mShortcutsList;

    private AppChooserActivity$ActivityListAdapter mAppsAdapter;
    private static final int REQUEST_PICK_SHORTCUT = 1;
    private AppChooserActivity$ActivityListAdapter mLOShortcutsAdapter;
    private AppChooserActivity$ActivityListAdapter mShortcutsAdapter;

    // Updates the workspace gesture flags for the edited preference, then closes the chooser
    private void end(boolean isSelectedItem) {
        // A null key skips every flag update, but the activity still finishes.
        if (mPreferenceKey != null) {
            // A chosen item switches on the flag for its gesture family, and each flag covers a
            // pair of gestures, such as swipe up and swipe down.
            if (isSelectedItem) {
                if (mPreferenceKey.equals("pref_gesture_swipe_down")
                        || mPreferenceKey.equals("pref_gesture_swipe_up")) {
                    Workspace.mSwipeGestureOn = true;
                } else if (mPreferenceKey.equals("pref_gesture_pinch_in")
                        || mPreferenceKey.equals("pref_gesture_pinch_out")) {
                    Workspace.mPinchGestureOn = true;
                } else if (mPreferenceKey.equals("pref_gesture_desktop_double_tap")) {
                    Workspace.mDoubleTapGestureOn = true;
                } else if (mPreferenceKey.equals("pref_gesture_two_fingers_up")
                            || mPreferenceKey.equals("pref_gesture_two_fingers_down")) {
                    Workspace.sTwoFingersUpDownOn = true;
                } else if (mPreferenceKey.equals("pref_gesture_two_fingers_rotate_ccw")
                        || mPreferenceKey.equals("pref_gesture_two_fingers_rotate_cw")) {
                    Workspace.sTwoFingersRotateOn = true;
                }
            } else {
                // Clearing one gesture keeps the shared flag on only if its partner still holds a
                // non-zero value, read with the partner's own fallback default. Example: clearing
                // pref_gesture_swipe_down while pref_gesture_swipe_up is unset reads "5", so
                // mSwipeGestureOn stays true.
                if (mPreferenceKey.equals("pref_gesture_swipe_down")) {
                    int swipeUp = Integer.parseInt(UserFonts.getStringCustomDefault(mContext, "pref_gesture_swipe_up", "5"));
                    Workspace.mSwipeGestureOn = swipeUp != TAG_NONE;
                } else if (mPreferenceKey.equals("pref_gesture_swipe_up")) {
                    int swipeDown = Integer.parseInt(UserFonts.getStringCustomDefault(mContext, "pref_gesture_swipe_down", "2"));
                    Workspace.mSwipeGestureOn = swipeDown != TAG_NONE;
                } else if (mPreferenceKey.equals("pref_gesture_pinch_in")) {
                    int pinchOut = Integer.parseInt(UserFonts.getStringCustomDefault(mContext, "pref_gesture_pinch_out", "0"));
                    Workspace.mPinchGestureOn = pinchOut != TAG_NONE;
                } else if (mPreferenceKey.equals("pref_gesture_pinch_out")) {
                    int pinchIn = Integer.parseInt(UserFonts.getStringCustomDefault(mContext, "pref_gesture_pinch_in", "13"));
                    Workspace.mPinchGestureOn = pinchIn != TAG_NONE;
                } else if (mPreferenceKey.equals("pref_gesture_desktop_double_tap")) {
                    // Double tap has no partner gesture, so clearing it turns its flag off
                    // directly.
                    Workspace.mDoubleTapGestureOn = false;
                } else if (mPreferenceKey.equals("pref_gesture_two_fingers_up")) {
                    int x2dn = Integer.parseInt(UserFonts.getStringCustomDefault(mContext, "pref_gesture_two_fingers_down", "0"));
                    Workspace.sTwoFingersUpDownOn = x2dn != TAG_NONE;
                } else if (mPreferenceKey.equals("pref_gesture_two_fingers_down")) {
                    int x2up = Integer.parseInt(UserFonts.getStringCustomDefault(mContext, "pref_gesture_two_fingers_up", "1"));
                    Workspace.sTwoFingersUpDownOn = x2up != TAG_NONE;
                } else if (mPreferenceKey.equals("pref_gesture_two_fingers_rotate_ccw")) {
                    int x2cw = Integer.parseInt(UserFonts.getStringCustomDefault(mContext, "pref_gesture_two_fingers_rotate_cw", "0"));
                    Workspace.sTwoFingersRotateOn = x2cw != TAG_NONE;
                } else if (mPreferenceKey.equals("pref_gesture_two_fingers_rotate_cw")) {
                    int x2ccw = Integer.parseInt(UserFonts.getStringCustomDefault(mContext, "pref_gesture_two_fingers_rotate_ccw", "0"));
                    Workspace.sTwoFingersRotateOn = x2ccw != TAG_NONE;
                }
            }
        }

        finish();
    }

    // Accessors used by the listener and adapter classes
    public static AppChooserActivity$ActivityListAdapter getAppsAdapter(AppChooserActivity activity) {
        return activity.mAppsAdapter;
    }

    public static Context getChooserContext(AppChooserActivity activity) {
        return activity.mContext;
    }

    public static int getFlingGesture(AppChooserActivity activity) {
        return activity.mFlingGesture;
    }

    public static AppChooserActivity$ActivityListAdapter getLOShortcutsAdapter(AppChooserActivity activity) {
        return activity.mLOShortcutsAdapter;
    }

    public static String getPreferenceKey(AppChooserActivity activity) {
        return activity.mPreferenceKey;
    }

    public static AppChooserActivity$ActivityListAdapter getShortcutsAdapter(AppChooserActivity activity) {
        return activity.mShortcutsAdapter;
    }

    public static void endChooser(AppChooserActivity activity, boolean isSelectedItem) {
        activity.end(isSelectedItem);
    }

    @Override
    public final void onActivityResult(int req, int result, Intent data) {
        super.onActivityResult(req, result, data);
        // Only the shortcut-creation result is handled here; a result other than RESULT_OK leaves
        // the chooser open.
        if (req == REQUEST_PICK_SHORTCUT) {
            if (result == RESULT_OK) {
                if (data != null) {
                    final Intent intent = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
                    if (intent != null) {
                        // The shortcut's name travels inside the stored intent as an extra.
                        intent.putExtra("shortcut_extra_name",
                                data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
                        if (mFlingGesture == 0) {
                            // The intent is saved as a URI string under the key plus
                            // "_shortcut_intent", and the base key gets "8".
                            UserFonts.putString(mContext, mPreferenceKey + "_shortcut_intent",
                                    intent.toUri(0));
                            UserFonts.putString(mContext, mPreferenceKey, "8");
                        }
                    }
                }
                // Runs for every OK result, even when no shortcut intent came back and nothing was
                // stored.
                end(true);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set before the adapters are built, because their constructors read it through
        // getChooserContext.
        mContext = this;
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent, which allows preference writes.
        mFlingGesture = intent.getIntExtra("fling_gesture", 0);
        mPreferenceKey = intent.getStringExtra("preference_key");

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_app_chooser, null);

        ViewGroup tabs = (ViewGroup) view.findViewById(R.id.dialog_tabs);
        ViewPager pager = (ViewPager) view.findViewById(R.id.pager);
        // 16 dp converted to pixels; at a density of 2.0 this is 32.
        int pageMargin = (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        pager.setPageMargin(pageMargin);

        SimplePagedTabsHelper helper = new SimplePagedTabsHelper(mContext, tabs, pager);
        // The tab order fixes the page indices: actions 0, applications 1 and shortcuts 2. The
        // page listener relies on index 2.
        helper.addTab(R.string.shortcut_actions, R.id.lo_shortcuts_list);
        helper.addTab(R.string.group_applications, R.id.apps_list);
        helper.addTab(R.string.group_shortcuts, R.id.shortcuts_list);

        mLOShortcutsList = (ListView) view.findViewById(R.id.lo_shortcuts_list);
        mLOShortcutsList.setOnItemClickListener(new AppChooserActivity$LOShortcutClickListener(this));
        mAppsList = (ListView) view.findViewById(R.id.apps_list);
        mAppsList.setOnItemClickListener(new AppChooserActivity$AppClickListener(this));
        mShortcutsList = (ListView) view.findViewById(R.id.shortcuts_list);
        mShortcutsList.setOnItemClickListener(new AppChooserActivity$ShortcutClickListener(this));

        // All three adapters are null on a fresh instance, so they are built here.
        if (mLOShortcutsAdapter == null && mAppsAdapter == null && mShortcutsAdapter == null) {
            // Actions list: fixed entries plus a default row, with no query intent.
            mLOShortcutsAdapter = new AppChooserActivity$ActivityListAdapter(this, null, true, false);
            // Applications list: rows come from the launcher model because loAC is true, so the
            // intent is used only by getIntent.
            mAppsAdapter = new AppChooserActivity$ActivityListAdapter(this, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER), false, true);
            // Shortcuts list: activities answering ACTION_CREATE_SHORTCUT, found by the
            // PackageManager query.
            mShortcutsAdapter = new AppChooserActivity$ActivityListAdapter(this, new Intent(Intent.ACTION_CREATE_SHORTCUT)
                .addCategory(Intent.CATEGORY_DEFAULT), false, false);
        }

        if (mLOShortcutsAdapter != null && mLOShortcutsList != null
                && mAppsAdapter != null && mAppsList != null
                && mShortcutsAdapter != null && mShortcutsList != null) {
            mLOShortcutsList.setAdapter(mLOShortcutsAdapter);
            mAppsList.setAdapter(mAppsAdapter);
            mShortcutsList.setAdapter(mShortcutsAdapter);
        }

        // The toolbar lookup below searches the content view, so the view must be set first.
        setContentView(view);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.show();
            }
        }
        AppUtils.setupWindow(this, true);

        pager.addOnPageChangeListener(new AppChooserActivity$PageChangeListener(this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int ab = item.getItemId();
        // The toolbar's up arrow is handled the same way as back.
        if (ab == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void setupWindowInsets(View v, boolean keyboardVisibility) {
        // A null view gets no insets listener.
        if (v == null) return;

        final ViewGroup toolbarContainer = (ViewGroup) findViewById(R.id.toolbar_container);

        // toolbarContainer may be null; the listener then pads only v.
        OnApplyWindowInsetsListener onApplyWindowInsetsListener = new AppChooserActivity$ToolbarInsetsListener(toolbarContainer);
        ViewCompat.setOnApplyWindowInsetsListener(v, onApplyWindowInsetsListener);
    }
}
