/*
 * Maps this module's five layout resources to their binding classes. A static table turns each
 * layout id into an index from 1 to 5. getDataBinder(View, int) looks up that index, requires the
 * root view's tag to equal "layout/<name>_0" and builds the matching binding. A wrong tag is
 * reported and yields null, and an unknown layout also yields null. collectDependencies returns
 * the mappers of three other modules for lookups this one does not handle.
 */
package com.example.search;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.oreo.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ListAccessor;
import unnamed.RecentAppsBinding;
import unnamed.BindingLog;
import unnamed.ColorSpaceUtils;
import unnamed.DataBinder;
import unnamed.TopSitesBinding;
import unnamed.SearchBinding;
import unnamed.DataBinderMapper;
import unnamed.HotWordBinding;
import unnamed.CardManagerBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, which is why an index above 0 means a known
   * layout.
   */
  public static final SparseIntArray viewIdToLayout;
  
  static {
    // Capacity 5 matches the five entries added below.
    SparseIntArray sparseIntArray = new SparseIntArray(5);
    viewIdToLayout = sparseIntArray;
    sparseIntArray.put(R.layout.card_manager, 1);
    viewIdToLayout.put(R.layout.hot_word, 2);
    viewIdToLayout.put(R.layout.recent_apps, 3);
    viewIdToLayout.put(R.layout.search, 4);
    viewIdToLayout.put(R.layout.top_sites, 5);
  }
  
  @Override
  public final List collectDependencies() {
    // Three mappers from other modules are returned, in this order.
    ArrayList arrayList = new ArrayList(3);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.midelor.util.DataBinderMapperImpl());
    arrayList.add(new com.yanzhenjie.recyclerview.swipe.DataBinderMapperImpl());
    return arrayList;
  }
  
  @Override
  public final DataBinder getDataBinder(View view, int layoutId) {
    // The parameter is reused: from here on it holds the index from 1 to 5, not the layout id.
    layoutId = viewIdToLayout.get(layoutId);
    if (layoutId > 0) {
      Object tag = view.getTag();
      // A known layout whose root has no tag goes to ColorSpaceUtils.throwRuntime with the message
      // below.
      if (tag != null) {
        if (layoutId != 1) {
          if (layoutId != 2) {
            if (layoutId != 3) {
              if (layoutId != 4) {
                if (layoutId != 5)
                  return null; 
                if ("layout/top_sites_0".equals(tag)) {
                  // mapBindings collects two views; the array positions follow
                  // TopSitesBinding.VIEWS_WITH_IDS.
                  Object[] bindings = DataBinder.mapBindings(view, 2, null, TopSitesBinding.VIEWS_WITH_IDS);
                  TopSitesBinding binding = new TopSitesBinding(null, view, (LinearLayout) bindings[0],
                      (RecyclerView) bindings[1]);
                  // Unlike the other layouts, this one sets dirtyFlags to 1 under the binding's
                  // lock and calls requestRebind instead of invalidateAll.
                  binding.dirtyFlags = -1L;
                  // contentLayout is given a fixed tag string.
                  binding.contentLayout.setTag("\u70ed\u95e8\u7ad9\u70b9");
                  // Storing the binding under R.id.dataBinding attaches it to the root view.
                  view.setTag(R.id.dataBinding, binding);
                  synchronized (binding) {
                    binding.dirtyFlags = 1L;
                  }
                  binding.requestRebind();
                  return binding;
                }
                // A wrong tag is reported through BindingLog and null is returned, with no
                // exception.
                BindingLog.reportError(ListAccessor.concat(tag, "The tag for top_sites is invalid. Received: "));
                return null;
              } 
              if ("layout/search_0".equals(tag))
                return new SearchBinding(view); 
              BindingLog.reportError(ListAccessor.concat(tag, "The tag for search is invalid. Received: "));
              return null;
            } 
            if ("layout/recent_apps_0".equals(tag)) {
              // Four views are mapped; the constructor takes them in the order 1, 0, 2, 3.
              Object[] bindings = DataBinder.mapBindings(view, 4, null, RecentAppsBinding.VIEWS_WITH_IDS);
              RecentAppsBinding binding = new RecentAppsBinding(null, view, (AppCompatImageView) bindings[1],
                  (LinearLayout) bindings[0], (RecyclerView) bindings[2], (RecyclerView) bindings[3]);
              binding.dirtyFlags = -1L;
              binding.contentLayout.setTag("\u6700\u8fd1\u5e94\u7528");
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            BindingLog.reportError(ListAccessor.concat(tag, "The tag for recent_apps is invalid. Received: "));
            return null;
          } 
          if ("layout/hot_word_0".equals(tag)) {
            Object[] bindings = DataBinder.mapBindings(view, 5, null, HotWordBinding.VIEWS_WITH_IDS);
            // Five views are mapped; the constructor takes them in the order 4, 0, 3, 2, 1.
            HotWordBinding binding = new HotWordBinding(null, view, (RecyclerView) bindings[4],
                (LinearLayout) bindings[0], (ImageView) bindings[3], (ImageButton) bindings[2], (FrameLayout) bindings[1]);
            binding.dirtyFlags = -1L;
            binding.contentLayout.setTag("\u70ed\u8bcd");
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          BindingLog.reportError(ListAccessor.concat(tag, "The tag for hot_word is invalid. Received: "));
          return null;
        } 
        if ("layout/card_manager_0".equals(tag))
          return new CardManagerBinding(view); 
        BindingLog.reportError(ListAccessor.concat(tag, "The tag for card_manager is invalid. Received: "));
        return null;
      } 
      ColorSpaceUtils.throwRuntime("view must have a tag");
    } 
    return null;
  }
  
  @Override
  public final DataBinder getDataBinder(int layoutId, View[] views) {
    // Only the first view's tag is checked; this method either reaches throwRuntime or returns
    // null and never builds a binding from several roots.
    if (views.length != 0 && viewIdToLayout.get(layoutId) > 0 && views[0].getTag() == null) {
      ColorSpaceUtils.throwRuntime("view must have a tag");
    }
    return null;
  }
}
