/*
 * Robolectric tests that add each kind of launcher widget from the widget pane and check what it
 * shows, what it saves and what it starts. Each test starts the launcher, calls addWidget with a
 * pane label, and then acts on the returned view or the sheets and activities it opens. Tests that
 * need the network call startServer, which points the placeholder hosts at a local MockWebServer
 * through "server.<host>" system properties; stopServer removes them after every test. Work that
 * finishes on background threads reaches the paused main looper, so waitUntil runs the main looper
 * until the result appears. The launcher database, the default shared preferences and files under
 * the app's files dir hold the saved state the assertions read.
 */
package com.torrovex.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.AlarmClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midelor.freestyle.FreeStyleSelectStyleActivity;
import com.midelor.freestyle.FreeStyleSettingActivity;
import com.torrovex.launcher.welcomeguide.WallpaperSelectFragment;
import com.torrovex.launcher.widget.custom.ComposeClockWeatherWidget;
import com.torrovex.launcher.widget.custom.ComposeClockWeatherWidgetView;
import com.torrovex.launcher.widget.custom.ComposeWidgetWrapView;
import com.torrovex.launcher.widget.custom.DigitalClockWidgetView;
import com.torrovex.launcher.widget.custom.ParallaxWallpaperDisplayWidgetView;
import com.torrovex.launcher.widget.custom.ParallaxWeatherThemeRepo;
import com.torrovex.launcher.widget.custom.ParallaxWeatherView;
import com.torrovex.launcher.widget.custom.ParallaxWeatherWidgetBottomDialogFragment;
import com.torrovex.launcher.widget.custom.SamsungClockView;
import com.torrovex.launcher.widget.custom.SamsungClockWidgetBottomDialogFragment;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WidgetWeatherActivity;
import com.welrovan.oreo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Each test gets a fresh Robolectric application, and at most one MockWebServer, which is held in
 * the server field.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * The Robolectric application; the assertions read its preferences, files dir and content
     * resolver directly.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set only by startServer, so it stays null in tests that never start a server.
     */
    private MockWebServer server;

    @Before
    public void installTheWidgetProvider() {
        // The system lists the provider that the manifest declares, and lets the home app bind it.
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        // Only this one provider is registered; the database check in the first test expects the
        // Clock entry's row to name it.
        info.provider = new ComponentName(app, ComposeClockWeatherWidget.class);
        // The provider is listed under the current process's user, the profile the launcher is
        // expected to query.
        shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvidersForProfile(Process.myUserHandle(), info);
        // With binding allowed, binding a widget id succeeds without a permission prompt, so
        // adding from the pane completes inside the test.
        shadowOf(AppWidgetManager.getInstance(app)).setAllowedToBindAppWidgets(true);
    }

    @After
    public void stopServer() throws Exception {
        // Every host property is cleared, even when no server was started, so a later test cannot
        // reach the URL of a server that is already shut down.
        for (String host : HOSTS) {
            System.clearProperty("server." + host);
        }
        // Null when the test never called startServer.
        if (server != null) {
            server.shutdown();
        }
    }

    /** The placeholder hosts that the widgets ask. */
    private static final String[] HOSTS = {"cdn.example", "cityapi.example", "config.example", "service.example"};

    /** Starts the test server on this machine and points the placeholder hosts at it. */
    private void startServer(Dispatcher dispatcher) throws Exception {
        server = new MockWebServer();
        // The dispatcher is set before start so that it answers the very first request.
        server.setDispatcher(dispatcher);
        server.start();
        for (String host : HOSTS) {
            // The base URL is read after start, once the bound port is known, and is stored for
            // every host in HOSTS, so all placeholder hosts reach the same server.
            System.setProperty("server." + host, server.url("/").toString());
        }
    }

    /** Opens the widget pane from the overview and adds the entry of the label; returns the widget's view. */
    private static View addWidget(Launcher launcher, String label) {
        // A long press on the workspace opens the overview, where the widget button opens the
        // pane.
        launcher.mWorkspace.performLongClick();
        launcher.findViewById(R.id.widget_button).performClick();
        ViewGroup pane = (ViewGroup) launcher.mWidgetsView;
        // Each pane entry is assumed to be a TextView; every entry whose text matches the label is
        // clicked.
        for (int i = 0; i < pane.getChildCount(); i++) {
            TextView entry = (TextView) pane.getChildAt(i);
            // contentEquals compares against the CharSequence, so a styled entry text also
            // matches.
            if (label.contentEquals(entry.getText())) {
                entry.performClick();
            }
        }
        // The click's follow-up work is posted to the main thread; idling runs it so the widget is
        // placed before widgetView looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        return widgetView(launcher);
    }

    /**
     * Walks the workspace items and returns the first child of the host view of the first widget
     * item found, or null when the workspace holds no widget.
     */
    private static View widgetView(Launcher launcher) {
        // A one-element array, because the lambda can only capture effectively final locals.
        View[] found = new View[1];
        launcher.mWorkspace.mapOverItems(false, (info, view) -> {
            if (info instanceof LauncherAppWidgetInfo) {
                // The host view wraps the widget's own view as child 0, which the tests cast to
                // the expected widget class.
                found[0] = ((ViewGroup) view).getChildAt(0);
            }
            // The callback reports whether a widget has been found yet.
            return found[0] != null;
        });
        return found[0];
    }

    /** Runs what the workers hand the main thread until the condition holds; fails if they hand it nothing for a minute. */
    private static void waitUntil(BooleanSupplier condition) {
        // In paused mode the main looper runs nothing on its own, so this shadow is what drives
        // it.
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        // The condition is checked first, so nothing waits when it already holds.
        while (!condition.getAsBoolean()) {
            // poll blocks for up to 60000 ms until something is queued; if the queue is still
            // empty, the assertion fails with "nothing came" instead of hanging.
            main.poll(60000);
            assertFalse("nothing came", main.isIdle());
            // Runs everything queued, including whatever each task posts, and then checks the
            // condition again.
            main.idle();
        }
    }

    /**
     * The type saved for a widget id under "widget_type_<id>"; null when nothing was saved for
     * that id.
     */
    private String widgetType(int appWidgetId) {
        return PreferenceManager.getDefaultSharedPreferences(app).getString("widget_type_" + appWidgetId, null);
    }

    private static int appWidgetId(View widget) {
        // The parent is the host view, whose tag is the widget's LauncherAppWidgetInfo.
        return ((LauncherAppWidgetInfo) ((View) widget.getParent()).getTag()).appWidgetId;
    }

    @Test
    public void paneAddsAWidgetThatLandsOnTheWorkspaceWithItsTypesViewAndStaysAfterARestart() throws Exception {
        // Checks the pane, the placement, the saved type and database row, and that the view
        // chosen after a restart follows the saved type.
        Launcher launcher = LauncherTest.startLauncher();
        launcher.mWorkspace.performLongClick();
        launcher.findViewById(R.id.widget_button).performClick();
        assertEquals(View.VISIBLE, launcher.mWidgetsView.getVisibility());
        // The pane is expected to offer six entries.
        assertEquals(6, ((ViewGroup) launcher.mWidgetsView).getChildCount());

        View widget = addWidget(launcher, "Clock");
        // Adding closes the pane and returns the launcher to the workspace state.
        assertEquals(View.GONE, launcher.mWidgetsView.getVisibility());
        assertEquals(Launcher.State.WORKSPACE, Launcher.mState);
        assertTrue(widget instanceof ComposeWidgetWrapView);
        assertTrue(widget.getParent() instanceof LauncherAppWidgetHostView);
        int id = appWidgetId(widget);
        // The layer-config widget saves its default type.
        assertEquals("o_clock_widget", widgetType(id));
        // Selects the rows with item type 4; the first must carry the new widget's id and
        // provider.
        try (Cursor c = app.getContentResolver().query(LauncherSettings.Favorites.CONTENT_URI, null,
                LauncherSettings.Favorites.ITEM_TYPE + "=4", null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(id, c.getInt(c.getColumnIndexOrThrow(LauncherSettings.Favorites.APPWIDGET_ID)));
            // The provider column holds a flattened ComponentName, and unflattenFromString parses
            // it back so the class name can be compared.
            assertEquals(ComposeClockWeatherWidget.class.getName(), ComponentName.unflattenFromString(
                    c.getString(c.getColumnIndexOrThrow(LauncherSettings.Favorites.APPWIDGET_PROVIDER))).getClassName());
        }

        // A type saved later names another view, which the next start shows.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("widget_type_" + id, "digital_date").commit();
        // The commit above writes synchronously, so the restarted launcher reads "digital_date"
        // from the preferences and builds a DigitalClockWidgetView for the same id.
        Launcher again = LauncherTest.startLauncher();
        assertTrue(widgetView(again) instanceof DigitalClockWidgetView);
    }

    @Test
    public void layerConfigWidgetLoadsCacheThenTemplateResizesOnASpanChangeAndFillsDeviceTexts() throws Exception {
        // A sticky battery broadcast with level 42, which the battery_level text is expected to
        // show as "42%".
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 42);
        app.sendStickyBroadcast(battery);
        // Total and available block counts of 16 and 4 times 262144 are expected to appear as
        // "4G/16G" for storage_size.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16 * 262144, 0, 4 * 262144);
        Calendar alarm = Calendar.getInstance();
        // The alarm is set for tomorrow so that it lies in the future whatever time the test runs;
        // only the hour and minute, "07:30", are checked.
        alarm.add(Calendar.DAY_OF_YEAR, 1);
        alarm.set(Calendar.HOUR_OF_DAY, 7);
        alarm.set(Calendar.MINUTE, 30);
        // FLAG_IMMUTABLE is given because newer platform levels reject a PendingIntent that
        // declares no mutability.
        PendingIntent show = PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        // Registers the next alarm clock with AlarmManager, the alarm the latest_alarm text is
        // expected to show.
        app.getSystemService(AlarmManager.class).setAlarmClock(new AlarmManager.AlarmClockInfo(alarm.getTimeInMillis(), show), show);
        // The cached config for the default type is named "cached" and has a 2-column span, with
        // one text view for each device placeholder.
        writeLayerCfg("o_clock_widget", "cached", 2, "battery_level", "storage_size", "latest_alarm");
        // A second cached config with a 4-column span, used below to trigger a resize.
        writeLayerCfg("wide_clock", "wide", 4, "ww");

        Launcher launcher = LauncherTest.startLauncher();
        ComposeWidgetWrapView widget = (ComposeWidgetWrapView) addWidget(launcher, "Clock");
        // A new Clock widget has the default type "o_clock_widget", so the cached config written
        // for that type is the one loaded.
        assertEquals("cached", widget.getComposeView().getMClockFreeStyleBean().getName());
        // Each placeholder text is replaced by the device value prepared above.
        ArrayList<String> texts = texts(widget.getComposeView());
        assertTrue(texts.toString(), texts.contains("42%"));
        assertTrue(texts.toString(), texts.contains("4G/16G"));
        assertTrue(texts.toString(), texts.contains("07:30"));

        // A 4x2 config resizes the 2x2 widget and saves its span.
        widget.updateType("wide_clock");
        // The resize and its toast are posted; idling runs them before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Widget resized to 4x2", ShadowToast.getTextOfLatestToast());
        LauncherAppWidgetInfo info = (LauncherAppWidgetInfo) ((View) widget.getParent()).getTag();
        assertEquals(4, info.spanX);
        // Both the stored item and the cell layout params carry the new span, so the model and the
        // on-screen layout agree.
        assertEquals(4, ((CellLayout.LayoutParams) ((View) widget.getParent()).getLayoutParams()).spanX);

        // No cached or bundled config: the built-in template, 2x2.
        widget.updateType("no_such_widget");
        shadowOf(Looper.getMainLooper()).idle();
        // With no config for the type, the built-in template "clock_free_style_3" is loaded and
        // the widget returns to 2x2.
        assertEquals("clock_free_style_3", widget.getComposeView().getMClockFreeStyleBean().getName());
        assertEquals("Widget resized to 2x2", ShadowToast.getTextOfLatestToast());
        // The type is saved even though no config exists for it.
        assertEquals("no_such_widget", widgetType(info.appWidgetId));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLayerConfigShapeGivenAsSvgIsDrawn() throws Exception {
        // NATIVE graphics mode makes Robolectric render real pixels, which the red-pixel check
        // needs.
        Launcher launcher = LauncherTest.startLauncher();
        ComposeWidgetWrapView widget = (ComposeWidgetWrapView) addWidget(launcher, "Clock");
        // The config is written after the widget is added; updateType then reads it from
        // widget_cache/svg_shape.
        File shapes = new File(new File(app.getFilesDir(), "widget_cache"), "svg_shape");
        shapes.mkdirs();
        // A 40x20 SVG filled entirely by a red rectangle.
        Files.write(new File(shapes, "shape.svg").toPath(), ("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"40\" height=\"20\">"
                + "<rect width=\"40\" height=\"20\" fill=\"#ff0000\"/></svg>").getBytes(StandardCharsets.UTF_8));
        // One ShapeSvgView whose bg names the SVG file in the same folder and whose position box
        // is 20x10.
        Files.write(new File(shapes, "layer_cfg.json").toPath(), ("{\"name\":\"svg_shape\",\"version\":1,\"span_x\":2,\"span_y\":2,\"layer\":[{\"type\":\"custom_widget\","
                + "\"position\":{\"x\":0,\"y\":0,\"width\":30,\"height\":30},\"views\":[{\"view_type\":\"ShapeSvgView\",\"bg\":\"shape.svg\","
                + "\"position\":{\"x\":5,\"y\":10,\"width\":20,\"height\":10}}]}]}").getBytes(StandardCharsets.UTF_8));
        widget.updateType("svg_shape");
        shadowOf(Looper.getMainLooper()).idle();
        // The test expects the shape's ImageView at index 1 of layerViews.
        ImageView shape = (ImageView) widget.getComposeView().layerViews.get(1);
        Bitmap drawn = ((BitmapDrawable) shape.getDrawable()).getBitmap();
        // The bitmap is 40 wide, the SVG's own width, not the 20 of the view's position box.
        assertEquals(40, drawn.getWidth());
        // Pixel (20, 10) is the centre of the 40x20 image, inside the red rectangle.
        assertEquals(Color.RED, drawn.getPixel(20, 10));
        LauncherTest.screenshot(launcher, "svg-shape");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void freeStyleLayerOpensTheStyleListAndShowsTheStylePickedForTheWidget() throws Exception {
        // Goes through the style picker flow and checks that the choice is saved per widget id and
        // shown in the widget.
        Launcher launcher = LauncherTest.startLauncher();
        ComposeWidgetWrapView widget = (ComposeWidgetWrapView) addWidget(launcher, "Clock");
        int id = appWidgetId(widget);
        // The click is expected to start the select-style activity, which is then built by hand
        // from the recorded intent.
        widget.getComposeView().getFreeStyleWidgetView().performClick();
        Intent select = shadowOf(launcher.getApplication()).getNextStartedActivity();
        assertEquals(FreeStyleSelectStyleActivity.class.getName(), select.getComponent().getClassName());
        Robolectric.buildActivity(FreeStyleSelectStyleActivity.class, select).setup();
        // Building the select-style activity starts the settings activity; the intent must carry
        // the widget's id, because the default of 0 would fail the check.
        Intent started = shadowOf(launcher.getApplication()).getNextStartedActivity();
        assertEquals(id, started.getIntExtra("appWidgetId", 0));
        FreeStyleSettingActivity styles = Robolectric.buildActivity(FreeStyleSettingActivity.class, started).setup().get();
        RecyclerView rv = styles.recyclerView;
        // The style list is filled by a worker, so the main looper runs until three items are
        // bound.
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, styles.loadingView.getVisibility());
        // An explicit measure and layout, 1080 wide and up to 1920 tall, creates the view holders
        // that findViewHolderForAdapterPosition returns.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        assertEquals("[Style 1, Style 2, Style 3]", texts(rv).toString());

        // Picking position 1 ticks it and unticks position 0; the second layout rebinds the rows
        // so the checked states can be read.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        assertFalse(((CheckedTextView) rv.findViewHolderForAdapterPosition(0).itemView).isChecked());
        assertTrue(((CheckedTextView) rv.findViewHolderForAdapterPosition(1).itemView).isChecked());
        LauncherTest.screenshot(styles, "free-style-list");
        styles.findViewById(R.id.ok).performClick();
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(styles).getResultCode());
        // The OK button saves the picked style under the widget's id; the item at position 1 is
        // saved with id 2 and the text "Style 2".
        assertEquals("Style 2", app.getSharedPreferences("widget_cfg_pref_name", 0).getString("pref_free_style_value_" + id, null));
        assertEquals(2, app.getSharedPreferences("widget_cfg_pref_name", 0).getInt("pref_free_style_id_" + id, 0));
        // Idling lets the widget apply the saved style before its texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(widget.getComposeView()).toString(), texts(widget.getComposeView()).contains("Style 2"));
        LauncherTest.screenshot(launcher, "free-style-widget");
    }

    /**
     * Writes a cached layer config for a type: one custom_widget layer holding one TextView per
     * given text, all at the same 10x5 position, with span_y fixed at 2.
     */
    private void writeLayerCfg(String type, String name, int spanX, String... texts) throws Exception {
        StringBuilder views = new StringBuilder();
        // A comma comes before every view except the first; for example "ww" alone gives a single
        // view object. The texts go in unescaped, so they must not contain quotes or backslashes.
        for (String text : texts) {
            views.append(views.length() == 0 ? "" : ",").append("{\"view_type\":\"TextView\",\"text\":\"").append(text)
                    .append("\",\"position\":{\"x\":0,\"y\":0,\"width\":10,\"height\":5}}");
        }
        String json = "{\"name\":\"" + name + "\",\"version\":1,\"span_x\":" + spanX + ",\"span_y\":2,\"layer\":[{\"type\":\"custom_widget\","
                + "\"position\":{\"x\":0,\"y\":0,\"width\":30,\"height\":30},\"views\":[" + views + "]}]}";
        // The file lands at files/widget_cache/<type>/layer_cfg.json; mkdirs leaves existing
        // folders as they are.
        File dir = new File(new File(app.getFilesDir(), "widget_cache"), type);
        dir.mkdirs();
        Files.write(new File(dir, "layer_cfg.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Collects the text of every TextView under the view, depth first in child order; other leaf
     * views add nothing.
     */
    private static ArrayList<String> texts(View view) {
        ArrayList<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            // TextView subclasses such as CheckedTextView count here too.
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void weatherThemeSheetListsSafeThemesDownloadsOneIntoItsFolderAndSavesTheType() throws Exception {
        // The archive holds a cfg.json with both colours and an entry named "../escaped.txt",
        // whose path points outside the theme's folder.
        byte[] zip = zip("cfg.json", "{\"light_color\":\"#112233\",\"dark_color\":\"#445566\",\"layers\":[]}", "../escaped.txt", "x");
        startServer(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matched by suffix, so whatever path prefix the widget puts in front of the list
                // file is still answered.
                if (request.getPath().endsWith("parallax_wallpaper_cfgs.json")) {
                    // Three themes are offered; the ones named ".." and "a/b" are expected to be
                    // left out, so the sheet lists two.
                    return new MockResponse().setBody("{\"nodes\":["
                            + "{\"name\":\"snow\",\"preview\":\"\",\"resources\":{\"zip_url\":\"https://cdn.example/pw/snow.zip\",\"preview_name\":\"snow\"}},"
                            + "{\"name\":\"..\",\"resources\":{\"zip_url\":\"https://cdn.example/pw/up.zip\"}},"
                            + "{\"name\":\"a/b\",\"resources\":{\"zip_url\":\"https://cdn.example/pw/ab.zip\"}}]}");
                }
                if (request.getPath().equals("/pw/snow.zip")) {
                    return new MockResponse().setBody(new Buffer().write(zip));
                }
                // Any other request, including preview images, gets a 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        Launcher launcher = LauncherTest.startLauncher();
        ParallaxWeatherView widget = (ParallaxWeatherView) addWidget(launcher, "Weather");
        // A new weather widget starts with the built-in type "parallax_weather_key_2".
        assertEquals("parallax_weather_key_2", widget.getType());

        widget.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ParallaxWeatherWidgetBottomDialogFragment sheet = (ParallaxWeatherWidgetBottomDialogFragment)
                launcher.getSupportFragmentManager().findFragmentByTag("parallax_weather");
        // The built-in theme comes first, followed by the one served theme that is kept.
        waitUntil(() -> sheet.list.size() == 2);
        assertEquals("parallax_weather_key_2", sheet.list.get(0).getType());
        assertEquals("snow", sheet.list.get(1).getType());

        RecyclerView rv = sheet.getView().findViewById(R.id.rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        // Clicking the image of row 1 downloads snow.zip and saves the type once it is unpacked,
        // so the test waits for the saved type.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv).performClick();
        int id = appWidgetId(widget);
        waitUntil(() -> "snow".equals(widgetType(id)));
        assertEquals("snow", widget.getType());
        File themes = new File(app.getFilesDir(), "parallax_weather");
        // The archive is unpacked into files/parallax_weather/snow.
        assertTrue(new File(themes, "snow/cfg.json").exists());
        // "../escaped.txt" from snow/ would resolve to this file in the themes folder; it must not
        // exist.
        assertFalse(new File(themes, "escaped.txt").exists());
        // "#112233" has no alpha, so it parses as the opaque 0xFF112233, and the default of 0 is
        // not used.
        assertEquals(0xFF112233, ParallaxWeatherThemeRepo.parseColorOrDefault(0,
                ParallaxWeatherThemeRepo.loadCfg(app, "snow").getLight_color()));
    }

    /**
     * Builds an in-memory zip from name and text pairs; an odd number of arguments throws at i +
     * 1.
     */
    private static byte[] zip(String... namesAndTexts) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream writes the zip's central directory, so toByteArray runs only after
        // the try block.
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndTexts[i]));
                out.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    @Test
    public void clockStyleSheetDropsNewerStylesPutsLoveFirstTicksTheCurrentAndSavesAChoice() throws Exception {
        // Holds back the style list until the sheet is attached, so the worker's result arrives
        // while the sheet is on screen.
        CountDownLatch sheetShown = new CountDownLatch(1);
        startServer(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath().equals("/clock/parallax_clock/oreo-o.json")) {
                    // Answers once the sheet is on screen, as a real network would: a worker may post to the view only then.
                    sheetShown.await(60, TimeUnit.SECONDS);
                    // Three styles are served; the version-2 one is expected to be left out, and
                    // the love style placed first, leaving two rows.
                    return new MockResponse().setBody("{\"nodes\":["
                            + "{\"name\":\"parallax_clock_plain\",\"resources\":{\"style\":\"plain\",\"version\":1}},"
                            + "{\"name\":\"parallax_clock_new\",\"resources\":{\"style\":\"plain\",\"version\":2}},"
                            + "{\"name\":\"parallax_clock_heart\",\"resources\":{\"style\":\"love\",\"version\":1,"
                            + "\"zip_url\":\"https://cdn.example/clock/heart.zip\"}}]}");
                }
                if (request.getPath().equals("/clock/heart.zip")) {
                    // zip declares Exception, which dispatch may not throw, so it is wrapped in an
                    // unchecked exception.
                    try {
                        return new MockResponse().setBody(new Buffer().write(zip("style.json", "{}")));
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        Launcher launcher = LauncherTest.startLauncher();
        SamsungClockView widget = (SamsungClockView) addWidget(launcher, "Clock styles");
        // The entry's own type when the id had none.
        assertEquals("parallax_clock", widget.widgetType);
        // Makes the plain style the current one, so its row is the one ticked.
        widget.updateType("parallax_clock_plain");

        widget.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SamsungClockWidgetBottomDialogFragment sheet = (SamsungClockWidgetBottomDialogFragment)
                launcher.getSupportFragmentManager().findFragmentByTag("samsung_clock");
        RecyclerView rv = sheet.getView().findViewById(R.id.rv);
        // The sheet must be attached before the server is released, or the test would not cover a
        // result arriving while the sheet is showing.
        assertTrue(rv.isAttachedToWindow());
        sheetShown.countDown();
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        // The progress view is hidden once the list has loaded.
        assertEquals(View.GONE, sheet.getView().findViewById(R.id.progress).getVisibility());
        // The love style first, then the plain one, which is ticked.
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.selected).getVisibility());
        assertEquals(View.VISIBLE, rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.selected).getVisibility());

        // Choosing the love row downloads heart.zip, unpacks it into
        // files/parallax_clock/parallax_clock_heart, and saves the type.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv).performClick();
        int id = appWidgetId(widget);
        waitUntil(() -> "parallax_clock_heart".equals(widgetType(id)));
        assertEquals("parallax_clock_heart", widget.widgetType);
        assertTrue(new File(app.getFilesDir(), "parallax_clock/parallax_clock_heart/style.json").exists());
        // A fresh layout rebinds the rows so the tick shows on the new choice.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        assertEquals(View.VISIBLE, rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.selected).getVisibility());
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.selected).getVisibility());
    }

    @Test
    public void dateWidgetShowsTodayAndOpensTheCalendar() throws Exception {
        Launcher launcher = LauncherTest.startLauncher();
        DigitalClockWidgetView widget = (DigitalClockWidgetView) addWidget(launcher, "Date");
        TextView date = widget.findViewById(R.id.digital_date);
        // The date text uses the pattern "EEEE, MMMM d" in the default locale.
        assertEquals(new SimpleDateFormat("EEEE, MMMM d", Locale.getDefault()).format(new Date()), date.getText().toString());

        date.performClick();
        Intent started = shadowOf(launcher.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // Tapping the date opens the calendar provider's root with type "time/epoch".
        assertEquals("content://com.android.calendar/", started.getDataString());
        assertEquals("time/epoch", started.getType());
        // Only the NEW_TASK bit is checked, so other flags may also be set.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wallpaperShowcaseShowsThePreviewsOfTheGuidesWallpaperListAndTracksTouches() throws Exception {
        // Preview i is served in colours[i].
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE};
        startServer(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The guide's list is a JSON array of three wallpapers, wp0 to wp2, whose previews
                // point at /p0.png to /p2.png on this server.
                if (request.getPath().equals("/wp/guide/parallax.txt")) {
                    StringBuilder config = new StringBuilder("[");
                    for (int i = 0; i < 3; i++) {
                        config.append(i > 0 ? "," : "").append("{\"name\":\"wp").append(i).append("\",\"url\":\"u").append(i)
                                .append("\",\"preview\":\"").append(server.url("/p" + i + ".png")).append("\"}");
                    }
                    return new MockResponse().setBody(config.append(']').toString());
                }
                // Every other request gets a 9x16 PNG in one colour.
                Bitmap preview = Bitmap.createBitmap(9, 16, Bitmap.Config.ARGB_8888);
                // The third character of the path is the digit; for "/p1.png", '1' - '0' is 1,
                // which gives GREEN. A path without a digit from 0 to 2 there throws.
                preview.eraseColor(colours[request.getPath().charAt(2) - '0']);
                Buffer png = new Buffer();
                // Quality 100 is ignored for PNG, which is lossless, so the colour comes back
                // unchanged.
                preview.compress(Bitmap.CompressFormat.PNG, 100, png.outputStream());
                return new MockResponse().setBody(png);
            }
        });
        // Clears the static wallpaper list, so no list left by an earlier test in the same process
        // can be shown instead of the one served here.
        WallpaperSelectFragment.sWallpaperItems.clear();
        Launcher launcher = LauncherTest.startLauncher();
        ParallaxWallpaperDisplayWidgetView widget = (ParallaxWallpaperDisplayWidgetView) addWidget(launcher, "Wallpapers");
        RecyclerView rv = widget.findViewById(R.id.parallax_display_rv);
        // The list arrives after the widget is shown, and the previews after it.
        waitUntil(() -> rv.getChildCount() == 3 && ((ImageView) rv.getChildAt(2).findViewById(R.id.iv)).getDrawable() != null);
        assertEquals(3, ((ViewGroup) widget.findViewById(R.id.page_indicator)).getChildCount());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.title).getVisibility());
        // Each preview is sampled at its centre in window coordinates; any of the three colours
        // passes, because the on-screen order is not checked.
        Bitmap shot = LauncherTest.screenshot(launcher, "wallpaper-showcase");
        int[] at = new int[2];
        for (int i = 0; i < 3; i++) {
            ImageView iv = rv.getChildAt(i).findViewById(R.id.iv);
            iv.getLocationInWindow(at);
            int shown = shot.getPixel(at[0] + iv.getWidth() / 2, at[1] + iv.getHeight() / 2);
            assertTrue(Integer.toHexString(shown), shown == Color.RED || shown == Color.GREEN || shown == Color.BLUE);
        }

        long now = SystemClock.uptimeMillis();
        // obtain takes down time, event time, action, x, y and meta state; a down at (1, 1) must
        // set the static touch flag.
        widget.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(ParallaxWallpaperDisplayWidgetView.sParallaxWidgetTouch);
        // The matching up must clear it again.
        widget.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertFalse(ParallaxWallpaperDisplayWidgetView.sParallaxWidgetTouch);
    }

    @Test
    public void aTapOnTheWeatherWidgetsClockShowsTheAlarms() throws Exception {
        Launcher launcher = LauncherTest.startLauncher();
        ParallaxWeatherView widget = (ParallaxWeatherView) addWidget(launcher, "Weather");
        // The weather widget's first child is the clock, and a tap on its first text view is
        // expected to open the alarm list.
        LiuDigtalClock clock = (LiuDigtalClock) widget.getChildAt(0);
        clock.textViews.get(0).performClick();
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(launcher.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void weatherSettingsSaveTheUnitAndListTheCitiesThatTheServerFinds() throws Exception {
        startServer(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the exact encoded query for "New York" returns cities: one without a unit
                // and one with "C". Every other request gets an empty list.
                if (request.getPath().equals("/weather/CityNameApi.php?q=New%20York")) {
                    return new MockResponse().setBody("[{\"name\":\"New York\"},{\"name\":\"Newark\",\"unit\":\"C\"}]");
                }
                return new MockResponse().setBody("[]");
            }
        });
        Launcher launcher = LauncherTest.startLauncher();
        // Tapping the clock-and-weather widget opens the weather activity, which is then built
        // from the recorded intent.
        ComposeClockWeatherWidgetView widget = (ComposeClockWeatherWidgetView) addWidget(launcher, "Clock and weather");
        widget.performClick();
        Intent started = shadowOf(launcher.getApplication()).getNextStartedActivity();
        assertEquals(WidgetWeatherActivity.class.getName(), started.getComponent().getClassName());
        WidgetWeatherActivity weather = Robolectric.buildActivity(WidgetWeatherActivity.class, started).setup().get();

        weather.findViewById(R.id.weather_settings).performClick();
        assertEquals(View.VISIBLE, weather.findViewById(R.id.layout_setting).getVisibility());
        weather.findViewById(R.id.settting_action_swtich_unit).performClick();
        // The unit switch sets the unit to "F".
        assertEquals("F", weather.unit);
        weather.findViewById(R.id.setting_layout_action_search).performClick();
        ((EditText) weather.findViewById(R.id.setting_search_location)).setText("New York!");
        ListView list = weather.findViewById(R.id.setting_search_layout_data);
        // The search runs on a worker; the main looper runs until both cities are in the adapter.
        waitUntil(() -> list.getAdapter().getCount() == 2);
        assertEquals(View.GONE, weather.findViewById(R.id.search_hint).getVisibility());
        assertEquals("/weather/CityNameApi.php?q=New%20York", lastRequestPath());

        // The row is built straight from the adapter, not from a laid-out list, and is then
        // clicked.
        View newYork = list.getAdapter().getView(0, null, list);
        assertEquals("New York", ((TextView) newYork).getText().toString());
        newYork.performClick();
        assertEquals(View.GONE, weather.findViewById(R.id.layout_setting).getVisibility());
        // Choosing a city closes the settings and saves both the unit and the city in the
        // "weather" preferences.
        assertEquals("F", weather.getSharedPreferences("weather", Context.MODE_PRIVATE).getString("unit", null));
        assertEquals("New York", weather.getSharedPreferences("weather", Context.MODE_PRIVATE).getString("city", null));
    }

    @Test
    public void citySearchClosesBeforeAnySearch() {
        // Built without an intent and without a server, so no search can reach the network.
        WidgetWeatherActivity weather = Robolectric.buildActivity(WidgetWeatherActivity.class).setup().get();
        weather.findViewById(R.id.weather_settings).performClick();
        weather.findViewById(R.id.setting_layout_action_search).performClick();
        // Clear and then back, before anything is typed, must return to the settings panel.
        weather.findViewById(R.id.setting_search_action_clear).performClick();
        weather.findViewById(R.id.setting_search_action_back).performClick();
        assertEquals(View.GONE, weather.findViewById(R.id.layout_setting_search).getVisibility());
        assertEquals(View.VISIBLE, weather.findViewById(R.id.layout_setting).getVisibility());
    }

    /**
     * Returns the path of the newest request the server recorded, or null if none; it needs a
     * started server.
     */
    private String lastRequestPath() throws InterruptedException {
        String path = null;
        RecordedRequest request;
        // A timeout of 0 makes takeRequest return null at once when the queue is empty, so the
        // loop drains every recorded request and keeps the last path.
        while ((request = server.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS)) != null) {
            path = request.getPath();
        }
        return path;
    }
}
