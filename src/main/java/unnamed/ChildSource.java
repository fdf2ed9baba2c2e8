/*
 * Extends the base source type with lookup of a child source by integer index.
 */
package unnamed;

public interface ChildSource extends ChildSourceBase {
    ChildSourceBase getChild(int i);
}
