package unnamed;

/** Shows a highlight on a view (Android 14 and later). */
public class ki2 extends ii2 {
}
