/*
 * Uploads autotest result files in the background, but only once the enabled flag is set.
 * uploadAutotestFile checks that the file exists, builds an ordered map of app and device
 * parameters with buildUploadParams, and queues an UploadRunnable on a shared single-thread
 * executor. pruneFiles and extractRecordId are standalone helpers: one deletes older sibling
 * files, the other pulls a record id out of a JSON-like response string. The static enabled and
 * mode fields are volatile, so a write on one thread is visible to all the others.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

public abstract class AutotestUpload {
    /**
     * There is a single worker thread, so queued uploads run one at a time in the order they were
     * submitted.
     */
    public static final ExecutorService executor;
    /**
     * Off by default; until this is set to true, uploadAutotestFile does nothing.
     */
    public static volatile boolean enabled = false;
    public static volatile AnrWatchdog mode = AnrWatchdog.kindFour;

    static {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(new AutotestThreadFactory());
        newSingleThreadExecutor.getClass();
        executor = newSingleThreadExecutor;
    }

    // Optionally deletes the file, then trims its matching sibling files down to five.
    public static ArrayList pruneFiles(File file, boolean z) {
        ArrayList arrayList = new ArrayList();
        // A name is recorded only if its delete succeeded, so the returned list holds just the
        // files that were actually removed.
        if (z && file.isFile() && file.delete()) {
            arrayList.add(file.getName());
        }
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            File[] listFiles = parentFile.listFiles(new IndexedFileFilter(1));
            if (listFiles != null) {
                List sorted = ArraysKt.sortedWith(listFiles, new FileSizeComparator(3));
                // Keeps the last five entries of the sorted order and deletes the earlier ones;
                // with eight matches, the first three are deleted.
                if (sorted.size() > 5) {
                    Iterator it = ListUtils.take(sorted, sorted.size() - 5).iterator();
                    while (it.hasNext()) {
                        File file2 = (File) it.next();
                        if (file2.delete()) {
                            arrayList.add(file2.getName());
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns parameters in insertion order: seven fixed keys, plus ram_mb only when memory info
     * could be read. If the version lookup throws or versionName is null, the version falls back
     * to "unknown".
     */
    public static LinkedHashMap buildUploadParams(Context context, String kind, String testId, String schemaVersion) {
        String appVersion;
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            appVersion = versionName == null ? "unknown" : versionName;
        } catch (Throwable e) {
            appVersion = "unknown";
        }
        String packageName = context.getPackageName();
        packageName.getClass();
        String device = Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
        String osVersion = Build.VERSION.RELEASE;
        String ramMb = null;
        try {
            Object systemService = context.getSystemService("activity");
            ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            if (activityManager != null) {
                activityManager.getMemoryInfo(memoryInfo);
                // Converts bytes to whole mebibytes by integer division; for example, 4294967296
                // bytes gives 4096.
                ramMb = String.valueOf(memoryInfo.totalMem / 1048576);
            }
        } catch (Throwable e) {
        }
        Pair[] namedPairArr = {new Pair("package_name", packageName), new Pair("kind", kind), new Pair("test_id", testId), new Pair("app_version", appVersion), new Pair("device", device), new Pair("schema_version", schemaVersion), new Pair("os_version", osVersion)};
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(7));
        MapsKt.putAll(linkedHashMap, namedPairArr);
        if (ramMb != null) {
            linkedHashMap.put("ram_mb", ramMb);
        }
        return linkedHashMap;
    }

    /**
     * Returns the first quoted value that follows a record_id key, or null when nothing matches.
     * The pattern needs at least one non-quote character, so an empty value never matches.
     */
    public static String extractRecordId(String str) {
        Pattern compile = Pattern.compile("\"record_id\"\\s*:\\s*\"([^\"]+)\"");
        compile.getClass();
        CharSequence charSequence = str;
        Matcher matcher = compile.matcher(charSequence);
        matcher.getClass();
        RegexMatch match = !matcher.find(0) ? null : new RegexMatch(matcher, charSequence);
        if (match == null) {
            return null;
        }
        // Match groups are built on first access and then cached on the match.
        if (match.groups == null) {
            match.groups = new MatchGroups(match);
        }
        Object obj = match.groups.get(1);
        obj.getClass();
        String recordId = (String) obj;
        if (recordId.length() > 0) {
            return recordId;
        }
        return null;
    }

    public static void uploadAutotestFile(Context context, File file, String kind, String testId, String target) {
        // These getClass calls throw a NullPointerException at once if context or target is null.
        context.getClass();
        target.getClass();
        if (enabled) {
            // A missing file is logged and skipped, and nothing is queued.
            if (!file.isFile()) {
                TagLogger.instance.tag("AutotestUpload");
                IconOptionsCallback.logFileMissing(file.getAbsolutePath());
                return;
            }
            LinkedHashMap linkedHashMap;
            try {
                // Parameters are built on the caller's thread, so a failure here is logged and the
                // upload never reaches the executor.
                linkedHashMap = buildUploadParams(context, kind, testId, "1");
            } catch (Throwable e) {
                TagLogger.instance.tag("AutotestUpload");
                IconOptionsCallback.logParamsFailed();
                return;
            }
            executor.execute(new UploadRunnable(linkedHashMap, file, target, 1));
        }
    }
}
