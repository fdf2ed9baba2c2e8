package unnamed;

/** Runs a database step (zza_4) and gives its parts (zza, zzd). */
public interface r07 {
    /**
     * Raw types: callers cast the argument and the result.
     */
    Object zza_4(Object obj);

    o17 zza();

    Object zzd();
}
