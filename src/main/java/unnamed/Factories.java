package unnamed;

/** The factories that restore saved text values; those with no known saved form restore nothing (null). */
public final class Factories {
    /**
     * Ignores its input and returns null for every saved form.
     */
    private static final kotlin.jvm.functions.Function1 NOTHING = value -> null;

    /**
     * Only paragraphStyle and fontFamily have real mappers; every other factory here restores
     * null.
     */
    public static final Factory paragraphStyle = new Factory(ConverterLambda.Mapper17);
    public static final Factory brush = new Factory(NOTHING);
    public static final Factory textDecoration = new Factory(NOTHING);
    public static final Factory fontFamily = new Factory(ConverterLambda.Mapper20);
    public static final Factory fontStyle = new Factory(NOTHING);
    public static final Factory fontSynthesis = new Factory(NOTHING);
    public static final Factory alignment = new Factory(NOTHING);
    public static final Factory item = new Factory(NOTHING);
    public static final DirectFactory accessor = new DirectFactory(NOTHING);
}
