package unnamed;

/** Clears the input method manager's hold on a served view, so a destroyed activity's views can be collected. */
public abstract class ServedViewCleaner {
}
