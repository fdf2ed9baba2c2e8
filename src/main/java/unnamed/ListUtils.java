/*
 * Static helpers over lists and collections that return a fresh copy, a single element or a joined
 * string. One shared Random serves both random pickers. On an empty list, first, last and random
 * throw NoSuchElementException, while the OrNull variants return null instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Random;

/** List helpers: copies, first/last/random element, index access, int arrays and joining. */
public final class ListUtils {
    /**
     * Shared by random and randomOrNull; nextInt(size) yields an index in [0, size), so a size of
     * 3 gives 0, 1 or 2.
     */
    private static final Random RANDOM = new Random();

    public static ArrayList toArrayList(Collection collection) {
        return new ArrayList(collection);
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        // The last index is size - 1, so a list of 4 reads index 3.
        return list.get(list.size() - 1);
    }

    public static Object random(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return list.get(RANDOM.nextInt(list.size()));
    }

    public static Object randomOrNull(List list) {
        return list.isEmpty() ? null : list.get(RANDOM.nextInt(list.size()));
    }

    /** The first count elements (all when there are fewer), as a new list. */
    public static List take(List list, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        // min caps the end index, so take on a list of 3 with count 5 copies all three instead of
        // failing in subList; the new ArrayList detaches the result from the source.
        return new ArrayList(list.subList(0, Math.min(count, list.size())));
    }

    public static Object get(int index, List list) {
        return list.get(index);
    }

    public static int[] toIntArray(Collection<Integer> collection) {
        int[] result = new int[collection.size()];
        int i = 0;
        for (Integer value : collection) {
            // Auto-unboxing throws NullPointerException if the collection holds a null element.
            result[i++] = value;
        }
        return result;
    }

    /** Joins with the separator between prefix and postfix (null means none); transform and mask are unused. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Object transform, int mask) {
        StringBuilder builder = new StringBuilder();
        if (prefix != null) {
            builder.append(prefix);
        }
        boolean firstItem = true;
        for (Object item : iterable) {
            // The separator goes before every item except the first, so a, b, c with ", " gives
            // "a, b, c".
            if (!firstItem) {
                builder.append(separator);
            }
            builder.append(item);
            firstItem = false;
        }
        if (postfix != null) {
            builder.append(postfix);
        }
        return builder.toString();
    }
}
