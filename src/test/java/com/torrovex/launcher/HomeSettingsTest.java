/*
 * Checks that settings changed through their own screens reach the home screen. Each test drives a
 * settings activity (badges, icon layout, dock background, drawer, folders, darker overlay,
 * privacy) by clicking views or through the SettingsScreens helpers. It then starts or reuses a
 * launcher and reads its views, dialog windows, screenshot pixels or database rows. Stored
 * settings and the favorites database carry over from the settings screen to a launcher started
 * later in the same test, which is why most tests change a setting before calling startLauncher.
 * Paid rows are reached after the yearly subscription is set through BillingClient.
 */
package com.torrovex.launcher;

import static com.torrovex.launcher.EditInfoReceiverTest.MAIL;
import static com.torrovex.launcher.EditInfoReceiverTest.row;
import static com.torrovex.launcher.EditInfoReceiverTest.sendEdit;
import static com.torrovex.launcher.LauncherTest.addApp;
import static com.torrovex.launcher.LauncherTest.screenshot;
import static com.torrovex.launcher.LauncherTest.startLauncher;
import static com.torrovex.launcher.LauncherTest.waitForLoader;
import static com.torrovex.launcher.setting.SettingsScreens.chooseItem;
import static com.torrovex.launcher.setting.SettingsScreens.pickColour;
import static com.torrovex.launcher.setting.SettingsScreens.startedBy;
import static com.torrovex.launcher.setting.SettingsScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.torrovex.launcher.LauncherSettings.Favorites;
import com.torrovex.launcher.appbadge.BadgeSettingActivity;
import com.torrovex.launcher.setting.IconLayoutActivity;
import com.torrovex.launcher.setting.SettingsActivity;
import com.torrovex.launcher.setting.SettingsScreens;
import com.torrovex.launcher.setting.dock.DockBgSettingActivity;
import com.torrovex.launcher.setting.dock.DockShapeDrawable;
import com.torrovex.launcher.setting.pref.CommonSecurityAndPrivacyPrefActivity;
import com.torrovex.launcher.util.PackageUserKey;
import com.welrovan.editlib.ChangeIconPreference;
import com.welrovan.oreo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.BillingClient;
import unnamed.FavoriteDbHelper;

/** Each setting changed through its screen, then read from the home screen that the program's start shows. */
@RunWith(RobolectricTestRunner.class)
public class HomeSettingsTest {

    /**
     * Purchases are set again with no product ids after each test, so a subscription set by one
     * test does not meet the next one's unpaid steps.
     */
    @After
    public void unpaid() {
        BillingClient.setPurchasesForTest();
    }

    /**
     * The hotseat's first child; the tests that call this install one app and expect its icon in
     * that slot.
     */
    private static BubbleTextView dockIcon(Launcher launcher) {
        return (BubbleTextView) launcher.mHotseat.getChildAt(0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void badgeTakesItsPositionAndSize() throws Exception {
        addApp(MAIL.getPackageName());
        BadgeSettingActivity badges = Robolectric.buildActivity(BadgeSettingActivity.class).setup().get();
        // Bottom-left is picked by its own view. The size row opens a list where item 2 is chosen,
        // the large size that the radius check below expects.
        badges.findViewById(R.id.badge_position_bottom_left).performClick();
        badges.findViewById(R.id.ll_badge_size).performClick();
        chooseItem(2);

        Launcher launcher = startLauncher();
        // The mail package gets a count of 3 for the current user. Idling the main looper lets the
        // icon redraw before the screenshot is taken.
        launcher.updateIconBadges(Collections.singletonMap(new PackageUserKey(MAIL.getPackageName(), android.os.Process.myUserHandle()), 3));
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap shot = screenshot(launcher, "badge");
        BubbleTextView icon = dockIcon(launcher);
        int[] at = new int[2];
        icon.getLocationInWindow(at);
        Rect badge = new Rect();
        // Every pure red pixel in the window widens the rectangle, so the badge must be the only
        // exactly red thing on screen, or the bounds stretch. Rect.union on an empty rectangle
        // takes the first pixel's bounds.
        for (int x = 0; x < shot.getWidth(); x++) {
            for (int y = 0; y < shot.getHeight(); y++) {
                if (shot.getPixel(x, y) == Color.RED) {
                    badge.union(x, y, x + 1, y + 1);
                }
            }
        }
        // The red badge on the window: large is 1.25 times the label size; bottom-left sits at the icon's lower left corner.
        float radius = icon.getTextSize() * 1.25f;
        // With a 40 px label, for example, the radius is 50 px and the badge should be 100 px
        // wide, give or take 2 px. Its centre sits one radius right of the icon's left edge and
        // one radius above the bottom of the icon picture. That bottom is the icon's top plus its
        // top padding plus the top drawable's height.
        assertEquals(2 * radius, badge.width(), 2);
        assertEquals(at[0] + radius, badge.exactCenterX(), 1);
        assertEquals(at[1] + icon.getPaddingTop() + icon.getCompoundDrawables()[1].getBounds().height() - radius, badge.exactCenterY(), 1);
    }

    @Test
    public void desktopIconsAndLabelsTakeTheirLayout() throws Exception {
        addApp(MAIL.getPackageName());
        // The screen is started with the intent the desktop icon layout row would send.
        IconLayoutActivity screen = Robolectric.buildActivity(IconLayoutActivity.class, startedBy("pref_desktop_icon_layout")).setup().get();
        ((SeekBar) screen.findViewById(R.id.scale_seekbar)).setProgress(40);
        ((SeekBar) screen.findViewById(R.id.label_size_seekbar)).setProgress(7);
        screen.findViewById(R.id.label_shadow).performClick();
        screen.findViewById(R.id.label_single_line).performClick();
        screen.findViewById(R.id.label_color).performClick();
        pickColour(Color.BLACK);

        Launcher launcher = startLauncher();
        BubbleTextView icon = dockIcon(launcher);
        // Label size progress 7 is expected to give 12 × 1.5 = 18 sp in pixels under the
        // launcher's display metrics. Scale progress 40 is expected to give icon bounds 1.2 times
        // the drawable's own width, within a pixel.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12 * 1.5f, launcher.getResources().getDisplayMetrics()),
                icon.getTextSize(), 0.01);
        assertEquals(Color.BLACK, icon.getCurrentTextColor());
        assertTrue(icon.getShadowRadius() > 0);
        // Clicking the single-line toggle turns single line off, so the label's lines are
        // unlimited.
        assertEquals(Integer.MAX_VALUE, icon.getMaxLines());
        assertEquals(Math.round(icon.getCompoundDrawables()[1].getIntrinsicWidth() * 1.2f), icon.getCompoundDrawables()[1].getBounds().width(), 1);
        // The drawer keeps its own, untouched layout.
        TextView drawerIcon = (TextView) launcher.mAppsView.mAppsCustomizePagedView.getChildAt(0);
        assertEquals(1, drawerIcon.getMaxLines());
    }

    @Test
    public void dockTakesItsBackgroundOrNone() throws Exception {
        ActivityController<DockBgSettingActivity> controller =
                Robolectric.buildActivity(DockBgSettingActivity.class, startedBy("pref_dock_background")).setup();
        ((SeekBar) controller.get().findViewById(R.id.dock_alpha_seekBar)).setProgress(20);
        // The screen is paused and stopped before the launcher starts, as leaving it would be.
        // Progress 20 is then expected as alpha 204 out of 255 on the dock's drawable.
        controller.pause().stop();
        DockShapeDrawable background = (DockShapeDrawable) startLauncher().mHotseat.getBackground();
        assertEquals(204, background.getAlpha());

        controller = Robolectric.buildActivity(DockBgSettingActivity.class, startedBy("pref_dock_background")).setup();
        ((SwitchCompat) controller.get().findViewById(R.id.dock_bg_enable)).setChecked(false);
        // With the switch off, the hotseat has no background at all, rather than a transparent
        // one.
        controller.pause().stop();
        assertNull(startLauncher().mHotseat.getBackground());
    }

    @Test
    public void drawerTakesItsStyleGridAndRecentRow() throws Exception {
        addApp(MAIL.getPackageName());
        BillingClient.setPurchasesForTest("o_launcher_subs_per_year");
        SettingsActivity settings = SettingsScreens.open().get();
        tap(settings, "pref_drawer");
        tap(settings, "ui_drawer_style");
        chooseItem(1);
        tap(settings, "ui_drawer_portrait_grid");
        // The grid dialog is the latest dialog; picker1 takes 4 and picker2 takes 6, read back
        // below as rows and columns.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.picker1)).setValue(4);
        ((NumberPicker) dialog.findViewById(R.id.picker2)).setValue(6);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Tapping this row turns the recent row on.
        tap(settings, "pref_enable_recent_apps_section");

        Launcher launcher = startLauncher();
        // Every app in the drawer is passed in as a suggestion, with true as the second argument.
        launcher.mAppsView.mAppsCustomizePagedView.updateSuggestAppInfos(new ArrayList<>(launcher.mAppsView.mApps.getApps()), true);
        assertEquals(6, launcher.mAppsView.mAppsCustomizePagedView.getColumnCount());
        // The recent row shows the suggested app before the app itself; four rows fill the screen.
        assertEquals(2, launcher.mAppsView.mAppsCustomizePagedView.getChildCount());
        View icon = launcher.mAppsView.mAppsCustomizePagedView.getChildAt(0);
        assertEquals(launcher.getResources().getDisplayMetrics().heightPixels / 4, icon.getLayoutParams().height);
    }

    /** The drawer's apps, the recent row first, by package name without "com.example.". */
    private static String drawer(Launcher launcher) {
        // substring(12) cuts the twelve characters of "com.example.", so com.example.mail becomes
        // mail and the helper holds only for such packages. Names are joined by spaces and the
        // last space is trimmed.
        StringBuilder apps = new StringBuilder();
        for (int i = 0; i < launcher.mAppsView.mAppsCustomizePagedView.getChildCount(); i++) {
            apps.append(((AppInfo) launcher.mAppsView.mAppsCustomizePagedView.getChildAt(i).getTag()).componentName.getPackageName().substring(12)).append(' ');
        }
        return apps.toString().trim();
    }

    /** Installs the apps (com.example.<name>) and turns the drawer's recent row on in the settings, which stay open. */
    private static SettingsActivity showRecentRow(String... apps) {
        // The subscription is set before the settings open, as in the drawer style test. The
        // settings are returned open so a test can change more drawer settings later.
        for (String app : apps) {
            addApp("com.example." + app);
        }
        BillingClient.setPurchasesForTest("o_launcher_subs_per_year");
        SettingsActivity settings = SettingsScreens.open().get();
        tap(settings, "pref_drawer");
        tap(settings, "pref_enable_recent_apps_section");
        return settings;
    }

    /** Starts the app from its dock icon, then waits for the drawer to show the apps given. */
    private static void launch(Launcher launcher, String app, String drawer) throws Exception {
        // waitFor polls until the drawer string matches, since the recent row changes only after
        // the launch.
        LauncherTest.tapDockIcon(launcher, app);
        SearchTest.waitFor(() -> drawer.equals(drawer(launcher)));
    }

    @Test
    public void recentRowShowsTheAppsLaunchedMostFirst() throws Exception {
        SettingsActivity settings = showRecentRow("camera", "clock", "mail");
        Launcher launcher = startLauncher();
        // After one mail launch the recent row holds mail, followed by the grid camera clock mail.
        // A first clock launch puts clock after mail; a second puts clock first, with two launches
        // to mail's one.
        launch(launcher, "mail", "mail camera clock mail");
        launch(launcher, "clock", "mail clock camera clock mail");
        launch(launcher, "clock", "clock mail camera clock mail");
        // After a restart, in the horizontal style too.
        tap(settings, "ui_drawer_style");
        // After switching to the horizontal style, a freshly started launcher must show the same
        // order.
        chooseItem(1);
        Launcher restarted = startLauncher();
        SearchTest.waitFor(() -> "clock mail camera clock mail".equals(drawer(restarted)));
    }

    @Test
    public void removedAppLeavesTheLaunchCountsAndTheRecentRow() throws Exception {
        showRecentRow("camera", "mail");
        Launcher launcher = startLauncher();
        launch(launcher, "mail", "mail camera mail");
        // The package leaves the package manager first, then LauncherApps listeners are told of
        // the removal.
        shadowOf(launcher.getPackageManager()).removePackage("com.example.mail");
        shadowOf(launcher.getSystemService(LauncherApps.class)).notifyPackageRemoved("com.example.mail");
        // The recent row loses mail; the grid keeps it, since Robolectric's launcher-apps service drops no activity.
        SearchTest.waitFor(() -> "camera mail".equals(drawer(launcher)));
        // The favorite table, opened through FavoriteDbHelper, must keep no row for the mail
        // package.
        try (Cursor c = new FavoriteDbHelper(launcher).getReadableDatabase().query("favorite", null, "package=?", new String[] {"com.example.mail"}, null, null, null)) {
            assertEquals(0, c.getCount());
        }
    }

    @Test
    public void openFolderTakesItsStyleAndColour() throws Exception {
        BillingClient.setPurchasesForTest("o_launcher_subs_per_year");
        SettingsActivity settings = SettingsScreens.open().get();
        tap(settings, "pref_folder");
        tap(settings, "pref_folder_background_color");
        pickColour(Color.BLACK);
        Launcher launcher = Launcher.sLauncher.get();
        // A 1 × 1 folder titled Tools at cell (3, 4) on the desktop, inserted through the
        // launcher's content resolver; the restart below loads it.
        ContentValues folder = new ContentValues();
        folder.put(Favorites.ITEM_TYPE, Favorites.ITEM_TYPE_FOLDER);
        folder.put(Favorites.TITLE, "Tools");
        folder.put(Favorites.CONTAINER, Favorites.CONTAINER_DESKTOP);
        folder.put(Favorites.CELLX, 3);
        folder.put(Favorites.CELLY, 4);
        folder.put(Favorites.SPANX, 1);
        folder.put(Favorites.SPANY, 1);
        launcher.getContentResolver().insert(Favorites.CONTENT_URI, folder);

        launcher = startLauncher();
        // The folder's view is found on the first page by its tag, the model's first folder.
        // Clicking it opens a dialog whose window background carries the chosen colour.
        launcher.mWorkspace.getChildAt(0).findViewWithTag(LauncherModel.sBgDataModel.folders.get(0)).performClick();
        assertEquals(Color.BLACK, ((ColorDrawable) shadowOf(ShadowDialog.getLatestDialog().getWindow()).getBackgroundDrawable()).getColor());

        // Style item 1 is picked on the same settings screen with no restart, and the next open
        // shows white, so that style does not use the chosen black.
        tap(settings, "ui_folder_style");
        chooseItem(1);
        launcher.mWorkspace.getChildAt(0).findViewWithTag(LauncherModel.sBgDataModel.folders.get(0)).performClick();
        assertEquals(Color.WHITE, ((ColorDrawable) shadowOf(ShadowDialog.getLatestDialog().getWindow()).getBackgroundDrawable()).getColor());
    }

    @Test
    public void darkerOverlaySwitchedOffClearsAtOnce() throws Exception {
        // Opacity 50 is expected to show as black at alpha 127. Turning the switch off must clear
        // the colour to 0 after the loader runs, without starting a new launcher.
        SettingsScreens.prefs().edit().putBoolean("pref_desktop_darker_overlay_enable", true)
                .putInt("pref_desktop_darker_overlay_opacity", 50).commit();
        SettingsActivity settings = SettingsScreens.open().get();
        Launcher launcher = Launcher.sLauncher.get();
        assertEquals(Color.argb(127, 0, 0, 0), ((ColorDrawable) launcher.findViewById(R.id.darker_overlay).getBackground()).getColor());
        tap(settings, "pref_desktop_darker_overlay_enable");
        waitForLoader();
        assertEquals(0, ((ColorDrawable) launcher.findViewById(R.id.darker_overlay).getBackground()).getColor());
    }

    @Test
    public void hiddenAppsLeaveTheDrawerOnly() throws Exception {
        addApp(MAIL.getPackageName());
        addApp("com.example.camera");
        // The privacy screen is started with the intent its settings row would send, once unpaid
        // and once paid.
        Intent open = startedBy("pref_common_security_and_privacy");
        CommonSecurityAndPrivacyPrefActivity privacy = Robolectric.buildActivity(CommonSecurityAndPrivacyPrefActivity.class, open).setup().get();
        // Unpaid, the row opens the prime screen.
        tap(privacy, "pref_hide_apps");
        assertEquals("com.torrovex.ad.billing.PrimeActivity", shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());

        BillingClient.setPurchasesForTest("o_launcher_subs_per_year");
        open = startedBy("pref_common_security_and_privacy");
        privacy = Robolectric.buildActivity(CommonSecurityAndPrivacyPrefActivity.class, open).setup().get();
        tap(privacy, "pref_hide_apps");
        Intent select = shadowOf(privacy).getNextStartedActivity();
        assertEquals("com.welrovan.select.activities.SelectAppsActivity", select.getComponent().getClassName());
        ArrayList<ComponentName> chosen = new ArrayList<>(Collections.singletonList(MAIL));
        // Returning the picker's result with the mail activity marks mail as hidden before the
        // launcher starts.
        shadowOf(privacy).receiveResult(select, Activity.RESULT_OK, new Intent().putExtra("extra_selected", chosen));

        Launcher launcher = startLauncher();
        // The drawer holds one icon, camera, while the hotseat still holds both apps.
        assertEquals(1, launcher.mAppsView.mAppsCustomizePagedView.getChildCount());
        assertEquals("com.example.camera", ((AppInfo) launcher.mAppsView.mAppsCustomizePagedView.getChildAt(0).getTag()).componentName.getPackageName());
        // The dock keeps both apps.
        assertEquals(2, launcher.mHotseat.getChildCount());
    }

    /**
     * In native graphics an edited drawer icon loads from its file; edit, reload, reset, edit, reload, reset leaves the
     * dock row an app again.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editedIconResetsToItsTypeAfterReloads() throws Exception {
        addApp(MAIL.getPackageName());
        Launcher launcher = startLauncher();
        long id = ((ShortcutInfo) dockIcon(launcher).getTag()).id;
        // An edit sent with id -1 and then reloaded must show the new label on the drawer's first
        // icon.
        sendEdit(launcher, -1, "Post", false);
        launcher.mModel.startLoader(launcher);
        waitForLoader();
        assertEquals("Post", ((TextView) launcher.mAppsView.mAppsCustomizePagedView.getChildAt(0)).getText().toString());
        // Each round edits the dock row by its id, reloads so the icon comes back from its file,
        // checks the label, then sends the reset with the label Mail. After two rounds the row's
        // item type must be application again.
        for (int round = 0; round < 2; round++) {
            sendEdit(launcher, id, "Post", false);
            launcher.mModel.startLoader(launcher);
            waitForLoader();
            assertEquals("Post", dockIcon(launcher).getText().toString());
            sendEdit(launcher, id, "Mail", true);
        }
        try (Cursor c = row(launcher, id)) {
            assertEquals(Favorites.ITEM_TYPE_APPLICATION, c.getInt(c.getColumnIndex(Favorites.ITEM_TYPE)));
        }
        // The stored icon change for the mail activity is removed at the end.
        ChangeIconPreference.getInstance(launcher).removeValue(MAIL.getPackageName(), MAIL.getClassName());
    }
}
