package unnamed;

import com.midelor.launcherguide.GuideSetDefaultView;

/** Replays the pulse animation of the set-default guide view. */
public class GuideAnimationTask {
    public final GuideSetDefaultView guideView;

    /**
     * Only keeps the view; nothing plays in the constructor.
     */
    public GuideAnimationTask(GuideSetDefaultView guideView) {
        this.guideView = guideView;
    }
}
