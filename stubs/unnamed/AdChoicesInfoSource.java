// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import android.os.RemoteException;

import java.util.List;

/** The remote source of a native ad's AdChoices text and images. */
public interface AdChoicesInfoSource {
    String fetchText() throws RemoteException;

    List fetchImages() throws RemoteException;
}
