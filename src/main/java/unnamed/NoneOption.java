package unnamed;

/** The option that applies no colour: the default colours. */
public class NoneOption extends DefaultColorOption {
}
