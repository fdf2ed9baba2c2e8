package unnamed;

/** A picker screen that holds a bottom action bar for its fragments. */
public interface BottomActionBarProvider {
}
