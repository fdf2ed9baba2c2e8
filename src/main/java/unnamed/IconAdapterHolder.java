package unnamed;

/** The shared icon adapter helper. */
public class IconAdapterHolder {
    /**
     * Created once when the class loads, and shared by all callers.
     */
    public static final IconAdapterHelper INSTANCE = new IconAdapterHelper();
}
