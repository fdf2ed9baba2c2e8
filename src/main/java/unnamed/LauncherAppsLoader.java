/*
 * Runs one of five coroutine bodies, picked by variant: 0 hands a string to a widget holder's
 * view, 1 renders an app's icon for an edit fragment, 2 lists a directory into a view model, 3
 * runs pack work on the IO dispatcher, and any other value builds the sorted, sectioned app list
 * for a selection screen. A caller gets a runnable instance through invoke, which calls create to
 * copy owner and input into a fresh loader bound to the given continuation and then runs
 * invokeSuspend on it. The static loadApps queries the installed launcher activities, and the
 * app-list body falls back on it when neither the activity's list nor the shared cache has apps.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.iconlib.edit.studio.MainActivity;
import com.iconlib.edit.studio.bean.IconConfig;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.welrovan.select.activities.SelectAppsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The arity of 2 given to the superclass matches invoke's two arguments, a coroutine scope and a
 * continuation.
 */
public final class LauncherAppsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   // Selects which of the coroutine bodies below this instance runs.
   public final int variant;
   /**
    * The object a body acts on. For variant 3 it is the coroutine scope that create stores,
    * because that variant's constructor takes no owner.
    */
   public Object owner;
   /**
    * The per-variant argument: a string for 0, an AppItem for 1, a directory path for 2, a PackJob
    * for 3, and an exclusion filter string for the app-list body.
    */
   public final Object input;
   // Resume point of a body that has suspended; 0 until it first suspends.
   private int label;

   /**
    * Used by create for variants 0, 1, 2 and the app-list body. Variant 3 goes through the
    * two-argument constructor at the end of the class.
    */
   public LauncherAppsLoader(Object owner, Object input, Continuation completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.owner = owner;
      this.input = input;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      int variant = this.variant;
      Object input = this.input;
      switch (variant) {
         case 0:
            return new LauncherAppsLoader((WidgetHolder) this.owner, (String) input, completion, 0);
         case 1:
            return new LauncherAppsLoader((IconEditFragment) this.owner, (AppItem) input, completion, 1);
         case 2:
            return new LauncherAppsLoader((FileListViewModel) this.owner, (String) input, completion, 2);
         case 3: {
            LauncherAppsLoader loader = new LauncherAppsLoader((PackJob) input, completion);
            loader.owner = value;
            return loader;
         }
         default:
            return new LauncherAppsLoader((SelectAppsActivity) this.owner, (String) input, completion, 4);
      }
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope) first;
      Continuation completion = (Continuation) second;
      switch (variant) {
         case 0: {
            ((LauncherAppsLoader) create(scope, completion)).invokeSuspend(unit);
            return unit;
         }
         case 1:
            return ((LauncherAppsLoader) create(scope, completion)).invokeSuspend(unit);
         case 2: {
            ((LauncherAppsLoader) create(scope, completion)).invokeSuspend(unit);
            return unit;
         }
         case 3:
            return ((LauncherAppsLoader) create(scope, completion)).invokeSuspend(unit);
         default:
            return ((LauncherAppsLoader) create(scope, completion)).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int variant = this.variant;
      int index = 0;
      switch (variant) {
         case 0: {
            ResultUtils.throwOnFailure(result);
            ComposeWidgetView widgetView = ((WidgetHolder) this.owner).composeWidgetView;
            // composeWidgetView is a late-initialised property. If it is still unset, the Kotlin
            // helper throws an exception naming it, so the throw that follows is never reached.
            if (widgetView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("composeWidgetView");
               throw null;
            }
            widgetView.loadWidgetConfig((String) this.input);
            return Unit.INSTANCE;
         }
         case 1: {
            ResultUtils.throwOnFailure(result);
            // The config, the icon list and the renderer all come from the host activity, so the
            // fragment must be attached to a MainActivity. Otherwise requireActivity or the cast
            // throws.
            Fragment fragment = (IconEditFragment) this.owner;
            Context context = fragment.requireContext();
            FragmentActivity activity = fragment.requireActivity();
            IconConfig config = (IconConfig) ((MainActivity) activity).iconConfig.getValue();
            FragmentActivity activity1 = fragment.requireActivity();
            List icons = (List) ((MainActivity) activity1).iconItems.getValue();
            FragmentActivity activity2 = fragment.requireActivity();
            IconRenderer renderer = (IconRenderer) ((MainActivity) activity2).getIconRenderer().getValue();
            AppItem app = (AppItem) this.input;
            Drawable icon = app.icon;
            ComponentName componentName = app.componentName;
            // The rendered result becomes the coroutine's result and is returned directly to
            // invoke.
            return renderer.renderIcon(context, icon, componentName, false, config, icons);
         }
         case 2: {
            // Lists the entries of the given directory; stays empty when it is missing.
            ResultUtils.throwOnFailure(result);
            FileListViewModel viewModel = (FileListViewModel) this.owner;
            String path = (String) this.input;
            // Starting from the empty list means that a missing path, a plain file, or a null from
            // listFiles all still post an empty list.
            Object entries = EmptyList.INSTANCE;
            File dir = new File(path);
            if (dir.exists() && dir.isDirectory()) {
               File[] children = dir.listFiles(new FileListFilter(3));
               if (children != null) {
                  int length = children.length;
                  // The list is sized to the child count. Entries keep the order that listFiles
                  // returns, which is not sorted.
                  ArrayList list = new ArrayList<>(length);
                  entries = list;
                  int count = children.length;
                  for (; index < count; index++) {
                     File child = children[index];
                     String name = child.getName();
                     String absolutePath = child.getAbsolutePath();
                     list.add(new FileEntry(name, absolutePath));
                  }
               }
            }
            viewModel.files.postValue(entries);
            return Unit.INSTANCE;
         }
         case 3: {
            ResultUtils.throwOnFailure(result);
            // Label 1 means the body was resumed after withContext. The resumed value is then the
            // pack work's result and is passed straight back.
            if (this.label == 1) {
               return result;
            }
            CoroutineScope scope = (CoroutineScope) this.owner;
            PackJob job = (PackJob) this.input;
            // The label is set before the call so that a later resume lands in the branch above
            // instead of starting the work again.
            this.label = 1;
            // Runs PackWork for the job on the IO dispatcher with this loader as its continuation.
            return BuildersKt.withContext(Dispatchers.getIO(), new PackWork(job, null, 1), this);
         }
         default: {
            ResultUtils.throwOnFailure(result);
            ArrayList list = SelectAppsActivity.allApps;
            // For example, if allApps holds 40 apps and the cache holds 55, a copy of the cache is
            // used instead. When allApps is kept, the exclusions, flags and sort below change that
            // static list itself.
            if (list == null || list.size() < AppItem.cachedApps.size()) {
               list = AppItem.copyCachedApps();
            }
            if (list.isEmpty()) {
               // Loading from the system also fills the shared cache if it is still empty.
               list = loadApps((SelectAppsActivity) this.owner);
            }
            // Apps whose package followed by ';' appears in the input are left out.
            if (!TextUtils.isEmpty((String) this.input)) {
               // Matching apps are gathered first and removed afterwards, so the list is not
               // changed while it is being iterated. For example, the filter "com.a;com.b;" drops
               // the apps of packages com.a and com.b.
               ArrayList excluded = new ArrayList<>();
               Iterator iterator = list.iterator();
               while (iterator.hasNext()) {
                  AppItem item = (AppItem) iterator.next();
                  Intent intent = item.intent;
                  ComponentName component;
                  // An app whose intent or component is null is never excluded.
                  if (intent != null) {
                     component = intent.getComponent();
                  } else {
                     component = null;
                  }
                  if (component != null) {
                     String filter = (String) this.input;
                     if (StringsKt.contains(filter, component.getPackageName() + ";", false)) {
                        excluded.add(item);
                     }
                  }
               }
               list.removeAll((Collection) CollectionsKt.toSet(excluded));
            }
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
               AppItem item = (AppItem) iterator.next();
               // Each app's selected flag is recomputed on every run from the activity's
               // selectedApps, matched by component name. Flags from an earlier run do not carry
               // over.
               item.selected = ((SelectAppsActivity) this.owner).selectedApps.contains(item.componentName);
            }
            // The positions recorded below are indexes into this sorted order.
            Collections.sort(list, new ItemComparator(6));
            // Section letters with the position of their first app; selected apps and
            // labels not starting with a Latin letter go under "#".
            ArrayList sections = new ArrayList<>();
            HashMap positions = new HashMap<>();
            // A section is recorded only once, at the first index where it appears. For example,
            // if the sort keys at indexes 1, 2 and 3 are "a", "a" and "b", then "A" maps to 1 and
            // "B" maps to 3.
            int size = list.size();
            for (int position = 0; position < size; position++) {
               AppItem item = (AppItem) list.get(position);
               if (item.selected) {
                  if (!sections.contains("#")) {
                     sections.add("#");
                     positions.put("#", new Integer(position));
                  }
               } else {
                  String label = item.label;
                  // A null label is treated as empty. A null sort key becomes "#", which then
                  // fails the letter test and joins the "#" section.
                  if (label == null) {
                     label = "";
                  }
                  String sortKey = SortKeyHelper.getInstance().getSortKey(label);
                  if (sortKey == null) {
                     sortKey = "#";
                  }
                  String section = sortKey.toUpperCase(Locale.ROOT);
                  ArrayList appList = SelectAppsActivity.allApps;
                  // An empty key skips the letter test and is recorded as a section of its own.
                  if (!TextUtils.isEmpty(section)) {
                     char charAt = section.charAt(0);
                     // '[' and '{' are the characters right after 'Z' and 'z'. The test is
                     // therefore true when the first character lies outside both A–Z and a–z.
                     if (('A' > charAt || charAt >= '[') && ('a' > charAt || charAt >= '{')) {
                        if (!sections.contains("#")) {
                           sections.add("#");
                           positions.put("#", new Integer(position));
                        }
                        continue;
                     }
                  }
                  if (!sections.contains(section)) {
                     sections.add(section);
                     positions.put(section, new Integer(position));
                  }
               }
            }
            // The result bundles the filtered, flagged and sorted list, the section names in
            // first-appearance order, and the map from each section to its first index.
            Object[] sectionArray = sections.toArray(new String[0]);
            return new ResultTriple(list, sectionArray, positions);
         }
      }
   }

   /** The installed launcher activities as apps; the first list loaded fills the shared cache. */
   public static ArrayList loadApps(Context context) {
      ArrayList list = new ArrayList<>();
      // When this flag is set, apps come from the LauncherApps service. Otherwise the
      // PackageManager is queried for activities with the MAIN action and LAUNCHER category.
      if (LauncherUtils.hasLauncherApps) {
         Object systemService = context.getSystemService("launcherapps");
         LauncherApps apps;
         if (systemService instanceof LauncherApps) {
            apps = (LauncherApps) systemService;
         } else {
            apps = null;
         }
         List activityList;
         // A null package asks for the launcher activities of all packages, for the current user
         // only. A missing service or a null result gives an empty list.
         if (apps == null || (activityList = apps.getActivityList(null,
               android.os.Process.myUserHandle())) == null) {
            activityList = EmptyList.INSTANCE;
         }
         // Icons are requested at the screen's density before being turned into bitmaps.
         DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
         for (LauncherActivityInfo info : (List<LauncherActivityInfo>) activityList) {
            Bitmap bitmap = AppUtils.drawableToBitmap(info.getIcon(displayMetrics.densityDpi), context);
            ComponentName componentName = info.getComponentName();
            CharSequence label = info.getLabel();
            String title;
            if (label == null || (title = label.toString()) == null) {
               title = "";
            }
            String packageName = componentName.getPackageName();
            UserHandle user = info.getUser();
            Intent intent = new Intent().setComponent(componentName).setFlags(268435456);
            list.add(new AppItem(title, bitmap, packageName, user, intent, componentName));
         }
      } else {
         // In the fallback path, results without an activityInfo are skipped. Each app has no user
         // handle, and its package field is taken from resolvePackageName.
         PackageManager packageManager = context.getPackageManager();
         Intent intent = new Intent("android.intent.action.MAIN")
               .addCategory("android.intent.category.LAUNCHER");
         List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
         for (ResolveInfo info : resolveInfos) {
            ActivityInfo activityInfo = info.activityInfo;
            if (activityInfo == null) {
               continue;
            }
            String packageName = activityInfo.packageName;
            String name = activityInfo.name;
            ComponentName componentName = new ComponentName(packageName, name);
            Bitmap bitmap = AppUtils.drawableToBitmap(info.loadIcon(packageManager), context);
            CharSequence label = info.loadLabel(packageManager);
            String title;
            if (label == null || (title = label.toString()) == null) {
               title = "";
            }
            String resolvePackageName = info.resolvePackageName;
            Intent launchIntent = new Intent().setComponent(componentName).setFlags(268435456);
            list.add(new AppItem(title, bitmap, resolvePackageName, null, launchIntent, componentName));
         }
      }
      ArrayList cachedApps = AppItem.cachedApps;
      // The cache is filled only while it is empty, under its own lock, so the first load to
      // finish sets it and later loads leave it alone. The list returned is a separate list from
      // the cache.
      synchronized (cachedApps) {
         if (cachedApps.isEmpty()) {
            cachedApps.addAll(list);
         }
      }
      return list;
   }

   /**
    * Leaves owner unset; create fills it with the scope value when the coroutine starts.
    */
   public LauncherAppsLoader(PackJob job, Continuation completion) {
      super(2, completion);
      this.variant = 3;
      this.input = job;
   }
}
