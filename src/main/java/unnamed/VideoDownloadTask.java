/*
 * Downloads a video on AsyncTask's background thread into a .part file beside the preview screen's
 * video path, then renames it to that path. Progress goes from doInBackground through
 * publishProgress to onProgressUpdate, which writes the percentage on the button. onPostExecute
 * resets the button and, on success, swaps the thumbnail for the video view and starts playback.
 * The screen is reached only through activityRef, and button and activityRef must be set before
 * execute, since both callbacks use them without a null check.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.torrovex.launcher.util.ServerHosts;
import com.welrovan.theme.store.livewallpaper.videowallpaper.DownloadProgressButton;
import com.welrovan.theme.store.livewallpaper.videowallpaper.VideoPreviewActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a video wallpaper to the preview screen's video path, showing the progress on its
 * button; when done the screen plays the video. A cancelled or failed download leaves no file.
 */
public class VideoDownloadTask extends AsyncTask<String, Integer, Boolean> {
    public VideoPreviewActivity owner;
    public String videoUrl;
    public String thumbnailUrl;
    public String videoName;
    public DownloadProgressButton button;
    /**
     * Read in doInBackground and onPostExecute; each treats a cleared reference as nothing to do.
     */
    public WeakReference<VideoPreviewActivity> activityRef;

    @Override
    protected Boolean doInBackground(String... params) {
        VideoPreviewActivity activity = activityRef.get();
        if (activity == null) {
            // Without a screen there is no target path, so the download counts as failed before
            // any network work.
            return Boolean.FALSE;
        }
        File file = new File(activity.videoPath);
        // The video is written beside its path and moved there once whole, so a download cut off
        // (the process killed) never leaves a file that looks finished.
        File part = new File(activity.videoPath + ".part");
        // Creates the target's folder; the .part file lives in that same folder, so the final
        // rename stays inside one directory.
        file.getParentFile().mkdirs();
        try {
            // The URL goes through ServerHosts.resolve before connecting, while the failure log
            // below still shows the unresolved videoUrl.
            HttpURLConnection connection = (HttpURLConnection) new URL(ServerHosts.resolve(videoUrl)).openConnection();
            try (InputStream in = new BufferedInputStream(connection.getInputStream());
                 OutputStream out = new FileOutputStream(part)) {
                // The length is -1 when the server sends none; the total > 0 check below then
                // skips progress instead of dividing by it.
                long total = connection.getContentLengthLong();
                long done = 0;
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    // Checked per chunk before writing, so after cancel() at most one 8192-byte
                    // read happens and it is never written.
                    if (isCancelled()) {
                        break;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        // The product is taken in long before dividing, so large files don't
                        // overflow; 4096 of 16384 bytes gives 25.
                        publishProgress((int) (done * 100 / total));
                    }
                }
            } finally {
                // Runs after try-with-resources has closed both streams, on success and on error
                // alike.
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.e("VideoDownloadTask", "Video download failed: " + videoUrl, e);
            // Any failure, from the connection or the file, removes the partial file, so no half
            // video is left.
            part.delete();
            return Boolean.FALSE;
        }
        // A break on cancel leaves the loop without an exception, so the partial file is removed
        // here rather than in the catch.
        if (isCancelled()) {
            part.delete();
            return Boolean.FALSE;
        }
        // The result is whether the rename worked; the final name only ever appears once every
        // byte has been written.
        return part.renameTo(file);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // values[0] is the percentage published in doInBackground, from 0 to 100.
        button.setProgress(values[0]);
        button.setCurrentText(values[0] + "%");
    }

    @Override
    protected void onPostExecute(Boolean done) {
        VideoPreviewActivity activity = activityRef.get();
        // The button is reset before the screen check, so it is clickable again even when the
        // screen has gone.
        button.setProgress(0);
        button.setClickable(true);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (done) {
            // Marks the video as present, then hides the thumbnail and shows the video view before
            // playback starts.
            activity.videoExists = true;
            activity.thumbnail.setVisibility(View.INVISIBLE);
            activity.videoView.setVisibility(View.VISIBLE);
            button.setCurrentText(activity.getString(com.welrovan.oreo.R.string.set_to_wallpaper));
            activity.playVideo(activity.videoPath);
        } else {
            // On failure or cancel the button offers the download again.
            button.setCurrentText(activity.getString(com.welrovan.oreo.R.string.click_to_download));
        }
    }
}
