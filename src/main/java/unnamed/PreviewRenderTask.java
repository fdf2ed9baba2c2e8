/*
 * Carries everything needed to render one launcher preview into a Runnable, so the work can be
 * posted to another thread or queue. When run with kind 0 it passes the renderer, preview context,
 * loaded data model and widget provider map to the static
 * PreviewSurfaceRenderer.renderPreviewView. Any other kind makes run do nothing.
 */
package unnamed;

import com.torrovex.launcher.BgDataModel;
import com.torrovex.launcher.graphics.LauncherPreviewRenderer;
import com.torrovex.launcher.graphics.PreviewSurfaceRenderer;

import java.util.HashMap;

/** Posts the rendering of a loaded launcher preview (kind 0). */
public final class PreviewRenderTask implements Runnable {
    private final PreviewSurfaceRenderer renderer;
    private final LauncherPreviewRenderer.PreviewContext previewContext;
    private final BgDataModel dataModel;
    /**
     * Passed through unchanged to the renderer together with the data model.
     */
    private final HashMap widgetProviders;
    private final int kind;

    public PreviewRenderTask(PreviewSurfaceRenderer renderer, LauncherPreviewRenderer.PreviewContext previewContext,
            BgDataModel dataModel, HashMap widgetProviders, int kind) {
        this.renderer = renderer;
        this.previewContext = previewContext;
        this.dataModel = dataModel;
        this.widgetProviders = widgetProviders;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            PreviewSurfaceRenderer.renderPreviewView(renderer, previewContext, dataModel, widgetProviders);
        }
    }
}
