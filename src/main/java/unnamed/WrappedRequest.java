/*
 * Adds nothing to its base class beyond passing the request to its constructor.
 */
package unnamed;

public final class WrappedRequest extends RequestWrapperBase {
    public WrappedRequest(BaseRequest request) {
        super(request);
    }
}
