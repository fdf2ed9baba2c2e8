/*
 * Runs one of two jobs, picked by taskType, on four untyped arguments. Kinds 0, 1 and 2 replace a
 * backing list's contents with new items and, if the RecyclerView is attached, hide an empty-state
 * view and notify the adapter; kind 2 also sorts first when Utilities.IS_RR_LAUNCHER is set. Any
 * other kind builds icon pack options: for each tag and color option it loads a full bean, expands
 * child color options and wraps the bean in an IconPackOption. The finished list goes to the
 * callback through the manager's main handler, and a broader failure goes to notifyFailure
 * instead.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.color.ColorCustomOption;
import com.android.wallpaper.util.IconAdapterBeanV2;
import com.android.wallpaper.util.IconAdapterTagLite;
import com.android.wallpaper.util.IconColorOptionBean;
import com.android.wallpaper.util.IconColorOptionBeanLite;
import com.torrovex.launcher.Utilities;
import com.torrovex.launcher.widget.custom.SamsungClockResultComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IconListUpdateTask implements Runnable {
    /**
     * Values 0 to 2 select the list refresh; every other value selects the icon pack build.
     */
    public final int taskType;
    /**
     * For kinds 0 to 2 the slots hold the backing list, the new items, the RecyclerView and the
     * empty view; otherwise the manager, the bean, a Context and the callback.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public IconListUpdateTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.taskType = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        Object fourth = this.fourth;
        Object third = this.third;
        Object obj = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                ArrayList arrayList2 = (ArrayList) first;
                ArrayList newItems = (ArrayList) obj;
                RecyclerView recyclerView = (RecyclerView) third;
                View emptyView = (View) fourth;
                // The two lists must be distinct objects, since clearing the first would also
                // empty the source before the copy.
                arrayList2.clear();
                arrayList2.addAll(newItems);
                // When the view is detached the list still changes, but the empty view and adapter
                // are left alone.
                if (recyclerView.isAttachedToWindow()) {
                    // 8 is View.GONE, so the empty view takes no layout space.
                    emptyView.setVisibility(8);
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                arrayList2 = (ArrayList) first;
                newItems = (ArrayList) obj;
                recyclerView = (RecyclerView) third;
                emptyView = (View) fourth;
                arrayList2.clear();
                arrayList2.addAll(newItems);
                if (recyclerView.isAttachedToWindow()) {
                    emptyView.setVisibility(8);
                    RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ArrayList arrayList3 = (ArrayList) first;
                newItems = (ArrayList) obj;
                recyclerView = (RecyclerView) third;
                emptyView = (View) fourth;
                arrayList3.clear();
                arrayList3.addAll(newItems);
                if (Utilities.IS_RR_LAUNCHER) {
                    // The sort runs after the copy and before any notify, so the adapter sees the
                    // sorted order; it runs even when the view is detached.
                    Collections.sort(arrayList3, new SamsungClockResultComparator());
                }
                if (recyclerView.isAttachedToWindow()) {
                    emptyView.setVisibility(8);
                    RecyclerView.Adapter adapter3 = recyclerView.getAdapter();
                    if (adapter3 != null) {
                        adapter3.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            default:
                IconPackManager iconPackManager = (IconPackManager) first;
                IconAdapterBeanV2 iconAdapterBeanV2 = (IconAdapterBeanV2) obj;
                Context context = (Context) third;
                IconOptionsCallback iconOptionsCallback = (IconOptionsCallback) fourth;
                try {
                    // arrayList4 gathers built options and arrayList5 the ids of color options
                    // that failed.
                    ArrayList arrayList4 = new ArrayList();
                    ArrayList arrayList5 = new ArrayList();
                    for (IconAdapterTagLite iconAdapterTagLite : iconAdapterBeanV2.getTags()) {
                        for (IconColorOptionBeanLite iconColorOptionBeanLite : iconAdapterTagLite.getColorOptions()) {
                            String id = iconColorOptionBeanLite.getId();
                            // Each color option has its own try, so one failed load only records
                            // its id and the loop goes on.
                            try {
                                IconColorOptionBean h = iconPackManager.loadColorOptionBean(context, iconColorOptionBeanLite, iconAdapterBeanV2.getVersion());
                                // A null bean becomes an exception, so it is handled like any
                                // other load failure.
                                if (h == null) {
                                    StringBuilder sb = new StringBuilder("Sub JSON load returned null for id: ");
                                    sb.append(id);
                                    throw new IllegalStateException(sb.toString());
                                }
                                for (ColorCustomOption colorCustomOption : h.getIcon_colors()) {
                                    IconPackManager.bindOptionToBean(h, colorCustomOption);
                                    IconPackManager.normalizeColors(colorCustomOption.getForegroundColors());
                                    IconPackManager.normalizeColors(colorCustomOption.getBackgroundColors());
                                    // Child options come from the bean's pre-method; the option
                                    // itself is removed from them so it is not listed as its own
                                    // child.
                                    ArrayList k = ColorOptionsCatalog.INSTANCE.buildChildOptions(colorCustomOption, h.getPre_method());
                                    k.remove(colorCustomOption);
                                    List colorOptionsChilds = colorCustomOption.getColorOptionsChilds();
                                    // Existing children are kept and the new ones appended; a null
                                    // child list starts empty.
                                    if (colorOptionsChilds == null) {
                                        colorOptionsChilds = new ArrayList();
                                    }
                                    colorOptionsChilds.addAll(k);
                                    colorCustomOption.setColorOptionsChilds(colorOptionsChilds);
                                }
                                arrayList4.add(new IconPackOption(h, iconAdapterTagLite.getName()));
                            } catch (Exception e) {
                                arrayList5.add(id);
                                TagLogger.INSTANCE.tag("IconPackManager");
                                e.getMessage();
                                IconOptionsCallback.logWarning();
                            }
                        }
                    }
                    arrayList4.size();
                    if (!arrayList5.isEmpty()) {
                        TagLogger.INSTANCE.tag("IconPackManager");
                        arrayList5.size();
                        arrayList5.toString();
                        IconOptionsCallback.logWarning();
                    }
                    if (!arrayList4.isEmpty()) {
                        // The none entry is put first only when at least one option was built, so
                        // a build where every option fails posts an empty list.
                        arrayList4.add(0, new NoneIconOption());
                    }
                    TagLogger.INSTANCE.tag("IconPackManager");
                    arrayList4.size();
                    IconOptionsCallback.logInfo();
                    // The result reaches the callback on the main handler's thread through a
                    // DispatchRunnable2 of kind 10.
                    iconPackManager.mainHandler.post(new DispatchRunnable2(10, iconOptionsCallback, arrayList4));
                    return;
                } catch (Exception e2) {
                    Log.e("IconPackManager", "Error building icon pack options", e2);
                    iconPackManager.notifyFailure(iconOptionsCallback);
                    return;
                }
        }
    }
}
