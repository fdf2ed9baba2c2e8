package unnamed;

/** Stands in for the ads SDK's base type of its Dagger app component (the ads SDK is not served). */
public abstract class ComponentBase {
}
