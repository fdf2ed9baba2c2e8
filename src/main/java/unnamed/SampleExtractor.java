package unnamed;

import java.io.IOException;
import java.util.List;

/** Reads media samples from an input: sniff recognises the format, readSample reads the next part. */
public interface SampleExtractor {
    /** The readSample result when the input has ended. */
    int RESULT_END_OF_INPUT = -1;

    boolean sniff(ExtractorInput input) throws IOException;

    void init(SampleOutputSink output);

    /**
     * Returns RESULT_END_OF_INPUT (-1) once the input has ended.
     */
    int readSample(ExtractorInput input, SeekPosition output) throws IOException;

    /**
     * timeUs is in microseconds.
     */
    void seek(long position, long timeUs);

    /** Why the last sniff failed, if it did. */
    List getSniffFailureDetails();
}
