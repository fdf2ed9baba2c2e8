/*
 * Function1 that always throws IndexOutOfBoundsException naming the stored index; a null or
 * non-Integer argument fails first with NullPointerException or ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexOutOfBoundsThrower implements Function1 {
   public final int index;

   public IndexOutOfBoundsThrower(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke(Object obj) {
      ((Integer) obj).intValue();
      throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.index + ".");
   }
}
