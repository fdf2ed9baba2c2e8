package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): supplies one object (an ad manager, a mapper) when asked. */
public interface AdProvider {
    Object zzb();
}
