package unnamed;

/** The schema info of a lite message class. */
public interface MessageSchemaInfo {
}
