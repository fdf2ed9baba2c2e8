/*
 * Holds one lazily built coroutine scope on the default dispatcher with a supervisor job, so a
 * failing child does not cancel its siblings.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** The application-wide coroutine scope, created on first use. */
public final class AppScopes {
    public static final Lazy scope = LazyKt.lazy(() ->
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault())));
}
