package unnamed;

/** Stands in for the ads SDK's Dagger component base (the ads SDK is not served). */
public abstract class BaseComponent {
    public final int kind;

    protected BaseComponent() {
        this(0);
    }

    protected BaseComponent(int kind) {
        this.kind = kind;
    }

    /** Builds the component's loader; a component without one makes nothing. */
    public Object buildLoader() {
        return null;
    }
}
