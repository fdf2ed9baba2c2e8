/*
 * Delivers data to a callback in one of two ways, chosen by loaderKind. Kind 0 reads the File
 * source into a ByteBuffer through Glide's ByteBufferUtil, and any other kind passes the source
 * object through unchanged. getDataClass matches this by reporting ByteBuffer for kind 0 and the
 * source's own class for any other kind.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

public final class ByteBufferLoader
implements DataFetcher {
    /**
     * 0 means the source is a File to be read; any other value means the source is already the
     * data.
     */
    public final int loaderKind;
    public final Object source;

    public ByteBufferLoader(int loaderKind, Object object) {
        this.loaderKind = loaderKind;
        this.source = object;
    }

    private final void cancelLoad() {
    }

    private final void prepare() {
    }

    private final void onLoadFinished() {
    }

    private final void release() {
    }

    @Override
    public final Class getDataClass() {
        switch (this.loaderKind) {
            default: {
                return this.source.getClass();
            }
            case 0: 
        }
        return ByteBuffer.class;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final void loadData(LoadRequest loadRequest, ResultCallback3 resultCallback3) {
        Object object2 = this.source;
        switch (this.loaderKind) {
            default: {
                resultCallback3.onSuccess(object2);
                return;
            }
            case 0: 
        }
        ByteBuffer buffer;
        try {
            // When the read fails, only onFailure is called; onSuccess is not.
            buffer = ByteBufferUtil.fromFile((File)object2);
        }
        catch (IOException iOException) {
            Log.isLoggable("ByteBufferFileLoader", 3);
            resultCallback3.onFailure(iOException);
            return;
        }
        resultCallback3.onSuccess(buffer);
    }

    @Override
    public final int getDataSourceType() {
        return 1;
    }
}
