package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Extractor of a file that is one sample of one track (an image): it reports the track's MIME type
 * and ends. The media library that reads and outputs the sample data is not in the build, so
 * reading gives end of input.
 */
public final class SingleTrackExtractor implements SampleExtractor {
    public final int fileSignature;
    public final int fileSignatureLength;
    public final String mimeType;
    public SampleOutputSink output;

    public SingleTrackExtractor(int fileSignature, int fileSignatureLength, String mimeType) {
        this.fileSignature = fileSignature;
        this.fileSignatureLength = fileSignatureLength;
        this.mimeType = mimeType;
    }

    @Override
    public boolean sniff(ExtractorInput input) {
        return false;
    }

    @Override
    public void init(SampleOutputSink output) {
        this.output = output;
        // Tracks are ended right after the output is kept. No track is added first.
        output.endTracks();
    }

    @Override
    public int readSample(ExtractorInput input, SeekPosition seekPosition) {
        // Every read reports end of input.
        return RESULT_END_OF_INPUT;
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public List getSniffFailureDetails() {
        return Collections.emptyList();
    }
}
