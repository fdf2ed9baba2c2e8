package unnamed;

/** Makes track ids: a and b step to the next one, d_2 is the track id and e its string form. */
public class he5 {
    public int d_2 = -1;
    public String e;
    private int next;

    public void a() {
        // Ids start at 0. d_2 stays -1 until a first runs.
        d_2 = next++;
    }

    public void b() {
        e = String.valueOf(d_2);
    }
}
