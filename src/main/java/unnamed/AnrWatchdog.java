/*
 * Watches the main thread for stalls and turns each stall into a saved block trace plus an
 * exported zip report. After start, tick runs on a private HandlerThread and compares the current
 * uptime with lastPulseTime against a threshold; when it is exceeded, dumpAnrTrace writes a trace
 * with device, CPU, memory, thread stacks and recent logcat. exportPendingReports then gathers
 * every pending trace into report.md, zips it with zipSession, uploads it when a test id is
 * pending and deletes the sources. All watchdog state lives in static volatile fields. The same
 * class also backs several small strategies picked by kind: file operations, layout arrangement,
 * never-equal policies, message schema lookup and Compose text field drawing.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Path;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Shape;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import okio.Okio;
import okio.Sink;

/**
 * ANR thread block watchdog: watches the main thread and collects block traces.
 */
public class AnrWatchdog implements ArrangementSpec, SizeProvider, EquivalencePolicy, Lifecycle, ClearHandler,
        ActionRunner, MessageInfoSource, FileOperations, BoundaryFinder, MatchPolicy {
    /**
     * Uptime in ms when the last dump finished, or zero before any dump; tick refuses a new dump
     * within 30 seconds of it.
     */
    public static volatile long lastDumpTime;
    /**
     * Non-null once start has run, and start uses it to refuse a second start.
     */
    public static HandlerThread watchdogThread;
    /**
     * Bound to the watchdog thread's looper, so whatever it runs stays off the main thread.
     */
    public static Handler watchdogHandler;

    // Listener registered with the activity tracker
    public static AnrActivityListener lifecycleObserver;

    /**
     * When set, start runs the pending flush on a background thread, and exportPendingReports
     * uploads the zip under this id; when null, the zip is only kept locally.
     */
    public static volatile String pendingTestId;
    /**
     * Stall limit used while an activity is known; tick falls back to 30000 ms otherwise. Each
     * trace records this value as threshold_ms.
     */
    public static long thresholdMs = 2000L;
    /**
     * Application context saved by start; dumpAnrTrace does nothing while it is null.
     */
    public static volatile Context appContext;
    /**
     * Uptime the stall check measures from. start and a paused-watchdog tick reset it to the
     * current time.
     */
    public static volatile long lastPulseTime;
    /**
     * Uptime of the previous tick; zero before the first tick, so that tick sees a delta of 0.
     */
    public static volatile long lastTickTime;
    /**
     * Set once a stall has been dumped and cleared only when elapsed drops back under the
     * threshold, so one long stall yields one trace.
     */
    public static volatile boolean reporting;
    /**
     * True while dumpAnrTrace runs on the watchdog thread, blocking overlapping dumps.
     */
    public static volatile boolean dumping;
    public static final Object lock = new Object();
    /**
     * The runnable that start posts to the watchdog handler 500 ms after the thread starts.
     */
    public static final WatchdogTask tickRunnable = new WatchdogTask(1);
    /**
     * Shared instances, one per kind value. kind decides what getSpacing, arrange and toString
     * return; for example toString reports FileSystem.SYSTEM for kind 4 and NeverEqualPolicy for
     * kind 10.
     */
    public static final AnrWatchdog kindTwo = new AnrWatchdog(2);
    public static final AnrWatchdog kindThree = new AnrWatchdog(3);
    public static final AnrWatchdog kindFour = new AnrWatchdog(4);
    public static final AnrWatchdog kindFive = new AnrWatchdog(5);
    public static final AnrWatchdog kindSix = new AnrWatchdog(6);
    public static final AnrWatchdog kindSeven = new AnrWatchdog(7);
    public static final AnrWatchdog kindEight = new AnrWatchdog(8);
    public static final AnrWatchdog kindNine = new AnrWatchdog(9);
    public static final AnrWatchdog kindTen = new AnrWatchdog(10);
    public static final AnrWatchdog kindEleven = new AnrWatchdog(11);
    public static final AnrWatchdog kindTwelve = new AnrWatchdog(12);
    public static final ViewHelper kindThirteen = new ViewHelper(1);
    public static final AnrWatchdog kindFourteen = new AnrWatchdog(14);
    public static final AnrWatchdog kindFifteen = new AnrWatchdog(15);
    public static final AnrWatchdog kindSixteen = new AnrWatchdog(16);
    public static final AnrWatchdog kindSeventeen = new AnrWatchdog(17);
    public static final SharedMarker kindNineteen = new SharedMarker();
    public static final AnrWatchdog kindTwenty = new AnrWatchdog(20);
    public static final AnrWatchdog kindTwentyOne = new AnrWatchdog(21);
    public static final AnrWatchdog kindTwentyTwo = new AnrWatchdog(22);

    /**
     * Only getSpacing, arrange and toString read this; every other instance method behaves the
     * same for all kinds.
     */
    public final int kind;

    public AnrWatchdog(int kind) {
        this.kind = kind;
    }

    /**
     * Reads "enabled" from the private preferences file autotest_anr_collect. Its default is true,
     * so collection is on until something writes false.
     */
    public static final boolean isEnabled(Context context) {
        return context.getApplicationContext().getSharedPreferences("autotest_anr_collect", 0).getBoolean("enabled", true);
    }

    /**
     * Builds a one-line summary such as "availMem=N threshold=N lowMemory=false". Any exception,
     * including a failed cast of the service, yields the placeholder text instead.
     */
    public static String memoryInfo(Context context) {
        try {
            Object systemService = context.getSystemService("activity");
            ActivityManager am = (ActivityManager) systemService;
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memoryInfo);
            return "availMem=" + memoryInfo.availMem +
                    " threshold=" + memoryInfo.threshold +
                    " lowMemory=" + memoryInfo.lowMemory;
        } catch (Exception e) {
            return "meminfo unavailable";
        }
    }

    /**
     * Prefers the app's external files directory and falls back to internal storage when
     * getExternalFilesDir returns null, for example when external storage is unavailable.
     */
    public static File getReportDir(Context context) {
        File baseDir = context.getExternalFilesDir("autotest_anr");
        if (baseDir == null) {
            baseDir = new File(context.getFilesDir(), "autotest_anr");
        }
        if (!baseDir.exists()) {
            baseDir.mkdirs();
        }
        return baseDir;
    }

    /**
     * Trims the file and appends exactly one newline, so entries stack line by line in the trace.
     * Any read failure returns "", so an unreadable /proc file adds nothing.
     */
    public static String readFileText(String path) {
        try {
            return StringsKt.trim((CharSequence) FilesKt.readText(new File(path), TextCharsets.UTF_8)).toString() + "\n";
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * Moves pending trace files out of each session subdirectory into the report directory so that
     * exportPendingReports can find them. A failure on one file does not stop the others, and a
     * file that cannot be moved or copied stays where it was for the next flush.
     */
    public static void flushPendingSessions(Context context) {
        File sessionsBase = context.getExternalFilesDir("autotest_sessions");
        if (sessionsBase == null) {
            sessionsBase = new File(context.getFilesDir(), "autotest_sessions");
        }
        // Returns quietly when there is no sessions directory, which is the normal case before any
        // session has run.
        if (!sessionsBase.exists() || !sessionsBase.isDirectory()) return;

        try {
            SettingsManager manager = AutotestHooks.settingsManager;
        } catch (Throwable ignored) {}
        File anrDir = getReportDir(context);

        File[] envDirs = sessionsBase.listFiles(new SessionFileFilter(0));
        // listFiles returns null on an I/O error or when the path is not a directory; both cases
        // end the flush.
        if (envDirs == null) return;
        for (File envDir : envDirs) {
            File[] files = envDir.listFiles(new PendingTraceFilter(0));
            if (files == null) continue;
            for (File entry : files) {
                File target = new File(anrDir, entry.getName());
                // A rename is tried first because it is cheap, but it fails across file systems,
                // such as from external to internal storage.
                if (entry.renameTo(target)) {
                    entry.getName();
                    envDir.getName();
                } else {
                    try {
                        // Copies with overwrite enabled, so a same-named file already in the
                        // report directory is replaced. The source is deleted only after the copy
                        // succeeds.
                        FilesKt.copyTo(entry, target, true, 8192);
                        entry.delete();
                        entry.getName();
                        envDir.getName();
                    } catch (Exception ex) {
                        entry.getName();
                        ex.getMessage();
                    }
                }
            }
        }
    }

    /**
     * Does nothing when collection is disabled or the thread already exists, so repeat calls are
     * harmless. State is reset before the first tick is posted so that tick never measures from a
     * stale pulse.
     */
    public static final void start(Context context) {
        if (!isEnabled(context) || watchdogThread != null) return;
        appContext = context.getApplicationContext();

        // Starting the pulse at now makes elapsed begin at zero; without this a zero pulse would
        // look like an enormous stall on the first check.
        lastPulseTime = SystemClock.uptimeMillis();
        reporting = false;
        lastDumpTime = 0L;

        HandlerThread thread = new HandlerThread("AnrWatchdog");
        thread.start();
        watchdogThread = thread;
        watchdogHandler = new Handler(thread.getLooper());
        // The first check runs after 500 ms on the watchdog thread.
        watchdogHandler.postDelayed(tickRunnable, 500L);

        // With a test pending, the ContextTask runs on a daemon thread named AnrPendingFlush, so
        // start does not wait and the thread does not keep the process alive.
        if (pendingTestId != null) {
            Context flushCtx = context.getApplicationContext();
            Thread flushThread = new Thread(new ContextTask(flushCtx, 0), "AnrPendingFlush");

            flushThread.setDaemon(true);
            flushThread.start();
        } else {
            // Without a pending test, the flush and export run inline. The flush goes first so
            // that moved traces are included in the export.
            Context flushCtx = context.getApplicationContext();
            try {
                flushPendingSessions(flushCtx);
                exportPendingReports(flushCtx);
            } catch (Exception e) {
                e.getMessage();
            }
        }

        // Register lifecycle observer
        AnrActivityListener observer = new AnrActivityListener();
        // addIfAbsent keeps a repeated registration from adding the same listener twice. Any
        // Throwable is swallowed, so start still finishes; lifecycleObserver is stored even when
        // registration failed.
        try {
            SettingsManager current = AutotestHooks.settingsManager;
            SettingsManager sm = AutotestHooks.settingsManager;
            if (sm != null) {
                ((CopyOnWriteArrayList) sm.listeners).addIfAbsent(observer);
            }
        } catch (Throwable ignored) {}
        lifecycleObserver = observer;
    }

    /**
     * Bundles all pending traces into one report. The report, zip and upload use a timestamp taken
     * from the first file in sorted order: "anr_block_123.txt" gives ts "123" and test id
     * "ANR-123".
     */
    public static void exportPendingReports(Context context) {
        File reportDir = getReportDir(context);
        File[] traces = reportDir.listFiles(new TraceFileFilter(0));
        if (traces == null) return;
        List list = ArraysKt.sortedWith(traces, new CodeSizeComparator(4));
        // No traces means nothing to export and no files are touched.
        if (list.isEmpty()) return;

        String traceName = ((File) CollectionsKt.first(list)).getName();
        String ts = StringsKt.trim((CharSequence) StringsKt.removeSuffix(StringsKt.removePrefix(traceName, "anr_block_"), ".txt")).toString();
        String testId = "ANR-".concat(ts);

        // Write report.md to reportDir
        File reportFile = new File(reportDir, "report.md");
        try {
            // A failed write is swallowed; the zip is then built without report.md.
            FilesKt.writeText(reportFile, buildReport(context, testId, ts, list), TextCharsets.UTF_8);
        } catch (Exception e) {
            e.getMessage();
        }

        // Screenshots are left out of ANR exports.
        File zipFile = zipSession(context, reportDir, false);

        // Remove the report and logcat once they are zipped
        reportFile.delete();
        new File(reportDir, "logcat.txt").delete();

        // When zipping failed, the method returns before the cleanup loop, so the traces stay on
        // disk and are exported again next time.
        if (zipFile == null) {
            reportDir.getAbsolutePath();
            return;
        }

        // The volatile field is read once, so the null check and the upload see the same id.
        String autotestId = pendingTestId;
        if (autotestId != null) {
            // The zip is uploaded under the category "anr", the derived test id and the pending
            // id.
            AutotestUpload.uploadAutotestFile(context, zipFile, "anr", testId, autotestId);
        } else {
            // No active test: the zip stays local
            ExecutorService executor = AutotestUpload.executor;
            try {
                SettingsManager sm = AutotestHooks.settingsManager;
            } catch (Throwable ignored) {}
        }

        // Cleanup source traces after export
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ((File) iterator.next()).delete();
        }
        list.size();
    }

    /**
     * Writes a zip of the session directory into the sessions folder and returns it, or returns
     * null when the directory is missing or any step throws. Entries go in a fixed order:
     * report.md, logcat.txt, result.json, then the filtered root files in sorted order, then
     * optional screenshots.
     */
    public static final File zipSession(Context context, File sessionDir, boolean includeScreenshots) {
        if (!sessionDir.exists()) {
            Log.e("ZipExporter", "session dir missing: " + sessionDir.getAbsolutePath(), null);
            return null;
        }
        File externalFilesDir = context.getExternalFilesDir("autotest_sessions");
        if (externalFilesDir == null) {
            externalFilesDir = context.getFilesDir();
        }
        if (!externalFilesDir.exists()) {
            externalFilesDir.mkdirs();
        }
        String appName;
        try {
            String rawName = context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
            // Any character outside letters, digits, underscore, hyphen and dot becomes an
            // underscore; a label "My App!" gives "My_App_".
            Pattern pattern = Pattern.compile("[^a-zA-Z0-9_\\-\\.]");
            appName = pattern.matcher(rawName).replaceAll("_");
        } catch (Exception e) {
            appName = "Launcher";
        }
        // The name has one-second precision, so two exports within the same second map to the same
        // file and the later one overwrites it.
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String zipFileName = appName + "_autotest_" + timestamp + ".zip";
        File file = new File(externalFilesDir, zipFileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            ZipOutputStream zipOutputStream = new ZipOutputStream(fileOutputStream);
            try {
                File reportMd = new File(sessionDir, "report.md");
                // Each named file is added only when present, so a session without logcat or
                // result.json still zips.
                if (!reportMd.exists()) reportMd = null;
                File reportFile = reportMd;
                if (reportFile != null) {
                    addFileToZip(zipOutputStream, reportFile, "report.md");
                }
                File logcat = new File(sessionDir, "logcat.txt");
                if (!logcat.exists()) logcat = null;
                File logcatFile = logcat;
                if (logcatFile != null) {
                    addFileToZip(zipOutputStream, logcatFile, "logcat.txt");
                }
                File resultJson = new File(sessionDir, "result.json");
                if (!resultJson.exists()) resultJson = null;
                File resultJsonFile = resultJson;
                if (resultJsonFile != null) {
                    addFileToZip(zipOutputStream, resultJsonFile, "result.json");
                }
                File[] rootFiles = sessionDir.listFiles(new SessionFileFilter(5));
                if (rootFiles != null) {
                    List<File> sortedRootFiles = (List<File>) ArraysKt.sortedWith(rootFiles, new FileSizeComparator(14));
                    for (File rootFile : sortedRootFiles) {
                        String fileName = rootFile.getName();
                        addFileToZip(zipOutputStream, rootFile, fileName);
                    }
                }
                if (includeScreenshots) {
                    File screenshotsDir = new File(sessionDir, "screenshots");
                    File[] screenshotFiles = screenshotsDir.listFiles();
                    Iterable screenshots;
                    if (screenshotFiles != null) {
                        List<File> regularFiles = new ArrayList<>();
                        for (File file2 : screenshotFiles) {
                            if (file2.isFile()) {
                                regularFiles.add(file2);
                            }
                        }
                        screenshots = regularFiles;
                    } else {
                        screenshots = EmptyItems.INSTANCE;
                    }
                    List shotList = CollectionsKt.sortedWith(screenshots, new CodeSizeComparator(13));
                    // An empty or missing screenshot folder still gets a "screenshots/" directory
                    // entry, so the archive layout is the same either way.
                    if (shotList.isEmpty()) {
                        zipOutputStream.putNextEntry(new ZipEntry("screenshots/"));
                        zipOutputStream.closeEntry();
                    } else {
                        for (File screenshotFile : (List<File>) shotList) {
                            addFileToZip(zipOutputStream, screenshotFile, "screenshots/" + screenshotFile.getName());
                        }
                    }
                }
            } catch (Throwable t) {
                // The stream is closed with the original error kept, then the error is rethrown to
                // the outer catch, which logs it and returns null.
                CloseableKt.closeFinally(zipOutputStream, t);
                throw t;
            }

            // Closing writes the zip's central directory; before this the file is not a readable
            // archive.
            zipOutputStream.close();
            file.getAbsolutePath();
            file.length();
            return file;
        } catch (Exception e) {
            Log.e("ZipExporter", "zip failed: " + e.getMessage(), e);
            return null;
        }
    }

    /**
     * Streams one file into a new entry in 8192-byte chunks. On a copy failure the input stream is
     * closed and the error propagates, which zipSession turns into a null result.
     */
    public static final void addFileToZip(ZipOutputStream zipOut, File file, String entryName) throws IOException {
        ZipEntry entry = new ZipEntry(entryName);
        zipOut.putNextEntry(entry);
        FileInputStream fileInput = new FileInputStream(file);
        try {
            ByteStreamsKt.copyTo(fileInput, zipOut, 8192);
        } catch (Throwable t) {
            CloseableKt.closeFinally(fileInput, t);
            throw t;
        }
        fileInput.close();
        zipOut.closeEntry();
    }

    /**
     * Reads the debug.layout system property through reflection and returns false on any failure
     * or non-Boolean result. The class and method are cached in ReflectionCache. If the class
     * loads but the method lookup throws, the class stays cached with a null method, and later
     * calls return false without trying again.
     */
    public static final boolean isLayoutDebugEnabled() {
        Class cachedClass = ReflectionCache.systemPropertiesClass;
        boolean enabled = false;
        try {
            // Resolve SystemProperties.getBoolean once and cache it
            if (ReflectionCache.systemPropertiesClass == null) {
                ReflectionCache.getBooleanMethod = (ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties"))
                        .getDeclaredMethod("getBoolean", String.class, boolean.class);
            }
            Method getBoolean = ReflectionCache.getBooleanMethod;
            Boolean b = null;
            Object result;
            if (getBoolean != null) {
                // The static getBoolean is invoked with a null receiver and false as its fallback
                // default.
                result = getBoolean.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                result = null;
            }
            if (result instanceof Boolean) {
                b = (Boolean) result;
            }
            if (b != null) {
                enabled = b;
            }
        } catch (Exception ignored) {}
        return enabled;
    }

    /**
     * One watchdog check. It treats a long gap between ticks as a pause of the watchdog itself,
     * picks a threshold from whether an activity is known, and dumps when the pulse is older than
     * that threshold. Example: threshold 2000, pulse at 10000 and check at 12500 give elapsed
     * 2500, so it dumps unless a dump is running, already reported or finished in the last 30 s.
     */
    public static final void tick() {
        long now = SystemClock.uptimeMillis();
        long delta = lastTickTime == 0L ? 0L : (now - lastTickTime);

        lastTickTime = now;

        // A long gap between ticks means the watchdog itself was paused
        if (delta > 1500L) {
            lastPulseTime = now;
            reporting = false;
            return;
        }

        Handler mainHandler = AutotestHooks.mainHandler;
        if (mainHandler != null) {
            // A new MemoryMonitorTask is posted to the main thread on every normal tick.
            mainHandler.post(new MemoryMonitorTask(0));
        }

        boolean foreground;
        try {
            SettingsManager sm = AutotestHooks.settingsManager;
            Activity activity = null;
            if (sm != null) {
                Reference activityRef = (WeakReference) sm.activityRef;
                if (activityRef != null) {
                    activity = (Activity) activityRef.get();
                }
            }
            // A null settings manager or a cleared reference counts as background and gets the
            // relaxed 30 s threshold.
            foreground = activity != null;
        } catch (Throwable t) {
            // When the lookup itself throws, the stricter foreground threshold is used.
            foreground = true;
        }
        long effectiveThreshold = foreground ? thresholdMs : 30_000L;
        long elapsed = SystemClock.uptimeMillis() - lastPulseTime;

        if (elapsed < effectiveThreshold || reporting || dumping ||
                (lastDumpTime != 0L && (SystemClock.uptimeMillis() - lastDumpTime) < 30_000L)) {
            // Only recovery below the threshold clears reporting. The other skip reasons leave it
            // set, so the current stall is not reported again.
            if (elapsed < effectiveThreshold) {
                reporting = false;
            }
            return;
        }

        reporting = true;
        dumping = true;

        try {
            // The dump runs on the watchdog thread, so no further ticks run until it and its
            // export finish.
            dumpAnrTrace();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            // Runs even when the dump fails, so a failing dump still starts the 30 s cooldown and
            // never leaves dumping stuck true.
            dumping = false;
            lastDumpTime = SystemClock.uptimeMillis();
        }
    }

    /**
     * Renders the markdown summary that is zipped as report.md. Heap used is total minus free
     * memory; for example total 64 MB and free 24 MB give 40 MB used. Each trace is listed with
     * its name and byte length at the time of the call.
     */
    public static String buildReport(Context context, String testId, String timestamp, List<File> traces) {
        StringBuilder sb = new StringBuilder();
        sb.append("# ANR Block Trace Report\n\n");
        sb.append("- Test ID: ").append(testId).append("\n");
        sb.append("- Captured Count: ").append(traces.size()).append("\n");
        sb.append("- Timestamp: ").append(timestamp).append("\n");
        // The 60 s window matches the logcat range that dumpAnrTrace requests.
        sb.append("- Logcat Window: recent 60s at trace capture\n\n");
        sb.append("## Memory\n\n");
        sb.append("- System: ").append(memoryInfo(context)).append("\n");
        Runtime runtime = Runtime.getRuntime();
        long used = runtime.totalMemory() - runtime.freeMemory();
        long max = runtime.maxMemory();
        sb.append("- Process: javaHeapUsed=").append(used).append(" javaHeapMax=").append(max).append("\n\n");
        sb.append("## Files\n\n");
        for (File file : traces) {
            sb.append("- `").append(file.getName()).append("` (").append(file.length()).append(" bytes)\n");
        }
        return sb.toString();
    }

    /**
     * Builds the text field color set once per palette and caches it on the palette, so later
     * compositions reuse the same object. The text selection colors are read only while building,
     * so a cached set keeps those from its first build. Disabled variants are the base colors at
     * 0.38 alpha, one entry uses 0.12, and four entries are transparent.
     */
    public static FieldColors rememberStyle(Composer composer) {
        CompositionLocal colorSchemeKey = ThemeColors.localColorScheme;
        ComposerImpl composerImpl = (ComposerImpl) composer;

        ColorPalette palette = (ColorPalette) composerImpl.consume(colorSchemeKey);
        FieldColors colors = palette.cachedFieldColors;
        composerImpl.startReplaceableGroup(1540400102);
        if (colors == null) {
            colors = new FieldColors(
                    ThemeColors.fromToken(palette, 18), ThemeColors.fromToken(palette, 18), ColorValue.withAlpha(0.38f, ThemeColors.fromToken(palette, 18)), ThemeColors.fromToken(palette, 18),
                    ColorValue.TRANSPARENT, ColorValue.TRANSPARENT, ColorValue.TRANSPARENT, ColorValue.TRANSPARENT,
                    ThemeColors.fromToken(palette, 26), ThemeColors.fromToken(palette, 2), (TextSelectionColors) composerImpl.consume(TextSelectionColorsKt.getLocalTextSelectionColors()), ThemeColors.fromToken(palette, 26),
                    ThemeColors.fromToken(palette, 24),
                    ColorValue.withAlpha(0.12f, ThemeColors.fromToken(palette, 18)), ThemeColors.fromToken(palette, 2), ThemeColors.fromToken(palette, 19),
                    ThemeColors.fromToken(palette, 19), ColorValue.withAlpha(0.38f, ThemeColors.fromToken(palette, 18)), ThemeColors.fromToken(palette, 19),
                    ThemeColors.fromToken(palette, 19), ThemeColors.fromToken(palette, 19), ColorValue.withAlpha(0.38f, ThemeColors.fromToken(palette, 18)),
                    ThemeColors.fromToken(palette, 2), ThemeColors.fromToken(palette, 26), ThemeColors.fromToken(palette, 19),
                    ColorValue.withAlpha(0.38f, ThemeColors.fromToken(palette, 18)), ThemeColors.fromToken(palette, 2), ThemeColors.fromToken(palette, 19),
                    ThemeColors.fromToken(palette, 19), ColorValue.withAlpha(0.38f, ThemeColors.fromToken(palette, 18)), ThemeColors.fromToken(palette, 19),
                    ThemeColors.fromToken(palette, 19), ThemeColors.fromToken(palette, 19), ColorValue.withAlpha(0.38f, ThemeColors.fromToken(palette, 18)),
                    ThemeColors.fromToken(palette, 2), ThemeColors.fromToken(palette, 19), ThemeColors.fromToken(palette, 19),
                    ColorValue.withAlpha(0.38f, ThemeColors.fromToken(palette, 19)), ThemeColors.fromToken(palette, 19), ThemeColors.fromToken(palette, 19),
                    ThemeColors.fromToken(palette, 19), ColorValue.withAlpha(0.38f, ThemeColors.fromToken(palette, 19)), ThemeColors.fromToken(palette, 19)
            );
            palette.cachedFieldColors = colors;
        }
        composerImpl.endReplaceableGroup();

        return colors;
    }

    /**
     * Writes one block trace into the report directory, then captures recent logcat and exports
     * every pending trace, this one included. Helper failures are absorbed where possible so a
     * trace is still produced; only the final placeholder write can throw out to tick.
     */
    public static void dumpAnrTrace() throws IOException {
        Context ctx = appContext;
        if (ctx == null) return;

        Object fileSystem = FileSystemHolder.instance;
        try {
            SettingsManager sm = AutotestHooks.settingsManager;
        } catch (Throwable ignored) {}
        File reportDir = getReportDir(ctx);

        // Millisecond precision keeps trace names distinct across dumps, and exportPendingReports
        // strips the prefix and suffix to recover this value.
        String ts = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date());
        String foregroundName = "unknown";

        String bootTs;
        try {
            // Boot wall time is now minus time since boot: 1,000,000 ms now and 400,000 ms elapsed
            // give 600,000.
            bootTs = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US)
                    .format(new Date(System.currentTimeMillis() - SystemClock.elapsedRealtime()));
        } catch (Throwable t) {
            bootTs = "";
        }

        StringBuilder sb = new StringBuilder();
        sb.append("AnrBlockTrace ts=").append(ts).append("\n");
        sb.append("boot_ts=").append(bootTs).append("\n");
        sb.append("uptime=").append(SystemClock.elapsedRealtime()).append("\n");
        sb.append("package=").append(ctx.getPackageName()).append(" device=").append(Build.MANUFACTURER).append(" ").append(Build.MODEL).append(" sdk=").append(Build.VERSION.SDK_INT)
                .append("\n");

        try {
            SettingsManager current = AutotestHooks.settingsManager;
            SettingsManager sm = AutotestHooks.settingsManager;
            if (sm != null) {
                // Uses the foreground activity reference, which is a different field from the
                // activity reference tick reads. The name stays "unknown" when either reference is
                // missing or cleared.
                Reference foregroundRef = (WeakReference) sm.foregroundActivityRef;
                String simpleName = null;
                Activity activity;
                if (foregroundRef != null) {
                    activity = (Activity) foregroundRef.get();
                } else {
                    activity = null;
                }
                if (activity != null) {
                    simpleName = activity.getClass().getSimpleName();
                }
                if (simpleName != null) {
                    foregroundName = simpleName;
                }
            }
        } catch (Throwable ignored) {}

        sb.append("foreground_activity=").append(foregroundName).append("\n");
        sb.append("threshold_ms=").append(thresholdMs).append("\n\n");
        sb.append("[cpu/mem]\n");
        sb.append(readFileText("/proc/loadavg"));
        sb.append("self_stat=").append(StringsKt.trim((CharSequence) readFileText("/proc/self/stat")).toString()).append("\n");
        sb.append(memoryInfo(ctx)).append("\n\n");
        sb.append("[threads]\n");

        String threadDump;
        try {
            // getAllStackTraces captures every live thread, so the main thread's stack shows where
            // it is blocked.
            Map allStackTraces = Thread.getAllStackTraces();
            StringBuilder dump = new StringBuilder();
            Iterable entries = (Iterable) allStackTraces.entrySet();
            CodeSizeComparator threadOrder = new CodeSizeComparator(3);
            for (Map.Entry entry : (List<Map.Entry>) CollectionsKt.sortedWith(entries, new ComparatorChain(2, threadOrder))) {
                Thread thread = (Thread) entry.getKey();
                StackTraceElement[] frames = (StackTraceElement[]) entry.getValue();
                // Each header looks like "main" prio=5 tid=1 RUNNABLE, followed by tab-indented
                // "at" frames and a blank line.
                dump.append('"');
                dump.append(thread.getName());
                dump.append("\" prio=");
                dump.append(thread.getPriority());
                dump.append(" tid=");
                dump.append(thread.getId());
                dump.append(' ');
                dump.append(thread.getState());
                dump.append('\n');
                // At most 128 frames per thread
                for (StackTraceElement element : (List<StackTraceElement>) ArraysKt.take(frames, 128)) {
                    dump.append("\tat ");
                    dump.append(element);
                    dump.append('\n');
                }
                dump.append('\n');
            }
            threadDump = dump.toString();
        } catch (Throwable t) {
            // A failed dump becomes a single line in the trace, so the rest of the report is still
            // written.
            threadDump = "thread dump failed: " + t.getMessage() + "\n";
        }
        sb.append(threadDump);

        String traceText = sb.toString();
        File outFile = new File(reportDir, "anr_block_" + ts + ".txt");
        // The text is written to a .tmp sibling first and then renamed, so an anr_block_ file
        // never appears half written. If the rename fails, the text is written directly and the
        // temp file removed.
        File tmpFile = new File(outFile.getParentFile(), outFile.getName() + ".tmp");

        try {
            Charset charset = TextCharsets.UTF_8;
            FilesKt.writeText(tmpFile, traceText, charset);
            if (!tmpFile.renameTo(outFile)) {
                FilesKt.writeText(outFile, traceText, charset);
                tmpFile.delete();
            }
        } catch (Exception e) {
            e.getMessage();
        }
        outFile.getAbsolutePath();

        // Stops before logcat and export when the report location resolved now differs from the
        // one written to, for example after external storage became unavailable.
        if (!reportDir.equals(getReportDir(ctx))) return;

        Set lineFilters = ProcessLineFilter.FILTER_KEYWORDS;
        long since = System.currentTimeMillis() - 60000L;
        File logcatFile = new File(reportDir, "logcat.txt");

        boolean logcatSaved = false;
        try {
            // logcat -T takes a time as seconds.millis; a bare number would be read as a line count
            String sinceArg = String.format(Locale.US, "%d.%03d", since / 1000L, since % 1000L);
            // -d makes logcat print the buffered lines and exit instead of streaming.
            String logcatOutput = ProcessLineFilter.runFilteredCommand(new String[]{"logcat", "-T", sinceArg, "-v", "threadtime", "-d"});
            if (logcatOutput.length() > 0) {
                FilesKt.writeText(logcatFile, logcatOutput, TextCharsets.UTF_8);
                for (int i = 0; i < logcatOutput.length(); i++) {
                    logcatOutput.charAt(i);
                }
                logcatSaved = true;
            }
        } catch (Exception e) {
            e.getMessage();
        }

        // Fallback without the time filter: the whole buffer restricted to this process id.
        if (!logcatSaved) {
            try {
                String pidLogcatOutput = ProcessLineFilter.runFilteredCommand(new String[]{"logcat", "-d", "-v", "threadtime",
                        "--pid=" + android.os.Process.myPid()});
                if (pidLogcatOutput.length() > 0) {
                    FilesKt.writeText(logcatFile, pidLogcatOutput, TextCharsets.UTF_8);
                    for (int i = 0; i < pidLogcatOutput.length(); i++) {
                        pidLogcatOutput.charAt(i);
                    }
                    logcatSaved = true;
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }

        // Writes a placeholder naming the device so the zip records that capture failed. This
        // write is not guarded, so an I/O error here propagates to tick.
        if (!logcatSaved) {
            FilesKt.writeText(logcatFile, "logcat capture failed on device " + Build.BRAND + " " + Build.MODEL + " (SDK " + Build.VERSION.SDK_INT + ")\n", Charsets.UTF_8);
        }

        // Exporting right after each dump means a trace normally leaves the directory within the
        // same call.
        exportPendingReports(ctx);
    }

    /**
     * The target is deleted first because File.renameTo does not reliably replace an existing
     * file. If the rename then fails, an IOException naming both paths is thrown.
     */
    public void atomicMove(File source, File target) throws IOException {
        delete(target);
        if (!source.renameTo(target)) {
            throw new IOException("failed to rename " + source + " to " + target);
        }
    }

    /**
     * Opens a truncating stream. If the file cannot be opened, the parent directories are created
     * and the open is retried once; a second failure propagates.
     */
    public Sink sink(File file) throws FileNotFoundException {
        try {
            Logger logger = IoLogging.logger;
            FileOutputStream stream = new FileOutputStream(file, false);
            return Okio.sink(stream);
        } catch (FileNotFoundException e) {
            file.getParentFile().mkdirs();
            Logger logger = IoLogging.logger;
            FileOutputStream stream = new FileOutputStream(file, false);
            return Okio.sink(stream);
        }
    }

    @Override
    public float getSpacing() {
        // Every kind returns zero spacing.
        switch (kind) {
            case 28:
                return 0.0F;
            default:
                return 0.0F;
        }
    }

    @Override
    public int sizeOf(Object value) {
        // Returns -1 for every value.
        return -1;
    }

    @Override
    public void removeListener(LifecycleListener listener) {}

    /**
     * Runs the action at once on the caller's thread.
     */
    @Override
    public void execute(PendingAction action) {
        action.run();
    }

    @Override
    public void clearTarget(ClearableTarget target) {
        // Clears the target at once, on the caller's thread.
        target.clear();
    }

    @Override
    public void addListener(LifecycleListener listener) {
        // Calls onStart immediately and keeps no reference, so listeners act as if always started.
        // removeListener accordingly has nothing to undo.
        listener.onStart();
    }

    @Override
    public void arrange(DensityInfo density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        int kind = this.kind;
        int index = 0;
        switch (kind) {
            case 28:
                {
                    int consumed = 0;
                    for (int size : sizes) {
                        consumed += size;
                    }
                    int position = totalSize - consumed;
                    int length = sizes.length;
                    int outIndex = 0;
                    while (index < length) {
                        int size = sizes[index];
                        outPositions[outIndex] = position;
                        position += size;
                        index++;
                        outIndex++;
                    }
                    return;
                }
            default:
                if (layoutDirection == LayoutDirection.Ltr) {
                    int consumed = 0;
                    for (int size : sizes) {
                        consumed += size;
                    }
                    int position = totalSize - consumed;
                    int length = sizes.length;
                    int outIndex = 0;
                    while (index < length) {
                        int size = sizes[index];
                        outPositions[outIndex] = position;
                        position += size;
                        index++;
                        outIndex++;
                    }
                } else {
                    for (int i = sizes.length - 1; -1 < i; i--) {
                        int size = sizes[i];
                        outPositions[i] = index;
                        index += size;
                    }
                }
                return;
        }
    }

    @Override
    public boolean equivalent(Object first, Object second) {
        // Always false, so no two values are ever treated as equivalent, even the same object.
        return false;
    }

    @Override
    public long getBoundary(LayoutSnapshot layout, int offset) {
        String text = ((TextLayoutData) layout.layoutResult).input.text.content;
        return TextRanges.pack(SharedHelpers.boundaryStart(text, offset), SharedHelpers.boundaryEnd(text, offset));
    }

    @Override
    public boolean matches(Object first, Object second) {
        // Always false, regardless of the two arguments.
        return false;
    }

    @Override
    public MessageSchemaInfo messageInfoFor(Class messageType) {
        if (LiteMessage.class.isAssignableFrom(messageType)) {
            try {
                return (MessageSchemaInfo) LiteMessage.defaultInstanceOf(messageType.asSubclass(LiteMessage.class)).dynamicMethod(3, null);
            } catch (Exception e) {
                ErrorHelpers.runtimeError("Unable to get message info for ".concat(messageType.getName()), e);
                return null;
            }
        }
        ArgumentChecks.fail("Unsupported message type: ".concat(messageType.getName()));
        return null;
    }

    @Override
    public boolean isSupported(Class messageType) {
        // Uses the same LiteMessage check as messageInfoFor, so a true answer means that method
        // will try the lookup.
        return LiteMessage.class.isAssignableFrom(messageType);
    }

    /**
     * Draws a text field's border indicator and container background behind an empty Box. Each
     * parameter adds a pair of bits to dirty, the higher one when the composer reports a change,
     * and the body is skipped only when nothing changed and the composer allows skipping.
     * Indicator color is chosen disabled first, then focused, then unfocused.
     */
    public void container(boolean enabled, InteractionSource interactionSource, Modifier modifier, FieldColors colors,
            Shape shape, float focusedBorderThickness, float unfocusedBorderThickness, Composer composer,
            int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1035477640);
        int dirty = (composerImpl.changed(enabled) ? 4 : 2) | changed | (composerImpl.changed(false) ? 32 : 16)
                | (composerImpl.changed(interactionSource) ? 256 : 128);
        // Default flags: bit 8 means use Modifier.Companion, 0x40 means focused thickness 2.0, and
        // 0x80 means unfocused thickness 1.0.
        int modifierDefault = defaults & 8;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        int dirtyAll = dirty | (composerImpl.changed(colors) ? 16384 : 8192) | (composerImpl.changed(shape) ? 131072 : 65536);
        if ((0x180000 & changed) == 0) {
            int bits;
            if ((defaults & 0x40) == 0 && composerImpl.changed(focusedBorderThickness)) {
                bits = 1048576;
            } else {
                bits = 524288;
            }
            dirtyAll |= bits;
        }
        if ((0xc00000 & changed) == 0) {
            int bits;
            if ((defaults & 0x80) == 0 && composerImpl.changed(unfocusedBorderThickness)) {
                bits = 8388608;
            } else {
                bits = 4194304;
            }
            dirtyAll |= bits;
        }
        if ((0x2492493 & dirtyAll) == 38347922 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // When the caller marked defaults as already applied and they are still valid, the
            // passed values are kept and only the thickness bits are cleared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    dirtyAll &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    dirtyAll &= 0xfe3fffff;
                }
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                if ((defaults & 0x40) != 0) {
                    dirtyAll &= ~0x380000;
                    focusedBorderThickness = 2.0F;
                }
                if ((defaults & 0x80) != 0) {
                    dirtyAll &= 0xfe3fffff;
                    unfocusedBorderThickness = 1.0F;
                }
            }
            composerImpl.endDefaults();
            // Focus is read as observable state, so gaining or losing focus recomposes this
            // function and retargets the animations.
            boolean focused = (Boolean) FocusInteractionKt.collectIsFocusedAsState(interactionSource, composerImpl, dirtyAll >> 6 & 0xe).getValue();
            float padding = FieldLayout.edgePadding;
            long indicatorColor;
            if (!enabled) {
                indicatorColor = colors.disabledIndicatorColor;
            } else if (focused) {
                indicatorColor = colors.focusedIndicatorColor;
            } else {
                indicatorColor = colors.unfocusedIndicatorColor;
            }
            State colorState;
            // Enabled fields animate color and thickness with a 150 ms tween. Disabled fields hold
            // the current value with no animation, so switching to disabled changes at once.
            if (enabled) {
                composerImpl.startReplaceableGroup(1023053998);
                colorState = ColorAnimation.animate(indicatorColor, AnimationSpecs.tween(150, 6, null), composerImpl, 48);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(1023165505);
                colorState = SnapshotStateKt.rememberUpdatedState(new ColorValue(indicatorColor), composerImpl, 0);
                composerImpl.endReplaceableGroup();
            }
            State thicknessState;
            if (enabled) {
                composerImpl.startReplaceableGroup(1023269417);
                thicknessState = DpAnimation.animate(focused ? focusedBorderThickness : unfocusedBorderThickness,
                        AnimationSpecs.tween(150, 6, null), composerImpl, 48);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(1023478388);
                thicknessState = SnapshotStateKt.rememberUpdatedState(new DpValue(unfocusedBorderThickness), composerImpl, 0);
                composerImpl.endReplaceableGroup();
            }
            // The stroke is rebuilt from whatever thickness and color the animations currently
            // hold.
            State strokeState = SnapshotStateKt.rememberUpdatedState(
                    BorderStrokes.create(((DpValue) thicknessState.getValue()).value, ((ColorValue) colorState.getValue()).value), composerImpl, 0);
            // Container color is always animated, whether or not the field is enabled.
            State containerColorState = ColorAnimation.animate(!enabled ? colors.disabledContainerColor
                    : focused ? colors.focusedContainerColor : colors.unfocusedContainerColor,
                    AnimationSpecs.tween(150, 6, null), composerImpl, 48);
            StrokeSpec stroke = (StrokeSpec) strokeState.getValue();
            float strokeWidth = stroke.width;
            FillBrush strokeBrush = stroke.brush;
            Modifier bordered = resolvedModifier.then(DrawModifierKt.drawBehind(Modifier.Companion, new OutlineDrawCallback(13, shape, strokeBrush, strokeWidth)));
            // Hands the draw callback a reference to the state's value getter rather than a color
            // read at this point.
            PropertyRef containerColorRef = new PropertyRef(containerColorState, State.class, "value", "getValue()Ljava/lang/Object;", 0, 2);
            ColorSupplier containerColor = new ColorSupplier(containerColorRef);
            BoxKt.Box(DrawModifierKt.drawBehind(bordered, new OutlineDrawCallback(12, shape, containerColor)), composerImpl, 0);
        }
        // When a restart scope exists, a ContainerRestarter with the same arguments is registered
        // so this function can recompose by itself.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContainerRestarter(this, enabled, interactionSource, resolvedModifier, colors, shape,
                    focusedBorderThickness, unfocusedBorderThickness, changed, defaults));
        }
    }

    /**
     * Builds dirty flags for each argument, resolves the content padding, then calls
     * FieldLayout.decorate. Several inputs are fixed: false or null values are passed to changed,
     * so their bits depend only on the composer. The body is skipped only when both flag words
     * show no changes and the composer allows skipping.
     */
    public void decorationBox(String value, Function2 innerTextField, boolean enabled, boolean singleLine,
            VisualTransform visualTransformation, InteractionSource interactionSource, Function2 label,
            FieldColors colors, PaddingSpec contentPadding, Function2 container, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-350442135);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(innerTextField) ? 32 : 16;
        }
        int unchanged128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(enabled) ? 256 : 128;
        }
        int unchanged1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(singleLine) ? 2048 : 1024;
        }
        int unchanged8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(visualTransformation) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(interactionSource) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(false) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(null) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(label) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(null) ? 536870912 : 268435456;
        }
        int dirtyExtra = 0xd80000 | (composerImpl.changedInstance(null) ? 4 : 2) | (composerImpl.changedInstance(null) ? 32 : 16)
                | (composerImpl.changedInstance(null) ? 256 : unchanged128)
                | (composerImpl.changedInstance(null) ? 2048 : unchanged1024)
                | (composerImpl.changed(colors) ? 16384 : unchanged8192) | 0x10000;
        PaddingSpec resolvedPadding;
        if ((0x12492493 & dirty) == 306783378 && (0x492493 & dirtyExtra) == 4793490 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            resolvedPadding = contentPadding;
        } else {
            composerImpl.startDefaults();
            int dirtyDefaults;
            // When defaults are already applied and still valid, the given contentPadding is kept.
            // Otherwise padding becomes FieldLayout.edgePadding on all four sides.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyDefaults = dirtyExtra & ~0x70000;
                resolvedPadding = contentPadding;
            } else {
                float padding = FieldLayout.edgePadding;
                FixedPadding defaultPadding = new FixedPadding(padding, padding, padding, padding);
                dirtyDefaults = dirtyExtra & ~0x70000;
                resolvedPadding = defaultPadding;
            }
            composerImpl.endDefaults();
            // decorate takes its parameters in a different order, so each bit pair is shifted to
            // match that order. For example the value's pair moves left by three to sit in the
            // slot after the leading constant 6.
            int shiftedLeft = dirty << 3;
            int shiftedRight = dirty >> 3;
            int shiftedRight9 = dirty >> 9;
            int shiftedDefaults = dirtyDefaults << 21;
            FieldLayout.decorate(value, innerTextField, visualTransformation, label, singleLine, enabled, interactionSource,
                    resolvedPadding, colors, container, composerImpl,
                    shiftedLeft & 0x380 | (shiftedLeft & 0x70 | 6) | shiftedRight & 0x1c00 | shiftedRight9 & 0xe000
                    | shiftedRight9 & 0x70000 | shiftedRight9 & 0x380000
                    | shiftedDefaults & 0x1c00000 | shiftedDefaults & 0xe000000 | shiftedDefaults & 0x70000000,
                    dirty & 0x380 | (dirtyDefaults >> 9 & 0xe | dirty >> 6 & 0x70) | shiftedRight9 & 0x1c00 | shiftedRight & 0xe000
                    | dirtyDefaults << 6 & 0x380000
                    | 0xc00000);
        }
        // When a restart scope exists, a DecorationBoxRestarter with the same arguments and the
        // resolved padding is registered for recomposition.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DecorationBoxRestarter(this, value, innerTextField, enabled, singleLine, visualTransformation,
                    interactionSource, label, colors, resolvedPadding, container, changed));
        }
    }

    @Override
    public String toString() {
        // Named kinds return a fixed label; any other kind falls back to Object's class-and-hash
        // form.
        switch (kind) {
            case 4:
                return "FileSystem.SYSTEM";
            case 10:
                return "NeverEqualPolicy";
            case 28:
                return "AbsoluteArrangement#Right";
            case 29:
                return "Arrangement#End";
            default:
                return super.toString();
        }
    }

    public void delete(File file) throws IOException {
        // Fails only when the file still exists after the delete attempt, so deleting a missing
        // file is not an error.
        if (!file.delete() && file.exists()) {
            IoErrors.fail(file, "failed to delete ");
        }
    }

    /**
     * Empties a directory depth first, so each subdirectory is emptied before it is deleted. An
     * empty directory returns at once. A null listing means the path is not a readable directory
     * and is reported through IoErrors.fail.
     */
    public void deleteContents(File dir) throws IOException {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File child : files) {
                if (child.isDirectory()) {
                    deleteContents(child);
                }
                if (!child.delete()) {
                    IoErrors.fail(child, "failed to delete ");
                    // Stops at the first child that cannot be deleted, if IoErrors.fail returns
                    // instead of throwing.
                    break;
                }
            }
            return;
        }
        IoErrors.fail(dir, "not a readable directory: ");
    }

    public boolean exists(File file) {
        return file.exists();
    }

    public boolean isWrapper() {
        // True only when this object is a DelegatingFileSystem; the AnrWatchdog instances declared
        // here return false.
        return this instanceof DelegatingFileSystem;
    }

    public void getEdgePath(float length, float center, float interpolation, Path path) {
        // Adds a straight segment from the current point to (length, 0); center and interpolation
        // do not change the result.
        path.lineTo(length, 0.0F);
    }
}
