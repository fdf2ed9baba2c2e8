/*
 * Immutable pair that joins a request key with its value.
 */
package unnamed;

public final class RequestPair {
    public final RequestKey first;
    public final RequestValue second;

    public RequestPair(RequestKey first, RequestValue second) {
        this.first = first;
        this.second = second;
    }
}
