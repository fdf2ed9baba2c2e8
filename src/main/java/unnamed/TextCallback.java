package unnamed;

/** Receives the text a request fetched; empty when the request failed. */
public interface TextCallback {
    void back(String text);
}
