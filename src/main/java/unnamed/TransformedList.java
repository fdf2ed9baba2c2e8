package unnamed;

import com.google.common.base.Function;

/** A transformed list's mapper, which its iterators pass each element through. */
public final class TransformedList {
    public final Function mapper;

    public TransformedList(Function mapper) {
        this.mapper = mapper;
    }
}
