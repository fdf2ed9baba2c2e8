/*
 * Exercises the autotest tooling through the real application start: the crash reporter and ANR
 * watchdog that LauncherApplication.onCreate sets up, the zip reports and uploads that a later
 * start produces, and the autotest screen with its run button and memory overlay switch.
 * startProcess imitates a fresh process by clearing static once-per-process state before calling
 * onCreate again, so calling it twice in a test plays a crash followed by a restart. Uploads go to
 * a MockWebServer named through the autotest.upload.url system property. tearDown stops the
 * watchdog and resets the upload switch, the pending test id and that property, because all of
 * them are static and outlive each test.
 */
package com.torrovex.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import com.midelor.autotest.ui.BaseAutotestActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AnrWatchdog;
import unnamed.AutotestUiState;
import unnamed.AutotestUpload;
import unnamed.CrashReporter;
import unnamed.MemoryLogStore;
import unnamed.MemoryOverlay;

/** The autotest tools as the program starts them: crash capture, ANR watchdog, upload, screen, overlay. */
@RunWith(RobolectricTestRunner.class)
public class AutotestToolsTest {

    @After
    public void tearDown() {
        HandlerThread watchdog = AnrWatchdog.watchdogThread;
        if (watchdog != null) {
            // Quitting the looper ends the watchdog thread so it does not keep running into the
            // next test.
            watchdog.quit();
        }
        AutotestUpload.enabled = false;
        CrashReporter.pendingTestId = null;
        System.clearProperty("autotest.upload.url");
    }

    /**
     * A new process: the crash reporter and the watchdog run once per process, so their flags are
     * cleared (and the crash handler unwrapped) before the application's start code runs again.
     */
    static Context startProcess() {
        CrashReporter.initialized = false;
        CrashReporter.handlerInstalled = false;
        // A new process: no handler of an earlier test's application (another sandbox's among them) is left.
        Thread.setDefaultUncaughtExceptionHandler(null);
        HandlerThread watchdog = AnrWatchdog.watchdogThread;
        if (watchdog != null) {
            watchdog.quit();
        }
        // Cleared so that onCreate starts a new watchdog thread with its tick time reset.
        AnrWatchdog.watchdogThread = null;
        AnrWatchdog.lastTickTime = 0L;
        LauncherApplication app = (LauncherApplication) RuntimeEnvironment.getApplication();
        // Called directly on the Robolectric application, which already ran onCreate once before
        // the test began.
        app.onCreate();
        return app;
    }

    static BaseAutotestActivity openAutotestScreen() {
        // setup takes the activity through create, start and resume; idleFor then runs main-looper
        // work posted within 100 ms.
        BaseAutotestActivity activity = Robolectric.buildActivity(BaseAutotestActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    static <T extends View> T find(View view, Class<T> type) {
        // Matches the exact class, not instanceof, so asking for Button never returns a Switch,
        // which is a Button subclass. The search is depth-first in child order, so the first match
        // in layout order wins, and null means there is none.
        if (view.getClass() == type) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void crashOnThread(String name) throws InterruptedException {
        Thread thread = new Thread(() -> {
            // The exception has an IOException cause so the trace's Caused by section can be
            // checked.
            throw new IllegalStateException("boom", new IOException("disk full"));
        }, name);
        thread.start();
        // The uncaught handler runs on the dying thread before it ends, so once join returns the
        // crash file is already written.
        thread.join();
    }

    static List<File> zips(Context context) {
        List<File> zips = new ArrayList<>();
        File[] files = context.getExternalFilesDir("autotest_sessions").listFiles();
        for (File file : files) {
            if (file.getName().endsWith(".zip")) {
                zips.add(file);
            }
        }
        // Sorted by path, so with the timestamped names used here the oldest zip comes first.
        Collections.sort(zips);
        return zips;
    }

    static String entry(ZipFile zip, String prefix) throws IOException {
        for (ZipEntry entry : Collections.list(zip.entries())) {
            if (entry.getName().startsWith(prefix)) {
                // Only the first entry whose name starts with the prefix is read; null means there
                // is no such entry.
                return new String(zip.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** The value of a multipart form field. */
    static String part(String body, String name) {
        int at = body.indexOf("name=\"" + name + "\"");
        assertTrue(body, at >= 0);
        // Skips past the blank line (CRLF CRLF) that ends the part's headers and reads up to the
        // next CRLF, so the field kind with the value crash gives "crash". Values that span
        // several lines come back cut at the first line break.
        int start = body.indexOf("\r\n\r\n", at) + 4;
        return body.substring(start, body.indexOf("\r\n", start));
    }

    @Test
    public void autotestScreenSaysWhatRunSelectedCasesCanDo() {
        BaseAutotestActivity activity = openAutotestScreen();
        Button run = find(activity.getWindow().getDecorView(), Button.class);
        assertEquals(activity.getString(com.welrovan.oreo.R.string.autotest_run_selected), run.getText().toString());

        // With no case selected, the click stops at a toast.
        run.performClick();
        assertEquals("No cases selected", ShadowToast.getTextOfLatestToast());

        // One selected case, set through the view model's state, passes the selection check and
        // reaches the runtime check, which fails because the test never initialises a runtime.
        activity.getViewModel().uiState.setValue(new AutotestUiState(Collections.singleton("launcher_smoke")));
        run.performClick();
        assertEquals("Autotest runtime not initialized", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void uncaughtCrashWritesItsTraceAndTheNextStartZipsTheReport() throws Exception {
        Context context = startProcess();
        openAutotestScreen();
        // A named worker thread, so the trace header can be checked for that name.
        crashOnThread("worker-7");

        File[] crashes = context.getExternalFilesDir("autotest_crash").listFiles();
        assertEquals(1, crashes.length);
        // crash_, eight digits, an underscore, nine digits, then .txt.
        assertTrue(crashes[0].getName(), crashes[0].getName().matches("crash_\\d{8}_\\d{9}\\.txt"));
        String trace = new String(Files.readAllBytes(crashes[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(trace, trace.contains("package=com.welrovan.oreo"));
        // The foreground activity is the autotest screen opened above.
        assertTrue(trace, trace.contains("foreground_activity=BaseAutotestActivity"));
        assertTrue(trace, trace.contains("\"worker-7\" java.lang.IllegalStateException: boom\n\tat "));
        assertTrue(trace, trace.contains("Caused by: java.io.IOException: disk full\n\tat "));

        // The restart moves the trace into a zip and empties the crash folder.
        startProcess();
        assertEquals(0, context.getExternalFilesDir("autotest_crash").listFiles().length);
        List<File> zips = zips(context);
        assertEquals(1, zips.size());
        try (ZipFile zip = new ZipFile(zips.get(0))) {
            String report = entry(zip, "report.md");
            // The id is the file name without the crash_ prefix and the four characters of .txt;
            // the report shows it after CRASH-.
            String id = crashes[0].getName().substring("crash_".length(), crashes[0].getName().length() - 4);
            assertTrue(report, report.startsWith("# Crash Trace Report\n\n- Test ID: CRASH-" + id + "\n- Captured Count: 1\n"));
            // The zip keeps the trace under its own file name with identical content.
            assertEquals(trace, entry(zip, crashes[0].getName()));
        }
    }

    @Test
    public void mainThreadBlockedInTheForegroundWritesAnAnrTraceThatIsExported() throws Exception {
        Context context = startProcess();
        // With no preference turning ANR collection off, the start leaves a live watchdog thread.
        assertTrue(AnrWatchdog.watchdogThread.isAlive());
        openAutotestScreen();

        // The test holds the main thread: its pulses stay queued while the watchdog's clock runs on.
        Looper watchdog = AnrWatchdog.watchdogThread.getLooper();
        // Each step moves the fake clock 500 ms and runs the watchdog looper's due work; the loop
        // ends at the first zip or after 5 s of fake time.
        for (int step = 0; step < 10 && zips(context).isEmpty(); step++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(500));
            shadowOf(watchdog).idle();
        }
        List<File> zips = zips(context);
        assertEquals(1, zips.size());
        try (ZipFile zip = new ZipFile(zips.get(0))) {
            assertTrue(entry(zip, "report.md").startsWith("# ANR Block Trace Report\n\n- Test ID: ANR-"));
            // The ANR zip also carries a logcat capture.
            assertNotNull(entry(zip, "logcat.txt"));
            String trace = entry(zip, "anr_block_");
            // The trace records the threshold on the line after the foreground activity.
            assertTrue(trace, trace.contains("foreground_activity=BaseAutotestActivity\nthreshold_ms=2000\n"));
            assertTrue(trace, trace.contains("\n[threads]\n"));
        }
        // The exported traces are gone from the report folder.
        assertEquals(0, AnrWatchdog.getReportDir(context).listFiles((dir, name) -> name.startsWith("anr_block_")).length);
    }

    @Test
    public void crashReportIsUploadedWithItsParametersAndTheNewestFiveZipsStay() throws Exception {
        MockWebServer server = new MockWebServer();
        // A single queued reply reporting success with a record id.
        server.enqueue(new MockResponse().setBody("{\"ok\":true,\"record_id\":\"rec-42\"}"));
        server.start();
        try {
            System.setProperty("autotest.upload.url", server.url("/upload").toString());
            AutotestUpload.enabled = true;
            // Sent as the autotest_id field of the upload, as asserted below.
            CrashReporter.pendingTestId = "SUITE-7";
            Context context = startProcess();
            File sessions = context.getExternalFilesDir("autotest_sessions");
            // Seven one-byte zips with rising names; after the upload the folder holds only the
            // newest five, 000003 to 000007, and the uploaded crash zip is not among them.
            for (int i = 1; i <= 7; i++) {
                Files.write(new File(sessions, "Launcher_autotest_20200101_00000" + i + ".zip").toPath(), new byte[] {1});
            }
            crashOnThread("worker-8");

            startProcess();
            // The upload runs off the test thread, so the test waits up to 20 s for the request to
            // reach the server.
            RecordedRequest request = server.takeRequest(20, TimeUnit.SECONDS);
            assertNotNull(request);
            String body = request.getBody().readUtf8();
            assertEquals("com.welrovan.oreo", part(body, "package_name"));
            assertEquals("crash", part(body, "kind"));
            // test_id is CRASH- followed by the crash file's timestamp.
            assertTrue(part(body, "test_id").matches("CRASH-\\d{8}_\\d{9}"));
            assertEquals("SUITE-7", part(body, "autotest_id"));
            assertEquals("1", part(body, "schema_version"));
            assertTrue(body, body.contains("name=\"file\"; filename=\""));

            // Uploads run one at a time: once a later task runs, the upload has pruned its folder.
            AutotestUpload.executor.submit(() -> { }).get(20, TimeUnit.SECONDS);
            List<String> left = new ArrayList<>();
            for (File zip : zips(context)) {
                left.add(zip.getName());
            }
            // By name order, 000001 and 000002 were the ones pruned.
            assertEquals(5, left.size());
            assertEquals("Launcher_autotest_20200101_000003.zip", left.get(0));
            assertEquals("Launcher_autotest_20200101_000007.zip", left.get(4));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void collectionSwitchedOffByItsPreferencesLeavesNoTraceAndNoWatchdog() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Both collection switches are turned off before the start reads them; commit writes them
        // synchronously.
        context.getSharedPreferences("autotest_crash_collect", 0).edit().putBoolean("enabled", false).commit();
        context.getSharedPreferences("autotest_anr_collect", 0).edit().putBoolean("enabled", false).commit();
        startProcess();
        // With ANR collection off, no watchdog thread is created.
        assertEquals(null, AnrWatchdog.watchdogThread);

        crashOnThread("worker-9");
        // With crash collection off, the crash leaves no trace file.
        assertEquals(0, context.getExternalFilesDir("autotest_crash").listFiles().length);
    }

    @Test
    public void failedUploadKeepsTheReportZip() throws Exception {
        MockWebServer server = new MockWebServer();
        // A 500 reply makes the upload fail.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        try {
            System.setProperty("autotest.upload.url", server.url("/upload").toString());
            AutotestUpload.enabled = true;
            CrashReporter.pendingTestId = "SUITE-8";
            Context context = startProcess();
            crashOnThread("worker-10");

            startProcess();
            assertNotNull(server.takeRequest(20, TimeUnit.SECONDS));
            // Waiting on a later task of the upload executor makes sure the failed upload has
            // ended before the zips are counted; the crash zip stays.
            AutotestUpload.executor.submit(() -> { }).get(20, TimeUnit.SECONDS);
            assertEquals(1, zips(context).size());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void memoryOverlaySwitchAsksForThePermissionThenShowsTheReadout() throws Exception {
        ActivityController<BaseAutotestActivity> controller = Robolectric.buildActivity(BaseAutotestActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        BaseAutotestActivity activity = controller.get();
        // The first Switch in layout order is the overlay switch.
        Switch overlay = find(activity.getWindow().getDecorView(), Switch.class);

        // Without the permission the click shows a dialog, the switch stays off and no overlay
        // text view exists.
        ShadowSettings.setCanDrawOverlays(false);
        overlay.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("Overlay permission needed", title.getText().toString());
        assertFalse(overlay.isChecked());
        assertEquals(null, MemoryOverlay.memoryText);

        // The user grants the permission in the settings screen and comes back.
        ShadowSettings.setCanDrawOverlays(true);
        StringWriter log = new StringWriter();
        // The overlay's log lines go to a MemoryLogStore over a StringWriter, so they can be read
        // back in memory.
        MemoryOverlay.logWriter = new MemoryLogStore(log);
        // Pausing and resuming plays the return from the settings screen; on resume, with the
        // permission now granted, the switch is on, the preference is stored and the readout
        // appears.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(overlay.isChecked());
        assertTrue(activity.getSharedPreferences("autotest_memory_overlay", 0).getBoolean("enabled", false));
        // The readout is a bare number.
        assertTrue(MemoryOverlay.memoryText.getText().toString().matches("\\d+"));
        // Waits until the log store's executor has written, then detaches the store so later tests
        // don't write to this writer.
        MemoryOverlay.logWriter.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        MemoryOverlay.logWriter = null;
        // Each log line is a JSON object, and the first has the type MEM.
        assertEquals("MEM", new JSONObject(log.toString().split("\n")[0]).getString("type"));

        // A second click turns the overlay off, removing its text view and clearing the enabled
        // flag.
        overlay.performClick();
        assertEquals(null, MemoryOverlay.memoryText);
        assertFalse(MemoryOverlay.enabled);
    }
}
