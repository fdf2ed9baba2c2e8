package unnamed;

/** A one-argument function, as Kotlin code calls it. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
