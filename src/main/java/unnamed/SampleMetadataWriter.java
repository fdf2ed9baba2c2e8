/*
 * Writes the metadata of one pending sample to a SampleOutput, giving it the span between
 * lastOffset and currentOffset as its size and a flag taken from keyFrame; the other flags and
 * counters are only stored here.
 */
package unnamed;

public final class SampleMetadataWriter {
    public boolean hasFormat;
    public boolean hasData;
    public boolean hasKeyframe;
    public boolean keyFrame;
    public boolean isEnd;
    public boolean isSync;
    public boolean hasPending;
    public long lastTimeUs;
    public long lastOffset;
    public long lastSize;
    public int pendingCount;
    public long currentOffset;
    public final SampleOutput output;

    public SampleMetadataWriter(SampleOutput output) {
        this.output = output;
    }

    public final void flushSample(int i) {
        long lastTimeUs = this.lastTimeUs;
        // -9223372036854775807L marks an unset time
        if (lastTimeUs != -9223372036854775807L) {
            long currentOffset = this.currentOffset;
            long lastOffset = this.lastOffset;
            // An empty span writes nothing; lastOffset 1000 and currentOffset 1500 give size 500,
            // with flag 1 if keyFrame is set.
            if (currentOffset != lastOffset) {
                int flags = this.keyFrame ? 1 : 0;
                // No field is changed here, so a second call without moving the offsets writes the
                // same sample again. The span is narrowed to int.
                this.output.writeSampleMetadata(lastTimeUs, flags, (int) (currentOffset - lastOffset), i, null);
            }
        }
    }
}
