package unnamed;

import androidx.activity.OnBackPressedCallback;

import kotlin.collections.ArrayDeque;

/**
 * The back-press dispatcher state that {@link OnBackCancellable} updates: the registered callbacks
 * and the one whose back gesture is in progress (androidx's OnBackPressedDispatcher keeps these private).
 */
public final class BackDispatcher {
    /**
     * Kotlin's ArrayDeque, not java.util's; it holds the registered callbacks in order.
     */
    public final ArrayDeque<OnBackPressedCallback> callbacks = new ArrayDeque<>();
    public OnBackPressedCallback inProgressCallback;
}
