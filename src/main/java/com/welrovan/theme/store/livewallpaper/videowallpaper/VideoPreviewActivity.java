/*
 * Shows a preview of one video wallpaper. launch packs the thumbnail URL, video URL, name and tags
 * into an Intent, and onCreate reads them back, pads the layout around translucent system bars and
 * checks external storage for VideoWallpaper/<name>.mp4. When that file exists, playVideo plays it
 * and the button offers to set it as the wallpaper. Otherwise Glide loads the thumbnail behind a
 * progress dialog and the button offers a download. onPause stops playback, and onResume starts it
 * again from videoPath. onDestroy cancels a running VideoDownloadTask and unregisters the receiver
 * that onCreate registered.
 */
package com.welrovan.theme.store.livewallpaper.videowallpaper;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.welrovan.oreo.R;

import java.io.File;
import java.lang.reflect.Method;

import unnamed.ActionClickListener;
import unnamed.IconOptionsCallback;
import unnamed.ThemeApplyDialog;
import unnamed.ThemeHelper;
import unnamed.ThemeReceiver;
import unnamed.Assertions;
import unnamed.ThumbnailRequestListener;
import unnamed.IndexedClickListener;
import unnamed.VideoErrorListener;
import unnamed.VideoPreparedListener;
import unnamed.VideoCompletionListener;
import unnamed.VideoDownloadTask;

public class VideoPreviewActivity extends AppCompatActivity {

    /**
     * Sent by launch as the video_prime_tag extra.
     */
    public static final int DEFAULT_PRIME_TAG = 0;

    public ImageView thumbnail;
    public String videoUrl;
    public String thumbnailUrl;
    public DownloadProgressButton downloadButton;
    public VideoDownloadTask downloadTask;
    public String videoPath;
    public String videoName;
    public Boolean videoExists = false;

    public VideoView videoView;

    public ImageView backButton;
    public View bottomBlank;

    public ThemeApplyDialog progressDialog;

    public VideoPreviewActivity activity;

    public VideoWallpaperService wallpaperService;

    /**
     * primePos travels as video_position. The name later forms the cached file name, so two videos
     * passed with the same name share one file.
     */
    public static void launch(int primePos, Context context, String thumbnail, String url, String name) {
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        intent.putExtra("thumbnail_url", thumbnail)
                .putExtra("video_url", url)
                .putExtra("video_position", primePos)
                .putExtra("video_name", name)
                .putExtra("video_prime_tag", DEFAULT_PRIME_TAG);
        context.startActivity(intent);
    }

    /**
     * Rebuilds the same path as onCreate, so a video that a cancelled download has just finished
     * is removed too; the download itself drops its partial file.
     */
    public void deleteCachedVideo() {
        String path = getExternalFilesDir(null) + "/";
        String filePath = path + "VideoWallpaper/" + videoName + ".mp4";
        videoPath = filePath;
        File file = new File(videoPath);
        if (file.exists() && file.isFile())
            file.delete();
    }

    public void playVideo(String videoPath) {
        // The error listener is installed before setVideoPath, so a failure while opening the path
        // reaches it. onCreate and onResume both call this method, and each call replaces all
        // three listeners.
        videoView.setOnErrorListener(new VideoErrorListener(this));
        videoView.setVideoPath(videoPath);
        videoView.start();
        videoView.setOnPreparedListener(new VideoPreparedListener());
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
    }
    public void setTopMargin(View view) {
        // The cast requires the view to sit directly in a RelativeLayout, or it throws
        // ClassCastException. topMargin is in pixels, so 24 is not scaled for screen density.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = 24;
        view.setLayoutParams(layoutParams);
    }
    /**
     * Final and created with the activity, so the instance registered in onCreate is the same one
     * unregistered in onDestroy.
     */
    public final ThemeReceiver downloadReceiver = new ThemeReceiver(7, this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.applyTheme(this);
        setContentView(R.layout.video_preview);
        wallpaperService = new VideoWallpaperService();
        activity = this;
        videoView = findViewById(R.id.video_view);
        downloadButton = findViewById(R.id.download);
        thumbnail = findViewById(R.id.thumbnail);
        backButton = findViewById(R.id.iv_back);
        bottomBlank = findViewById(R.id.bottom_blank);

        Window window = getWindow();
        // Both bars become translucent, so the layout extends under them. bottomBlank and the back
        // button's top margin keep the controls clear of those bars.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        boolean hasNavBar = false;
        Resources res = getResources();
        // getIdentifier returns 0 when the platform has no such resource, and hasNavBar then stays
        // false.
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId > 0) {
            hasNavBar = res.getBoolean(resourceId);
        }
        // Devices whose Build.BRAND matches this name are always treated as having no navigation
        // bar. On other devices qemu.hw.mainkeys overrides the resource value: "1" gives false and
        // "0" gives true. Any other value, or a reflection failure, keeps the resource value.
        if (TextUtils.equals("Meizu", Build.BRAND)) {
            hasNavBar = false;
        } else {
            try {
                Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
                Method method = systemPropertiesClass.getMethod("get", String.class);
                // SystemProperties.get is static, so the class object passed as the receiver is
                // ignored.
                String navBarOverride = (String) method.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
                if (!"1".equals(navBarOverride)) {
                    if ("0".equals(navBarOverride)) {
                        hasNavBar = true;
                    }
                } else {
                    hasNavBar = false;
                }
            } catch (Exception ignored) {
            }
        }
        // For the brand named here, the spacer is sized only when force_fsg_nav_bar reads 0, which
        // is also the default when the setting is missing. Every other brand gets the spacer
        // whenever hasNavBar is true.
        if (hasNavBar) {
            if (TextUtils.equals("Xiaomi", Build.BRAND)) {
                if (Settings.Global.getInt(this.getContentResolver(), "force_fsg_nav_bar", 0) ==
                        0) {
                    int navBarHeight = Assertions.getNavigationBarHeight(this);
                    ViewGroup.LayoutParams layoutParams = bottomBlank.getLayoutParams();
                    layoutParams.height = navBarHeight;
                    bottomBlank.setLayoutParams(layoutParams);
                }
            } else {
                int navBarHeight = Assertions.getNavigationBarHeight(this);
                ViewGroup.LayoutParams layoutParams = bottomBlank.getLayoutParams();
                layoutParams.height = navBarHeight;
                bottomBlank.setLayoutParams(layoutParams);
            }
        }
        View decorView = getWindow().getDecorView();
        ViewCompat.setOnApplyWindowInsetsListener(decorView, new IconOptionsCallback(27, this));

        Intent intent = getIntent();
        thumbnailUrl = intent.getStringExtra("thumbnail_url");
        videoUrl = intent.getStringExtra("video_url");
        intent.getIntExtra("video_position", 0);
        videoName = intent.getStringExtra("video_name");
        intent.getIntExtra("video_prime_tag", 0);

        // The dialog is built only when the field is still null, and is reused otherwise. Back can
        // dismiss it, but a touch outside cannot. The dialog and the Glide load run only when a
        // thumbnail URL was passed.
        if (null != thumbnailUrl) {
            if (null == progressDialog){
                progressDialog = new ThemeApplyDialog(this, R.style.ThemeCustomDialog, R.layout.theme_download_dialog);
                progressDialog.setProgressStyle(0);
                Window window1 = progressDialog.getWindow();
                if (null != window1){
                    WindowManager.LayoutParams lp = window1.getAttributes();
                    lp.gravity = Gravity.CENTER;
                }
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            progressDialog.show();
            Glide.with(this).load(thumbnailUrl).listener(new ThumbnailRequestListener(this, 0)).into(thumbnail);
        }
        setTopMargin(backButton);
        // Same path rule as deleteCachedVideo. For the name "ocean" the file is <external files
        // dir>/VideoWallpaper/ocean.mp4.
        String path = getExternalFilesDir(null) + "/";
        String videoPath1 = path + "VideoWallpaper/" + videoName + ".mp4";
        videoPath = videoPath1;
        boolean videoExists1 = new File(videoPath).exists();
        // Presence of the file decides that the video is ready; a download writes it only once
        // whole (VideoDownloadTask).
        if (videoExists1) {
            //video exists
            thumbnail.setVisibility(View.INVISIBLE);
            videoView.setVisibility(View.VISIBLE);
            downloadButton.setCurrentText(getString(R.string.set_to_wallpaper));
            playVideo(videoPath);
            videoExists = true;
        } else {
            //video doesn't exist
            thumbnail.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.INVISIBLE);
            downloadButton.setCurrentText(getString(R.string.click_to_download));
            videoExists = false;
        }
        // Raises the back button above the video and thumbnail views so that touches reach it.
        backButton.bringToFront();
        backButton.setOnClickListener(new IndexedClickListener(12, this));
        downloadButton.setShowBorder(false);
        downloadButton.setOnClickListener(new ActionClickListener(17, this));
        // Listens for the download_video action for the whole life of the activity, until
        // onDestroy unregisters it.
        IntentFilter filter = new IntentFilter("download_video");
        ContextCompat.registerReceiver(this, downloadReceiver, filter, 4);
        getApplicationContext();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a task whose status is still RUNNING is cancelled and its cached video deleted. A
        // download that has already finished keeps its file for later previews.
        if (downloadTask != null && downloadTask.getStatus() == AsyncTask.Status.RUNNING){
            downloadTask.cancel(true);
            deleteCachedVideo();
        }
        unregisterReceiver(downloadReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        // stopPlayback releases the player, so onResume has to set the path again rather than
        // resume.
        if (videoView != null)
            videoView.stopPlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while videoExists is false, which is how onCreate leaves it when no file was
        // found. The empty check covers a path that was never set.
        if (!TextUtils.isEmpty(videoPath) && videoExists)
            playVideo(videoPath);
    }
}
