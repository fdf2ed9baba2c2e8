package unnamed;

import com.extra.iconshape.activity.IconShapeSettingActivity;

/** Shows one shaped preview icon of the icon shape screen, on the main thread. */
public final class UiTaskRunnable implements Runnable {
    private final DispatchRunnable4 task;
    private final PreviewItem item;
    private final int index;

    public UiTaskRunnable(DispatchRunnable4 task, PreviewItem item, int index) {
        this.task = task;
        this.item = item;
        this.index = index;
    }

    /**
     * Must run on the main thread; task.target must be an IconShapeSettingActivity or the cast
     * throws.
     */
    @Override
    public void run() {
        ((IconShapeSettingActivity) task.target).onPreviewReady(item, index);
    }
}
