/*
 * List that also hands out a second List through zza.
 */
package unnamed;

import java.util.List;

public interface TaggedList extends List {
    List zza();
}
