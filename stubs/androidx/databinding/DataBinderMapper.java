package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

import unnamed.DataBinder;

/**
 * Stand-in for the data-binding runtime's DataBinderMapper (androidx.databinding, not served):
 * a module's generated table from layout ids to bindings, with the mappers of the modules it
 * depends on.
 */
public abstract class DataBinderMapper {
    public abstract DataBinder getDataBinder(View view, int layoutId);

    public abstract DataBinder getDataBinder(int layoutId, View[] views);

    public List collectDependencies() {
        return Collections.emptyList();
    }
}
