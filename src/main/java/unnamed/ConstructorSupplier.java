package unnamed;

/** Supplies a constructor found by reflection. */
public interface ConstructorSupplier {
    /**
     * Lookup failures reach the caller as checked reflection exceptions.
     */
    java.lang.reflect.Constructor zza() throws ClassNotFoundException, NoSuchMethodException;
}
