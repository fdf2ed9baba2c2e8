// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

import kotlin.Lazy;

/** The ad loader a ServiceComponent builds; without the ads SDK it loads nothing. */
public class ServiceHandle {
    public final ComponentRegistry registry;
    public final Context context;
    public final View view;
    public final Executor executor;

    public ServiceHandle(ComponentRegistry registry, Context context, ViewOptions viewOptions, View view, WebViewBridge bridge,
            HolderState state, Settings settings, ViewStateStore viewState, Lazy lateValue, Executor executor) {
        this.registry = registry;
        this.context = context;
        this.view = view;
        this.executor = executor;
    }
}
