package unnamed;

/** Turns a binder into the interface it serves. */
public interface BinderConverter {
    /**
     * obj is the binder; the caller casts the result to the served interface.
     */
    Object zza(Object obj);
}
