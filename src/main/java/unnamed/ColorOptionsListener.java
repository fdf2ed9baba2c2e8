package unnamed;

import java.util.List;

/** Receives the loaded colour options, or the error that stopped the load. */
public interface ColorOptionsListener {
    /**
     * ColorRepository calls both methods on its executor thread.
     */
    void loadColorOptions(List options);

    void onError(Throwable th);
}
