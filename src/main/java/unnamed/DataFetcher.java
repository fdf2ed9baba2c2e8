package unnamed;

/** Fetches the data of one load request (an image loader's data fetcher). */
public interface DataFetcher {
    Class getDataClass();

    void cancel();

    void cleanup();

    /**
     * Returns nothing; the outcome of the load goes to the callback instead.
     */
    void loadData(LoadRequest loadRequest, ResultCallback3 callback);

    int getDataSourceType();
}
