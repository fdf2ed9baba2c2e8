/*
 * Copies the text and images of an ad-choices source into fields once, at construction, and serves
 * them through the NativeAd.AdChoicesInfo getters. A RemoteException while fetching text leaves
 * the text empty; one during the image loop keeps whatever images were added before it.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

public final class AdChoicesInfoImpl extends NativeAd.AdChoicesInfo {
    public final ArrayList images = new ArrayList();
    public final String text;

    public AdChoicesInfoImpl(AdChoicesInfoSource source) {
        String fetchedText;
        try {
            fetchedText = source.fetchText();
        } catch (RemoteException e) {
            zzo.zzh("", e);
            fetchedText = "";
        }
        this.text = fetchedText;
        try {
            // Only IBinder entries that ImageWrapperStub.fromBinder turns into a non-null wrapper
            // are kept, each wrapped in AdChoicesImage; other entries are skipped.
            for (Object obj : source.fetchImages()) {
                ImageWrapper image = null;
                if (obj instanceof IBinder) {
                    image = ImageWrapperStub.fromBinder((IBinder) obj);
                }
                if (image != null) {
                    this.images.add(new AdChoicesImage(image));
                }
            }
        } catch (RemoteException e2) {
            zzo.zzh("", e2);
        }
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.AdChoicesInfo
    public final List getImages() {
        return this.images;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.AdChoicesInfo
    public final CharSequence getText() {
        return this.text;
    }
}
