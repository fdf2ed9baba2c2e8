package unnamed;

/** Stands in for a module that the ads SDK passes into a renderer graph (the ads SDK is not served). */
public interface Engine {
}
