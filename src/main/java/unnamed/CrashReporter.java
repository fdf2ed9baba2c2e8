/*
 * Collects app crashes into text files and ships them as a zipped report. installCrashHandler does
 * its work once per process: it saves the application context, reads the on/off preference and
 * puts a CrashHandler in front of the previous default handler. It then either starts a background
 * flush or cleans up at once. captureCrash turns a thread and throwable into one crash_<ts>.txt
 * file with device data, the stack with its causes, and filtered recent logcat lines.
 * cleanupCrashFiles pulls session files into the same directory, deletes the ones the stale filter
 * accepts and hands the rest to generateReport, which writes report.md, zips the directory, may
 * upload the zip and deletes the listed files.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;

public abstract class CrashReporter {
    /**
     * Application context saved by installCrashHandler; captureCrash does nothing while this is
     * still null.
     */
    public static volatile Context appContext;
    /**
     * Set on the first installCrashHandler call so that later calls return at once.
     */
    public static volatile boolean initialized;
    /**
     * Keeps the default uncaught handler from being wrapped a second time.
     */
    public static volatile boolean handlerInstalled;
    /**
     * Null until installCrashHandler reads the preference; captureCrash only writes a file when
     * this is exactly TRUE.
     */
    public static volatile Boolean crashCollectEnabled;
    /**
     * Log tags that make a logcat line relevant in isRelevantLine, alongside the fixed crash
     * markers.
     */
    public static final Set ignoredTags;
    public static final Object lock = new Object();
    /**
     * When non-null, installation flushes on a background thread instead of cleaning up inline,
     * and generateReport uploads the zip under this id.
     */
    public static volatile String pendingTestId;

    /**
     * Session files are moved in first, so they face the same stale-file deletion and land in the
     * report. Any Exception along the way is swallowed, though Errors still propagate.
     */
    public static void cleanupCrashFiles(Context context) {
        context.getClass();
        try {
            moveSessionFiles(context);
            File crashDir = getCrashDir(context);
            ArrayList deletedFiles = new ArrayList();
            // Only entries the StaleFileFilter accepts are removed; listFiles returns null when
            // the directory can't be read, which skips the loop.
            File[] crashFiles = crashDir.listFiles(new StaleFileFilter(1));
            if (crashFiles != null) {
                for (File crashFile : crashFiles) {
                    if (crashFile.delete()) {
                        deletedFiles.add(crashFile.getName());
                    }
                }
            }
            if (!deletedFiles.isEmpty()) {
                deletedFiles.size();
            }
            generateReport(context);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Builds the whole crash text in memory before touching disk, then appends logcat output to
     * the written file.
     */
    public static void captureCrash(Thread thread, Throwable throwable) {
        Context context = appContext;
        // appContext is null until installation, and the flag must be exactly TRUE for anything to
        // be written.
        if (context == null || !CollectionUtils.areEqual(crashCollectEnabled, Boolean.TRUE)) {
            return;
        }
        // Millisecond resolution keeps two crashes in the same second from sharing a file name;
        // Locale.US keeps the digits ASCII under any device locale.
        String ts = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date());
        Object traceConfig = TraceConfig.instance;
        try {
            SettingsManager settingsManager = AutotestHooks.settingsManager;
        } catch (Throwable ignored) {
        }
        // The name has the form crash_<ts>.txt, which generateReport later strips back to <ts>.
        File file = new File(getCrashDir(context), MiscUtilsKt.concatThree("crash_", ts, ".txt"));
        ts.getClass();
        String activityName = "unknown";
        String packageName = context.getPackageName();
        String str = Build.MANUFACTURER;
        String str2 = Build.MODEL;
        int i = Build.VERSION.SDK_INT;
        StringBuilder sb = new StringBuilder();
        sb.append("CrashTrace ts=" + ts + "\n");
        // Second header line, shaped like package=<pkg> device=<maker> <model> sdk=<level>.
        sb.append(
                MiscUtilsKt.buildFiveStrings(
                                "package=", packageName, " device=", str, " ")
                        .append(str2)
                        .append(" sdk=")
                        .append(i)
                        .append("\n")
                        .toString());
        sb.append("foreground_activity=");
        // The activity comes from a weak reference, so a missing manager, an unset reference or a
        // collected activity leaves the name as unknown. Any Throwable in this lookup is ignored
        // so the capture goes on.
        try {
            SettingsManager crashRecoveryManager = AutotestHooks.settingsManager;
            if (crashRecoveryManager != null) {
                Reference reference2 = (WeakReference) crashRecoveryManager.activityRef;
                String simpleName = null;
                Activity activity = null;
                if (reference2 != null) {
                    activity = (Activity) reference2.get();
                }
                if (activity != null) {
                    simpleName = activity.getClass().getSimpleName();
                }
                if (simpleName != null) {
                    activityName = simpleName;
                }
            }
        } catch (Throwable ignored) {
        }
        sb.append(activityName);
        // The thread name is written in quotes after the [stack] header, followed by the
        // throwable's own text.
        sb.append("\n\n[stack]\n\"");
        sb.append(thread.getName());
        sb.append("\" ");
        sb.append(throwable.toString());
        sb.append('\n');
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        stackTrace.getClass();
        for (StackTraceElement stackTraceElement : stackTrace) {
            sb.append("\tat ");
            sb.append(stackTraceElement);
            sb.append('\n');
        }
        // Walks the cause chain outward, giving each cause its own Caused by: line and frames.
        for (Throwable cause = throwable.getCause();
                cause != null;
                cause = cause.getCause()) {
            sb.append("Caused by: ");
            sb.append(cause.toString());
            sb.append('\n');
            StackTraceElement[] stackTrace2 = cause.getStackTrace();
            stackTrace2.getClass();
            for (StackTraceElement stackTraceElement2 : stackTrace2) {
                sb.append("\tat ");
                sb.append(stackTraceElement2);
                sb.append('\n');
            }
        }
        String sb2 = sb.toString();
        // Write to a temporary file first, then rename it into place
        File file2 =
                new File(
                        file.getParentFile(),
                        MiscUtilsKt.concatStrings(file.getName(), ".tmp"));
        // If the rename fails, the text is written straight to the final file and the temporary
        // one is removed. Write errors are swallowed, so the log line below still runs.
        try {
            Charset charset = TextCharsets.DEFAULT;
            FilesKt.writeText(file2, sb2, charset);
            if (!file2.renameTo(file)) {
                FilesKt.writeText(file, sb2, charset);
                file2.delete();
            }
        } catch (Exception e) {
            e.getMessage();
        }
        // Logged even when writing failed, so the path may name a file that does not exist.
        Log.e(
                "CrashCollector",
                "crash_captured file=" + file.getAbsolutePath() + " thread=" + thread.getName());
        // Append the relevant logcat lines of the last 30 seconds
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // The start time uses logcat's threadtime clock format; for a crash at 10:15:30.250
            // the -T value ends in 10:15:00.250.
            String format =
                    new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US)
                            .format(new Date(currentTimeMillis - 30000));
            // -d makes logcat dump and exit instead of streaming, so the read reaches the end of
            // output.
            String[] command =
                    new String[] {"logcat", "-T", format, "-v", "threadtime", "-d"};
            // readProcessOutput already drops irrelevant lines; the loop below applies the same
            // isRelevantLine test once more.
            Iterable lines = StringUtils.lines(readProcessOutput(command));
            ArrayList arrayList =
                    new ArrayList();
            for (Object line : lines) {
                if (isRelevantLine((String) line)) {
                    arrayList.add(line);
                }
            }
            // The [logcat] section is added only when at least one line survived.
            if (!arrayList.isEmpty()) {
                Charset charset = TextCharsets.DEFAULT;
                FilesKt.appendText(file, "\n[logcat]\n", charset);
                FilesKt.appendText(file, ListUtils.joinToString(arrayList, "\n", null, null, null, 62) + "\n", charset);
            }
        } catch (Exception e2) {
            // The failure note is best effort; if appending it also throws, the crash file stays
            // as it is.
            try {
                FilesKt.appendText(file, "\n[logcat] logcat capture failed: " + e2.getMessage() + "\n", TextCharsets.DEFAULT);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * A line is relevant when it holds FATAL EXCEPTION, force-stop or force stopping (checked with
     * the flag true) or any tag in ignoredTags (checked with the flag false). For example, a line
     * tagged AndroidRuntime passes, while a line with none of the markers or tags fails. A null
     * line throws NullPointerException.
     */
    public static boolean isRelevantLine(String str) {
        str.getClass();
        if (!StringUtils.contains(str, "FATAL EXCEPTION", true)
                && !StringUtils.contains(str, "force-stop", true)
                && !StringUtils.contains(str, "force stopping", true)) {
            for (Object tag : ignoredTags) {
                if (StringUtils.contains(str, (String) tag, false)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Mode 0 is MODE_PRIVATE; the flag defaults to true when the key was never written.
     */
    public static final boolean isCrashCollectEnabled(Context context) {
        context.getClass();
        return context.getApplicationContext()
                .getSharedPreferences("autotest_crash_collect", 0)
                .getBoolean("enabled", true);
    }

    /**
     * Prefers the external files directory and falls back to internal storage when
     * getExternalFilesDir returns null. The result of mkdirs is not checked, so the returned
     * directory may still be absent.
     */
    public static File getCrashDir(Context context) {
        context.getClass();
        File crashFiles = context.getExternalFilesDir("autotest_crash");
        if (crashFiles == null) {
            crashFiles = new File(context.getFilesDir(), "autotest_crash");
        }
        if (!crashFiles.exists()) {
            crashFiles.mkdirs();
        }
        return crashFiles;
    }

    // Runs the command and returns only the crash-relevant lines of its output.
    public static String readProcessOutput(String[] command) throws IOException, InterruptedException {
        Process process = Runtime.getRuntime().exec(command);
        try {
            StringBuilder sb = new StringBuilder();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            try {
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    if (isRelevantLine(readLine)) {
                        sb.append(readLine);
                        sb.append('\n');
                    }
                }
            } catch (Throwable error) {
                // On a read failure the reader is closed with the error attached and the error is
                // rethrown; the finally still destroys the process.
                CloseableKt.closeFinally(bufferedReader, error);
                throw error;
            }
            bufferedReader.close();
            // Waits at most five seconds after end of output and ignores whether the process
            // exited; the finally destroys it either way.
            process.waitFor(5L, TimeUnit.SECONDS);
            return sb.toString();
        } finally {
            process.destroy();
        }
    }

    /**
     * Moves files out of each session subdirectory into the crash directory, keeping their names.
     * Returns early when the sessions directory is missing or is not a directory.
     */
    public static void moveSessionFiles(Context context) {
        context.getClass();
        File externalFilesDir = context.getExternalFilesDir("autotest_sessions");
        if (externalFilesDir == null) {
            externalFilesDir = new File(context.getFilesDir(), "autotest_sessions");
        }
        if (!externalFilesDir.exists() || !externalFilesDir.isDirectory()) {
            return;
        }
        try {
            SettingsManager settingsManager = AutotestHooks.settingsManager;
        } catch (Throwable ignored) {
        }
        File crashDir = getCrashDir(context);
        // Only entries the DirFilter accepts are scanned, and in each only files the
        // FileMatchFilter accepts are moved.
        File[] files = externalFilesDir.listFiles(new DirFilter(2));
        if (files != null) {
            for (File file : files) {
                File[] sessionFiles = file.listFiles(new FileMatchFilter(3));
                if (sessionFiles != null) {
                    for (File file2 : sessionFiles) {
                        File destination = new File(crashDir, file2.getName());
                        // Rename is tried first and can fail, for example across storage volumes;
                        // the fallback copies with overwrite on, so same-named files from two
                        // sessions replace each other, then deletes the source.
                        if (file2.renameTo(destination)) {
                            file2.getName();
                            file.getName();
                        } else {
                            try {
                                FilesKt.copyTo(file2, destination, true, 8192);
                                file2.delete();
                                file2.getName();
                                file.getName();
                            } catch (Exception e) {
                                file2.getName();
                                e.getMessage();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the first call does anything. It decides whether collection is on and wraps the default
     * handler. It then starts a daemon flush when a test id is pending, or else cleans up on the
     * calling thread.
     */
    public static final void installCrashHandler(Context context) {
        boolean isCrashCollectEnabled;
        if (initialized) {
            return;
        }
        initialized = true;
        appContext = context.getApplicationContext();
        try {
            Context appContext2 = context.getApplicationContext();
            appContext2.getClass();
            isCrashCollectEnabled = isCrashCollectEnabled(appContext2);
        } catch (Throwable unused) {
            // A failure reading preferences counts as enabled.
            isCrashCollectEnabled = true;
        }
        crashCollectEnabled = isCrashCollectEnabled;
        if (CollectionUtils.areEqual(crashCollectEnabled, Boolean.TRUE) && !handlerInstalled) {
            handlerInstalled = true;
            // The previous default handler is handed to CrashHandler rather than dropped.
            Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(previous));
        }
        if (pendingTestId != null) {
            Thread thread = new Thread(new ContextTask(context.getApplicationContext(), 3), "CrashPendingFlush");
            // Daemon, so the flush thread never keeps the process alive.
            thread.setDaemon(true);
            thread.start();
        } else {
            try {
                Context appContext3 = context.getApplicationContext();
                appContext3.getClass();
                // Cleanup runs on the caller's thread; anything it throws is dropped so startup
                // continues.
                cleanupCrashFiles(appContext3);
            } catch (Throwable e) {
                e.getMessage();
            }
        }
    }

    /**
     * Summarises the crash directory in report.md, zips the directory, may upload the zip and then
     * deletes the summarised files. With no matching files, or an unreadable directory, nothing is
     * written.
     */
    public static void generateReport(Context context) {
        String bestEntry;
        context.getClass();
        File crashDir = getCrashDir(context);
        File[] crashFiles = crashDir.listFiles(new FileMatchFilter(2));
        if (crashFiles != null) {
            // The first file in FileSizeComparator order supplies both the timestamp and the test
            // id.
            List files = ArraysKt.sortedWith(crashFiles, new FileSizeComparator(6));
            if (files.isEmpty()) {
                return;
            }
            bestEntry = ((File) ListUtils.first(files)).getName();
            bestEntry.getClass();
            // The longer prefix goes first: crash_recover_123.txt becomes 123, and crash_123.txt
            // also becomes 123 because the first removal leaves it unchanged. Removing crash_
            // first would leave recover_123.
            String timestamp =
                    StringUtils.trim(
                            StringUtils.removeSuffix(
                                    StringUtils.removePrefix(
                                            StringUtils.removePrefix(bestEntry, "crash_recover_"), "crash_"),
                                    ".txt"));
            bestEntry = ((File) ListUtils.first(files)).getName();
            bestEntry.getClass();
            // Same stripping as above with a CRASH- prefix, for example CRASH-123.
            String testId =
                    "CRASH-"
                            .concat(
                                    StringUtils.trim(
                                            StringUtils.removeSuffix(
                                                    StringUtils.removePrefix(
                                                            StringUtils.removePrefix(bestEntry, "crash_recover_"), "crash_"),
                                                    ".txt")));
            File reportFile = new File(crashDir, "report.md");
            StringBuilder report = new StringBuilder("# Crash Trace Report\n\n");
            report.append("- Test ID: " + testId + "\n");
            report.append("- Captured Count: " + files.size() + "\n");
            report.append("- Timestamp: " + timestamp + "\n\n");
            report.append("## Files\n\n");
            // Each file is listed with its byte length at the time the report is built.
            for (File file : (List<File>) files) {
                report.append("- `" + file.getName() + "` (" + file.length() + " bytes)\n");
            }
            String reportText = report.toString();
            try {
                Charset charset = TextCharsets.DEFAULT;
                FilesKt.writeText(reportFile, reportText, charset);
            } catch (Exception e) {
                e.getMessage();
            }
            // report.md must exist before zipping so that it goes into the archive, and it is
            // removed right after whether or not zipping succeeded.
            File zip = AnrWatchdog.zipSession(context, crashDir, true);
            reportFile.delete();
            // Without a zip the crash files are kept, so a later run can report them.
            if (zip == null) {
                crashDir.getAbsolutePath();
                return;
            }
            String pendingId = pendingTestId;
            if (pendingId != null) {
                // The zip is uploaded with kind crash, the derived test id and the pending id.
                AutotestUpload.uploadAutotestFile(context, zip, "crash", testId, pendingId);
            } else {
                ExecutorService bgExecutor = AutotestUpload.executor;
                try {
                    SettingsManager settingsManager = AutotestHooks.settingsManager;
                } catch (Throwable ignored) {
                }
            }
            // Only files listed in the report are deleted, and this runs whether or not an upload
            // was started above.
            Iterator it = files.iterator();
            while (it.hasNext()) {
                ((File) it.next()).delete();
            }
            files.size();
        }
    }

    static {
        // Built once when the class loads.
        String[] tags = {"AndroidRuntime", "CrashCollector", "AutotestUpload"};
        ignoredTags = SetsKt.setOf(tags);
    }
}
