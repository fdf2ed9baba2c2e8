package unnamed;

/** One item of an ItemList. */
public class ListItem {
}
