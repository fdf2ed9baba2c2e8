package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.torrovex.launcher.databinding.IconLayoutActivityBindingImpl;
import com.welrovan.oreo.R;

/** Sets an activity's layout and returns the binding of its views. */
public final class ViewBinder {

    public static Object setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        if (layoutId == R.layout.icon_layout_activity) {
            return new IconLayoutActivityBindingImpl(root);
        }
        return null;
    }
}
