package unnamed;

/** A claim on a shared lock: the holder records its current owner, a token whether it was released. */
public class TaskToken {
    public TaskToken current;
    public boolean released;
}
