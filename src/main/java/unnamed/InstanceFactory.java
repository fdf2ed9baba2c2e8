package unnamed;

/** Makes a new instance. */
public interface InstanceFactory {
    /**
     * Each call makes a new instance, where InstanceProvider hands back one that already exists.
     */
    Object create();
}
