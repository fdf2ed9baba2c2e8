/*
 * Describes a slice by start index, size and source, and rejects a negative start or a size below
 * 1 at construction.
 */
package unnamed;

public final class SliceSpec {
    public final int size;
    public final int startIndex;
    public final SliceSource source;

    public SliceSpec(int startIndex, int size, SliceSource source) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = source;
        // The start is checked first, so (-1, 0) reports the start index.
        if (startIndex < 0) {
            Errors.illegalArgument(ServiceStub.appendNumber(startIndex, "startIndex should be >= 0, but was "));
            throw null;
        }
        if (size > 0) {
            return;
        }
        Errors.illegalArgument(ServiceStub.appendNumber(size, "size should be >0, but was "));
        throw null;
    }
}
