/*
 * Extractor that recognizes still-image files by their leading bytes and hands all reading to a
 * single-track delegate. Format 1 gets a HEIF delegate and any other value gets an AVIF one. The
 * switches in sniff, readSample, seek and init only choose a branch, and every branch of
 * readSample, seek and init calls the same delegate. sniff must succeed before init and readSample
 * are used as with other extractors, and a failed sniff reports an empty list of details.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import java.io.EOFException;
import java.util.List;

public final class ImageFormatExtractor implements SampleExtractor {
    public final int formatType;
    /**
     * A 4-byte scratch buffer that each sniff peek refills.
     */
    public final ParsableBuffer buffer;
    public final SingleTrackExtractor delegate;

    public ImageFormatExtractor(int format) {
        this.formatType = format;
        switch (format) {
            case 1:
                this.buffer = new ParsableBuffer(4);
                // The -1 arguments and the MIME type go unchanged to SingleTrackExtractor.
                this.delegate = new SingleTrackExtractor(-1, -1, "image/heif");
                break;
            default:
                this.buffer = new ParsableBuffer(4);
                this.delegate = new SingleTrackExtractor(-1, -1, "image/avif");
                break;
        }
    }

    @Override
    public final int readSample(ExtractorInput input, SeekPosition output) throws EOFException, MalformedDataException, StreamReadException, DecoderStateException, SampleFormatException, ExtractorStateException {
        switch (this.formatType) {
            case 0:
                return this.delegate.readSample(input, output);
            default:
                return this.delegate.readSample(input, output);
        }
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        boolean matched = true;
        ParsableBuffer buffer = this.buffer;
        BufferedSampleInput reader = (BufferedSampleInput) input;
        switch (this.formatType) {
            case 0:
                // 'ftyp' box with the 'avif' brand
                reader.advancePeek(4, false);
                buffer.reset(4);
                reader.peekFully(buffer.data, 0, 4, false);
                // Each value is read as an unsigned 32-bit number from the four peeked bytes and
                // compared as a long.
                if (buffer.readUnsignedInt() == 1718909296L) {
                    buffer.reset(4);
                    reader.peekFully(buffer.data, 0, 4, false);
                    if (buffer.readUnsignedInt() == 1635150182L) {
                        return matched;
                    }
                }
                return false;
            default:
                // 'ftyp' box with the 'heic' brand
                reader.advancePeek(4, false);
                buffer.reset(4);
                reader.peekFully(buffer.data, 0, 4, false);
                if (buffer.readUnsignedInt() == 1718909296L) {
                    buffer.reset(4);
                    reader.peekFully(buffer.data, 0, 4, false);
                    if (buffer.readUnsignedInt() == 1751476579L) {
                        return matched;
                    }
                }
                return false;
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        switch (this.formatType) {
            case 0:
                this.delegate.seek(position, timeUs);
                break;
            default:
                this.delegate.seek(position, timeUs);
                break;
        }
    }

    @Override
    public final void init(SampleOutputSink output) {
        int type = this.formatType;
        SingleTrackExtractor delegate = this.delegate;
        switch (type) {
            case 0:
                delegate.init(output);
                break;
            default:
                delegate.init(output);
                break;
        }
    }

    @Override
    public final List getSniffFailureDetails() {
        switch (this.formatType) {
            case 0: {
                UnmodifiableListIterator holder = ImmutableList.of().listIterator();
                // No sniff failure details are ever given, so callers always get an empty
                // immutable list.
                return ImmutableList.of();
            }
            default: {
                UnmodifiableListIterator holder = ImmutableList.of().listIterator();
                return ImmutableList.of();
            }
        }
    }
}
