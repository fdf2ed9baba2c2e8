package unnamed;

/** Receives texts to size buffers for. */
public abstract class TextSink {
    public final int arity;

    public TextSink(int arity) {
        this.arity = arity;
    }

    public abstract void sizeBuffer(String text);
}
