package unnamed;

import com.android.customization.model.color.ColorSectionModel;

/**
 * The step posted to the main thread once the colour options have loaded (kind 4, target the
 * ViewAdapter of the colour section): it publishes that loading finished, as the early return for
 * the S26_lg theme does.
 */
public class PostedAction implements Runnable {
    public final int kind;
    public final Object target;

    public PostedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // The target must be a ViewAdapter whose own target is a ColorSectionModel, or these casts
        // throw.
        ColorSectionModel model = (ColorSectionModel) ((ViewAdapter) target).target;
        LoadStatus loadStatus = model.loadStatus;
        // The loadStatus may not be set yet, and in that case nothing is published.
        if (loadStatus != null) {
            loadStatus.getLiveData().setValue(Boolean.TRUE);
        }
    }
}
