package unnamed;

/** An icon option, paired with its InfoModel in an OptionPair. */
public class IconOption {
}
