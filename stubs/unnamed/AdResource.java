package unnamed;

/** Stands in for an ads SDK resource that can be released (the ads SDK is not served). */
public interface AdResource {
    Object zzd();
}
