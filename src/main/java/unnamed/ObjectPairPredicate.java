/*
 * Contract that answers true or false for a pair of objects.
 */
package unnamed;

public interface ObjectPairPredicate {
    boolean test(Object first, Object second);
}
