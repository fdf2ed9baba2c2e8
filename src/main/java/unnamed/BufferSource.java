package unnamed;

/** Hands out its data buffer, rewound to the start. */
public interface BufferSource {
    /**
     * It returns Object, so callers cast the buffer to the type they expect.
     */
    Object rewindBuffer();
}
