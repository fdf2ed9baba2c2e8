package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal (the ads SDK is not served): the content native ad handed to a remote listener. */
public interface ContentAdMapper extends IInterface {
}
