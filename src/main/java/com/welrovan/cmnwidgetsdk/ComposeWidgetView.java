/*
 * Builds a home-screen widget out of a JSON layer config and lays it out on a grid. setAppWidget
 * stores the widget id and calls loadWidgetConfig, which reads the JSON from the widget's cache
 * directory, then from the assets, then from the built-in tempCfg. It parses the JSON with Gson,
 * sets the grid units from the spans and calls rebuildLayers. rebuildLayers inflates one view tree
 * per layer and styles each configured view through applyViewInfo, which loads fonts and images
 * via resolveCacheFile and getBgDrawable. onMeasure then sizes and offsets every view tracked in
 * layerViews in grid units relative to the widget's box. While attached, the view keeps a battery
 * receiver, a theme-event observer and media-session bindings, which shared fields hold and which
 * detach and rebuild release.
 */
package com.welrovan.cmnwidgetsdk;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.graphics.drawable.StateListDrawable;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextPaint;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleBean;
import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleLayerBean;
import com.welrovan.cmnwidgetsdk.view.ShapeSvgView;
import com.welrovan.oreo.R;
import com.lib.request.PrefUtils;
import com.lib.request.Request;
import com.lib.widgetbox.clockcalenderwidget.data.ViewInfo;
import com.lib.widgetbox.clockcalenderwidget.data.ViewPosition;
import com.midelor.manager.ThemeWidgetEvent;
import com.torrovex.launcher.notification.NotificationListener;
import com.torrovex.launcher.widget.custom.ColorWidgetBean$Companion;
import com.weather.widget.CustomInspectLiuDigitalClock;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Result;

import unnamed.AppUtils;
import unnamed.BaseBinding;
import unnamed.BgDownloadCallback;
import unnamed.CollectionUtils;
import unnamed.ComposeClickListener;
import unnamed.ComposePackStore;
import unnamed.CustomTextClockBinding;
import unnamed.DataBinder;
import unnamed.ErrorReporter;
import unnamed.FreeStyleWidgetView;
import unnamed.GalleryClickListener;
import unnamed.ListFactory;
import unnamed.ListUtils;
import unnamed.Logger2;
import unnamed.MediaCallback;
import unnamed.PinyinLookup;
import unnamed.RequestRegistry;
import unnamed.ResultUtils;
import unnamed.SessionsChangedListener;
import unnamed.SpanSize;
import unnamed.StringFormatter;
import unnamed.StringSearch;
import unnamed.ThemeWidgetEventBus;
import unnamed.ViewBinder;
import unnamed.ViewLookup;
import unnamed.WidgetApplyObserver;

/**
 * DiscouragedApi covers the getIdentifier calls that turn config names into resource ids
 * throughout this class.
 */
@SuppressLint({"DiscouragedApi", "PrivateApi"})
public final class ComposeWidgetView extends FrameLayout {
    public final String logTag;
    // Host widget id. It keys the category preference, the JSON saved for free-style layers and
    // the per-widget gallery cache directory, so it must be set before loadWidgetConfig reads it.
    public int appWidgetId;

    // mutableSpan and spanLiveData point at the same object. loadWidgetConfig posts through the
    // mutable alias, and getSpanLiveData hands out the read-only view of it.
    public final MutableLiveData<SpanSize> mutableSpan;
    public final MutableLiveData<SpanSize> spanLiveData;
    // Filled in by the constructor from the inflated layout. Every layer root is added here, and
    // rebuildLayers empties it first.
    public FrameLayout widgetContainer;
    // Kept so that a free_style layer built again removes the previous instance from the container
    // before adding the new one.
    public FreeStyleWidgetView freeStyleWidgetView;
    // Created lazily by bindMusicControls and then reused, so that the same object can later be
    // removed from the session manager in releaseMediaSession.
    public SessionsChangedListener sessionsListener;

    // Byte counts for external storage, refreshed as a side effect each time getStorageSize runs
    // for a storage_size text.
    public long usedStorage;
    public long totalStorage;
    // Icons whose ids start with battery_list_icon, in config order. updateBatteryLevelViews shows
    // a leading run of them whose length depends on the charge level.
    public final ArrayList<View> batteryViews;
    // The controller that currently has mediaCallback registered on it. bindMediaController and
    // releaseMediaSession unregister the callback from this controller before it is replaced or
    // cleared.
    public MediaController mediaController;
    public MediaCallback mediaCallback;

    // Views picked out by the ids music_play, song_singer and song_title while the generic layers
    // are built. They stay null when the config has none and are cleared on every rebuild.
    public ImageView musicButton;
    public TextView singerTv;
    public TextView songTv;
    public ImageView galleryView;
    // Set by applyViewInfo for a battery_level text. Cleared at the start of every rebuild.
    public TextView batteryTextView;
    // Holds the last battery_clip view built, whose image is wrapped in a ClipDrawable driven by
    // the battery level.
    public ImageView batteryClipView;
    // The last image view that was given a bg_url. onWindowVisibilityChanged replaces its picture
    // with a random bitmap from changeBgs.
    public ImageView refreshView;

    // Config name. It is used as the cache directory and asset folder name for layer_cfg.json, and
    // as the asset path prefix for images in getBgDrawable.
    public String widgetType;
    // Read from preferences in loadWidgetConfig. When it is non-empty, resolveCacheFile prefers
    // the category-specific location.
    public String widgetCategory;
    // Parsed config. It stays at its previous value when parsing fails, and while it is null
    // rebuildLayers builds nothing.
    public ClockFreeStyleBean clockFreeStyleBean;
    // Grid units along each axis, 15 per span cell, so a 2x2 config gives 30 by 30, the same as
    // the constructor default. Positions and sizes in configs are counted in these units.
    public float spanYCell;
    public float spanXCell;

    // Fallback config used when neither the cache nor the assets supply one: an analog clock layer
    // with a free_style layer added after it, both covering the whole 30 by 30 grid.
    public String tempCfg;
    // Every view whose size and offsets onMeasure manages: layer roots tagged with their layer
    // bean and configured children tagged with their ViewInfo. Cleared at the start of each
    // rebuild.
    public final ArrayList<View> layerViews;
    // Scratch paint that onMeasure reuses to search for a fitting text size without changing the
    // text view's own paint.
    public final TextPaint measurePaint;

    // Name handed to resolveCacheFile to locate the directory where images downloaded from bg_url
    // are stored.
    public final String cacheBgDir;
    // Pool read by onWindowVisibilityChanged, which shows one of its bitmaps, picked at random, in
    // refreshView.
    public List<Bitmap> changeBgs;

    // Created on every attach and removed on detach. The field keeps the exact instance so that
    // removeObserver can find it.
    public Observer<ThemeWidgetEvent> widgetApplyObserver;

    // Registered for battery broadcasts only while the view is attached to a window.
    public final ComposeWidgetView$BatteryReceiver batteryReceiver;

    public static final int INITIAL_VALUE = 0;

    // Two-argument form used for XML inflation. It passes style attribute 0 to the three-argument
    // constructor.
    public ComposeWidgetView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    // Inflates the container layout into this view before anything else, because
    // setMWidgetContainer needs the widget_container child that this layout provides. The grid
    // stays at 30 by 30 units until a config is loaded.
    public ComposeWidgetView(Context context, AttributeSet set, int i) {
        super(context, set, i);
        this.logTag = "ComposeWidgetView";
        MutableLiveData<SpanSize> mutableLiveData = new MutableLiveData<>();
        this.mutableSpan = mutableLiveData;
        this.spanLiveData = mutableLiveData;
        this.batteryViews = new ArrayList<>();
        this.spanXCell = 30.0f;
        this.spanYCell = 30.0f;
        LayoutInflater.from(getContext()).inflate(R.layout.widget_sdk_widget_container, this);
        View findViewById = findViewById(R.id.widget_container);
        setMWidgetContainer((FrameLayout) findViewById);

        // Both layers take x 0, y 0 and 30 by 30 units, so each fills a 2x2 widget, and the
        // free_style layer, added later, draws above the clock.
        this.tempCfg = "\n        {\n        \"name\": \"clock_free_style_3\",\n        \"version\": 1,\n        \"layer\": [\n            {\n                \"type\": \"analog_clock_1\",\n                \"position\": {\n                    \"x\": 0,\n                    \"y\": 0,\n                    \"width\": 30,\n                    \"height\": 30\n                },\n                \"views\": [\n                    {\n                        \"view_id\": \"dial_1\",\n                        \"bg\": \"clock_freestyle_dial_1.png\"\n                    },\n                    {\n                        \"view_id\": \"hour_1\",\n                        \"bg\": \"clock_freestyle_hour_1.png\"\n                    },\n                    {\n                        \"view_id\": \"minute_1\",\n                        \"bg\": \"clock_freestyle_minute_1.png\"\n                    },\n                    {\n                        \"view_id\": \"second_1\",\n                        \"bg\": \"clock_freestyle_second_1.png\"\n                    }\n                ]\n            },\n            {\n                \"type\": \"free_style\",\n                \"position\": {\n                    \"x\": 0,\n                    \"y\": 0,\n                    \"width\": 30,\n                    \"height\": 30\n                }\n            }\n        ],\n        \"span_x\": 2,\n        \"span_y\": 2,\n        \"可配置模板\": \"\"\n    }\n    ";
        this.layerViews = new ArrayList<>();
        this.measurePaint = new TextPaint();
        this.cacheBgDir = "cache_bg_dir";
        this.changeBgs = new ArrayList<>();
        // The receiver is handed this view so that it can reach it when a battery broadcast
        // arrives.
        this.batteryReceiver = new ComposeWidgetView$BatteryReceiver(this);
    }

    public final String getTitle() {
        return "";
    }

    // Reports free and total external storage as whole gigabytes in the form free/total. The
    // pattern ###G prints the number followed by a literal G. Any exception, for example from
    // StatFs, yields an empty string.
    private final String getStorageSize() {
        try {
            String path = Environment.getExternalStorageDirectory().getPath();
            StatFs statFs = new StatFs(path);
            long availableBlocks = statFs.getAvailableBlocks();
            long blockCount = statFs.getBlockCountLong();
            long blockSize = statFs.getBlockSizeLong();
            this.totalStorage = blockCount * blockSize;
            // Used space is the blocks not available times the block size. For example, 1000
            // blocks with 250 available at 4096 bytes each gives 3,072,000 bytes used.
            this.usedStorage = (blockCount - availableBlocks) * blockSize;
            NumberFormat decimalFormat = new DecimalFormat("###G");
            // Dividing by 1024 three times in long arithmetic truncates, so a total of 127.9 GiB
            // prints as 127G.
            String total = decimalFormat.format(this.totalStorage / 1024L / 1024L / 1024L);
            return decimalFormat.format((this.totalStorage - this.usedStorage) / 1024L / 1024L / 1024L) + "/" + total;
        } catch (Throwable th) {
            return "";
        }
    }

    // Share of the day that has passed, from Calendar fields 11 (HOUR_OF_DAY) and 12 (MINUTE). At
    // 18:00 this is 1080 of 1440 minutes, so 75%. The int cast truncates, so 23:59 shows 99%.
    private final String getTodayLength() {
        float minutes = (float) ((Calendar.getInstance().get(11) * 60) + Calendar.getInstance().get(12));
        return ((int) ((minutes / 1440.0f) * 100.0f)) + "%";
    }

    // Next alarm clock as 24-hour HH:mm. The result is empty when the AppUtils flag is off or no
    // alarm clock is set.
    private final String getLatestAlarm() {
        Object systemService = getContext().getSystemService("alarm");
        AlarmManager alarmManager = (AlarmManager) systemService;
        if (AppUtils.supportsAlarmClockInfo) {
            AlarmManager.AlarmClockInfo nextAlarmClock = alarmManager.getNextAlarmClock();
            if (nextAlarmClock != null) {
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(nextAlarmClock.getTriggerTime());
                return String.valueOf(DateFormat.format("HH:mm", instance));
            }
        }
        return "";
    }

    // Used RAM in gigabytes with one decimal. It is total memory taken from the first line of
    // /proc/meminfo, a kB value multiplied by 1024, minus the available memory that
    // ActivityManager reports.
    private final String getRamSize() {
        long j = 0;
        try {
            FileReader fileReader = new FileReader("/proc/meminfo");
            BufferedReader bufferedReader = new BufferedReader(fileReader, 8192);
            // Splitting on runs of whitespace puts the number at index 1, as in "MemTotal:
            // 8192000 kB".
            String[] str = bufferedReader.readLine().split("\\s+");
            j = Integer.valueOf(str[1]).intValue() * 1024L;
            bufferedReader.close();
        } catch (IOException e) {
        }
        ActivityManager activityManager = (ActivityManager) getContext().getSystemService("activity");
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        long used = j - memoryInfo.availMem;
        // Example: a total of 8,192,000 kB is 8,388,608,000 bytes. With 4,294,967,296 bytes
        // available, 4,093,640,704 are used, which is 3.8125 GiB and prints as "3.8GB".
        String format = new DecimalFormat("###0.0").format(used / 1024.0 / 1024.0 / 1024.0);
        return format.concat("GB");
    }

    // Passing a null receiver registers nothing and just returns the last sticky battery intent.
    // The level extra is used as a percentage directly, without reading the scale extra. It
    // defaults to 100 when there is no intent.
    private final int getBatteryLevel() {
        int i = 100;
        Intent registerReceiver = getContext().registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        if (registerReceiver != null) {
            i = registerReceiver.getIntExtra("level", 100);
        }
        return i;
    }

    // Shows the first level/step + 1 icons, where step is 100 divided by the icon count. With 5
    // icons the step is 20: at 45% three icons show (45/20 + 1), at 0% one shows, and at 100% all
    // five show.
    public final void updateBatteryLevelViews() {
        if (!this.batteryViews.isEmpty()) {
            int i = getBatteryLevel();
            int i2 = 100 / this.batteryViews.size();
            int i3 = 0;
            Iterator<View> iterator = this.batteryViews.iterator();
            while (iterator.hasNext()) {
                View view = iterator.next();
                int i4 = i3 + 1;
                // Visibility 0 is VISIBLE and 4 is INVISIBLE, so hidden icons keep their space and
                // the row does not shift.
                view.setVisibility(i3 < (i / i2) + 1 ? 0 : 4);
                i3 = i4;
            }
        }
    }

    // Drops every layer view and every captured view reference, then builds one view tree per
    // layer in config order. Later layers draw above earlier ones in the container. Roots are
    // tagged with their layer bean and children with their ViewInfo, which onMeasure reads to find
    // positions. The media session is released first because the music views it updates are about
    // to be discarded.
    public final void rebuildLayers() {
        this.layerViews.clear();
        this.batteryClipView = null;
        this.batteryTextView = null;
        this.batteryViews.clear();
        releaseMediaSession();
        this.musicButton = null;
        this.singerTv = null;
        this.songTv = null;
        getMWidgetContainer().removeAllViews();
        // Without a parsed config or a layer array, the container is left empty.
        ClockFreeStyleBean clockFreeStyleBean = this.clockFreeStyleBean;
        if (clockFreeStyleBean == null) {
            return;
        }
        ClockFreeStyleLayerBean[] layer = clockFreeStyleBean.getLayer();
        if (layer == null) {
            return;
        }
        for (ClockFreeStyleLayerBean clockFreeStyleLayerBean : layer) {
            Context context = getContext();
            // Resolved from the config name, so every layer searches the same directory for fonts
            // and images in applyViewInfo and getBgDrawable.
            File resolveCacheFile = resolveCacheFile(context, this.clockFreeStyleBean.getName());
            String type = clockFreeStyleLayerBean.getType();
            // Layer types that match no case reach default and add nothing to the container.
            switch (type) {
                // A fixed layout whose four parts must all exist. Config entries are only matched
                // against views already in this layout; no child views are created here.
                case "text_clock_1": {
                    View view = LayoutInflater.from(getContext())
                            .inflate(R.layout.widget_sdk_clock_free_style_text_clock_layout, this, false);
                    int missingId = 0;
                    if (ViewLookup.findChildViewById(view, R.id.text_clock_bg) == null) {
                        missingId = R.id.text_clock_bg;
                    } else if (ViewLookup.findChildViewById(view, R.id.text_clock_date) == null) {
                        missingId = R.id.text_clock_date;
                    } else if (ViewLookup.findChildViewById(view, R.id.text_clock_fg) == null) {
                        missingId = R.id.text_clock_fg;
                    } else if (ViewLookup.findChildViewById(view, R.id.text_clock_time) == null) {
                        missingId = R.id.text_clock_time;
                    }
                    // A missing view ends the whole rebuild, not just this layer: layers added
                    // earlier stay, and later ones are never built.
                    if (missingId != 0) {
                        Logger2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                        return;
                    }
                    View root = (ConstraintLayout) view;
                    // The tag is how onMeasure finds this root's grid position and size.
                    root.setTag(clockFreeStyleLayerBean);
                    this.layerViews.add(root);
                    getMWidgetContainer().addView(root);
                    try {
                        Iterable<ViewInfo> views = clockFreeStyleLayerBean.getViews();
                        if (views != null) {
                            for (ViewInfo config : views) {
                                // Config view ids are resource names. getIdentifier returns 0 for
                                // unknown names, and those entries are skipped.
                                int identifier = getResources().getIdentifier(config.getView_id(), "id", getContext().getPackageName());
                                if (identifier > 0) {
                                    View child = root.findViewById(identifier);
                                    if (child != null) {
                                        applyViewInfo(config, child, resolveCacheFile);
                                    }
                                }
                            }
                        }
                    } catch (Throwable th) {
                    }
                    break;
                }
                // Replaces any earlier free-style view. The whole config is saved as JSON under
                // the widget id before a new FreeStyleWidgetView is constructed with that same id.
                case "free_style": {
                    if (this.freeStyleWidgetView != null) {
                        getMWidgetContainer().removeView(this.freeStyleWidgetView);
                    }
                    ErrorReporter.saveWidgetConfig(getContext(), this.appWidgetId, new Gson().toJson(this.clockFreeStyleBean));
                    Context context2 = getContext();
                    int i2 = this.appWidgetId;
                    FreeStyleWidgetView freeStyleWidgetView = new FreeStyleWidgetView(context2, i2);
                    freeStyleWidgetView.setTag(clockFreeStyleLayerBean);
                    this.layerViews.add(freeStyleWidgetView);
                    this.freeStyleWidgetView = freeStyleWidgetView;
                    getMWidgetContainer().addView(this.freeStyleWidgetView);
                    break;
                }
                // A bound layout holding two clocks: ids ending in _1 style the primary clock and
                // ids ending in _2 the secondary. Each entry is first applied as an ordinary view,
                // then its bg image is pushed into the matching clock part.
                case "analog_clock_1": {
                    LayoutInflater from = LayoutInflater.from(getContext());
                    BaseBinding binding = (BaseBinding) ViewBinder.inflate(from, R.layout.widget_sdk_clock_widget_layout, this, false);
                    // Both clocks exist in the layout whatever the config says. A clock that no
                    // entry mentions keeps the faces and hands from its layout.
                    AnalogClock m1 = binding.primaryClock;
                    AnalogClock m2 = binding.secondaryClock;
                    // Only a root without a parent is tagged, tracked and added, so one root is
                    // not registered twice.
                    if (binding.getRoot().getParent() == null) {
                        binding.getRoot().setTag(clockFreeStyleLayerBean);
                        this.layerViews.add(binding.getRoot());
                        getMWidgetContainer().addView(binding.getRoot());
                    }
                    try {
                        Iterable<ViewInfo> views = clockFreeStyleLayerBean.getViews();
                        if (views != null) {
                            for (ViewInfo config : views) {
                                int viewId = getResources().getIdentifier(config.getView_id(), "id", getContext().getPackageName());
                                if (viewId > 0) {
                                    View rootView = binding.getRoot().findViewById(viewId);
                                    if (rootView != null) {
                                        applyViewInfo(config, rootView, resolveCacheFile);
                                    }
                                }
                                // The image is looked up by the entry's bg name. A missing image
                                // comes back as a transparent ColorDrawable, which the Icon branch
                                // of the clock setters skips because it is not a BitmapDrawable.
                                Drawable newDrawable = getBgDrawable(resolveCacheFile, config.getBg());
                                // Hands and dials smaller than 600px are upscaled before use
                                if (newDrawable instanceof BitmapDrawable
                                        && ((BitmapDrawable) newDrawable).getBitmap().getWidth() < 600) {
                                    Bitmap bitmap = ((BitmapDrawable) newDrawable).getBitmap();
                                    // The output is 600 by 600 whatever the source's aspect ratio,
                                    // so a 300 by 150 image is stretched into a square.
                                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 600, 600, true);
                                    newDrawable = new BitmapDrawable(scaled);
                                }
                                // Entries with other ids have already been handled by
                                // applyViewInfo alone.
                                switch (config.getView_id()) {
                                    case "dial_1":
                                        setClockDial(m1, newDrawable);
                                        break;
                                    case "dial_2":
                                        setClockDial(m2, newDrawable);
                                        break;
                                    case "hour_1":
                                        setClockHourHand(m1, newDrawable);
                                        break;
                                    case "hour_2":
                                        setClockHourHand(m2, newDrawable);
                                        break;
                                    case "minute_1":
                                        setClockMinuteHand(m1, newDrawable);
                                        break;
                                    case "minute_2":
                                        setClockMinuteHand(m2, newDrawable);
                                        break;
                                    case "second_1":
                                        setClockSecondHand(m1, newDrawable);
                                        break;
                                    case "second_2":
                                        setClockSecondHand(m2, newDrawable);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                    break;
                }
                // Children here are always created from view_type and attached to the clock view,
                // never looked up. view_id only supplies the id they are given.
                case "weather_widget_1": {
                    LayoutInflater from = LayoutInflater.from(getContext());
                    CustomInspectLiuDigitalClock bgImg = new CustomInspectLiuDigitalClock(getContext());
                    bgImg.setTag(clockFreeStyleLayerBean);
                    this.layerViews.add(bgImg);
                    getMWidgetContainer().addView(bgImg);
                    Iterable<ViewInfo> views = clockFreeStyleLayerBean.getViews();
                    if (views != null) {
                        for (ViewInfo config : views) {
                            // An empty id gives 0 without a lookup. An unknown name also gives 0
                            // from getIdentifier.
                            int viewId = config.getView_id().length() > 0 ? getResources().getIdentifier(config.getView_id(), "id", getContext().getPackageName()) : 0;
                            View rootView = null;
                            if (config.getView_type().length() > 0) {
                                String viewType = config.getView_type();
                                rootView = createChildView(viewType, from);
                            }

                            if (rootView != null) {
                                rootView.setId(viewId);
                                applyViewInfo(config, rootView, resolveCacheFile);
                                // Children are tracked in layerViews as well, so onMeasure
                                // revisits their size and margins on every measure pass.
                                this.layerViews.add(rootView);
                                rootView.setTag(config);
                                bgImg.addView(rootView);
                                if (rootView instanceof ImageView) {
                                    ((ImageView) rootView).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                }

                                // Only applies when the clock view is a ConstraintLayout.
                                // Constraining the child to all four parent edges lets the biases
                                // place it within the free space: x 0.25 puts a quarter of the
                                // slack on the left.
                                if (rootView.getParent() instanceof ConstraintLayout && config.getPosition() != null) {
                                    ViewPosition position = config.getPosition();
                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rootView.getLayoutParams();
                                    layoutParams.topToTop = 0;
                                    layoutParams.bottomToBottom = 0;
                                    layoutParams.startToStart = 0;
                                    layoutParams.endToEnd = 0;
                                    layoutParams.verticalBias = position.getY();
                                    layoutParams.horizontalBias = position.getX();
                                    layoutParams.dimensionRatio = position.getDim_ratio();
                                    // Width and height values in (0, 1] become percentages of the
                                    // parent, so 0.5 makes the child half as wide. Values outside
                                    // that range, including 0, keep the size from the child's own
                                    // layout.
                                    if (position.getWidth() > 0.0d && position.getWidth() <= 1.0d) {
                                        layoutParams.width = 0;
                                        layoutParams.matchConstraintPercentWidth = position.getWidth();
                                    }
                                    if (position.getHeight() > 0.0d && position.getHeight() <= 1.0d) {
                                        layoutParams.height = 0;
                                        layoutParams.matchConstraintPercentHeight = position.getHeight();
                                    }
                                }
                            }
                        }
                    }
                    // Called only after every configured child has been attached to the clock
                    // view.
                    bgImg.initViews();
                    break;
                }
                // Uses the generic custom layout. Each entry reuses the layout's view with that
                // id, or creates one from view_type. Views whose id starts with battery_clip
                // become level-driven clip images, and those starting with battery_list_icon join
                // batteryViews.
                case "battery_widget_1": {
                    LayoutInflater from = LayoutInflater.from(getContext());
                    DataBinder v6 = (CustomTextClockBinding) ViewBinder.inflate(from, R.layout.widget_sdk_custom_text_clock_layout, this, false);
                    if (v6.getRoot().getParent() == null) {
                        v6.getRoot().setTag(clockFreeStyleLayerBean);
                        this.layerViews.add(v6.getRoot());
                        getMWidgetContainer().addView(v6.getRoot());
                    }

                    Iterable<ViewInfo> views = clockFreeStyleLayerBean.getViews();
                    if (views != null) {
                        for (ViewInfo viewInfo : views) {
                            View view1 = null;
                            if (viewInfo.getView_id().length() > 0) {
                                int resourceIdentifier1 = getResources().getIdentifier(viewInfo.getView_id(), "id", getContext().getPackageName());
                                if (resourceIdentifier1 > 0) {
                                    view1 = v6.getRoot().findViewById(resourceIdentifier1);
                                }
                            }
                            // A view found by id in the layout wins; view_type only fills in when
                            // the id is empty, unknown or not in the layout.
                            if (viewInfo.getView_type().length() > 0 && view1 == null) {
                                view1 = createChildView(viewInfo.getView_type(), from);
                            }
                            if (view1 != null) {
                                applyViewInfo(viewInfo, view1, resolveCacheFile);
                                this.layerViews.add(view1);
                                view1.setTag(viewInfo);
                                View root = v6.getRoot();
                                ((ViewGroup) root).addView(view1);

                                if (view1.getParent() instanceof ConstraintLayout && viewInfo.getPosition() != null) {
                                    ViewPosition position = viewInfo.getPosition();
                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view1.getLayoutParams();
                                    layoutParams.topToTop = 0;
                                    layoutParams.bottomToBottom = 0;
                                    layoutParams.startToStart = 0;
                                    layoutParams.endToEnd = 0;
                                    layoutParams.verticalBias = position.getY();
                                    layoutParams.horizontalBias = position.getX();
                                    layoutParams.dimensionRatio = position.getDim_ratio();
                                    if (position.getWidth() > 0.0d && position.getWidth() <= 1.0d) {
                                        layoutParams.width = 0;
                                        layoutParams.matchConstraintPercentWidth = position.getWidth();
                                    }
                                    if (position.getHeight() > 0.0d && position.getHeight() <= 1.0d) {
                                        layoutParams.height = 0;
                                        layoutParams.matchConstraintPercentHeight = position.getHeight();
                                    }
                                }
                                // Wraps the view's current image in a ClipDrawable. Gravity 3
                                // (LEFT) or 5 (RIGHT) with orientation 1 (HORIZONTAL) clips the
                                // width; 80 (BOTTOM) or 48 (TOP) with 2 (VERTICAL) clips the
                                // height. The gravity names the side that stays visible.
                                if (StringSearch.startsWith(viewInfo.getView_id(), "battery_clip", false)) {
                                    ImageView clipView = (ImageView) view1;
                                    // When several battery_clip entries exist, the last one built
                                    // is the one kept in the field.
                                    this.batteryClipView = clipView;
                                    String viewId = viewInfo.getView_id();
                                    int batteryLevel = getBatteryLevel();
                                    Drawable drawable = clipView.getDrawable();
                                    switch (viewId) {
                                        case "battery_clip_horizontal_left":
                                            drawable = new ClipDrawable(drawable, 3, 1);
                                            break;
                                        case "battery_clip_horizontal_right":
                                            drawable = new ClipDrawable(drawable, 5, 1);
                                            break;
                                        case "battery_clip_vertical_bottom":
                                            drawable = new ClipDrawable(drawable, 80, 2);
                                            break;
                                        case "battery_clip_vertical_top":
                                            drawable = new ClipDrawable(drawable, 48, 2);
                                            break;
                                        default:
                                            break;
                                    }
                                    if (drawable instanceof ClipDrawable) {
                                        // ClipDrawable levels run from 0 to 10000, so percent
                                        // times 100 maps straight onto them: 37% becomes 3700 and
                                        // shows 37% of the image. Ids that match no case leave the
                                        // plain image unwrapped.
                                        drawable.setLevel(batteryLevel * 100);
                                        clipView.setImageDrawable(drawable);
                                    }
                                } else if (StringSearch.startsWith(viewInfo.getView_id(), "battery_list_icon", false)) {
                                    this.batteryViews.add((ImageView) view1);
                                }
                            }
                            // Runs after each entry, so icon visibility is recomputed as
                            // batteryViews grows during the loop.
                            updateBatteryLevelViews();
                        }
                    }
                    break;
                }
                // A fixed week strip of seven weekday labels, seven date labels and seven
                // selection markers, all of which must exist. A week_info entry or a day_info
                // entry styles all seven labels of its kind at once.
                case "simple_calendar_1_type": {
                    View inflate = LayoutInflater.from(getContext()).inflate(R.layout.lib_simple_calendar_layout, this, false);
                    TextView monGridTV = (TextView) ViewLookup.findChildViewById(inflate, R.id.week_1);
                    ImageView itemCalendarMonSelect = (ImageView) ViewLookup.findChildViewById(inflate, R.id.week_1_select);
                    TextView tueGridTV = (TextView) ViewLookup.findChildViewById(inflate, R.id.week_2);
                    ImageView tueSelect = (ImageView) ViewLookup.findChildViewById(inflate, R.id.week_2_select);
                    TextView wedGridTV = (TextView) ViewLookup.findChildViewById(inflate, R.id.week_3);
                    ImageView wedSelect = (ImageView) ViewLookup.findChildViewById(inflate, R.id.week_3_select);
                    TextView thrGridTV = (TextView) ViewLookup.findChildViewById(inflate, R.id.week_4);
                    ImageView thrSelect = (ImageView) ViewLookup.findChildViewById(inflate, R.id.week_4_select);
                    TextView friGridTV = (TextView) ViewLookup.findChildViewById(inflate, R.id.week_5);
                    ImageView friSelect = (ImageView) ViewLookup.findChildViewById(inflate, R.id.week_5_select);
                    TextView satGridTV = (TextView) ViewLookup.findChildViewById(inflate, R.id.week_6);
                    ImageView satSelect = (ImageView) ViewLookup.findChildViewById(inflate, R.id.week_6_select);
                    TextView sunGridTV = (TextView) ViewLookup.findChildViewById(inflate, R.id.week_7);
                    ImageView sunSelect = (ImageView) ViewLookup.findChildViewById(inflate, R.id.week_7_select);
                    TextView monDateTV = (TextView) ViewLookup.findChildViewById(inflate, R.id.week_day_1);
                    TextView tueDateTV = (TextView) ViewLookup.findChildViewById(inflate, R.id.week_day_2);
                    TextView wedDateTV = (TextView) ViewLookup.findChildViewById(inflate, R.id.week_day_3);
                    TextView thrDateTV = (TextView) ViewLookup.findChildViewById(inflate, R.id.week_day_4);
                    TextView friDateTV = (TextView) ViewLookup.findChildViewById(inflate, R.id.week_day_5);
                    TextView satDateTV = (TextView) ViewLookup.findChildViewById(inflate, R.id.week_day_6);
                    TextView sunDateTV = (TextView) ViewLookup.findChildViewById(inflate, R.id.week_day_7);
                    int missingId = 0;
                    if (monGridTV == null) {
                        missingId = R.id.week_1;
                    } else if (itemCalendarMonSelect == null) {
                        missingId = R.id.week_1_select;
                    } else if (tueGridTV == null) {
                        missingId = R.id.week_2;
                    } else if (tueSelect == null) {
                        missingId = R.id.week_2_select;
                    } else if (wedGridTV == null) {
                        missingId = R.id.week_3;
                    } else if (wedSelect == null) {
                        missingId = R.id.week_3_select;
                    } else if (thrGridTV == null) {
                        missingId = R.id.week_4;
                    } else if (thrSelect == null) {
                        missingId = R.id.week_4_select;
                    } else if (friGridTV == null) {
                        missingId = R.id.week_5;
                    } else if (friSelect == null) {
                        missingId = R.id.week_5_select;
                    } else if (satGridTV == null) {
                        missingId = R.id.week_6;
                    } else if (satSelect == null) {
                        missingId = R.id.week_6_select;
                    } else if (sunGridTV == null) {
                        missingId = R.id.week_7;
                    } else if (sunSelect == null) {
                        missingId = R.id.week_7_select;
                    } else if (monDateTV == null) {
                        missingId = R.id.week_day_1;
                    } else if (tueDateTV == null) {
                        missingId = R.id.week_day_2;
                    } else if (wedDateTV == null) {
                        missingId = R.id.week_day_3;
                    } else if (thrDateTV == null) {
                        missingId = R.id.week_day_4;
                    } else if (friDateTV == null) {
                        missingId = R.id.week_day_5;
                    } else if (satDateTV == null) {
                        missingId = R.id.week_day_6;
                    } else if (sunDateTV == null) {
                        missingId = R.id.week_day_7;
                    } else if (ViewLookup.findChildViewById(inflate, R.id.week_group_1) == null) {
                        missingId = R.id.week_group_1;
                    } else if (ViewLookup.findChildViewById(inflate, R.id.week_group_2) == null) {
                        missingId = R.id.week_group_2;
                    } else if (ViewLookup.findChildViewById(inflate, R.id.week_group_3) == null) {
                        missingId = R.id.week_group_3;
                    } else if (ViewLookup.findChildViewById(inflate, R.id.week_group_4) == null) {
                        missingId = R.id.week_group_4;
                    } else if (ViewLookup.findChildViewById(inflate, R.id.week_group_5) == null) {
                        missingId = R.id.week_group_5;
                    } else if (ViewLookup.findChildViewById(inflate, R.id.week_group_6) == null) {
                        missingId = R.id.week_group_6;
                    } else if (ViewLookup.findChildViewById(inflate, R.id.week_group_7) == null) {
                        missingId = R.id.week_group_7;
                    }
                    // As in the text clock case, one missing view ends the whole rebuild.
                    if (missingId != 0) {
                        Logger2.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                        return;
                    }

                    ConstraintLayout v8 = (ConstraintLayout) inflate;

                    if (v8.getParent() == null) {
                        v8.setTag(clockFreeStyleLayerBean);
                        this.layerViews.add(v8);
                        getMWidgetContainer().addView(v8);
                    }
                    Iterable<ViewInfo> views = clockFreeStyleLayerBean.getViews();
                    ViewInfo weeksViewInfo = null;
                    ViewInfo daysViewInfo = null;
                    if (views != null) {
                        for (ViewInfo viewInfo : views) {
                            View view1 = null;
                            if (viewInfo.getView_id().length() > 0) {
                                int resourceIdentifier = getResources().getIdentifier(viewInfo.getView_id(), "id", getContext().getPackageName());
                                if (resourceIdentifier > 0) {
                                    view1 = v8.findViewById(resourceIdentifier);
                                }
                                String viewId = viewInfo.getView_id();
                                // week_info and day_info are remembered rather than resolved to
                                // one view. If either appears more than once, the last one wins.
                                if (CollectionUtils.areEqual(viewId, "week_info")) {
                                    weeksViewInfo = viewInfo;
                                } else if (CollectionUtils.areEqual(viewId, "day_info")) {
                                    daysViewInfo = viewInfo;
                                }
                            }

                            if (view1 != null) {
                                applyViewInfo(viewInfo, view1, resolveCacheFile);
                                this.layerViews.add(view1);
                                view1.setTag(viewInfo);
                                // Views found by id already sit inside the layout and are not
                                // added a second time.
                                if (view1.getParent() == null) {
                                    v8.addView(view1);
                                }
                                if (view1.getParent() instanceof ConstraintLayout && viewInfo.getPosition() != null) {
                                    ViewPosition position = viewInfo.getPosition();
                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view1.getLayoutParams();
                                    layoutParams.topToTop = 0;
                                    layoutParams.bottomToBottom = 0;
                                    layoutParams.startToStart = 0;
                                    layoutParams.endToEnd = 0;
                                    layoutParams.verticalBias = position.getY();
                                    layoutParams.horizontalBias = position.getX();
                                    layoutParams.dimensionRatio = position.getDim_ratio();
                                    if (position.getWidth() > 0.0d && position.getWidth() <= 1.0d) {
                                        layoutParams.width = 0;
                                        layoutParams.matchConstraintPercentWidth = position.getWidth();
                                    }
                                    if (position.getHeight() > 0.0d && position.getHeight() <= 1.0d) {
                                        layoutParams.height = 0;
                                        layoutParams.matchConstraintPercentHeight = position.getHeight();
                                    }
                                }
                            }
                        }
                    }
                    // Weekday labels by slot. The styling from week_info is applied to each of
                    // them and they are tracked for measuring.
                    TextView[] tvArray = {monGridTV, tueGridTV, wedGridTV, thrGridTV, friGridTV, satGridTV, sunGridTV};
                    if (weeksViewInfo != null) {
                        for (int i5 = 0; i5 < 7; i5 = i5 + 1) {
                            View gridView = tvArray[i5];
                            applyViewInfo(weeksViewInfo, gridView, resolveCacheFile);
                            this.layerViews.add(gridView);
                            gridView.setTag(weeksViewInfo);
                        }
                    }

                    // Date labels by slot. They get the day_info styling now, and the loop below
                    // writes day numbers into them.
                    ArrayList<TextView> v16 = ListFactory.arrayListOf(new TextView[]{monDateTV, tueDateTV, wedDateTV, thrDateTV, friDateTV, satDateTV, sunDateTV});
                    if (daysViewInfo != null) {
                        Iterator<TextView> dateItr = v16.iterator();
                        while (dateItr.hasNext()) {
                            View dateTextView = dateItr.next();
                            applyViewInfo(daysViewInfo, dateTextView, resolveCacheFile);
                            this.layerViews.add(dateTextView);
                            dateTextView.setTag(daysViewInfo);
                        }
                    }

                    // Selection markers by slot. Only the marker of the current day's slot ends up
                    // visible.
                    ImageView[] v19 = {itemCalendarMonSelect, tueSelect, wedSelect, thrSelect, friSelect, satSelect, sunSelect};
                    try {
                        long timeInMillis = Calendar.getInstance().getTimeInMillis();
                        Calendar workingCal = Calendar.getInstance();
                        int i3 = workingCal.get(7);
                        // Maps Calendar field 7 (DAY_OF_WEEK, Sunday 1 to Saturday 7) to slots 0
                        // to 6, with Sunday in slot 0. On a Wednesday (4) the highlighted slot is
                        // 3.
                        int i4 = (workingCal.get(7) + 6) % 7;
                        // Move back to the Sunday that starts the current week
                        if (i3 > 1) {
                            int v23 = i3 - 1;
                            // Steps back a whole number of days in milliseconds: on a Wednesday
                            // this is 3 × 86,400,000 ms. On a Sunday (1) no step is taken.
                            workingCal.setTimeInMillis(timeInMillis - (v23 * 86400000L));
                        }

                        int size = v16.size();
                        // Fills the slots with consecutive day-of-month numbers (field 5), so
                        // numbers wrap across a month end, for example 30, 31, 1, 2.
                        for (int i6 = 0; i6 < size; i6 = i6 + 1) {
                            TextView textView = v16.get(i6);
                            ImageView v26 = v19[i6];
                            textView.setText(String.valueOf(workingCal.get(5)));
                            // The current day's slot is selected, which switches any
                            // selected-state colours that applyViewInfo installed, and both of its
                            // labels turn bold. Other markers become INVISIBLE so the row keeps
                            // its spacing.
                            if (i4 == i6) {
                                v26.setVisibility(0);
                                textView.setSelected(true);
                                Typeface typeface = Typeface.DEFAULT_BOLD;
                                textView.setTypeface(typeface);
                                tvArray[i6].setTypeface(typeface);
                            } else {
                                v26.setVisibility(4);
                                textView.setSelected(false);
                                Typeface defaultTypeface = Typeface.DEFAULT;
                                textView.setTypeface(defaultTypeface);
                                TextView gridTextView = tvArray[i6];
                                gridTextView.setTypeface(defaultTypeface);
                            }

                            long timeMillis = workingCal.getTimeInMillis() + 86400000L;
                            workingCal.setTimeInMillis(timeMillis);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                // Shared case for the generic layers. Each entry reuses a layout view by id or
                // creates one from view_type, and some types add extras: quote text gets two
                // lines, gallery images get a cached picture and a click handler, music ids are
                // captured, and gravity replaces position biases.
                case "quote_widget_1":
                case "music_widget_1":
                case "custom_text_clock_1":
                case "gallery_widget_1":
                case "custom_widget":
                case "countdown_widget_1": {
                    LayoutInflater from = LayoutInflater.from(getContext());
                    DataBinder rootView = (CustomTextClockBinding) ViewBinder.inflate(from, R.layout.widget_sdk_custom_text_clock_layout, this, false);
                    if (rootView.getRoot().getParent() == null) {
                        rootView.getRoot().setTag(clockFreeStyleLayerBean);
                        this.layerViews.add(rootView.getRoot());
                        getMWidgetContainer().addView(rootView.getRoot());
                    }
                    Iterable<ViewInfo> configs = clockFreeStyleLayerBean.getViews();
                    if (configs != null) {
                        for (ViewInfo config_2 : configs) {
                            View rootView_2 = null;
                            if (config_2.getView_id().length() > 0) {
                                int viewId = getResources().getIdentifier(config_2.getView_id(), "id", getContext().getPackageName());
                                if (viewId > 0) {
                                    rootView_2 = rootView.getRoot().findViewById(viewId);
                                }
                            }
                            if (config_2.getView_type().length() > 0 && rootView_2 == null) {
                                rootView_2 = createChildView(config_2.getView_type(), from);
                            }

                            if (rootView_2 != null) {
                                View rootView_3 = rootView_2;
                                if (rootView_3 instanceof TextView && CollectionUtils.areEqual(clockFreeStyleLayerBean.getType(), "quote_widget_1")) {
                                    TextView textView = (TextView) rootView_3;
                                    // Gravity 16 is CENTER_VERTICAL. It is set before
                                    // applyViewInfo runs, so a gravity in the config still
                                    // replaces it.
                                    textView.setLines(2);
                                    textView.setGravity(16);
                                }

                                applyViewInfo(config_2, rootView_3, resolveCacheFile);
                                if (rootView_3 instanceof ImageView && CollectionUtils.areEqual(clockFreeStyleLayerBean.getType(), "gallery_widget_1")) {
                                    // For gallery images the file is looked up by the view id
                                    // itself, not by the bg name.
                                    Drawable bgDrawable = getBgDrawable(resolveCacheFile, config_2.getView_id());
                                    ImageView imageView = (ImageView) rootView_3;
                                    String viewId_ = config_2.getView_id();
                                    // The gallery extras run only when the hosting context
                                    // implements RequestRegistry.
                                    if (getContext() instanceof RequestRegistry) {
                                        Bitmap bitmap = bgDrawable instanceof BitmapDrawable ? ((BitmapDrawable) bgDrawable).getBitmap() : null;
                                        // The cache name is the id up to its first dot:
                                        // gallery_1.png gives gallery_1.
                                        String fileName = (String) StringFormatter.split(viewId_, new String[]{"."}).get(0);
                                        Bitmap cachedBitmap = null;
                                        // Reads the same external-cache path that
                                        // saveBitmapToCache writes, so a bitmap saved under this
                                        // widget id and name replaces the configured image.
                                        try {
                                            File cacheDir = getContext().getExternalCacheDir();
                                            File cacheRoot = new File(cacheDir, "compose_widget_cache");
                                            File widgetCacheDir = new File(cacheRoot, "widget_" + this.appWidgetId);
                                            widgetCacheDir.mkdirs();
                                            cachedBitmap = BitmapFactory.decodeFile(new File(widgetCacheDir, fileName).getAbsolutePath());
                                        } catch (Throwable th) {
                                        }
                                        if (cachedBitmap != null) {
                                            imageView.setImageBitmap(cachedBitmap);
                                        }
                                        // The listener gets the configured bitmap (null when the
                                        // image is not a BitmapDrawable) and the cache name to
                                        // save under.
                                        imageView.setOnClickListener(new GalleryClickListener(this, imageView, bitmap, fileName));
                                    }
                                }
                                if (CollectionUtils.areEqual(config_2.getView_id(), "music_play")) {
                                    this.musicButton = (ImageView) rootView_3;
                                }
                                if (CollectionUtils.areEqual(config_2.getView_id(), "song_singer")) {
                                    this.singerTv = (TextView) rootView_3;
                                }
                                if (CollectionUtils.areEqual(config_2.getView_id(), "song_title")) {
                                    this.songTv = (TextView) rootView_3;
                                }
                                this.layerViews.add(rootView_3);
                                rootView_3.setTag(config_2);
                                View root = rootView.getRoot();
                                ((ViewGroup) root).addView(rootView_3);
                                // With a gravity string, the anchors and biases come from it and
                                // position x and y are ignored. For example, "top|end" anchors to
                                // the parent's top and end with vertical bias 0 and horizontal
                                // bias 1. Without one, the biases come from position.
                                if (rootView_3.getParent() instanceof ConstraintLayout && config_2.getPosition() != null) {
                                    ViewPosition position = config_2.getPosition();
                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rootView_3.getLayoutParams();
                                    layoutParams.topToTop = 0;
                                    layoutParams.bottomToBottom = 0;
                                    layoutParams.startToStart = 0;
                                    layoutParams.endToEnd = 0;
                                    if (config_2.getGravity().length() > 0) {
                                        if (StringFormatter.contains(config_2.getGravity(), "start", false) || StringFormatter.contains(config_2.getGravity(), "left", false)) {
                                            layoutParams.startToStart = 0;
                                            layoutParams.endToEnd = -1;
                                            layoutParams.horizontalBias = 0.0f;
                                        } else if (StringFormatter.contains(config_2.getGravity(), "end", false) || StringFormatter.contains(config_2.getGravity(), "right", false)) {
                                            layoutParams.endToEnd = 0;
                                            layoutParams.startToStart = -1;
                                            layoutParams.horizontalBias = 1.0f;
                                        } else if (StringFormatter.contains(config_2.getGravity(), "center", false)) {
                                            layoutParams.startToStart = 0;
                                            layoutParams.endToEnd = 0;
                                            layoutParams.horizontalBias = 0.5f;
                                        }

                                        if (StringFormatter.contains(config_2.getGravity(), "top", false)) {
                                            layoutParams.topToTop = 0;
                                            layoutParams.bottomToBottom = -1;
                                            layoutParams.verticalBias = 0.0f;
                                        } else if (StringFormatter.contains(config_2.getGravity(), "bottom", false)) {
                                            layoutParams.bottomToBottom = 0;
                                            layoutParams.topToTop = -1;
                                            layoutParams.verticalBias = 1.0f;
                                        } else if (StringFormatter.contains(config_2.getGravity(), "center", false)) {
                                            layoutParams.topToTop = 0;
                                            layoutParams.bottomToBottom = 0;
                                            layoutParams.verticalBias = 0.5f;
                                        }
                                    } else {
                                        layoutParams.verticalBias = position.getY();
                                        layoutParams.horizontalBias = position.getX();
                                    }
                                    layoutParams.dimensionRatio = position.getDim_ratio();
                                    if (position.getWidth() > 0.0d && position.getWidth() <= 1.0d) {
                                        layoutParams.width = 0;
                                        layoutParams.matchConstraintPercentWidth = position.getWidth();
                                    }
                                    if (position.getHeight() > 0.0d && position.getHeight() <= 1.0d) {
                                        layoutParams.height = 0;
                                        layoutParams.matchConstraintPercentHeight = position.getHeight();
                                    }
                                }
                            }
                        }
                    }
                    // Music bindings need the captured button and labels, so they run only once
                    // every entry of the layer has been built.
                    if (CollectionUtils.areEqual(clockFreeStyleLayerBean.getType(), "music_widget_1")) {
                        bindMusicControls();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    // Inflates a detached child for a view_type name. Unknown names return null, which callers
    // treat as no view. The string tags set here are replaced by the callers with the entry's
    // ViewInfo once they keep the view.
    public final View createChildView(String type, LayoutInflater inflater) {
        switch (type) {
            case "TextClock": {
                View inflate = inflater.inflate(R.layout.widget_sdk_custom_widget_text_clock_child, this, false);
                if (inflate == null) {
                    Logger2.throwNullPointer("rootView");
                    return null;
                }
                TextClock v2 = (TextClock) inflate;
                v2.setTag("text_clock");
                return v2;
            }
            case "TextView": {
                View inflate_1 = inflater.inflate(R.layout.widget_sdk_custom_widget_text_view_child, this, false);
                if (inflate_1 == null) {
                    Logger2.throwNullPointer("rootView");
                    return null;
                }
                TextView v5 = (TextView) inflate_1;
                v5.setTag("text_view");
                return v5;
            }
            case "MarqueeTextView": {
                View inflate_2 = inflater.inflate(R.layout.widget_sdk_custom_widget_marquee_text_view_child, this, false);
                if (inflate_2 == null) {
                    Logger2.throwNullPointer("rootView");
                    return null;
                }
                MarqueeTextView v8 = (MarqueeTextView) inflate_2;
                v8.setTag("text_view");
                return v8;
            }
            case "ImageView": {
                View inflate_3 = inflater.inflate(R.layout.widget_sdk_custom_widget_image_view_child, this, false);
                if (inflate_3 == null) {
                    Logger2.throwNullPointer("rootView");
                    return null;
                }
                ImageView v11 = (ImageView) inflate_3;
                v11.setTag("text_view");
                return v11;
            }
            case "ShapeSvgView": {
                View inflate_4 = inflater.inflate(R.layout.widget_sdk_custom_widget_shape_svg_view_child, this, false);
                if (inflate_4 == null) {
                    Logger2.throwNullPointer("rootView");
                    return null;
                }
                ShapeSvgView v14 = (ShapeSvgView) inflate_4;
                v14.setTag("shape_svg_view");
                return v14;
            }
            case "ShapeImageView": {
                View inflate_5 = inflater.inflate(R.layout.widget_sdk_custom_widget_shape_image_view_child, this, false);
                if (inflate_5 == null) {
                    Logger2.throwNullPointer("rootView");
                    return null;
                }
                ShapeableImageView v17 = (ShapeableImageView) inflate_5;
                v17.setTag("text_view");
                return v17;
            }
            default:
                break;
        }
        return null;
    }

    // Applies one config entry according to the view's runtime kinds: text settings for TextViews,
    // then images from bg, the tint, and the remote bg_url for image views. One view can match
    // several kinds: a TextClock is a TextView, and a ShapeableImageView is also an ImageView.
    // resolveCacheFile is the config directory searched for fonts and images.
    public final void applyViewInfo(ViewInfo info, View view, File resolveCacheFile) {
        // Boxed -1 is opaque white as an ARGB int. It stands in for either colour of a pair that
        // fails to parse.
        Object fallbackColor = -1;
        TextView textView = view instanceof TextView ? (TextView) view : null;
        ImageView v2 = view instanceof ImageView ? (ImageView) view : null;
        View shapeableImageView = view instanceof ShapeableImageView ? (ShapeableImageView) view : null;
        ShapeSvgView v5 = view instanceof ShapeSvgView ? (ShapeSvgView) view : null;
        if (textView != null) {
            Object typeResult;
            String text_font = info.getText_font();
            // The font is tried in the config directory first, then under assets/fonts. If both
            // fail, esque ends up null.
            try {
                typeResult = Typeface.createFromFile(new File(resolveCacheFile, text_font));
            } catch (Throwable ex) {
                typeResult = new Result.Failure(ex);
            }
            Typeface esque = (Typeface) (typeResult instanceof Result.Failure ? null : typeResult);
            if (esque == null) {
                try {
                    typeResult = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + text_font);
                } catch (Throwable ex) {
                    typeResult = new Result.Failure(ex);
                }
                esque = (Typeface) (typeResult instanceof Result.Failure ? null : typeResult);
            }

            // A failed load leaves esque null, which is not equal to DEFAULT, so null also reaches
            // setTypeface.
            if (!CollectionUtils.areEqual(esque, Typeface.DEFAULT)) {
                textView.setTypeface(esque);
            }

            // Gravity aligns the text inside the view, and for a child of a ConstraintLayout it
            // also re-anchors the view to the matching parent edges. -1 unsets the opposite anchor
            // so the view hugs one side, while "center" keeps both anchors.
            if (info.getGravity().length() > 0) {
                textView.setGravity(parseGravity(info.getGravity()));
                if (view.getParent() instanceof ConstraintLayout) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                    if (StringFormatter.contains(info.getGravity(), "start", false) || StringFormatter.contains(info.getGravity(), "left", false)) {
                        layoutParams.startToStart = 0;
                        layoutParams.endToEnd = -1;
                    } else if (StringFormatter.contains(info.getGravity(), "end", false) || StringFormatter.contains(info.getGravity(), "right", false)) {
                        layoutParams.endToEnd = 0;
                        layoutParams.startToStart = -1;
                    } else if (StringFormatter.contains(info.getGravity(), "center", false)) {
                        layoutParams.startToStart = 0;
                        layoutParams.endToEnd = 0;
                    }

                    if (StringFormatter.contains(info.getGravity(), "top", false)) {
                        layoutParams.topToTop = 0;
                        layoutParams.bottomToBottom = -1;
                    } else if (StringFormatter.contains(info.getGravity(), "bottom", false)) {
                        layoutParams.bottomToBottom = 0;
                        layoutParams.topToTop = -1;
                    } else if (StringFormatter.contains(info.getGravity(), "center", false)) {
                        layoutParams.topToTop = 0;
                        layoutParams.bottomToBottom = 0;
                    }
                }
            }

            // Two space-separated colours, such as "#FFFFFF #888888", build a ColorStateList: the
            // first for the selected state, the second otherwise. Either colour that fails to
            // parse falls back to white.
            if (info.getText_color().length() > 0) {
                List colorList = StringFormatter.split(info.getText_color(), new String[]{" "});
                if (colorList.size() > 1) {
                    Object startColorResult;
                    try {
                        startColorResult = Color.parseColor((String) colorList.get(0));
                    } catch (Throwable ex) {
                        startColorResult = new Result.Failure(ex);
                    }
                    int startColor = ((Number) (ResultUtils.exceptionOrNull(startColorResult) != null ? fallbackColor : startColorResult)).intValue();
                    Object endColorResult;
                    try {
                        endColorResult = Color.parseColor((String) colorList.get(1));
                    } catch (Throwable ex) {
                        endColorResult = new Result.Failure(ex);
                    }
                    int endColor = ((Number) (ResultUtils.exceptionOrNull(endColorResult) == null ? endColorResult : fallbackColor)).intValue();
                    int[] colorArray = new int[]{startColor, endColor};
                    // With role_color set, the first colour is parsed again directly and the
                    // configured second colour is replaced by a darkened version of the first.
                    if (info.getRole_color().length() > 0) {
                        int primaryColor = Color.parseColor((String) colorList.get(0));
                        // Derive the unselected color by darkening the primary one
                        float[] hsvArray = new float[3];
                        Color.colorToHSV(primaryColor, hsvArray);
                        // Saturation and value are scaled to 30%. Pure red, HSV (0, 1, 1), becomes
                        // (0, 0.3, 0.3), a dark muted red.
                        hsvArray[1] *= 0.3f;
                        hsvArray[2] *= 0.3f;
                        hsvArray[1] = Math.max(0.0f, Math.min(hsvArray[1], 1.0f));
                        hsvArray[2] = Math.max(0.0f, Math.min(hsvArray[2], 1.0f));
                        colorArray = new int[]{primaryColor, Color.HSVToColor(hsvArray)};
                    }

                    // ColorStateList uses the first state set that matches, and the empty set
                    // matches everything, so the selected entry must come first.
                    int[][] states = {{android.R.attr.state_selected}, new int[0]};
                    ColorStateList stateList = new ColorStateList(states, colorArray);
                    textView.setTextColor(stateList);
                } else {
                    Object parsedColorResult;
                    try {
                        parsedColorResult = Color.parseColor(info.getText_color());
                    } catch (Throwable ex) {
                        parsedColorResult = new Result.Failure(ex);
                    }

                    // A single colour that does not parse leaves the current text colour
                    // unchanged.
                    Integer color = (Integer) (parsedColorResult instanceof Result.Failure ? null : parsedColorResult);
                    if (color != null) {
                        int baseColor = color.intValue();
                        if (info.getRole_color().length() > 0) {
                            textView.setTextColor(baseColor);
                        } else {
                            textView.setTextColor(baseColor);
                        }
                    }
                }
            }

            if (info.getText().length() > 0) {
                // When the AppUtils flag allows, a TextClock takes the text as its pattern for
                // both 12- and 24-hour modes, so "HH:mm" shows 24-hour time even in 12-hour mode.
                // Other text views treat the text as a keyword or as a literal.
                if (AppUtils.supportsTextClockFormat && textView instanceof TextClock) {
                    TextClock clock = (TextClock) textView;
                    clock.setFormat12Hour(info.getText());
                    clock.setFormat24Hour(info.getText());
                } else {
                    String text = info.getText();
                    switch (text) {
                        case "Wk ww":
                        case "Week: ww/52":
                        case "Wk: ww/52":
                        case "ww":
                        case "ww/52": {
                            // Calendar field 3 is WEEK_OF_YEAR. In week 7, "Wk ww" becomes "Wk 7"
                            // and "ww/52" becomes "7/52".
                            String replaced = StringSearch.replace(text, "ww", "" + Calendar.getInstance().get(3));
                            textView.setText(replaced);
                            break;
                        }
                        // Shows the short month, the day with an ordinal suffix, two spaces and
                        // the short weekday. Day 22 gets "nd", while days 11, 12 and 13 fall to
                        // the default "th".
                        case "MMMM dd'th', 'week'": {
                            Calendar calendar = Calendar.getInstance();
                            String month = DateFormat.format("MMM", calendar).toString();
                            String dayNum = String.valueOf(calendar.get(5));
                            String suffix;
                            switch (calendar.get(5)) {
                                case 1:
                                case 21:
                                case 31:
                                    suffix = "st";
                                    break;
                                case 2:
                                case 22:
                                    suffix = "nd";
                                    break;
                                case 3:
                                case 23:
                                    suffix = "rd";
                                    break;
                                default:
                                    suffix = "th";
                                    break;
                            }
                            textView.setText(month + " " + dayNum + suffix + ",  " + DateFormat.format("EEE", calendar).toString());
                            break;
                        }
                        // Days left until the next 1 January, counting today, from Calendar fields
                        // 6 (DAY_OF_YEAR) and 1 (YEAR). In a 365-day year, day 1 gives 365 and day
                        // 365 gives 1. In a leap year the count is 367 minus the day, so day 366
                        // gives 1.
                        case "countdown_new_year": {
                            int dayOfYear = Calendar.getInstance().get(6);
                            int year = Calendar.getInstance().get(1);
                            if (year % 4 != 0 || year % 100 == 0) {
                                if (year % 400 == 0) {
                                    String text3 = String.valueOf(367 - dayOfYear);
                                    textView.setText(text3);
                                    break;
                                } else {
                                    String text2 = String.valueOf(366 - dayOfYear);
                                    textView.setText(text2);
                                    break;
                                }
                            } else {
                                String text1 = String.valueOf(367 - dayOfYear);
                                textView.setText(text1);
                                break;
                            }
                        }
                        case "storage_size": {
                            String storageSize = getStorageSize();
                            textView.setText(storageSize);
                            break;
                        }
                        case "ram_size": {
                            String ramSize = getRamSize();
                            textView.setText(ramSize);
                            break;
                        }
                        case "battery_level": {
                            textView.setText(getBatteryLevel() + "%");
                            // Kept so the shown value can be reached later through
                            // getBatteryTextView.
                            this.batteryTextView = textView;
                            break;
                        }
                        case "latest_alarm": {
                            String alarm = getLatestAlarm();
                            textView.setText(alarm);
                            break;
                        }
                        case "today_length": {
                            String todayLength = getTodayLength();
                            textView.setText(todayLength);
                            break;
                        }
                        default: {
                            // Texts separated by ";;" show one of the parts picked at random
                            if (StringFormatter.contains(text, ";;", false)) {
                                List segments = StringFormatter.split(text, new String[]{";;"});
                                textView.setText((CharSequence) ListUtils.random(segments));
                                break;
                            }
                            textView.setText(text);
                            break;
                        }
                    }
                }
            }
            if (info.getText_size() > 0.0f) {
                // Unit 1 is dip. onMeasure may later replace this size when it fits text to the
                // grid.
                textView.setTextSize(1, info.getText_size());
            }
        }

        // Two space-separated names build a selected and an unselected image; one name sets a
        // single image. A ShapeableImageView gets it as background, other image views as their
        // image, and a TextView as background.
        if (info.getBg().length() > 0) {
            List bgList = StringFormatter.split(info.getBg(), new String[]{" "});
            if (bgList.size() > 1) {
                Drawable drawable1 = getBgDrawable(resolveCacheFile, (String) bgList.get(0));
                Drawable drawable2 = getBgDrawable(resolveCacheFile, (String) bgList.get(1));
                StateListDrawable gradientDrawable = new StateListDrawable();
                gradientDrawable.addState(new int[]{android.R.attr.state_selected}, drawable1);
                gradientDrawable.addState(new int[0], drawable2);
                if (shapeableImageView != null) {
                    shapeableImageView.setBackground(gradientDrawable);
                } else if (v2 != null) {
                    v2.setImageDrawable(gradientDrawable);
                }
                if (textView != null) {
                    textView.setBackground(gradientDrawable);
                }
            } else {
                Drawable singleDrawable = getBgDrawable(resolveCacheFile, info.getBg());
                // An .svg name on a ShapeSvgView loads the first listed file that starts with the
                // part before the first dot and ends in .svg. The drawable from getBgDrawable is
                // used only if that loading throws, and nothing is set when no file matches.
                if (StringSearch.endsWith(info.getBg(), ".svg", true) && v5 != null) {
                    try {
                        File[] files = resolveCacheFile.listFiles();
                        File svgFile = null;
                        if (files != null) {
                            for (File candidate : files) {
                                String name = candidate.getName();
                                if (StringSearch.startsWith(name, (String) StringFormatter.split(info.getBg(), new String[]{"."}).get(0), false)
                                        && StringSearch.endsWith(candidate.getName(), ".svg", true)) {
                                    svgFile = candidate;
                                    break;
                                }
                            }
                        }

                        if (svgFile != null) {
                            v5.loadSvg(svgFile);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        v5.setImageDrawable(singleDrawable);
                    }
                } else {
                    if (v5 != null) {
                        v5.setImageDrawable(singleDrawable);
                    }
                    if (shapeableImageView != null) {
                        // If the view already holds a stateful StateListDrawable, for example from
                        // an earlier two-name entry, the single image becomes its selected state
                        // and the unselected state shows nothing.
                        if (shapeableImageView.getBackground() instanceof StateListDrawable && shapeableImageView.getBackground().isStateful()) {
                            StateListDrawable stateDrawable = new StateListDrawable();
                            stateDrawable.addState(new int[]{android.R.attr.state_selected}, singleDrawable);
                            stateDrawable.addState(new int[0], null);
                            shapeableImageView.setBackground(stateDrawable);
                        } else {
                            shapeableImageView.setBackground(singleDrawable);
                        }
                    } else if (v2 != null) {
                        if (v2.getDrawable() instanceof StateListDrawable && v2.getDrawable().isStateful()) {
                            StateListDrawable stateDrawable = new StateListDrawable();
                            stateDrawable.addState(new int[]{android.R.attr.state_selected}, singleDrawable);
                            stateDrawable.addState(new int[0], null);
                            v2.setImageDrawable(stateDrawable);
                        } else {
                            v2.setImageDrawable(singleDrawable);
                        }
                    } else if (textView != null) {
                        if (textView.getBackground() instanceof StateListDrawable && textView.getBackground().isStateful()) {
                            StateListDrawable stateDrawable = new StateListDrawable();
                            stateDrawable.addState(new int[]{android.R.attr.state_selected}, singleDrawable);
                            stateDrawable.addState(new int[0], null);
                            textView.setBackground(stateDrawable);
                        } else {
                            textView.setBackground(singleDrawable);
                        }
                    }
                }
            }
        }

        // Tints apply only to image views. SRC_IN keeps each pixel's alpha but replaces its
        // colour. A tint of 0, fully transparent, clears the SVG colour filter instead. Parse
        // errors are ignored.
        if (info.getBg_tint().length() > 0 && v2 != null) {
            try {
                int colorInt_2 = Color.parseColor(info.getBg_tint());
                v2.setImageTintList(ColorStateList.valueOf(colorInt_2));
                if (v5 != null) {
                    v5.setSvgColor(colorInt_2);
                    if (colorInt_2 != 0) {
                        PorterDuffColorFilter tintFilter = new PorterDuffColorFilter(colorInt_2, PorterDuff.Mode.SRC_IN);
                        v5.setColorFilter(tintFilter);
                    } else {
                        v5.clearColorFilter();
                    }
                }
            } catch (Throwable tintError) {
            }
        }

        // Downloads bg_url into the bg cache directory under the last path segment cut at its
        // first dot, so ".../img/photo_01.jpg" is saved as photo_01. BgDownloadCallback receives
        // the view, this widget, the directory and the target file.
        if (info.getBg_url().length() > 0 && v2 != null) {
            this.refreshView = v2;
            String v36 = info.getBg_url();
            List urlSegments = StringFormatter.split(v36, new String[]{"/"});
            String v6 = (String) StringFormatter.split((CharSequence) ListUtils.last(urlSegments), new String[]{"."}).get(0);
            Context v7_1 = getContext();
            File bgDir = resolveCacheFile(v7_1, this.cacheBgDir);
            File imgFile = new File(bgDir, v6);
            Context dlContext = getContext();
            Request.Companion.download(dlContext, v36, imgFile, new BgDownloadCallback(v2, this, bgDir, imgFile));
        }
    }

    // Sets up the play button and, when notification-listener access is granted, binds to the
    // first active media session. The AppUtils flag gates everything, including the click
    // listener.
    public final void bindMusicControls() {
        boolean supported = AppUtils.supportsMediaSessions;
        if (!supported) {
            return;
        }
        View view = this.musicButton;
        if (view != null) {
            view.setOnClickListener(new ComposeClickListener(0, view, this));
        }

        if (supported && PinyinLookup.hasNotificationAccess(getContext())) {
            MediaSessionManager sessionManager = (MediaSessionManager) getContext().getSystemService("media_session");
            if (sessionManager != null) {
                try {
                    Context nlContext = getContext();
                    ComponentName currentListener = new ComponentName(nlContext, NotificationListener.class);
                    List<MediaController> sessionsObj = sessionManager.getActiveSessions(currentListener);

                    if (supported) {
                        if (this.sessionsListener == null) {
                            this.sessionsListener = new SessionsChangedListener(this);
                        }
                        SessionsChangedListener listener = this.sessionsListener;

                        // Removing the listener before adding it keeps repeated calls, on every
                        // attach and every music rebuild, from stacking registrations of the same
                        // listener.
                        sessionManager.removeOnActiveSessionsChangedListener(listener);
                        Context nlContext2 = getContext();
                        ComponentName newListener = new ComponentName(nlContext2, NotificationListener.class);
                        sessionManager.addOnActiveSessionsChangedListener(listener, newListener);
                    }

                    for (MediaController mediaController : sessionsObj) {
                        MediaMetadata meta = mediaController.getMetadata();
                        if (meta != null) {
                            meta.getString("android.media.metadata.TITLE");
                        }

                        PlaybackState ps2 = mediaController.getPlaybackState();
                        if (ps2 != null) {
                            ps2.getState();
                        }
                    }

                    // Only the first active session is bound. With no sessions, the music views
                    // keep the text they had.
                    MediaController target = (MediaController) ListUtils.firstOrNull(sessionsObj);
                    if (target != null) {
                        bindMediaController(target);
                    }
                } catch (Throwable ignore) {
                }
            }
        }
    }

    // Moves the one shared MediaCallback onto a new controller: it unregisters from the previous
    // controller, registers on this one and fills the labels from the current metadata. A
    // controller with no playback state is ignored completely, which leaves the previous binding
    // in place.
    public final void bindMediaController(MediaController controller) {
        if (!AppUtils.supportsMediaSessions) {
            return;
        }

        PlaybackState playbackState = controller.getPlaybackState();
        if (playbackState != null) {
            MediaCallback callback = this.mediaCallback;
            if (callback != null) {
                MediaController previous = this.mediaController;
                if (previous != null) {
                    previous.unregisterCallback(callback);
                }
            }

            this.mediaController = controller;
            if (this.mediaCallback == null) {
                this.mediaCallback = new MediaCallback(this);
            }

            MediaCallback finalCallback = this.mediaCallback;
            controller.registerCallback(finalCallback);
            MediaMetadata meta = controller.getMetadata();
            if (meta != null) {
                String title = meta.getString("android.media.metadata.TITLE");
                String artist = meta.getString("android.media.metadata.ARTIST");
                TextView singer = this.singerTv;
                if (singer != null) {
                    singer.setText(artist);
                }

                TextView song = this.songTv;
                if (song != null) {
                    song.setText(title);
                }

                // State 3 is PlaybackState.STATE_PLAYING, and the button's selected state follows
                // it. The button is only updated when metadata is present.
                boolean playing = playbackState.getState() == 3;
                ImageView btn = this.musicButton;
                if (playing) {
                    if (btn != null) {
                        btn.setSelected(true);
                    }
                } else if (btn != null) {
                    btn.setSelected(false);
                }
            }
        }
    }

    // Undoes both bindings: the callback on the stored controller and the sessions-changed
    // listener. The listener object itself is kept for reuse. Called on detach and at the start of
    // every rebuild.
    public final void releaseMediaSession() {
        boolean gate = AppUtils.supportsMediaSessions;
        if (!gate) {
            return;
        }

        MediaCallback callback = this.mediaCallback;
        if (callback != null) {
            MediaController controller = this.mediaController;
            if (controller != null) {
                controller.unregisterCallback(callback);
            }
        }

        this.mediaController = null;
        MediaSessionManager sessionManager = (MediaSessionManager) getContext().getSystemService("media_session");
        if (sessionManager != null && gate) {
            try {
                SessionsChangedListener listener = this.sessionsListener;
                if (listener != null) {
                    sessionManager.removeOnActiveSessionsChangedListener(listener);
                }
            } catch (Throwable ignore) {
            }
        }
    }

    // Must come before any config load, because loadWidgetConfig reads appWidgetId for the
    // category preference and file locations.
    public final void setAppWidget(int appWidgetId) {
        this.appWidgetId = appWidgetId;
        Context context = getContext();
        // The type stored for this widget id is used directly as the config name unless it marks a
        // theme-pack widget.
        String widgetTypeName = ColorWidgetBean$Companion.getWidgetType(context, appWidgetId);
        // A theme-pack widget loads the config that the pack copied under the widget's saved name.
        loadWidgetConfig(widgetTypeName.equals("themepack_widget") ? ComposePackStore.getWidgetName(context, appWidgetId) : widgetTypeName);
    }

    public final String getWidgetType() {
        return this.widgetType;
    }

    public final void setWidgetType(String widgetType) {
        this.widgetType = widgetType;
    }

    public final ClockFreeStyleBean getMClockFreeStyleBean() {
        return this.clockFreeStyleBean;
    }

    // Only takes effect at the next rebuildLayers; setting the field does not rebuild anything.
    public final void setMClockFreeStyleBean(ClockFreeStyleBean clockFreeStyleBean) {
        this.clockFreeStyleBean = clockFreeStyleBean;
    }

    public final LiveData<SpanSize> getSpanLiveData() {
        return this.spanLiveData;
    }

    public final float getSpanXCell() {
        return spanXCell;
    }

    public final float getSpanYCell() {
        return spanYCell;
    }

    public final ImageView getMusicButton() {
        return this.musicButton;
    }

    public final TextView getSingerTv() {
        return this.singerTv;
    }

    public final TextView getSongTv() {
        return this.songTv;
    }

    public final ImageView getGalleryView() {
        return this.galleryView;
    }

    // Chooses the JSON from three sources in order: a non-empty layer_cfg.json in the resolved
    // cache directory, then assets/<type>/layer_cfg.json, then tempCfg. It then parses the JSON,
    // updates the grid and span, rebuilds the layers and requests layout. A parse failure keeps
    // the previous bean, so the rebuild redraws the old config.
    public final void loadWidgetConfig(String widgetType) {
        MutableLiveData<SpanSize> spanData = this.mutableSpan;
        this.widgetType = widgetType;
        Context context = getContext();
        int appId = this.appWidgetId;
        // The category must be read before resolveCacheFile is used below, because that lookup
        // depends on it.
        String prefVal = context.getSharedPreferences("widget_cfg_pref_name", 0)
                .getString("pref_widget_category_" + appId, "");
        this.widgetCategory = prefVal;
        String type = this.widgetType;
        String jsonStr;
        // Each source that succeeds breaks out of the block with jsonStr set. Falling through to
        // the end assigns the fallback.
        load:
        {
            if (type != null) {
                try {
                    Context context2 = getContext();
                    File cfgDir = resolveCacheFile(context2, type);
                    if (cfgDir.exists() && cfgDir.isDirectory()) {
                        File layerFile = new File(cfgDir, "layer_cfg.json");
                        if (layerFile.exists() && layerFile.length() > 0L) {
                            jsonStr = PrefUtils.Companion.readText(layerFile);
                            break load;
                        }
                    }

                    Context context3 = getContext();
                    String relPath = type.concat("/layer_cfg.json");
                    AssetManager assets = context3.getAssets();
                    StringBuilder builder = new StringBuilder();
                    try {
                        InputStream is = assets.open(relPath);
                        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                        while (true) {
                            String line = reader.readLine();
                            if (line == null) {
                                break;
                            }
                            // Lines are joined without separators, which JSON text tolerates
                            // because raw line breaks cannot occur inside its strings.
                            builder.append(line);
                        }
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    jsonStr = builder.toString();
                    // A missing asset makes open throw, which is caught above; that leaves the
                    // builder empty and falls through to the fallback.
                    if (jsonStr.length() > 0) {
                        break load;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            jsonStr = this.tempCfg;
        }

        try {
            ClockFreeStyleBean parsedBean = new Gson().fromJson(jsonStr, ClockFreeStyleBean.class);
            // 15 units per span cell, so a 4x2 config gives 60 by 30 units.
            this.spanYCell = parsedBean.getSpan_y() * 15.0f;
            this.spanXCell = parsedBean.getSpan_x() * 15.0f;
            SpanSize oldSpan = spanData.getValue();
            SpanSize newSpan = new SpanSize(parsedBean.getSpan_x(), parsedBean.getSpan_y());
            // Posts only on a change, so observers are not called for an equal span. postValue
            // delivers the value on the main thread later.
            if (oldSpan == null || !oldSpan.equals(newSpan)) {
                spanData.postValue(newSpan);
            }
            this.clockFreeStyleBean = parsedBean;
        } catch (Throwable parseException) {
        }

        // Runs even when parsing failed, so the container always reflects the current bean.
        rebuildLayers();
        requestLayout();
    }

    // Looks in the config directory first, then in the assets, then in the app's drawables
    public final Drawable getBgDrawable(File cacheDir, String resourceName) {
        // Returns a drawable on every path, never null. Names must match [a-zA-Z0-9_.-]+, which
        // rejects empty names, spaces and "/" before any file is touched.
        String path = "getBgDrawable";
        if (resourceName.length() != 0) {
            Pattern compiled = Pattern.compile("[a-zA-Z0-9_\\.-]+");
            if (compiled.matcher(resourceName).matches()) {
                Object fileResult;
                try {
                    File[] fileArray = cacheDir.listFiles();
                    File matchedFile = null;
                    if (fileArray != null) {
                        for (File candidate : fileArray) {
                            String entryName = candidate.getName();
                            // Prefix match on file names: "dial" takes the first listed file that
                            // starts with it, such as dial_1.png. The listing order decides
                            // between several matches.
                            if (StringSearch.startsWith(entryName, resourceName, false)) {
                                matchedFile = candidate;
                                break;
                            }
                        }
                    }
                    // With no match the path is null, and createFromPath returns null for it, so
                    // the search moves on to the assets.
                    fileResult = Drawable.createFromPath(matchedFile != null ? matchedFile.getAbsolutePath() : null);
                    if (fileResult instanceof BitmapDrawable) {
                        Bitmap bitmap = BitmapFactory.decodeFile(matchedFile != null ? matchedFile.getAbsolutePath() : null);
                        ((BitmapDrawable) fileResult).getBitmap().getWidth();
                        bitmap.getWidth();
                    }
                } catch (Throwable error) {
                    fileResult = new Result.Failure(error);
                }
                Throwable fileError = ResultUtils.exceptionOrNull(fileResult);
                if (fileError != null) {
                    Log.e(path, "Failed to create drawable from path: " + fileError.getMessage());
                }
                Drawable fsDrawable = (Drawable) (fileResult instanceof Result.Failure ? null : fileResult);
                if (fsDrawable != null) {
                    return fsDrawable;
                }

                // The drawable resource name is the part before the first dot: "hour_1.png" looks
                // up drawable hour_1.
                String name = (String) ListUtils.firstOrNull(StringFormatter.split(resourceName, new String[]{"."}));
                String name_2 = name != null ? name : "";
                if (name_2.length() == 0) {
                    Log.e(path, "Invalid drawable name: ".concat(resourceName));
                    return new ColorDrawable(0);
                }

                // The asset path is <widgetType>/<name>, and .png is appended only when the name
                // has no dot: "hour_1" becomes <widgetType>/hour_1.png.
                String assetPhoneName = this.widgetType + "/" + resourceName;
                if (!StringFormatter.contains(assetPhoneName, ".", false)) {
                    assetPhoneName = assetPhoneName.concat(".png");
                }

                Context ctx2 = getContext();
                BitmapDrawable gdrawable = null;
                try {
                    AssetManager assetsForLoad = ctx2.getAssets();
                    gdrawable = new BitmapDrawable(BitmapFactory.decodeStream(assetsForLoad.open(assetPhoneName)));
                } catch (Exception loadErr) {
                }
                if (gdrawable != null) {
                    return gdrawable;
                }

                // getIdentifier returns 0 when no drawable has that name, which gives a
                // transparent result.
                int resId_2 = getResources().getIdentifier(name_2, "drawable", getContext().getPackageName());
                if (resId_2 == 0) {
                    return new ColorDrawable(0);
                }

                Object drawObj;
                try {
                    Resources realRes = getResources();
                    drawObj = realRes.getDrawable(resId_2, null);
                    if (drawObj == null) {
                        drawObj = new ColorDrawable(0);
                    }
                } catch (Throwable assignErr) {
                    drawObj = new Result.Failure(assignErr);
                }
                Throwable resourceError = ResultUtils.exceptionOrNull(drawObj);
                if (resourceError != null) {
                    Log.e(path, "Failed to get drawable resource: " + resourceError.getMessage());
                }
                ColorDrawable fallback2 = new ColorDrawable(0);
                return (Drawable) (drawObj instanceof Result.Failure ? fallback2 : drawObj);
            }
        }
        Log.e(path, "Invalid bg parameter: ".concat(resourceName));
        return new ColorDrawable(0);
    }

    // With a non-empty category, the category-specific file wins only if it exists. Otherwise, and
    // whenever there is no category, the general cache location for the name is returned.
    public final File resolveCacheFile(Context context, String name) {
        String category = this.widgetCategory;
        if (category != null && category.length() > 0) {
            File file = PrefUtils.Companion.getCategoryFile(context, category, name);
            if (file.exists()) {
                return file;
            }
            PrefUtils.Companion.getCacheFile(context, name);
        }
        return PrefUtils.Companion.getCacheFile(context, name);
    }

    // When the AppUtils clock flag is set, only BitmapDrawables are applied, through an Icon;
    // anything else is skipped. Otherwise the drawable is written into AnalogClock's private mDial
    // field by reflection, and on failure the trace is printed and the clock keeps its dial.
    public final void setClockDial(AnalogClock clock, Drawable drawable) {
        if (AppUtils.supportsClockIcons) {
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                Icon icon = Icon.createWithBitmap(bitmap);
                clock.setDial(icon);
            }
            return;
        }

        try {
            Field f = AnalogClock.class.getDeclaredField("mDial");
            f.setAccessible(true);
            f.set(clock, drawable);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    // Same two paths as setClockDial, aimed at the hour hand and its mHourHand field.
    public static void setClockHourHand(AnalogClock clock, Drawable drawable) {
        if (AppUtils.supportsClockIcons) {
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                Icon icon = Icon.createWithBitmap(bitmap);
                clock.setHourHand(icon);
            }
            return;
        }

        try {
            Field f = AnalogClock.class.getDeclaredField("mHourHand");
            f.setAccessible(true);
            f.set(clock, drawable);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    // Same two paths as setClockDial, aimed at the minute hand and its mMinuteHand field.
    public static void setClockMinuteHand(AnalogClock clock, Drawable drawable) {
        if (AppUtils.supportsClockIcons) {
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                Icon icon = Icon.createWithBitmap(bitmap);
                clock.setMinuteHand(icon);
            }
            return;
        }

        try {
            Field f = AnalogClock.class.getDeclaredField("mMinuteHand");
            f.setAccessible(true);
            f.set(clock, drawable);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    // Same two paths as setClockDial, aimed at the second hand and its mSecondHand field.
    public static void setClockSecondHand(AnalogClock clock, Drawable drawable) {
        if (AppUtils.supportsClockIcons) {
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                Icon icon = Icon.createWithBitmap(bitmap);
                clock.setSecondHand(icon);
            }
            return;
        }

        try {
            Field f = AnalogClock.class.getDeclaredField("mSecondHand");
            f.setAccessible(true);
            f.set(clock, drawable);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public final ImageView getBatteryClipView() {
        return this.batteryClipView;
    }

    public final TextView getBatteryTextView() {
        return this.batteryTextView;
    }

    public final void setBatteryClipView(ImageView imageView) {
        this.batteryClipView = imageView;
    }

    public final void setBatteryTextView(TextView textView) {
        this.batteryTextView = textView;
    }

    public final long getUsedStorage() {
        return this.usedStorage;
    }

    public final void setUsedStorage(long v) {
        this.usedStorage = v;
    }

    public final long getTotalStorage() {
        return this.totalStorage;
    }

    public final void setTotalStorage(long v) {
        this.totalStorage = v;
    }

    public final MediaController getMediaController() {
        return this.mediaController;
    }

    // Setting this directly does not move the callback. releaseMediaSession unregisters from
    // whatever controller is stored here.
    public final void setMediaController(MediaController mediaController) {
        this.mediaController = mediaController;
    }

    public final void setMusicButton(ImageView musicButton) {
        this.musicButton = musicButton;
    }

    public final void setSingerTv(TextView singerTv) {
        this.singerTv = singerTv;
    }

    public final void setSongTv(TextView songTv) {
        this.songTv = songTv;
    }

    public final ImageView getRefreshView() {
        return this.refreshView;
    }

    public final void setRefreshView(ImageView refreshView) {
        this.refreshView = refreshView;
    }

    public final String getTempCfg() {
        return this.tempCfg;
    }

    // Replaces the fallback that the next loadWidgetConfig uses when neither the cache nor the
    // assets supply a config.
    public final void setTempCfg(String tempCfg) {
        this.tempCfg = tempCfg;
    }

    public final void setGalleryView(ImageView galleryView) {
        this.galleryView = galleryView;
    }

    // Set in the constructor. The helper reports an uninitialized mWidgetContainer if the field is
    // still null.
    public final FrameLayout getMWidgetContainer() {
        FrameLayout frameLayout = this.widgetContainer;
        if (frameLayout != null) {
            return frameLayout;
        }
        CollectionUtils.throwUninitialized("mWidgetContainer");
        return null;
    }

    public final void setMWidgetContainer(FrameLayout frameLayout) {
        this.widgetContainer = frameLayout;
    }

    public final FreeStyleWidgetView getFreeStyleWidgetView() {
        return this.freeStyleWidgetView;
    }

    public final void setFreeStyleWidgetView(FreeStyleWidgetView freeStyleWidgetView) {
        this.freeStyleWidgetView = freeStyleWidgetView;
    }

    public final String getCacheBgDir() {
        return this.cacheBgDir;
    }

    public final List<Bitmap> getChangeBgs() {
        return this.changeBgs;
    }

    public final void setChangeBgs(List<Bitmap> list) {
        this.changeBgs = list;
    }

    public final Observer<ThemeWidgetEvent> getWidgetApplyObserver() {
        return this.widgetApplyObserver;
    }

    public final void setWidgetApplyObserver(Observer<ThemeWidgetEvent> observer) {
        this.widgetApplyObserver = observer;
    }

    // Registers the battery receiver and a fresh theme-event observer for the time the view is
    // attached; onDetachedFromWindow removes both. Music controls are bound again only when a
    // music layer captured a button, because detaching released the previous binding.
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            IntentFilter batteryFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
            // Registration errors are ignored, so the view still attaches without battery updates.
            ContextCompat.registerReceiver(getContext(), this.batteryReceiver, batteryFilter, null, null, 4);
        } catch (Throwable registerError) {
        }

        Bitmap bitmap = (Bitmap) ListUtils.randomOrNull(this.changeBgs);
        WidgetApplyObserver observer = new WidgetApplyObserver(1, this);
        this.widgetApplyObserver = observer;
        // A new observer is registered on every attach and removed again on detach.
        ThemeWidgetEventBus.events.observeForever(observer);
        if (this.musicButton != null) {
            bindMusicControls();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // unregisterReceiver throws for a receiver that is not registered, for example after a
            // failed registration. That error is ignored.
            getContext().unregisterReceiver(this.batteryReceiver);
        } catch (Throwable unregisterErr) {
        }

        if (this.widgetApplyObserver != null) {
            ThemeWidgetEventBus.events.removeObserver(this.widgetApplyObserver);
            this.widgetApplyObserver = null;
        }
        releaseMediaSession();
    }

    // Each time the window becomes visible (0), refreshView gets a random bitmap from changeBgs:
    // as background for a ShapeableImageView, which is where applyViewInfo puts its images, or as
    // the image for any other view.
    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == 0 && this.refreshView != null && !this.changeBgs.isEmpty()) {
            Bitmap bmp = (Bitmap) ListUtils.randomOrNull(this.changeBgs);
            if (bmp != null) {
                ImageView target = this.refreshView;
                if (target instanceof ShapeableImageView) {
                    target.setBackground(new BitmapDrawable(bmp));
                    return;
                }
                if (target != null) {
                    target.setImageBitmap(bmp);
                }
            }
        }
    }

    // Writes a PNG to externalCache/compose_widget_cache/widget_<id>/<fileName>, replacing any
    // file of that name. This is the path the gallery case reads back. Quality 100 is ignored for
    // lossless PNG, and errors are ignored.
    public final void saveBitmapToCache(Bitmap bitmap, String fileName) {
        File composeCacheDir = new File(getContext().getExternalCacheDir(), "compose_widget_cache");
        File baseWidget = new File(composeCacheDir, "widget_" + this.appWidgetId);
        baseWidget.mkdirs();
        String outputPath = new File(baseWidget, fileName).getAbsolutePath();
        try {
            File deleteFile = new File(outputPath);
            if (deleteFile.exists()) {
                deleteFile.delete();
            }

            File parentDir = deleteFile.getParentFile();
            if (parentDir != null && !parentDir.exists()) {
                File mkDir = deleteFile.getParentFile();
                if (mkDir != null) {
                    mkDir.mkdirs();
                }
            }

            deleteFile.createNewFile();
            OutputStream outputStream = new FileOutputStream(deleteFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Throwable ioError) {
        }
    }

    // Takes the horizontally centred slice of the image at the mask's aspect ratio and full image
    // height. Drawing the mask with DST_OUT then erases the image wherever the mask is opaque.
    // Example: a 1200x800 image and a 300x400 mask give scale 2, a 600x800 result and a crop from
    // x 300 to 900.
    public static Bitmap cropAndMask(Bitmap image, Bitmap mask) {
        float scale = (float) image.getHeight() / (float) mask.getHeight();
        int targetWidth = (int) (scale * mask.getWidth());
        int targetHeight = image.getHeight();

        Bitmap.Config config = image.getConfig();
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }

        Bitmap result = Bitmap.createBitmap(targetWidth, targetHeight, config);

        Canvas canvas = new Canvas(result);
        Rect srcRect = new Rect();
        Rect dstRect = new Rect();

        // Take the centered part of the image at the mask's aspect ratio
        int cropX = (image.getWidth() - targetWidth) / 2;
        int cropXEnd = cropX + targetWidth;
        int cropYEnd = image.getHeight();
        srcRect.set(cropX, 0, cropXEnd, cropYEnd);
        dstRect.set(0, 0, targetWidth, targetHeight);

        canvas.drawBitmap(image, srcRect, dstRect, null);

        // Flag 1 is ANTI_ALIAS_FLAG, so the mask's scaled edges are smoothed.
        Paint maskPaint = new Paint(1);
        PorterDuffXfermode xfer = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        maskPaint.setXfermode(xfer);

        int deplW = mask.getWidth();
        int deplH = mask.getHeight();
        srcRect.set(0, 0, deplW, deplH);
        dstRect.set(0, 0, targetWidth, targetHeight);

        canvas.drawBitmap(mask, srcRect, dstRect, maskPaint);
        // Detaches the result from the canvas before returning it.
        canvas.setBitmap(null);
        return result;
    }

    // Lowercases the string, splits it on "|", space and "_", and ORs the Gravity flags of the
    // tokens: START 8388611, END 8388613, TOP 0x30, BOTTOM 0x50, CENTER 0x11. For example "bottom
    // left" gives 0x800053. When no token matches, the result is 17, which is CENTER.
    public static int parseGravity(String gravity) {
        String lower = gravity.toLowerCase(Locale.ROOT);

        String[] sep = new String[]{"|", " ", "_"};
        Iterator tokens = StringFormatter.split(lower, sep).iterator();

        int flags = 0;
        while (tokens.hasNext()) {
            String trimmed = StringFormatter.trim((String) tokens.next()).toString();
            switch (trimmed) {
                case "left":
                case "start":
                    flags = flags | 8388611;
                    break;
                case "right":
                case "end":
                    flags = flags | 8388613;
                    break;
                case "top":
                    flags = flags | 0x30;
                    break;
                case "bottom":
                    flags = flags | 0x50;
                    break;
                case "center_horizontal":
                case "centerhorizontal":
                    flags = flags | 0x01;
                    break;
                case "center_vertical":
                case "centervertical":
                    flags = flags | 0x10;
                    break;
                case "center":
                    flags = flags | 0x11;
                    break;
                default:
                    break;
            }
        }

        if (flags == 0) {
            return 17;
        }

        return flags;
    }

    // Grid units across. Every successful parse in loadWidgetConfig overwrites it.
    public final void setSpanXCell(float f1) {
        this.spanXCell = f1;
    }

    public final void setSpanYCell(float f2) {
        this.spanYCell = f2;
    }

    // After the normal pass, works out the widget's drawing box and lays every tracked view onto
    // the grid: sizes and margins are grid units times box size divided by spanXCell or spanYCell.
    // Text sizes shrink to fit their cells. Finally the container is measured exactly at the box
    // size, while this view keeps the size super measured.
    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        int measuredWidth = getMWidgetContainer().getMeasuredWidth();
        int measuredHeight = getMWidgetContainer().getMeasuredHeight();
        int shortSide = measuredWidth > measuredHeight ? measuredHeight : measuredWidth;

        ClockFreeStyleBean bean = this.clockFreeStyleBean;
        if (bean != null) {
            // A 2x2 config is forced square at the shorter side. A 4x2 config is trimmed to
            // exactly 2:1, so 400x300 becomes 400x200 and 400x150 becomes 300x150.
            if (bean.getSpan_x() == 2 && bean.getSpan_y() == 2) {
                measuredWidth = shortSide;
                measuredHeight = measuredWidth;
            } else if (bean.getSpan_x() == 4 && bean.getSpan_y() == 2) {
                if ((float) measuredHeight / measuredWidth >= 0.5) {
                    measuredHeight = (int) (measuredWidth * 0.5);
                } else {
                    measuredWidth = (int) (measuredHeight / 0.5);
                }
            }
        }

        for (View view : this.layerViews) {
            ViewPosition posSource;
            Object tag = view.getTag();
            // The tags set in rebuildLayers say where a position comes from: layer roots carry the
            // layer bean and children their ViewInfo. Any other tag means no position.
            if (tag instanceof ClockFreeStyleLayerBean) {
                posSource = ((ClockFreeStyleLayerBean) view.getTag()).getPosition();
            } else if (tag instanceof ViewInfo) {
                posSource = ((ViewInfo) view.getTag()).getPosition();
            } else {
                posSource = null;
            }

            boolean isTextView = view instanceof TextView;

            if (isTextView) {
                TextView textView = (TextView) view;
                if (textView.getTag() instanceof ViewInfo) {
                    ViewInfo viewInfo = (ViewInfo) textView.getTag();
                    if (viewInfo.getGravity().length() > 0) {
                        textView.setGravity(parseGravity(viewInfo.getGravity()));
                    }
                }
            }

            // Unpositioned text shrinks until its line height fits the cell-based limit
            if (posSource == null && isTextView) {
                // Starts at 20 sp per text_size unit and shrinks by 2 px until the line height
                // fits measuredHeight / spanYCell × text_size × 1.629. With a height of 300 px, 30
                // units and text_size 2, the limit is 32.58 px.
                TextView tv = (TextView) view;
                float baseSize = ((ViewInfo) tv.getTag()).getText_size();
                double maxHeightForText = measuredHeight / spanYCell * baseSize * 1.629;
                tv.setTextSize(2, baseSize * 20.0f);
                for (float currentTextHeight = tv.getPaint().getFontMetrics().descent - tv.getPaint().getFontMetrics().ascent;
                        currentTextHeight > maxHeightForText;
                        currentTextHeight = tv.getPaint().getFontMetrics().descent - tv.getPaint().getFontMetrics().ascent) {
                    Paint paint = tv.getPaint();
                    paint.setTextSize(paint.getTextSize() - 2.0f);
                }
                // measure(0, 0) uses UNSPECIFIED specs, so the view takes its natural size for the
                // new text size.
                view.measure(0, 0);
            }

            if (posSource != null) {
                if (posSource.getWidth() > 0.0f) {
                    // Example: a width of 300 px over 30 units is 10 px per unit, so a position
                    // width of 12 becomes 120 px.
                    float cellWidth = measuredWidth / spanXCell;
                    float scaledWidth = posSource.getWidth() * cellWidth;
                    view.getLayoutParams().width = (int) scaledWidth;
                }

                if (posSource.getHeight() > 0.0f) {
                    float cellHeight = measuredHeight / spanYCell;
                    float scaledHeight = posSource.getHeight() * cellHeight;
                    view.getLayoutParams().height = (int) scaledHeight;
                }

                if (isTextView) {
                    TextView tv = (TextView) view;
                    if (tv.getTag() instanceof ViewInfo) {
                        float baseTextSize = ((ViewInfo) tv.getTag()).getText_size();
                        int heightVal = tv.getLayoutParams().height;
                        float spanY = spanYCell;
                        if (heightVal > 0) {
                            // Positioned text with a fixed height must meet two limits: a line
                            // height within measuredHeight / spanYCell × text_size × 1.31, and a
                            // full top-to-bottom extent within its box. With a height of 300, 30
                            // units and text_size 4, it starts at 52.4 px and drops by 2 px until
                            // both hold.
                            float estimatedMax = measuredHeight / spanY * baseTextSize * 1.31f;
                            Paint pt = this.measurePaint;
                            pt.setTextSize(estimatedMax);

                            float countDescent = pt.getFontMetrics().descent - pt.getFontMetrics().ascent;
                            float currentDescent = pt.getFontMetrics().bottom;
                            float ascentTop = pt.getFontMetrics().top;

                            while (countDescent > estimatedMax || currentDescent - ascentTop > tv.getLayoutParams().height) {
                                pt.setTextSize(pt.getTextSize() - 2.0f);
                                countDescent = pt.getFontMetrics().descent - pt.getFontMetrics().ascent;
                                currentDescent = pt.getFontMetrics().bottom;
                                ascentTop = pt.getFontMetrics().top;
                            }

                            // Unit 0 is pixels, so the size the search found is applied unchanged.
                            tv.setTextSize(0, pt.getTextSize());
                        } else {
                            // Text with no fixed height uses the same shrinking loop as
                            // unpositioned text, with the smaller factor 1.31.
                            float estimatedMax = measuredHeight / spanY * baseTextSize * 1.31f;
                            tv.setTextSize(2, baseTextSize * 20.0f);

                            float currentDescent = tv.getPaint().getFontMetrics().descent;
                            float ascentBase = tv.getPaint().getFontMetrics().ascent;
                            while (currentDescent - ascentBase > estimatedMax) {
                                Paint pt2 = tv.getPaint();
                                pt2.setTextSize(pt2.getTextSize() - 2.0f);
                                currentDescent = tv.getPaint().getFontMetrics().descent;
                                ascentBase = tv.getPaint().getFontMetrics().ascent;
                            }

                            view.measure(0, 0);
                        }
                    }
                }

                if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    float xCell = measuredWidth / spanXCell;
                    // Margins place the view from its parent's top-left corner: x 5 at 10 px per
                    // unit gives a left margin of 50.
                    marginParams.leftMargin = (int) (posSource.getX() * xCell + 0.0f);

                    ViewGroup.MarginLayoutParams marginParams2 = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    float yCell = measuredHeight / spanYCell;
                    marginParams2.topMargin = (int) (posSource.getY() * yCell + 0.0f);

                    // Inside a ConstraintLayout the view is re-anchored to top and start only,
                    // with zero biases, so the margins act as absolute offsets and any gravity
                    // anchoring from applyViewInfo is replaced.
                    if (view.getParent() instanceof ConstraintLayout) {
                        ConstraintLayout.LayoutParams clParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        clParams.topToTop = 0;
                        clParams.bottomToBottom = -1;
                        clParams.startToStart = 0;
                        clParams.endToEnd = -1;
                        clParams.verticalBias = 0.0f;
                        clParams.horizontalBias = 0.0f;
                        view.setLayoutParams(clParams);
                    }
                }

                // Known pixel sizes get EXACTLY specs (1073741824) and unknown ones UNSPECIFIED
                // (0), so each view is measured at its grid size before the container pass.
                view.measure(view.getLayoutParams().width > 0
                                ? View.MeasureSpec.makeMeasureSpec(view.getLayoutParams().width, 1073741824)
                                : View.MeasureSpec.makeMeasureSpec(0, 0),
                        view.getLayoutParams().height > 0
                                ? View.MeasureSpec.makeMeasureSpec(view.getLayoutParams().height, 1073741824)
                                : View.MeasureSpec.makeMeasureSpec(0, 0));
            }
        }

        // The container is measured at the adjusted box, which can be smaller than this view, for
        // example a square inside a wider widget.
        getMWidgetContainer().measure(View.MeasureSpec.makeMeasureSpec(measuredWidth, 1073741824),
                View.MeasureSpec.makeMeasureSpec(measuredHeight, 1073741824));
    }
}
