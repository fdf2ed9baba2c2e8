package com.torrovex.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.view.View;
import android.widget.TextView;

import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /** Lists an app's launcher activity in the launcher-apps service. */
    static void addApp(String pkg, String label) {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo ai = new ActivityInfo();
        ai.packageName = pkg;
        ai.name = pkg + ".Main";
        ai.nonLocalizedLabel = label;
        ai.applicationInfo = new ApplicationInfo();
        ai.applicationInfo.packageName = pkg;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = pkg;
        packageInfo.applicationInfo = ai.applicationInfo;
        packageInfo.activities = new ActivityInfo[] {ai};
        shadowOf(app.getPackageManager()).installPackage(packageInfo);
        Class<?> internalClass = ReflectionHelpers.loadClass(LauncherTest.class.getClassLoader(), "android.content.pm.LauncherActivityInfoInternal");
        Object internal = ReflectionHelpers.callConstructor(internalClass, ClassParameter.from(ActivityInfo.class, ai),
                ClassParameter.from(ReflectionHelpers.loadClass(LauncherTest.class.getClassLoader(), "android.content.pm.IncrementalStatesInfo"), null),
                ClassParameter.from(UserHandle.class, Process.myUserHandle()));
        LauncherActivityInfo info = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, app), ClassParameter.from(internalClass, internal));
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), info);
    }

    /** Lets the worker thread finish what is queued, then runs the binds it posted. */
    static void waitForLoader() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        LauncherModel.sWorker.post(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Launcher startLauncher() throws InterruptedException {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        waitForLoader();
        return launcher;
    }

    @Test
    public void bindsTheListedAppsToDrawerAndDockAndRoutesOverviewAndBack() throws Exception {
        addApp("com.example.zebra", "Zebra");
        addApp("com.example.apple", "Apple");
        Launcher launcher = startLauncher();

        // The drawer lists both apps by label (Robolectric measures no glyphs, so the label falls back to
        // the package); a new database puts them in the dock.
        View first = launcher.mAppsView.mAppsCustomizePagedView.getChildAt(0);
        assertEquals("com.example.apple", ((TextView) first).getText().toString());
        assertEquals(2, launcher.mAppsView.mAppsCustomizePagedView.getChildCount());
        assertEquals(2, launcher.mHotseat.getChildCount());
        assertEquals(null, launcher.findViewById(R.id.desktop_progress_bar));

        first.performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals("com.example.apple", started.getComponent().getPackageName());

        launcher.mWorkspace.performLongClick();
        assertEquals(View.VISIBLE, launcher.mOverviewPanel.getVisibility());
        launcher.findViewById(R.id.wallpaper_button).performClick();
        Intent chooser = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_SET_WALLPAPER, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        launcher.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Launcher.State.WORKSPACE, Launcher.mState);
        assertEquals(View.GONE, launcher.mOverviewPanel.getVisibility());
    }
}
