package unnamed;

/** Stand-in for an ads SDK internal: a timed trace of one step, with its name and outcome. */
public class TraceSpan {
    public final int type;
    public String name;
    public long startTime;
    public long endTime;
    public Throwable error;
    public boolean success = true;

    public TraceSpan(int type) {
        this.type = type;
    }

    public void start() {
        startTime = System.currentTimeMillis();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public TraceSpan finish() {
        endTime = System.currentTimeMillis();
        return this;
    }
}
