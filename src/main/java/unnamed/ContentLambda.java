package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** A screen's composable content, kept under its group key as the Compose compiler keeps it. */
public final class ContentLambda {
    public final ComposableLambda lambda;

    public ContentLambda(Object content, boolean tracked, int key) {
        // The key must stay the same across compositions so Compose can match this group.
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, content);
    }
}
