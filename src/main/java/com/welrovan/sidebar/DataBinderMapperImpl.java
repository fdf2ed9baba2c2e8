/*
 * Maps a layout resource to its data binding class. Only sidebar_storage_memory_layout is
 * registered, and a view inflated from it with the expected tag yields a
 * StorageMemoryLayoutBinder. Other layouts get null here, and collectDependencies lists the
 * mappers of the other modules.
 */
package com.welrovan.sidebar;

import android.util.SparseIntArray;
import android.view.View;

import com.welrovan.oreo.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingLog;
import unnamed.ColorSpaceUtils;
import unnamed.DataBinder;
import unnamed.DataBinderMapper;
import unnamed.ListAccessor;
import unnamed.StorageMemoryLayoutBinder;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local case number; SparseIntArray.get returns 0 for absent
     * keys, so any result above 0 means the layout is registered.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.sidebar_storage_memory_layout, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.example.search.DataBinderMapperImpl());
        result.add(new com.welrovan.select.list.DataBinderMapperImpl());
        result.add(new com.midelor.util.DataBinderMapperImpl());
        result.add(new com.yanzhenjie.recyclerview.swipe.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final DataBinder getDataBinder(View view, int layoutId) {
        int localizedLayoutId = (layoutIds.get(layoutId));
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A null tag goes to ColorSpaceUtils.throwRuntime instead of producing a binder.
                ColorSpaceUtils.throwRuntime("view must have a tag");
            } else {
                switch (localizedLayoutId) {
                case  1: {
                    // Only the first layout variant's tag matches; any other tag is logged and the
                    // method falls through to null.
                    if ("layout/sidebar_storage_memory_layout_0".equals(tag)) {
                        return new StorageMemoryLayoutBinder(view);
                    }
                    BindingLog.error(ListAccessor.concat(tag, "The tag for sidebar_storage_memory_layout is invalid. Received: "));
                }
                break;
                }
            }
        }
        return null;
    }

    @Override
    public final DataBinder getDataBinder(int layoutId, View[] views) {
        // No views means there is no tag to check, and because the switch below has no cases this
        // form yields null for every layout.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = (layoutIds.get(layoutId));
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                ColorSpaceUtils.throwRuntime("view must have a tag");
            } else {
                switch (localizedLayoutId) {
                }
            }
        }
        return null;
    }
}
