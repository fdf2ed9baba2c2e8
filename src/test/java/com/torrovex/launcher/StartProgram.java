/*
 * Opens the app under Robolectric as a person would. The packages listed in the start.apps
 * property are installed as launchable apps. An activity is chosen from start.target or from the
 * manifest's HOME entry and started; if it at once opens another activity of the same app, that
 * one is started in its place. The visible view tree of the resulting window is printed, and the
 * window is drawn into target/start.png with native graphics. installApp is also what the other
 * tests use to put apps on the simulated device.
 */
package com.torrovex.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The program's start under Robolectric, as a person would open it (README): installs the apps named in
 * -Dstart.apps, resolves the HOME activity from the manifest (or the activity class or intent action named in
 * -Dstart.target), launches it, prints the window's view tree and saves a screenshot to target/start.png.
 * Not part of the test run: surefire runs it only when named with -Dtest=StartProgram.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    /** Installs a package with one launchable activity, listed by the package manager and LauncherApps. */
    public static void installApp(Context context, String pkg) {
        // Each installed app gets one activity named after its package, e.g. com.example.mail gets
        // com.example.mail.MainActivity.
        ComponentName cn = new ComponentName(pkg, pkg + ".MainActivity");
        ActivityInfo activity = shadowOf(context.getPackageManager()).addActivityIfNotPresent(cn);
        // The label is the text after the last dot, e.g. "mail" for com.example.mail; a package
        // without a dot keeps its whole name since lastIndexOf gives -1.
        activity.nonLocalizedLabel = pkg.substring(pkg.lastIndexOf('.') + 1);
        activity.applicationInfo.nonLocalizedLabel = activity.nonLocalizedLabel;
        activity.exported = true;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // The MAIN/LAUNCHER filter is what makes the activity answer launcher queries made through
        // the package manager.
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(cn, filter);
        // LauncherActivityInfo has no public constructor, so the internal holder and the info are
        // built by reflection, with a loading state of not loading and progress 1.
        Object internal = ReflectionHelpers.callConstructor(
                ReflectionHelpers.loadClass(StartProgram.class.getClassLoader(), "android.content.pm.LauncherActivityInfoInternal"),
                ClassParameter.from(ActivityInfo.class, activity),
                ClassParameter.from(IncrementalStatesInfo.class, new IncrementalStatesInfo(false, 1f, 0L)),
                ClassParameter.from(android.os.UserHandle.class, Process.myUserHandle()));
        LauncherActivityInfo lai = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, context),
                ClassParameter.from(internal.getClass(), internal));
        // Registering with the LauncherApps shadow for the current user lets code that asks
        // LauncherApps list the app; the package manager entries above do not cover that.
        shadowOf(context.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), lai);
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // start.apps is a comma list; blank entries and surrounding spaces are skipped, so an
        // unset property installs nothing.
        for (String pkg : System.getProperty("start.apps", "").split(",")) {
            if (!pkg.trim().isEmpty()) {
                installApp(context, pkg.trim());
            }
        }
        String target = System.getProperty("start.target", "").trim();
        Intent intent;
        // Empty target gives the HOME intent, a name that loads as an Activity subclass gives an
        // explicit intent, anything else is taken as an intent action.
        if (target.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        } else if (isActivityClass(target)) {
            intent = new Intent().setClassName(context, target);
        } else {
            intent = new Intent(target);
        }
        // Restricting the intent to the app's own package keeps resolution to activities of its
        // manifest.
        intent.setPackage(context.getPackageName());
        ResolveInfo resolved = context.getPackageManager().resolveActivity(intent, 0);
        if (resolved == null) {
            throw new IllegalStateException("no activity of the manifest answers " + intent);
        }
        // The resolved class is written back so the activity starts with an explicit component.
        intent.setClassName(context, resolved.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(resolved.activityInfo.name);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        StringBuilder tree = new StringBuilder("Started " + cls.getName() + "\n");
        // An activity of the app that the started one opens (the welcome guide on a first start) comes on top.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only an intent with a component in this app's own package is followed, and only one
        // level deep; anything else is left alone.
        if (next != null && next.getComponent() != null && context.getPackageName().equals(next.getComponent().getPackageName())) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> opened = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(opened, next).setup().get();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            tree.append("which opened ").append(opened.getName()).append('\n');
        }

        View root = activity.getWindow().getDecorView();
        dump(root, "", tree);
        System.out.println(tree);

        // Sizes are clamped to at least 1 because createBitmap rejects zero, which a window that
        // never laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * A name that does not load as a class returns false and falls through to being an action; so
     * does a loaded class that is not an Activity.
     */
    private static boolean isActivityClass(String name) {
        try {
            return Activity.class.isAssignableFrom(Class.forName(name));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static void dump(View view, String indent, StringBuilder out) {
        // Invisible or gone views are left out together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws for ids not found in the resources, which the catch
                // below swallows.
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made at run time has no name
            }
        }
        // Only non-empty text is appended, in quotes after the class name.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each nesting level adds two spaces of indent.
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
