/*
 * HTTP request failure that keeps the response code and puts it in a "Response code: " message.
 */
package unnamed;

public final class ResponseCodeException extends HttpRequestException {
    public final int responseCode;

    public ResponseCodeException(int i, RequestSpec requestSpec) {
        super(ServiceStub.appendNumber(i, "Response code: "), requestSpec, 2004, 1);
        this.responseCode = i;
    }
}
