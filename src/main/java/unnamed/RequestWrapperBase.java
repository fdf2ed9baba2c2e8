package unnamed;

/** Base of a request that wraps another request. */
public class RequestWrapperBase {
    /**
     * The wrapped request, fixed at construction.
     */
    public final BaseRequest request;

    public RequestWrapperBase(BaseRequest request) {
        this.request = request;
    }
}
