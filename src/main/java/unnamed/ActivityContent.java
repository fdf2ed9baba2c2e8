package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function2;

/** Sets a composable as an activity's content view. */
public final class ActivityContent {
    private ActivityContent() {
    }

    public static void setContent(ComponentActivity activity, ContentLambda content) {
        ComposeView view = new ComposeView(activity);
        // The cast expects content.lambda to be a two-argument function; anything else fails here.
        view.setContent((Function2) content.lambda);
        activity.setContentView(view);
    }
}
