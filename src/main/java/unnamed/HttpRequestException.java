package unnamed;

import java.io.IOException;

/** An HTTP request failure with the request, an error code and a type (ExoPlayer's HttpDataSourceException). */
public class HttpRequestException extends IOException {
    public final RequestSpec requestSpec;
    /**
     * The code and type are stored as given; their range is not checked here.
     */
    public final int errorCode;
    public final int type;

    public HttpRequestException(String message, RequestSpec requestSpec, int errorCode, int type) {
        super(message);
        this.requestSpec = requestSpec;
        this.errorCode = errorCode;
        this.type = type;
    }
}
