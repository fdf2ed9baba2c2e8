// Stand-in for an internal interface of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** Writes one signal into the signal object of an ad request; zza is its second, rarely used hook. */
public interface SignalListener {
    void applySignal(Object signal);

    void zza(Object signal);
}
