package unnamed;

/** Provides one instance; of/ofNullable wrap an instance that already exists. */
public interface InstanceProvider {
    Object get();

    static InstanceProvider of(Object instance) {
        if (instance == null) {
            // of rejects null at once; use ofNullable when the instance may be null.
            throw new NullPointerException("instance cannot be null");
        }
        return () -> instance;
    }

    static InstanceProvider ofNullable(Object instance) {
        return () -> instance;
    }
}
