// Stand-in for an internal interface of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The remote ad session service: the calls BinderStubProxy sends. */
public interface AdSessionService {
    void requestEmptyUpdate();

    void sendBytes(byte[] bytes);

    void setVolume(int volume);

    void setMode(int mode);

    void sendAdRequest(RemoteObject request, String adUnit);

    void ping();
}
