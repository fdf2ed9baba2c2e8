/*
 * Exercises the gesture action chooser, opened with the intent that
 * GesturePreFragment.showAppChooserAcivity builds for a gesture row. Each kind of choice writes a
 * string tag under the row's key in UserFonts and sets the matching static on-flag in Workspace. A
 * launcher action is stored as "5", an app as "7" with its details under a _string key, and a
 * shortcut as "8" with its intent under a _shortcut_intent key. The flags are static and outlive
 * any one activity, so each is set to a known value before a choice is made.
 */
package com.torrovex.launcher.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.preference.Preference;
import android.widget.ListView;

import com.torrovex.launcher.AppInfo;
import com.torrovex.launcher.LauncherAppState;
import com.torrovex.launcher.Workspace;
import com.torrovex.launcher.data.UserFonts;
import com.torrovex.launcher.setting.SettingsActivity;
import com.torrovex.launcher.setting.fragment.GesturePreFragment;
import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AppChooserActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Opens the chooser for a gesture row as the gesture settings do. */
    private AppChooserActivity open(String key) {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Preference row = new Preference(settings);
        row.setKey(key);
        // The settings activity only starts the chooser; the captured intent, carrying the row's
        // key, is then used to build the chooser itself.
        GesturePreFragment.showAppChooserAcivity(settings, row);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        return Robolectric.buildActivity(AppChooserActivity.class, intent).setup().get();
    }

    private static void click(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        // performItemClick with a view taken from the adapter reaches the list's item-click
        // listener as a tap would, with the position and id the adapter reports.
        list.performItemClick(list.getAdapter().getView(position, null, list), position,
                list.getAdapter().getItemId(position));
    }

    @Test
    public void actionAppAndShortcutChoicesAreSaved() {
        // Launcher actions: row 1 (after "do nothing") is the app drawer, tag 5.
        Workspace.mPinchGestureOn = false;
        AppChooserActivity chooser = open("pref_gesture_pinch_in");
        click(chooser, R.id.lo_shortcuts_list, 1);
        assertEquals("5", UserFonts.getStringCustomDefault(context, "pref_gesture_pinch_in", null));
        assertTrue(Workspace.mPinchGestureOn);
        // Choosing a launcher action closes the chooser at once.
        assertTrue(chooser.isFinishing());

        // Apps come from the launcher model.
        AppInfo app = new AppInfo();
        app.title = "Mail";
        app.componentName = new ComponentName("com.example.mail", "com.example.mail.Main");
        // The app goes into the same all-apps list the chooser reads, and row 0 of apps_list is
        // expected to be this app.
        LauncherAppState.getInstance(context).getModel().mBgAllAppsList.data.add(app);
        Workspace.mSwipeGestureOn = false;
        click(open("pref_gesture_swipe_up"), R.id.apps_list, 0);
        assertEquals("7", UserFonts.getStringCustomDefault(context, "pref_gesture_swipe_up", null));
        // The app is saved as package;class;title; with a trailing separator.
        assertEquals("com.example.mail;com.example.mail.Main;Mail;",
                UserFonts.getStringCustomDefault(context, "pref_gesture_swipe_up_string", null));
        assertTrue(Workspace.mSwipeGestureOn);

        // Shortcuts: the creator answers the request, and its intent is kept with its name.
        ComponentName creator = new ComponentName("com.example.mail", "com.example.mail.CreateShortcut");
        // The creator activity is registered with an ACTION_CREATE_SHORTCUT filter in the default
        // category, so the package manager returns it when the chooser looks for shortcut
        // creators.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(creator);
        IntentFilter filter = new IntentFilter(Intent.ACTION_CREATE_SHORTCUT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(creator, filter);
        chooser = open("pref_gesture_desktop_double_tap");
        click(chooser, R.id.shortcuts_list, 0);
        // Picking the creator starts it for a result, and the chooser saves nothing until that
        // result arrives.
        ShadowActivity.IntentForResult request = shadowOf(chooser).getNextStartedActivityForResult();
        assertEquals(creator, request.intent.getComponent());
        Intent result = new Intent()
                .putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(Intent.ACTION_VIEW).setPackage("com.example.mail"))
                .putExtra(Intent.EXTRA_SHORTCUT_NAME, "Inbox");
        // Delivering RESULT_OK with the shortcut intent and name completes the choice. The name is
        // stored inside the intent URI as a string extra, which toUri writes as
        // S.shortcut_extra_name=Inbox.
        shadowOf(chooser).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("8", UserFonts.getStringCustomDefault(context, "pref_gesture_desktop_double_tap", null));
        assertTrue(UserFonts.getStringCustomDefault(context, "pref_gesture_desktop_double_tap_shortcut_intent", "")
                .contains("S.shortcut_extra_name=Inbox"));
        assertTrue(Workspace.mDoubleTapGestureOn);
    }

    @Test
    public void doNothingClearsTheFlagOnlyWhenThePairedGestureIsOff() {
        // The flag starts on, so the test can see it being cleared.
        Workspace.mPinchGestureOn = true;
        // Row 0 of the action list is "do nothing", saved as "0".
        click(open("pref_gesture_pinch_in"), R.id.lo_shortcuts_list, 0);
        assertEquals("0", UserFonts.getStringCustomDefault(context, "pref_gesture_pinch_in", null));
        // Pinch out defaults to "0", so pinching is off.
        assertFalse(Workspace.mPinchGestureOn);

        Workspace.mSwipeGestureOn = true;
        click(open("pref_gesture_swipe_down"), R.id.lo_shortcuts_list, 0);
        // Swipe up defaults to "5" (app drawer), so swiping stays on.
        assertTrue(Workspace.mSwipeGestureOn);
    }
}
