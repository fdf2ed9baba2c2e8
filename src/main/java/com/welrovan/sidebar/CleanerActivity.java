/*
 * Lists launchable apps, lets the user uninstall them and fills in storage sizes for each app.
 * onCreate builds the views and starts a HandlerThread whose handler must exist before getAllApps
 * runs. getAllApps then gathers AppItems into mAppsListItem, groups them by package in
 * mAppsMapItem, and a search thread is started. getAllAppsNoSystem copies StorageStats into every
 * AppItem of a package and, under lock, counts processed entries so that it can post message 1 to
 * myHandler. A PACKAGE_REMOVED receiver registered in initListener is dropped in onDestroy along
 * with the loader thread, while the sort methods and setData rearrange or replace the list the
 * adapter shows.
 */
package com.welrovan.sidebar;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.welrovan.oreo.R;
import com.torrovex.launcher.LauncherApplication;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.AppInfo2;
import unnamed.AppItem;
import unnamed.CodeSizeComparator;
import unnamed.InstallDateComparator;
import unnamed.LoadDataHandler;
import unnamed.MessageCallback;
import unnamed.NameComparator;

@Deprecated
public class CleanerActivity extends AppCompatActivity {
    /**
     * Platform broadcast action sent after a package has been removed; the receiver filter listens
     * for it and does not start any uninstall itself.
     */
    public static final String ACTION_UNINSTALL = "android.intent.action.PACKAGE_REMOVED";
    public static final int INSTALL = 0x01;
    public InstalledAppsAdapter mInstallAdapter;
    /**
     * Maps a package name to every AppItem from that package, so a package with several launcher
     * entries has several items here and storage stats read once reach each of them; getAllApps
     * adds to it but does not clear it.
     */
    HashMap<String, ArrayList<AppItem>> mAppsMapItem = new HashMap<>();
    ArrayList<AppItem> mAppsListItem = new ArrayList<>();
    /**
     * ApplicationInfo for each item whose package lookup succeeded, rebuilt on every getAllApps
     * call; it has the same element type that getAllAppsNoSystem takes.
     */
    List<ApplicationInfo> packages = null;
    /**
     * Static, so all instances share it; getAllAppsNoSystem steps it once per successful lookup
     * and resets it to 0 when the count completes or when it has passed the list size.
     */
    static int index = 0;
    private HandlerThread mLoadDataThread;
    private Handler mLoadDataHandler;
    private Toolbar mToolBar;
    private Button mUninstallButton;
    private ListView mListView;
    private PackageManager packageManager;
    private UninstallReceiver mUninstallReceiver;
    private Lock lock = new ReentrantLock();// 锁对象
    private Thread start;
    /**
     * Number of entries getAllAppsNoSystem has processed; this class only ever increases it.
     */
    private int count = 0;
    /**
     * Created while the activity is constructed, so it is bound to that thread's looper;
     * getHandler hands it out.
     */
    private Handler mHandler = new Handler();
    /**
     * Receives message 1 from getAllAppsNoSystem through MessageCallback(0, this).
     */
    private Handler myHandler = new Handler(new MessageCallback(0, this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first, because initData sets the adapter on mListView and initListener
        // uses mUninstallButton and mToolBar, all of which initView looks up.
        initView();
        initData();
        initListener();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.pack_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is nulled after unregistering so a later call cannot unregister it twice;
        // failures such as an already unregistered receiver are ignored.
        if (mUninstallReceiver != null) {
            try {
                unregisterReceiver(mUninstallReceiver);
                mUninstallReceiver = null;
            } catch (Exception ignore) {
            }
        }
        if (mLoadDataThread != null) {
            try {
                // Interrupts the HandlerThread and quits its looper.
                mLoadDataThread.interrupt();
                mLoadDataThread.quit();
            } catch (Exception ignore) {
            }
        }
    }

    private void initView() {
        setContentView(R.layout.installed);
        mListView = findViewById(android.R.id.list);
        mUninstallButton = findViewById(R.id.uninstall);
        mToolBar = findViewById(R.id.installer_toolbar);
        mToolBar.setOverflowIcon(getResources().getDrawable(R.drawable.sort_menu));

        int color = Color.parseColor("#00a8ff");
        try {
            Window window = getWindow();
            // The translucent flags are cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added
            // because bar colors only paint under those conditions; NoSuchMethodError is caught
            // for platforms that lack these methods.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
            window.setNavigationBarColor(color);
        } catch (Exception | NoSuchMethodError ignore) {
        }
        // -1 is opaque white as an ARGB int, so the navigation bar ends up white rather than the
        // blue set above; this call sits outside the try.
        getWindow().setNavigationBarColor(-1);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    private void initData() {
        packageManager = getPackageManager();
        // The loader thread starts before getAllApps because the launcher-query branch posts each
        // item to mLoadDataHandler.
        initLoadDataThread();
        getAllApps();
        mInstallAdapter = new InstalledAppsAdapter(this);
        mListView.setAdapter(mInstallAdapter);
        //加载数据执行下去
        LoadData();
    }

    private void initListener() {
        mUninstallButton.setOnClickListener(new UninstallClickListener(this));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_UNINSTALL);
        // Package broadcasts carry a package: URI, and a filter with no data scheme would not
        // match intents that have data.
        intentFilter.addDataScheme("package");
        if (mUninstallReceiver == null) {
            // The null check keeps a second receiver from being registered while one is already
            // held.
            ContextCompat.registerReceiver(this, (mUninstallReceiver = new UninstallReceiver(this)), intentFilter, 4);
        }
        mToolBar.setOnMenuItemClickListener(new MenuItemClickListener(this));
    }

    private void initLoadDataThread() {
        mLoadDataThread = new HandlerThread("LoadDataThread");
        mLoadDataThread.start();
        // getLooper is only called after start, since it waits until the thread's looper exists.
        mLoadDataHandler = new LoadDataHandler(this, mLoadDataThread.getLooper());
    }

    public void getAllApps() {
        if (mAppsListItem.size() > 0) {
            mAppsListItem.clear();
        }
        if (packages == null) {
            packages = new ArrayList<>();
        } else {
            packages.clear();
        }
        // There are two sources: the LauncherApplication's own app list when the application is
        // one, otherwise a PackageManager query for launcher activities.
        if (getApplication() instanceof LauncherApplication) {
            ArrayList<AppInfo2> apps = ((LauncherApplication) getApplication()).getAllApps();
            if (apps != null && !apps.isEmpty()) {
                PackageManager pm = getPackageManager();
                for (AppInfo2 app : apps) {
                    AppItem appItem = new AppItem();
                    // Without a component the packageName stays unset, yet the item is still
                    // listed and grouped under that key.
                    if (app.intent != null && app.intent.getComponent() != null && app.intent.getComponent().getPackageName() != null) {
                        appItem.packageName = app.intent.getComponent().getPackageName();
                    }
                    appItem.label = app.label;
                    appItem.icon = app.icon;
                    // In this branch the item is listed before the package lookup, so a
                    // NameNotFoundException leaves it shown with no installDate and no
                    // ApplicationInfo in packages.
                    mAppsListItem.add(appItem);
                    if (mAppsMapItem.containsKey(appItem.packageName)) {
                        ArrayList<AppItem> items = mAppsMapItem.get(appItem.packageName);
                        items.add(appItem);
                    } else {
                        ArrayList<AppItem> items = new ArrayList<>();
                        items.add(appItem);
                        mAppsMapItem.put(appItem.packageName, items);
                    }
                    try {
                        PackageInfo packageInfo = null;
                        ApplicationInfo applicationInfo = pm.getApplicationInfo(appItem.packageName, 0);
                        packageInfo = pm.getPackageInfo(appItem.packageName, 0);
                        long firstInstallTime = packageInfo.firstInstallTime;
                        appItem.installDate = new Date(firstInstallTime);
                        int flag = applicationInfo.flags;
                        packages.add(applicationInfo);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            PackageManager manager = getPackageManager();
            Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            List<ResolveInfo> apps = manager.queryIntentActivities(mainIntent, PackageManager.GET_ACTIVITIES);
            for (ResolveInfo info : apps) {
                try {
                    AppItem appItem = new AppItem();
                    appItem.packageName = info.activityInfo.packageName;
                    // Here every lookup comes before the adds, so a package that cannot be found
                    // is left out of the list, the map, packages and the loader messages.
                    ApplicationInfo applicationInfo = manager.getApplicationInfo(appItem.packageName, 0);
                    PackageInfo packageInfo = null;
                    packageInfo = manager.getPackageInfo(appItem.packageName, 0);
                    appItem.resolveInfo = info;
                    appItem.label = (String) info.loadLabel(getPackageManager());
                    long firstInstallTime = packageInfo.firstInstallTime;
                    appItem.installDate = new Date(firstInstallTime);
                    int flag = applicationInfo.flags;
                    mAppsListItem.add(appItem);
                    if (mAppsMapItem.containsKey(appItem.packageName)) {
                        ArrayList<AppItem> items = mAppsMapItem.get(appItem.packageName);
                        items.add(appItem);
                    } else {
                        ArrayList<AppItem> items = new ArrayList<>();
                        items.add(appItem);
                        mAppsMapItem.put(appItem.packageName, items);
                    }
                    packages.add(applicationInfo);
                    // Each item is also handed to the loader thread as message.obj; the
                    // launcher-list branch sends no such messages.
                    Message message = mLoadDataHandler.obtainMessage();
                    message.obj = appItem;
                    mLoadDataHandler.sendMessage(message);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        // Both branches end with the list sorted by label through NameComparator.
        sortByName(mAppsListItem);
    }

    private void LoadData() {
        // Runs SearchRunnable on a separate thread named search_thread and keeps the Thread in
        // start.
        start = new Thread(new SearchRunnable(CleanerActivity.this), "search_thread");
        start.start();
    }


    /**
     * Returns the first public method of the PackageManager's runtime class with this name, or
     * null when none matches; among overloads the pick follows getMethods order, which is
     * unspecified.
     */
    private Method getMethod(String name) {
        Method method = null;
        for (Method mItem : packageManager.getClass().getMethods()) {
            if (mItem.getName().equals(name)) {
                method = mItem;
                break;
            }
        }
        return method;
    }


    public void getAllAppsNoSystem(List<ApplicationInfo> apps) {
        Method mGetSizeInfo = getMethod("getPackageSizeInfo");

        for (int j = 0; j < apps.size(); j++) {
            ApplicationInfo mAppItem = apps.get(j);
            //8.0以上版本
            int ver = Build.VERSION.SDK_INT;
            // Sizes are read only on API 26 and later through StorageStatsManager; on older
            // versions the loop neither fills sizes nor counts entries.
            if (ver >= 26) {
                StorageStatsManager mStrorageStatsManager = (StorageStatsManager) getSystemService(STORAGE_STATS_SERVICE);
                try {
                    // storageUuid comes from a fresh ApplicationInfo lookup, while the uid is
                    // taken from the passed entry.
                    ApplicationInfo mInfo = getPackageManager().getApplicationInfo(mAppItem.packageName, 0);
                    StorageStats stats = mStrorageStatsManager.queryStatsForUid(mInfo.storageUuid, mAppItem.uid);
                    List<AppItem> listAppItems = mAppsMapItem.get(mAppItem.packageName);
                    // Every AppItem of the package gets the same three sizes; any exception here,
                    // including for a package absent from mAppsMapItem, is printed and the entry
                    // still counts below.
                    for (AppItem item : listAppItems) {
                        item.dataBytes = stats.getDataBytes();
                        item.cacheBytes = stats.getCacheBytes();
                        item.appBytes = stats.getAppBytes();
                    }
                    // With 3 entries, index goes 0, 1, 2, 3 over three lookups; a fourth would see
                    // 3 >= 3 and reset to 0.
                    if (index >= (apps.size())) {
                        index = 0;
                    } else {
                        index++;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // count is shared across calls and guarded by the lock; once it reaches
                // apps.size(), message 1 is sent to myHandler exactly when that size is first
                // reached. Failed lookups count too, so the sizes read still show.
                lock.lock();
                try {
                    count++;
                    if (count >= apps.size()) {
                        Message message = myHandler.obtainMessage();
                        message.what = 1;
                        myHandler.sendMessage(message);
                        // index is zeroed together with the completion message, so the next pass
                        // starts from 0.
                        index = 0;
                    }
                } catch (Exception exception) {

                }
                lock.unlock();
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves like back.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void uninstallAPK(String packageName) {
        // ACTION_DELETE with a package: URI opens the system uninstall prompt; the removal is then
        // reported through the PACKAGE_REMOVED receiver.
        Uri packageURI = Uri.parse("package:" + packageName);
        startActivity(new Intent(Intent.ACTION_DELETE, packageURI));
    }

    public void setData(ArrayList<AppItem> items, boolean isDataChanged) {
        // The list is swapped by reference; an existing adapter is only told to refresh, otherwise
        // a new one is created and attached.
        mAppsListItem = items;
        if (mInstallAdapter != null) {
            mInstallAdapter.notifyDataSetChanged();
        } else {
            mInstallAdapter = new InstalledAppsAdapter(this);
            mListView.setAdapter(mInstallAdapter);
        }
    }


    /**
     * 按应用名排序
     */
    public void sortByName(ArrayList<AppItem> items) {
        // Each sort method sorts the given list in place.
        Collections.sort(items, new NameComparator());
    }

    /**
     * 按安装时间排序
     */
    public void sortByInstallDate(ArrayList<AppItem> items) {
        Collections.sort(items, new InstallDateComparator(1));
    }

    /**
     * 按代码Size排序
     */
    public void sortByCodeSize(ArrayList<AppItem> items) {
        Collections.sort(items, new CodeSizeComparator(6));
    }

    public static Handler getHandler(CleanerActivity activity) {
        // Static accessor that lets code holding only the activity reach its mHandler.
        return activity.mHandler;
    }

}
