/*
 * Supplies the data-binding mapper for this package. collectDependencies returns two further
 * mappers: the base-adapters one and the one in com.midelor.util. Both getDataBinder overloads
 * return null on every path; when the id is registered in viewTypeIds and the view has no tag,
 * ColorSpaceUtils.throwRuntime is called first.
 */
package com.welrovan.select;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;

import unnamed.ColorSpaceUtils;
import unnamed.DataBinder;

public class DataBinderMapperImpl extends DataBinderMapper {
   public static final SparseIntArray viewTypeIds = new SparseIntArray(0);

   @Override
   public final List collectDependencies() {
      ArrayList deps = new ArrayList<>(2);
      deps.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      deps.add(new com.midelor.util.DataBinderMapperImpl());
      return deps;
   }

   @Override
   public final DataBinder getDataBinder(int layoutId, View[] views) {
      if (views.length == 0) {
         return null;
      } else if (viewTypeIds.get(layoutId) > 0) {
         if (views[0].getTag() == null) {
            ColorSpaceUtils.throwRuntime("view must have a tag");
            return null;
         }
      }

      return null;
   }

   @Override
   public final DataBinder getDataBinder(View view, int viewType) {
      // SparseIntArray.get returns 0 for an absent key, so only ids stored with a positive value
      // count as registered.
      if (viewTypeIds.get(viewType) > 0) {
         if (view.getTag() == null) {
            ColorSpaceUtils.throwRuntime("view must have a tag");
            return null;
         }
      }

      return null;
   }
}
