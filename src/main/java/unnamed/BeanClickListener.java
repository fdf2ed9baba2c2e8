package unnamed;

import android.view.View;

import com.lib.request.PrefUtils;
import com.lib.request.Request;
import com.torrovex.launcher.widget.custom.SamsungClockDownloadCallback;
import com.torrovex.launcher.widget.custom.SamsungClockWidgetBean;
import com.torrovex.launcher.widget.custom.SamsungClockWidgetBottomDialogFragment;

import java.io.File;

/**
 * A tap on a style of a widget sheet; kind 1, the clock style sheet: a style whose files are here
 * is applied at once, any other is downloaded first, with the spinner shown meanwhile.
 */
public final class BeanClickListener implements View.OnClickListener {
    private final SamsungClockWidgetBottomDialogFragment fragment;
    private final SamsungClockWidgetBean bean;
    private final View progress;
    private final int kind;

    public BeanClickListener(SamsungClockWidgetBottomDialogFragment fragment, SamsungClockWidgetBean bean, View progress, int kind) {
        this.fragment = fragment;
        this.bean = bean;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Only kind 1 handles taps; any other kind does nothing.
        if (kind != 1) {
            return;
        }
        // One folder per style, named after the bean, under the parallax_clock resource directory.
        File dir = new File(PrefUtils.Companion.resourceDir(v.getContext(), "parallax_clock"), bean.getName());
        // An existing folder, or no zip address to fetch, means the style is applied at once
        // without a download.
        if (dir.isDirectory() || bean.getZip_url().length() == 0) {
            new UiUpdateRunnable(progress, bean, fragment, 9).run();
            return;
        }
        // The download callback receives the spinner, the fragment and the bean; the files go into
        // dir.
        progress.setVisibility(View.VISIBLE);
        Request.Companion.download(v.getContext(), bean.getZip_url(), dir, new SamsungClockDownloadCallback(fragment, progress, bean));
    }
}
