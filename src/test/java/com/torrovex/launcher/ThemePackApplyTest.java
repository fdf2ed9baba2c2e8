/*
 * Applies a theme pack written under the external storage's .ThemePlay folder. ShortcutCreator and
 * WidgetApplier run as suspend functions through runBlocking, and the widget results are checked
 * reason by reason. The bound widget is then looked up in the favorites provider and on a freshly
 * started home screen. The shadow host gives each allocation a new id, so widgets bound in one run
 * do not share one.
 */
package com.torrovex.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.view.ViewGroup;

import com.torrovex.launcher.LauncherSettings.Favorites;
import com.torrovex.launcher.themepack.apply.FailureItem;
import com.torrovex.launcher.themepack.apply.ShortcutBatchResult;
import com.torrovex.launcher.themepack.apply.WidgetApplyResult;
import com.torrovex.launcher.themepack.layout.ScreenLayoutManager;
import com.torrovex.launcher.themepack.parser.WidgetSpec;
import com.torrovex.launcher.themepack.resource.ResourceFetcher;
import com.torrovex.launcher.themepack.shortcut.ShortcutCreator;
import com.torrovex.launcher.themepack.widget.WidgetApplier;
import com.torrovex.launcher.widget.custom.ColorWidgetBean$Companion;
import com.torrovex.launcher.widget.custom.ComposeWidget;
import com.torrovex.launcher.widget.custom.ComposeWidgetWrapView;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetHost;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ThemePackApplyTest.AllocatingAppWidgetHost.class)
public class ThemePackApplyTest {

    /** Robolectric's host hands out id 0 unless told otherwise; the widget service counts up. */
    @Implements(AppWidgetHost.class)
    public static class AllocatingAppWidgetHost extends ShadowAppWidgetHost {
        /**
         * Static, so ids keep counting across tests in the same class loader; starting at 1 leaves
         * 0 unused.
         */
        private static int sNextId = 1;

        @Implementation
        @Override
        protected int allocateAppWidgetId() {
            // Post-increment hands out 1, 2, 3 and so on.
            return sNextId++;
        }
    }

    @Test
    public void appliesThePacksWidgetsWithTheirFailureReasonsAndSkipsAppsWithoutThemeIcons() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LauncherTest.addApp("com.example.apple");
        LauncherTest.startLauncher();
        // Allowing binding lets bindAppWidgetIdIfAllowed succeed for the widget that should be
        // applied.
        shadowOf(AppWidgetManager.getInstance(context)).setAllowedToBindAppWidgets(true);
        File pack = new File(Environment.getExternalStorageDirectory(), ".ThemePlay/mypack/widget");
        // mkdirs returns false for folders that already exist, so this expects fresh storage;
        // broken stays empty while clock gets a config.
        assertTrue(new File(pack, "clock").mkdirs() && new File(pack, "broken").mkdirs());
        try (FileWriter out = new FileWriter(new File(pack, "clock/layer_cfg.json"))) {
            // Only clock has a layer_cfg.json; its name pack_clock is what the home screen must
            // show at the end.
            out.write("{\"name\":\"pack_clock\",\"span_x\":2,\"span_y\":2}");
        }
        ResourceFetcher fetcher = new ResourceFetcher();

        // The pack maps no app to a drawable, so each launchable app is skipped and nothing is added.
        ShortcutBatchResult shortcuts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                new ShortcutCreator(fetcher).createShortcuts(context, "mypack", new ScreenLayoutManager(context), cont));
        assertEquals(0, shortcuts.getAdded());
        // Skips are checked as at least one rather than an exact count.
        assertTrue(shortcuts.getSkipped() >= 1);

        // Six specs: the first is meant to bind, and the five failure reasons are expected in the
        // order of the failing specs.
        ArrayList<WidgetSpec> widgets = new ArrayList<>(Arrays.asList(
                new WidgetSpec("clock", "themepack_widget", 2, 2),
                new WidgetSpec("../clock", null, 1, 1),
                new WidgetSpec("clock", "photo", 1, 1),
                new WidgetSpec("clock", null, 9, 1),
                new WidgetSpec("missing", null, 1, 1),
                new WidgetSpec("broken", null, 1, 1)));
        WidgetApplyResult result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                new WidgetApplier(fetcher).applyWidgets(context, "My Pack", widgets, new ScreenLayoutManager(context), cont));
        // One of the six specs binds and the other five fail.
        assertEquals(1, result.getSuccessCount());
        assertEquals(5, result.getFailureCount());
        ArrayList<String> reasons = new ArrayList<>();
        for (FailureItem failure : result.getFailureReasons()) {
            reasons.add(failure.getReason());
        }
        assertEquals(Arrays.asList("invalid_widget_name", "unknown_widget_type", "span_exceeds_grid",
                "resource_copy_failed", "malformed_widget"), reasons);

        // The bound widget is a desktop row of the ComposeWidget provider, typed for the widget views.
        try (Cursor c = context.getContentResolver().query(Favorites.CONTENT_URI,
                new String[]{Favorites.APPWIDGET_ID, Favorites.CONTAINER, Favorites.SPANX},
                Favorites.APPWIDGET_PROVIDER + "=?",
                new String[]{new ComponentName(context, ComposeWidget.class).flattenToString()}, null)) {
            // The query filters on the ComposeWidget provider's flattened name, and a matching row
            // must exist.
            assertTrue(c.moveToNext());
            // The row lies on the desktop with the span of 2 from its spec.
            assertEquals(Favorites.CONTAINER_DESKTOP, c.getInt(1));
            assertEquals(2, c.getInt(2));
            // The widget type is looked up by the row's appWidgetId.
            assertEquals("themepack_widget", ColorWidgetBean$Companion.getWidgetType(context, c.getInt(0)));
        }
        // The pack's clock folder has been copied into the app's files under widget_cache.
        assertTrue(new File(context.getFilesDir(), "widget_cache/clock/layer_cfg.json").isFile());

        // The home screen shows the widget with the pack's config, not the built-in template.
        Launcher launcher = LauncherTest.startLauncher();
        // A one-element array lets the lambda record the view it finds, since a captured local
        // must be effectively final.
        ComposeWidgetView[] shown = new ComposeWidgetView[1];
        // The callback records the compose view held by a widget's wrap view and answers true once
        // one is found.
        launcher.mWorkspace.mapOverItems(false, (info, view) -> info instanceof LauncherAppWidgetInfo
                && (shown[0] = ((ComposeWidgetWrapView) ((ViewGroup) view).getChildAt(0)).getComposeView()) != null);
        // pack_clock is the name from the layer_cfg.json written above.
        assertEquals("pack_clock", shown[0].getMClockFreeStyleBean().getName());
    }
}
