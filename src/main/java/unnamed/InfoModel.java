package unnamed;

/** The info model of an icon option (see OptionPair). */
public class InfoModel {
}
