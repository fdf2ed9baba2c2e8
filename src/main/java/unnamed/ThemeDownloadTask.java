/*
 * Runs a theme download as a Kotlin coroutine started from the detail screen's view model. The
 * outer instance (inBackground false) sets themeData to 0 on the calling thread. It then passes a
 * copy of itself with inBackground true to withContext on the IO dispatcher. That copy does the
 * blocking fetch and unpacking and returns a Boolean. When the outer instance resumes, it sets 100
 * or -1 from that Boolean.
 */
package unnamed;

import android.util.Log;

import com.torrovex.launcher.util.ServerHosts;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine that downloads a store theme's zip into the theme folder and unpacks it under the
 * theme's name, reporting the progress through the view model; the transfer runs on the IO
 * dispatcher (the inBackground copy of this task).
 */
public final class ThemeDownloadTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ThemeDownloadViewModel viewModel;
    public final String downloadUrl;
    public final String downloadName;
    public final ThemeInfo theme;
    public final boolean inBackground;
    /**
     * Suspension state of the outer instance: 0 before the IO step starts, 1 once it has been
     * handed to withContext.
     */
    public int label;

    public ThemeDownloadTask(ThemeDownloadViewModel viewModel, String downloadUrl, String downloadName, ThemeInfo theme, Continuation completion) {
        this(viewModel, downloadUrl, downloadName, theme, completion, false);
    }

    private ThemeDownloadTask(ThemeDownloadViewModel viewModel, String downloadUrl, String downloadName, ThemeInfo theme, Continuation completion, boolean inBackground) {
        super(2, completion);
        this.viewModel = viewModel;
        this.downloadUrl = downloadUrl;
        this.downloadName = downloadName;
        this.theme = theme;
        this.inBackground = inBackground;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets its own instance; passing inBackground along keeps an IO copy running as
        // an IO copy.
        return (Continuation) new ThemeDownloadTask(viewModel, downloadUrl, downloadName, theme, completion, inBackground);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ThemeDownloadTask) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure delivered on resume is rethrown here, before any progress value is set.
        ResultKt.throwOnFailure(result);
        // The IO copy never suspends: it runs the blocking work straight through, and its Boolean
        // becomes withContext's result.
        if (inBackground) {
            return download();
        }
        if (label == 0) {
            label = 1;
            // setValue is used because this part runs on the caller's thread, which LiveData
            // requires to be the main thread. Resetting to 0 replaces an earlier 100 or -1.
            viewModel.themeData.setValue(0);
            result = BuildersKt.withContext(Dispatchers.getIO(),
                    new ThemeDownloadTask(viewModel, downloadUrl, downloadName, theme, null, true), this);
            // When withContext suspends, label 1 sends the resumed call past this block, and
            // result then holds the IO copy's Boolean.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        // Anything but TRUE maps to -1, including null.
        viewModel.themeData.setValue(Boolean.TRUE.equals(result) ? 100 : -1);
        return Unit.INSTANCE;
    }

    /** Fetches the zip and unpacks it; true when the theme folder is complete. */
    private Boolean download() {
        File zip = new File(ListFactory.themeDir, downloadName + ".zip");
        File dir = new File(ListFactory.themeDir, theme.themeName);
        try {
            zip.getParentFile().mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(ServerHosts.resolve(downloadUrl)).openConnection();
            try (InputStream in = new BufferedInputStream(connection.getInputStream());
                 OutputStream out = new FileOutputStream(zip)) {
                // getContentLengthLong returns -1 when the server sends no length; then the loop
                // posts no progress and the next value observers see is 100 or -1.
                long total = connection.getContentLengthLong();
                long done = 0;
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Example: 5,000 of 20,000 bytes gives 25. The product is a long, so large
                    // files do not overflow. postValue is used because this loop runs off the main
                    // thread.
                    if (total > 0) {
                        // Unpacking is the last step, so the transfer reports at most 99.
                        viewModel.themeData.postValue((int) Math.min(99, done * 100 / total));
                    }
                }
            } finally {
                // The connection is closed whether reading and writing succeed or throw.
                connection.disconnect();
            }
            // Only a finished transfer is unpacked; an exception from the fetch or from unzip ends
            // in FALSE.
            unzip(zip, dir);
            return Boolean.TRUE;
        } catch (Exception e) {
            Log.e("ThemeDownloadTask", "Theme download failed: " + downloadUrl, e);
            return Boolean.FALSE;
        } finally {
            // The downloaded zip is deleted on success and failure alike; only the unpacked folder
            // remains.
            zip.delete();
        }
    }

    private static void unzip(File zip, File dir) throws Exception {
        // The trailing separator stops a sibling folder that shares the prefix, such as Ocean2
        // next to Ocean, from passing the startsWith test.
        String root = dir.getCanonicalPath() + File.separator;
        try (ZipInputStream in = new ZipInputStream(new java.io.FileInputStream(zip))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                File file = new File(dir, entry.getName());
                // Entries that would land outside the theme folder are skipped.
                if (!file.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Parent folders are made here for files whose directory entries come later in the
                // zip or are absent.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    int n;
                    // ZipInputStream.read stops at the end of the current entry, so one shared
                    // buffer serves every entry in turn.
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
