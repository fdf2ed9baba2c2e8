package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The scope a block is launched in. */
public interface LaunchScope extends CoroutineScope {
}
