/*
 * Serves a fixed byte array as a media data source. open places a read cursor at the spec's
 * position and caps the readable count by the spec's length. read copies chunks out and reports
 * each transfer, and close ends the transfer and drops the array reference. open must run before
 * read, since read relies on data, readPosition and bytesRemaining set there.
 */
package unnamed;

import android.net.Uri;

import com.google.common.base.Preconditions;

public final class ByteArrayDataSource extends BaseDataSource {
    public final DataHolder2 dataHolder;
    public int bytesRemaining;
    public byte[] data;
    public boolean opened;
    public Uri uri;
    public int readPosition;

    public ByteArrayDataSource(byte[] bArr) {
        super(false);
        this.dataHolder = new DataHolder2(10, bArr);
        // An empty array is rejected here with IllegalArgumentException.
        Preconditions.checkArgument(bArr.length > 0);
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        if (i2 == 0) {
            return 0;
        }
        int i3 = this.bytesRemaining;
        // Returning -1 signals end of input once the opened range is used up.
        if (i3 == 0) {
            return -1;
        }
        // Example: with 10 bytes left and 4096 asked for, 10 are copied.
        i2 = Math.min(i2, i3);
        byte[] bArr2 = this.data;
        Preconditions.checkNotNull(bArr2);
        System.arraycopy(bArr2, this.readPosition, bArr, i, i2);
        this.readPosition += i2;
        this.bytesRemaining -= i2;
        bytesTransferred(i2);
        return i2;
    }

    @Override
    public final long open(DataSpec dataSpec) throws DataSourceException {
        transferInitializing(dataSpec);
        this.uri = dataSpec.uri;
        byte[] bArr = (byte[]) this.dataHolder.value;
        this.data = bArr;
        long j = dataSpec.position;
        int length = bArr.length;
        // A position equal to the array length is allowed and leaves zero readable bytes.
        if (j > ((long) length)) {
            throw new DataSourceException();
        }
        this.readPosition = (int) j;
        this.bytesRemaining = length - ((int) j);
        j = dataSpec.length;
        if (j != -1) {
            // Example: a 100-byte array at position 20 with length 30 gives readPosition 20 and
            // bytesRemaining min(80, 30) = 30.
            this.bytesRemaining = (int) Math.min((long) this.bytesRemaining, j);
        }
        this.opened = true;
        transferStarted(dataSpec);
        // With length -1 and position 20 on 100 bytes, this returns 80.
        return j != -1 ? j : (long) this.bytesRemaining;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final void close() {
        // transferEnded runs only after a completed open, so a repeated close reports no extra
        // end.
        if (this.opened) {
            this.opened = false;
            transferEnded();
        }
        this.uri = null;
        this.data = null;
    }
}
