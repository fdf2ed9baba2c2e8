/*
 * The home-screen activity. onCreate inflates the layout, wires the panel buttons, registers the
 * broadcast receiver and only then starts the model loader. The loader drives the
 * LauncherModel$Callbacks methods: startBinding clears the workspace and the dock caches before
 * bindItems and bindAllApplications refill them, and finishBindingItems adds widgets and refills
 * shortcut slots once every item is placed. The static mState records which panel is showing; the
 * show* methods set it, and back, home and getFocusTarget read it. Favourite counts and edits are
 * queued on LauncherModel.sWorker, and later posts run after earlier ones.
 */
package com.torrovex.launcher;

import android.app.AlertDialog;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.search.SearchActivity;
import com.midelor.blur.util.LauncherRootBlurView;
import com.torrovex.launcher.allapps.AllAppsContainerView;
import com.torrovex.launcher.appbadge.BadgeAppListAdapter;
import com.torrovex.launcher.data.UserFonts;
import com.torrovex.launcher.setting.SettingsActivity;
import com.torrovex.launcher.setting.SettingsProvider;
import com.torrovex.launcher.setting.dock.DockShapeDrawable;
import com.torrovex.launcher.setting.fragment.CommonSecurityAndPrivacyPreFragment;
import com.torrovex.launcher.setting.fragment.GesturePreFragment;
import com.torrovex.launcher.util.ComponentKey;
import com.torrovex.launcher.util.PackageUserKey;
import com.torrovex.launcher.util.Themes;
import com.torrovex.launcher.widget.custom.ColorWidgetBean$Companion;
import com.torrovex.launcher.widget.custom.ComposeClockWeatherWidget;
import com.torrovex.launcher.welcomeguide.QuickSettingActivity;
import com.welrovan.editlib.EditInfoActivity;
import com.welrovan.sidebar.SidebarContainerView;
import com.welrovan.oreo.R;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import unnamed.BillingManager;
import unnamed.DelayedAction;
import unnamed.DispatchRunnable2;
import unnamed.FavoriteItem;
import unnamed.FavoriteStore;
import unnamed.ThemeLiveData;
import unnamed.ThemeTaskRunnable;

/** The home screen: the desktop pages, the dock and the app drawer. */
public class Launcher extends BaseActivity implements LauncherModel$Callbacks, View.OnClickListener, View.OnLongClickListener {
    /**
     * The panel showing now, kept in the static mState.
     */
    public enum State { WORKSPACE, APPS, OVERVIEW, WIDGETS }

    /**
     * Host id of the desktop widgets. getAppWidgetHost builds a separate host with a different id.
     */
    static final int APPWIDGET_HOST_ID = 1024;
    /**
     * Request code matched in onActivityResult; REQUEST_FAVORITES below is matched the same way.
     */
    static final int REQUEST_HIDE_APPS = 1;
    static final int REQUEST_FAVORITES = 3003;

    /**
     * Static, so it outlives a recreated activity; onCreate resets it to WORKSPACE.
     */
    public static State mState = State.WORKSPACE;
    /** Set when a theme was applied; the process restarts to take it. */
    public static boolean mNeedRestart;
    private static int sDialogCounter;
    /** The running launcher, for the services that report to it. */
    public static WeakReference<Launcher> sLauncher;

    View mLauncherView;
    DragLayer mDragLayer;
    public Workspace mWorkspace;
    CellLayout mHotseat;
    AllAppsContainerView mAppsView;
    View mWidgetsView;
    View mOverviewPanel;
    /**
     * Replaced wholesale by bindAllWidgets. showWidgetsView casts every element to
     * AppWidgetProviderInfo, so only those may be stored here.
     */
    ArrayList<Object> mAllWidgets = new ArrayList<>();
    /** The apps bound while the drawer was being set up, bound once it is ready. */
    ArrayList<AppInfo> mTmpAppsList;
    /**
     * Read once in onCreate; runGestureAction asks Themes.isPrimeUser again each time.
     */
    boolean mIsPrimeUser;
    LauncherModel mModel;
    public LauncherAppWidgetHost appWidgetHost;
    /** Unread counts by app, as the notification listener last reported them. */
    final HashMap<PackageUserKey, Integer> mBadgeCounts = new HashMap<>();
    private Launcher$EditInfoReceiver mReceiver;
    /**
     * Non-null only while the drawer shows the blurred wallpaper. showAppsView adds it once, and
     * showWorkspace fades it out and clears it.
     */
    private LauncherRootBlurView mBlurView;
    /** The favourite apps with their launch counts: the drawer's recent row and the sidebar's favourites. */
    public FavoriteStore mFavoriteStore;
    public SidebarContainerView mSidebar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsPrimeUser = Themes.isPrimeUser(this);
        // The listener reaches the launcher only through a WeakReference, so the billing callback
        // does not keep a finished activity reachable.
        LauncherBillingListener billingListener = new LauncherBillingListener();
        billingListener.weakReference = new WeakReference<>(this);
        new BillingManager(this, billingListener);
        mModel = LauncherAppState.getInstance(this).getModel();
        // Listening starts here and stops in onDestroy, the only two places that do either.
        appWidgetHost = new LauncherAppWidgetHost(this, APPWIDGET_HOST_ID);
        appWidgetHost.startListening();
        sLauncher = new WeakReference<>(this);
        mLauncherView = getLayoutInflater().inflate(R.layout.launcher, null);
        setContentView(mLauncherView);
        mDragLayer = findViewById(R.id.drag_layer);
        mWorkspace = findViewById(R.id.workspace);
        // The workspace needs this back-reference before any item is bound into it.
        mWorkspace.mLauncher = this;
        mHotseat = findViewById(R.id.hotseat);
        // The dock is one row of five cells, and bindItems keys its dock caches by cellX. The
        // background set next turns the saved transparency into alpha: the default 80 % gives (100
        // - 80) / 100 * 255 = 51.
        mHotseat.setGridSize(5, 1);
        // The dock background that the dock settings saved: shape, colour and transparency in percent, or none.
        mHotseat.setBackground(!SettingsProvider.getBooleanCustomDefault(this, "ui_dock_background_enable",
                getResources().getBoolean(R.bool.default_dock_bg_enable)) ? null : new DockShapeDrawable(this,
                SettingsProvider.getIntCustomDefault(this, 5, "ui_dock_background_shape"),
                SettingsProvider.getInt(this, R.color.hotseat_bg, "ui_dock_background_color"),
                (int) ((100 - SettingsProvider.getIntCustomDefault(this, 80, "ui_dock_background_alpha")) / 100.0f * 255),
                SettingsProvider.getBooleanCustomDefault(this, "ui_dock_navigation_bar_bg_enable", false)));
        mAppsView = findViewById(R.id.apps_view);
        mFavoriteStore = new FavoriteStore(this);
        ((ArrayList) mFavoriteStore.listeners).add(mAppsView);
        // Work on the store runs on LauncherModel.sWorker, ahead of the later posts from
        // startActivitySafely and saveFavorites.
        LauncherModel.sWorker.post(new ThemeTaskRunnable(9, mFavoriteStore));
        mSidebar = findViewById(R.id.sidebar);
        mWidgetsView = findViewById(R.id.widgets_view);
        mOverviewPanel = findViewById(R.id.overview_panel);
        // A long press on the workspace opens the overview panel; returning true consumes the
        // press.
        mWorkspace.setOnLongClickListener(v -> {
            showOverviewMode();
            return true;
        });
        // The all-apps button is told apart by id at the top of onClick.
        findViewById(R.id.all_apps_button).setOnClickListener(this);
        findViewById(R.id.theme_button).setOnClickListener(new Launcher$ThemeSettingsButtonListener(0, this));
        findViewById(R.id.wallpaper_button).setOnClickListener(new Launcher$WallpaperHomePageButtonListener(0, this));
        findViewById(R.id.settings_button).setOnClickListener(new Launcher$ThemeSettingsButtonListener(1, this));
        findViewById(R.id.home_page_button).setOnClickListener(new Launcher$WallpaperHomePageButtonListener(1, this));
        findViewById(R.id.widget_button).setOnClickListener(v -> showWidgetsView());
        getOnBackPressedDispatcher().addCallback(this, new Launcher$BackCallback(this));

        // Not exported, so only broadcasts from this app reach it; onDestroy unregisters it.
        mReceiver = new Launcher$EditInfoReceiver(this);
        IntentFilter filter = new IntentFilter("_editinfo_action");
        filter.addAction("com.welrovan.oreo.action_register_content_observer");
        filter.addAction("com.welrovan.oreo.action_register_notification_listener");
        filter.addAction("quick_setting_destroy");
        filter.addAction("action_change_desktop_darker_overlay_opacity");
        ContextCompat.registerReceiver(this, mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // The first start opens the welcome guide over a hidden desktop; the desktop shows again when the
        // guide closes (quick_setting_destroy, Launcher$EditInfoReceiver).
        if (UserFonts.getBooleanCustomDefault(this, "pref_first_run_welcome", true)) {
            mDragLayer.setVisibility(View.GONE);
            startActivity(new Intent(this, QuickSettingActivity.class).putExtra("extra_from_new_user", true));
        }
        if (UserFonts.getBooleanCustomDefault(this, "pref_desktop_darker_overlay_enable", false)) {
            applyDarkerOverlay(this);
        }
        // Observed with this activity as lifecycle owner, so the observer stops when the activity
        // is destroyed.
        ThemeLiveData.appliedTheme.observe(this, new ThemeChangeObserver(this));
        mState = State.WORKSPACE;
        // The drawer label colour comes from the wallpaper before the drawer is bound.
        LauncherModel.sWorker.post(new Launcher$SharedTask(1, this));
        // Started last, because the binding callbacks use mWorkspace, mAppsView and the dock,
        // which must already be found.
        mModel.startLoader(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A newly applied theme takes effect in a new process: the launcher kills its own, and the system starts it again.
        if (mNeedRestart) {
            // Run directly on the calling thread rather than posted.
            new Launcher$KillProcessTask(this).run();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Home pressed on the home screen: close what is open, or else go to the home page.
        if (Intent.ACTION_MAIN.equals(intent.getAction())) {
            if (mState != State.WORKSPACE) {
                showWorkspace(null, true);
            } else {
                // Posted to the workspace, so the move to the default page runs after work already
                // queued on it.
                mWorkspace.post(new Launcher$DefaultScreenTask(1, this));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver and the widget host are released before super.onDestroy.
        unregisterReceiver(mReceiver);
        appWidgetHost.stopListening();
        super.onDestroy();
    }

    /**
     * Unwraps ContextWrapper layers until it reaches a Launcher. A null context returns null,
     * while a non-wrapper context that is not a Launcher makes the final cast throw
     * ClassCastException.
     */
    public static Launcher getLauncher(Context context) {
        while (!(context instanceof Launcher) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Launcher) context;
    }

    public ModelWriter getModelWriter() {
        // Each call builds a new ModelWriter.
        return new ModelWriter(this);
    }

    /** The host of the theme-pack widgets (host id 0x041F), which makes their views. */
    public LauncherAppWidgetHost getAppWidgetHost() {
        return new LauncherAppWidgetHost(this, 0x041F);
    }

    public static int getDialogCounter() {
        return sDialogCounter;
    }

    public static void setDialogCounter(int counter) {
        sDialogCounter = counter;
    }

    public static View getFocusTarget(Launcher launcher) {
        // Overview and widget states also fall back to the workspace; only APPS targets the
        // drawer.
        return mState == State.APPS ? launcher.mAppsView : launcher.mWorkspace;
    }

    // Model callbacks

    @Override
    public void clearPendingBinds() {
        // Drops every pending callback and message on the model's UI handler, not only bind work.
        mModel.mUiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void startBinding() {
        // Clearing first keeps a rebind from leaving duplicate views or stale dock icons.
        mWorkspace.removeAllItems();
        if (getApplication() instanceof LauncherApplication) {
            ((LauncherApplication) getApplication()).mDockIcons.clear();
            ((LauncherApplication) getApplication()).mDockFolders.clear();
        }
    }

    @Override
    public void bindItems(ArrayList<ItemInfo> items, int start, int end, boolean forceAnimateIcons) {
        // Binds items[start, end): start is inclusive, end exclusive. Anything other than a
        // shortcut or folder is skipped here; widgets come in finishBindingItems.
        for (int i = start; i < end; i++) {
            ItemInfo item = items.get(i);
            if (item instanceof ShortcutInfo || item instanceof FolderInfo) {
                BubbleTextView view = new BubbleTextView(this);
                if (item instanceof ShortcutInfo) {
                    view.applyFromShortcutInfo((ShortcutInfo) item, false);
                    // Only shortcuts get the long-press editor; folders open through onClick from
                    // the FolderInfo tag.
                    view.setOnLongClickListener(this);
                } else {
                    view.setText(item.title);
                    view.setTag(item);
                }
                view.setOnClickListener(this);
                mWorkspace.addInScreen(view, item);
                // The dock caches are keyed by cell column. A folder records only its column, and
                // a shortcut without a bitmap records nothing.
                if (item.container == LauncherSettings.Favorites.CONTAINER_HOTSEAT && getApplication() instanceof LauncherApplication) {
                    LauncherApplication app = (LauncherApplication) getApplication();
                    if (item instanceof FolderInfo) {
                        app.mDockFolders.add(item.cellX);
                    } else if (((ShortcutInfo) item).iconBitmap != null) {
                        app.mDockIcons.put(item.cellX, new BitmapDrawable(getResources(), ((ShortcutInfo) item).iconBitmap));
                    }
                }
            }
        }
    }

    @Override
    public void bindAllApplications(ArrayList<AppInfo> apps) {
        mAppsView.setApps(apps);
        if (getApplication() instanceof LauncherApplication) {
            LauncherApplication app = (LauncherApplication) getApplication();
            // The application's own copy of the app list is refilled through fill.
            app.fill(app.mAllApps, apps);
        }
    }

    @Override
    public void finishBindingItems() {
        ArrayList<LauncherAppWidgetInfo> widgets;
        // The widget list is copied under the model lock, so the views are built without holding
        // it and without racing writers.
        synchronized (LauncherModel.sBgDataModel) {
            widgets = new ArrayList<>(LauncherModel.sBgDataModel.appWidgets);
        }
        for (LauncherAppWidgetInfo widget : widgets) {
            bindAppWidget(widget);
        }
        // Runs after every item is placed, because it scans the workspace.
        refillShortcutSlots();
        new Launcher$SharedTask(2, this).run();
        // Task 2 runs now; task 0 waits until the workspace's queued work is done.
        mWorkspace.post(new Launcher$SharedTask(0, this));
    }

    /** Desktop shortcuts whose app is gone take, in turn, the apps that the home screen does not show yet. */
    void refillShortcutSlots() {
        // A non-dock shortcut whose intent no longer resolves becomes a slot. Every other
        // shortcut's component counts as shown, including dock shortcuts that do not resolve. For
        // example, with 3 broken desktop shortcuts and a 10-app drawer where 4 apps already sit on
        // screen, ShortcutUpdateConsumer gets the 3 slots and 6 candidates.
        ArrayList<ShortcutInfo> slots = new ArrayList<>();
        HashSet<ComponentName> shown = new HashSet<>();
        mWorkspace.mapOverItems(false, (info, view) -> {
            if (info instanceof ShortcutInfo && ((ShortcutInfo) info).intent != null) {
                ShortcutInfo shortcut = (ShortcutInfo) info;
                if (shortcut.container != LauncherSettings.Favorites.CONTAINER_HOTSEAT
                        && getPackageManager().resolveActivity(shortcut.intent, 0) == null) {
                    slots.add(shortcut);
                } else {
                    shown.add(shortcut.intent.getComponent());
                }
            }
            return false;
        });
        ArrayList<AppInfo> commons = new ArrayList<>();
        for (AppInfo app : mAppsView.mApps.getApps()) {
            if (!shown.contains(app.componentName)) {
                commons.add(app);
            }
        }
        slots.forEach(new ShortcutUpdateConsumer(this, commons));
    }

    public void bindAllWidgets(ArrayList<Object> widgets) {
        // The caller's list is stored as is, not copied.
        mAllWidgets = widgets;
    }

    /** Puts the widget's view at its cell: the launcher draws its own widgets, the host shows the others. */
    public void bindAppWidget(LauncherAppWidgetInfo item) {
        AppWidgetHostView hostView;
        // The launcher's own widget gets a host view that it fills itself. No provider lookup is
        // made, and its appWidgetId is passed on to the widget view.
        if (item.isCustomWidget()) {
            hostView = new LauncherAppWidgetHostView(this);
            hostView.addView(ComposeClockWeatherWidget.createWidgetView(this, item.appWidgetId));
        } else {
            // Other widgets get their view from the host, with the provider info that
            // AppWidgetManager holds for the id.
            hostView = appWidgetHost.createView(this, item.appWidgetId, AppWidgetManager.getInstance(this).getAppWidgetInfo(item.appWidgetId));
        }
        mWorkspace.addInScreen(hostView, item);
    }

    /** Opens the widget pane: an entry for each widget type of the app's provider, and one for each other provider. */
    public void showWidgetsView() {
        ViewGroup pane = (ViewGroup) mWidgetsView;
        // The pane is rebuilt on every open, so it reflects the current mAllWidgets.
        pane.removeAllViews();
        for (Object widget : mAllWidgets) {
            AppWidgetProviderInfo info = (AppWidgetProviderInfo) widget;
            // The launcher's own provider is recognised by its class name.
            boolean own = ComposeClockWeatherWidget.class.getName().equals(info.provider.getClassName());
            // Types and labels are read pairwise by index, so the two arrays must match in length.
            // Other providers get one entry with an empty type, which addAppWidget treats as no
            // type.
            String[] types = own ? getResources().getStringArray(R.array.widget_pane_types) : new String[]{""};
            String[] labels = own ? getResources().getStringArray(R.array.widget_pane_labels) : new String[]{info.loadLabel(getPackageManager())};
            for (int i = 0; i < types.length; i++) {
                String type = types[i];
                TextView entry = new TextView(this);
                entry.setText(labels[i]);
                // Each entry's lambda captures its own provider and type.
                entry.setOnClickListener(v -> addAppWidget(info, type));
                pane.addView(entry);
            }
        }
        // The overview panel is hidden, and the pane shows in its place.
        mOverviewPanel.setVisibility(View.GONE);
        mWidgetsView.setVisibility(View.VISIBLE);
        mState = State.WIDGETS;
        mWidgetsView.post(new Launcher$WidgetPaneTask(2, this));
    }

    /**
     * Binds a new widget id to the provider, gives it the entry's type, places it in the first free
     * cells of the page shown and saves it; then the pane closes, through the drop's end.
     */
    void addAppWidget(AppWidgetProviderInfo info, String type) {
        // The id is allocated before binding; every failure path below deletes it again, so none
        // is left behind.
        int appWidgetId = appWidgetHost.allocateAppWidgetId();
        LauncherAppWidgetInfo item = new LauncherAppWidgetInfo();
        // Every widget is placed as 2 by 2 cells.
        item.spanX = 2;
        item.spanY = 2;
        int[] cell = new int[2];
        // The current page index is used as the screen id.
        long screenId = mWorkspace.getCurrentPage();
        // If binding fails, no cell search is made. Either failure frees the id and ends the drop
        // as unsuccessful.
        if (!AppWidgetManager.getInstance(this).bindAppWidgetIdIfAllowed(appWidgetId, info.provider)
                || !mWorkspace.getPage(screenId).findCellForSpan(cell, item.spanX, item.spanY)) {
            appWidgetHost.deleteAppWidgetId(appWidgetId);
            new Launcher$FinishWidgetDropTask(this, false, null).run();
            return;
        }
        if (type.length() > 0) {
            ColorWidgetBean$Companion.setWidgetType(this, appWidgetId, type);
        }
        item.appWidgetId = appWidgetId;
        item.providerName = info.provider;
        // Written to the database first, then added to the in-memory model under its lock, then
        // given a view, and only then is the drop finished.
        getModelWriter().addItemToDatabase(item, LauncherSettings.Favorites.CONTAINER_DESKTOP, screenId, cell[0], cell[1]);
        synchronized (LauncherModel.sBgDataModel) {
            LauncherModel.sBgDataModel.appWidgets.add(item);
        }
        bindAppWidget(item);
        new Launcher$FinishWidgetDropTask(this, true, null).run();
    }

    // States

    public void showWorkspace(Runnable onCompleteRunnable, boolean animated) {
        // The blur view fades out, and its listener removes it afterwards. The field is cleared at
        // once, so the next showAppsView creates a fresh one.
        if (mBlurView != null) {
            mBlurView.animate().alpha(0f).setListener(new BlurViewRemoveListener(this, mBlurView));
            mBlurView = null;
        }
        // Every panel is hidden whatever the current state, so this works as a reset from any
        // state.
        mAppsView.setVisibility(View.GONE);
        mOverviewPanel.setVisibility(View.GONE);
        mWidgetsView.setVisibility(View.GONE);
        mWorkspace.setVisibility(View.VISIBLE);
        mState = State.WORKSPACE;
        // Runs synchronously, after mState is already WORKSPACE.
        if (onCompleteRunnable != null) {
            onCompleteRunnable.run();
        }
    }

    /** Opens the drawer on its background colour, or on the blurred wallpaper when that style is chosen. */
    public void showAppsView() {
        // The style must equal that exact string; any other value uses the plain colour.
        boolean blur = TextUtils.equals(UserFonts.getDrawerBgColorStyle(this), "Blur wallpaper");
        mAppsView.setBackgroundColor(blur ? Color.TRANSPARENT : UserFonts.getDrawerBgColor(this));
        // Only one blur view exists, however often the drawer opens.
        if (blur && mBlurView == null) {
            mBlurView = new LauncherRootBlurView(this);
            // Inserted at the drawer's index, which moves the drawer up one, so the blur is drawn
            // beneath it.
            mDragLayer.addView(mBlurView, mDragLayer.indexOfChild(mAppsView));
        }
        mAppsView.setVisibility(View.VISIBLE);
        mState = State.APPS;
    }

    public void showOverviewMode() {
        mOverviewPanel.setVisibility(View.VISIBLE);
        // The workspace stays visible under the overview panel.
        mState = State.OVERVIEW;
    }

    public void exitSpringLoadedDragMode() {
        showWorkspace(null, true);
    }

    public void exitSpringLoadedDragModeDelayed(int delay, Runnable onCompleteRunnable, boolean successfulDrop) {
        // Posted on the workspace, so the switch happens delay ms later on its thread;
        // WidgetPaneTask mode 1 passes 500.
        mWorkspace.postDelayed(() -> showWorkspace(onCompleteRunnable, true), delay);
    }

    public static void finishWidgetDrop(Launcher launcher) {
        launcher.mWorkspace.requestLayout();
    }

    public void hideNotificationBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onBackPressed() {
        // Back closes the sidebar first, then any open panel, and only on the plain workspace goes
        // to the default page.
        if (mSidebar.getVisibility() == View.VISIBLE) {
            mSidebar.post(new DelayedAction(20, mSidebar));
        } else if (mState != State.WORKSPACE) {
            showWorkspace(null, true);
        } else {
            mWorkspace.moveToDefaultScreen(true);
        }
    }

    // Clicks

    @Override
    public void onClick(View v) {
        // Checked before the tag, so this button never reaches the tag branches.
        if (v.getId() == R.id.all_apps_button) {
            showAppsView();
            return;
        }
        Object tag = v.getTag();
        if (tag instanceof FolderInfo) {
            List<ShortcutInfo> contents = ((FolderInfo) tag).contents;
            // Titles keep the folder's content order, so the dialog's chosen index launches the
            // same entry.
            CharSequence[] titles = new CharSequence[contents.size()];
            for (int i = 0; i < titles.length; i++) {
                titles[i] = contents.get(i).title;
            }
            AlertDialog folder = new AlertDialog.Builder(this).setTitle(((FolderInfo) tag).title)
                    .setItems(titles, (d, which) -> startActivitySafely(contents.get(which).intent)).show();
            // The folder style: the Galaxy Note style is a plain white panel, the default one takes the chosen colour.
            boolean noteStyle = TextUtils.equals(SettingsProvider.getString(this, R.string.folder_default_style, "ui_folder_style"), "folder_galaxy_note_style");
            folder.getWindow().setBackgroundDrawable(new ColorDrawable(noteStyle ? Color.WHITE
                    : SettingsProvider.getInt(this, R.color.folder_background_color, "pref_folder_background_color")));
        } else if (tag instanceof ShortcutInfo) {
            ShortcutInfo info = (ShortcutInfo) tag;
            // Dock icons go through the per-dock app choice; desktop shortcuts launch their own
            // intent.
            if (info.container == LauncherSettings.Favorites.CONTAINER_HOTSEAT) {
                startDockApp(info);
            } else {
                startActivitySafely(info.intent);
            }
        } else if (tag instanceof AppInfo) {
            startActivitySafely(((AppInfo) tag).intent);
        }
    }

    /** A dock icon starts the app the user chose for it; one whose own app is missing asks for that choice. */
    void startDockApp(ShortcutInfo info) {
        // The intent's URI is the preference key suffix; CustomDockClickListener receives the same
        // uri, so it can store the choice where this reads it.
        String uri = info.intent.toUri(0);
        String chosen = PreferenceManager.getDefaultSharedPreferences(this).getString("custom_dock_cn_key_" + uri, null);
        if (chosen != null) {
            startActivitySafely(AppInfo.makeLaunchIntent(ComponentName.unflattenFromString(chosen)));
        } else if (getPackageManager().resolveActivity(info.intent, 0) != null) {
            startActivitySafely(info.intent);
        } else {
            // The dialog works on a snapshot, so its indices stay matched to the titles even if
            // the drawer list changes.
            ArrayList<AppInfo> apps = new ArrayList<>(mAppsView.mApps.getApps());
            CharSequence[] titles = new CharSequence[apps.size()];
            for (int i = 0; i < titles.length; i++) {
                titles[i] = apps.get(i).title;
            }
            new AlertDialog.Builder(this).setTitle(info.title).setItems(titles, new CustomDockClickListener(this, apps, uri)).show();
        }
    }

    boolean startActivitySafely(Intent intent) {
        try {
            // A copy gets FLAG_ACTIVITY_NEW_TASK, so the caller's intent is left unchanged.
            startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            // An app started counts as a launch in the favourites.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.getComponent() != null) {
                LauncherModel.sWorker.post(new DispatchRunnable2(6, mFavoriteStore, intent.getComponent()));
            }
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both results need RESULT_OK and a data intent; anything else is ignored.
        if (requestCode == REQUEST_HIDE_APPS && resultCode == RESULT_OK && data != null) {
            CommonSecurityAndPrivacyPreFragment.saveHiddenApps(this, data);
        } else if (requestCode == REQUEST_FAVORITES && resultCode == RESULT_OK && data != null) {
            saveFavorites(data.getParcelableArrayListExtra("intent_key_apps"));
        }
    }

    /**
     * The apps chosen for the sidebar's favourites panel stay in the favourites (favorite.db): the new ones are
     * added (DispatchRunnable2 kind 6), the panel's apps left out leave (kind 7); then the panel shows them.
     */
    void saveFavorites(ArrayList<?> chosen) {
        // The chosen list must hold ComponentKey entries.
        ArrayList<ComponentName> keep = new ArrayList<>();
        for (Object key : chosen) {
            keep.add(((ComponentKey) key).componentName);
        }
        ArrayList<String> gone = new ArrayList<>();
        // Worked case: the panel holds A and B, and the user chose B and C. A's package is
        // removed, C is added if the store has no entry for it, and B is left alone.
        for (Object item : mSidebar.panel.items) {
            ComponentName component = ((FavoriteItem) item).component;
            if (component != null && !keep.contains(component)) {
                gone.add(component.getPackageName());
            }
        }
        // Removals are posted before additions, and the rebind is posted last, so the sidebar sees
        // the finished store. The rebind itself moves back to the sidebar's thread through
        // mSidebar.post.
        LauncherModel.sWorker.post(new DispatchRunnable2(7, mFavoriteStore, gone));
        for (ComponentName component : keep) {
            if (mFavoriteStore.findEntry(component) == null) {
                LauncherModel.sWorker.post(new DispatchRunnable2(6, mFavoriteStore, component));
            }
        }
        LauncherModel.sWorker.post(() -> mSidebar.post(mSidebar::bindFavorites));
    }

    public void onClickSettingsButton(View v) {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    /** Runs the action that the gesture settings saved for the gesture, by its code in pref_gesture_action_entries. */
    public void runGestureAction(String key, String defaultAction) {
        // The saved value is parsed as an integer code. Codes 4, 10 and any other unlisted code do
        // nothing.
        switch (Integer.parseInt(UserFonts.getStringCustomDefault(this, key, defaultAction))) {
            case 1:
                // As the Security & privacy "Hide apps" row: the prime screen, or the chooser of the hidden apps.
                if (Themes.isPrimeUser(this)) {
                    startActivityForResult(CommonSecurityAndPrivacyPreFragment.hideAppsIntent(this, "Hide apps"), REQUEST_HIDE_APPS);
                } else {
                    startActivity(new Intent().setClassName(this, "com.torrovex.ad.billing.PrimeActivity"));
                }
                break;
            case 2:
                try {
                    // expandNotificationsPanel is called by reflection on the statusbar system
                    // service; any reflective failure is ignored.
                    Object statusBar = getSystemService("statusbar");
                    statusBar.getClass().getMethod("expandNotificationsPanel").invoke(statusBar);
                } catch (ReflectiveOperationException e) {
                    // no status bar to expand
                }
                break;
            case 3:
                startActivitySafely(new Intent(android.provider.Settings.ACTION_SETTINGS));
                break;
            case 5:
                showAppsView();
                break;
            case 6:
                showWorkspace(null, true);
                mWorkspace.moveToDefaultScreen(true);
                break;
            case 7:
                // The saved app comes back as package then class name, or null when none is saved.
                String[] app = UserFonts.initStringData(UserFonts.getGestureAppsPkg(this, key + "_string"));
                if (app != null) {
                    startActivitySafely(AppInfo.makeLaunchIntent(new ComponentName(app[0], app[1])));
                }
                break;
            case 8:
                try {
                    // A missing saved shortcut surfaces as a NullPointerException, and a bad one
                    // as URISyntaxException; both are ignored.
                    startActivitySafely(Intent.parseUri(UserFonts.getShortcutIntent(this, key), 0));
                } catch (URISyntaxException | NullPointerException e) {
                    // no shortcut saved
                }
                break;
            case 9:
                showOverviewMode();
                break;
            case 11:
                startActivitySafely(new Intent(this, SearchActivity.class));
                break;
            case 12:
                startActivitySafely(new Intent(Intent.ACTION_VOICE_COMMAND));
                break;
            case 13:
                // Opens the settings straight at the gesture page.
                startActivity(new Intent(this, SettingsActivity.class)
                        .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, GesturePreFragment.class.getName()));
                break;
            default:
                break;
        }
    }

    public void onClickWallpaperPicker(View v) {
        // The chooser offers every handler of ACTION_SET_WALLPAPER, with no title.
        startActivitySafely(Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER), null));
    }

    /** Makes the page shown now the one that home and back return to. */
    public void onClickHomePageButton(View v) {
        // Stores the current page index as the default screen.
        UserFonts.putInt(this, mWorkspace.getCurrentPage(), Workspace.PREF_DEFAULT_SCREEN);
        showWorkspace(null, true);
    }

    /** A long press on a desktop or dock icon opens the icon editor; on a drawer icon it offers to uninstall or edit the app. */
    @Override
    public boolean onLongClick(View v) {
        // Desktop and dock views carry a ShortcutInfo and open the editor with its database id.
        // Any other tag is cast to AppInfo, so only drawer views may reach the code after this.
        if (v.getTag() instanceof ShortcutInfo) {
            ShortcutInfo info = (ShortcutInfo) v.getTag();
            startEditInfo(info.id, info.intent.getComponent(), info.title);
            return true;
        }
        AppInfo app = (AppInfo) v.getTag();
        // OK goes to uninstall through Launcher$PackageActionClickListener. The neutral button
        // opens the editor with id -1, and cancel just closes.
        new AlertDialog.Builder(this).setTitle(app.title).setMessage(R.string.uninstall_app_message)
                .setPositiveButton(android.R.string.ok, new Launcher$PackageActionClickListener(this, v, app.componentName.getPackageName()))
                .setNeutralButton(R.string.edit_app, (d, which) -> startEditInfo(-1, app.componentName, app.title))
                .setNegativeButton(android.R.string.cancel, null).show();
        return true;
    }

    /** Opens the icon editor for the item of the id (-1: the drawer entry); its result comes back to Launcher$EditInfoReceiver. */
    void startEditInfo(long id, ComponentName componentName, CharSequence title) {
        // The title is sent as a String; String.valueOf turns a null title into "null".
        startActivity(new Intent(this, EditInfoActivity.class).putExtra("icon_id", id)
                .putExtra("component_name", componentName).putExtra("icon_title", String.valueOf(title)));
    }

    public static void handlePackageAction(Launcher launcher, View view, String packageName) {
        // Asks the system to uninstall the package through ACTION_DELETE with a package: URI.
        launcher.startActivitySafely(new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", packageName, null)));
    }

    // Edits and badges

    /** Gives the drawer entry of the component the edited label and icon. */
    public void resetComponentNameAppInfo(ComponentName componentName, Bitmap bitmap, String title) {
        // Resampled once, so the icon cache and the drawer entries hold the same bitmap. The cache
        // entry is keyed by the current user.
        Bitmap icon = Utilities.resampleIconBitmap(bitmap, this);
        LauncherAppState.getInstance(this).getIconCache().resetComponentNameCache(
                new ComponentKey(componentName, android.os.Process.myUserHandle()), icon, title);
        // Every drawer entry with the component is changed in place.
        for (AppInfo app : mAppsView.mApps.getApps()) {
            if (app.componentName.equals(componentName)) {
                app.title = title;
                app.iconBitmap = icon;
            }
        }
    }

    /** Dims the desktop by the opacity that the settings chose, in percent. */
    public static void applyDarkerOverlay(Launcher launcher) {
        // The percent becomes an alpha by integer arithmetic: 60 gives 60 * 255 / 100 = 153, and 0
        // leaves the desktop undimmed.
        int opacity = UserFonts.getIntCustomDefault(launcher, 0, "pref_desktop_darker_overlay_opacity");
        ((LinearLayout) launcher.findViewById(R.id.darker_overlay)).setBackgroundColor(Color.argb(opacity * 255 / 100, 0, 0, 0));
    }

    /** Takes new unread counts and re-badges the icons of those apps. */
    public void updateIconBadges(Map<PackageUserKey, Integer> counts) {
        // Merged here, then re-badged on the UI thread. The changed keys are copied, so later
        // changes to the caller's map do not affect the task.
        mBadgeCounts.putAll(counts);
        runOnUiThread(new Launcher$BadgeUpdateTask(this, new HashSet<>(counts.keySet())));
    }

    public int getBadgeCount(PackageUserKey key) {
        // An app whose badge the user switched off in the badge app list shows none.
        if (key.mPackageName != null && !UserFonts.getBooleanCustomDefault(this,
                BadgeAppListAdapter.PREF_BADGE_APP + key.mPackageName, true)) {
            return 0;
        }
        Integer count = mBadgeCounts.get(key);
        // An app never reported shows 0.
        return count == null ? 0 : count;
    }

    /** Drops the apps that the user hid from the drawer. */
    public static void hideAndPfolderAppIfNeeds(Context context, ArrayList<AppInfo> apps) {
        // Null means no apps are hidden.
        String[] hidden = UserFonts.initStringData(UserFonts.getHideAppsPkg(context));
        if (hidden == null) {
            return;
        }
        List<String> hiddenPackages = Arrays.asList(hidden);
        // Matching is by package, so every entry of a hidden package goes; entries with no
        // component are kept.
        apps.removeIf(app -> app.componentName != null && hiddenPackages.contains(app.componentName.getPackageName()));
    }
}
