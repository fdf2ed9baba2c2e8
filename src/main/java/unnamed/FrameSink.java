/*
 * Declares a receiver that accepts Frame objects, reports a count, stores indexed long values and
 * can be disposed.
 */
package unnamed;

public interface FrameSink {
    void accept(Frame frame);

    int count();

    void dispose();

    void setValue(int index, long value);
}
