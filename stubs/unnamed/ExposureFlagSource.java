package unnamed;

/** Stands in for an input module of the ads SDK's Dagger graphs (the ads SDK is not served); it provides nothing. */
public interface ExposureFlagSource extends BindingProvider {
}
