/*
 * Data-binding mapper that lists the base-adapters mapper as its one dependency and answers binder
 * lookups by layout id. Both getDataBinder overloads check whether a layout needs a tagged root
 * view and report through ErrorReporter when the tag is missing. Every path returns null. The tag
 * table starts empty, and SparseIntArray.get yields 0 for absent keys, so no layout id passes the
 * check.
 */
package com.midelor.util;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;

import unnamed.DataBinder;
import unnamed.ErrorReporter;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutsRequiringTag;

    @Override
    public final List collectDependencies() {
        // The list holds exactly one entry: the androidx base-adapters mapper.
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final DataBinder getDataBinder(View view, int layoutId) {
        // A positive entry marks a layout whose root view must carry a tag.
        if((layoutsRequiringTag.get(layoutId)) > 0) {
            if((view.getTag()) == null) {
                ErrorReporter.fail("view must have a tag");
                return null;
            }
        }
        return null;
    }

    @Override
    public final DataBinder getDataBinder(int layoutId, View[] views) {
        // The length test runs first, so views[0] is never read from an empty array.
        if((views.length != 0) && (layoutsRequiringTag.get(layoutId) > 0) && (views[0].getTag() == null)) {
            ErrorReporter.fail("view must have a tag");
        }

        return null;
    }

    static {
        layoutsRequiringTag = new SparseIntArray(0);
    }


}
