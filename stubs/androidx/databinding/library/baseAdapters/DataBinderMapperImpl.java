package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;

import unnamed.DataBinder;

/**
 * Stand-in for the mapper that data binding generates for its base adapters library
 * (androidx.databinding, not served): that library has no layouts, so it binds none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public DataBinder getDataBinder(View view, int layoutId) {
        return null;
    }

    @Override
    public DataBinder getDataBinder(int layoutId, View[] views) {
        return null;
    }
}
