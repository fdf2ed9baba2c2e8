/*
 * Deletes the zip named after the image directory, decodes every file in that directory into
 * bitmaps, and appends them to the widget's change-background list. It then launches a coroutine
 * on the main dispatcher to run a follow-up with the widget and image view. call returns the
 * result of an info log line.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Lazy;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class ZipExtractTask implements Callable {
    public final File imageDir;
    public final ImageView imageView;
    public final File zipDir;
    public final ComposeWidgetView widgetView;

    public ZipExtractTask(ImageView imageView, ComposeWidgetView composeWidgetView, File file, File file2) {
        this.zipDir = file;
        this.imageDir = file2;
        this.widgetView = composeWidgetView;
        this.imageView = imageView;
    }

    @Override
    public final Object call() {
        // The zip sits in zipDir and is named after the image directory plus .zip: imageDir icons
        // gives zipDir/icons.zip.
        File zipFile = new File(this.zipDir, MiscUtilsKt.concatStrings(this.imageDir.getName(), ".zip"));
        if (zipFile.isFile()) {
            String str = FileHelper.TAG;
            // Any throwable from delete is swallowed so the rest of the work continues.
            try {
                zipFile.delete();
            } catch (Throwable ignored) {
            }
        }
        File file = this.imageDir;
        // listFiles returns null when imageDir is not a readable directory; in that case nothing
        // is decoded or launched, but the log still runs.
        File[] files = file.listFiles();
        ComposeWidgetView composeWidgetView = this.widgetView;
        if (files != null) {
            ArrayList arrayList = new ArrayList(files.length);
            for (File imageFile : files) {
                // decodeFile returns null for a file it cannot decode, and those nulls are added
                // to the list as well.
                arrayList.add(BitmapFactory.decodeFile(imageFile.getAbsolutePath()));
            }
            composeWidgetView.getChangeBgs().addAll(arrayList);
            ImageView imageView = this.imageView;
            DispatchRunnable2 dispatchRunnable2 = new DispatchRunnable2(3, composeWidgetView, imageView);
            Lazy scopeHolder = AppScopes.scope;
            CoroutineDispatcher taskDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            RunnableBlock block = new RunnableBlock(dispatchRunnable2, null);
            // The launch uses the main dispatcher inside the shared scope from AppScopes; call
            // returns without waiting for it.
            BuildersKt.launch((CoroutineScope) AppScopes.scope.getValue(), mainDispatcher, CoroutineStart.DEFAULT, new BlockWrapper(block, null, 0));
        }
        // Log.i returns the number of bytes written, and that number becomes call's result.
        return Log.i(composeWidgetView.logTag, "downloadResource: download onSuc delete zipFile=" + zipFile);
    }
}
