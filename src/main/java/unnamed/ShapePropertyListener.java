package unnamed;

/** Told a new value of a named shape property of the icon editor, e.g. "radius" or "opacity". */
public interface ShapePropertyListener {
    /**
     * Each call carries one property, identified by its name.
     */
    void setShapeProperty(String name, float value);
}
