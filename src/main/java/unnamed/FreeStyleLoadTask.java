package unnamed;

import com.midelor.freestyle.FreeStyleSettingActivity;
import com.midelor.freestyle.bean.FreeStyleItemBean;
import com.welrovan.oreo.R;

import java.util.ArrayList;

/** Loads the free-style widget styles for the free-style settings screen. */
public final class FreeStyleLoadTask implements Runnable {
    public final Object activity;

    public FreeStyleLoadTask(Object activity) {
        this.activity = activity;
    }

    /** Reads the styles off the main thread and hands them to the screen's list there. */
    @Override
    public void run() {
        // Throws ClassCastException if activity is not a FreeStyleSettingActivity.
        FreeStyleSettingActivity screen = (FreeStyleSettingActivity) this.activity;
        String[] styles = screen.getResources().getStringArray(R.array.free_style_values);
        ArrayList items = new ArrayList();
        for (int i = 0; i < styles.length; i++) {
            FreeStyleItemBean item = new FreeStyleItemBean();
            // Ids start at 1: the first array entry gets id 1.
            item.styleId = i + 1;
            item.styleValue = styles[i];
            items.add(item);
        }
        // The list is built off the main thread and handed over on the UI thread.
        screen.runOnUiThread(new DispatchRunnable2(8, this, items));
    }
}
