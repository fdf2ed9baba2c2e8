/*
 * A mutable, poolable key made of a size and an array class. Equality and the hash combine both
 * fields, and offer hands the key back to its KeyPool so it can be reused.
 */
package unnamed;

public final class SizeClassKey implements Poolable {
   public int size;
   public Class arrayClass;
   public final KeyPool pool;

   public SizeClassKey(KeyPool pool) {
      this.pool = pool;
   }

   @Override
   public final void offer() {
      // Returns this key to its pool, so a caller should not keep using it after this call.
      pool.offer(this);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof SizeClassKey) {
         SizeClassKey key = (SizeClassKey) other;
         if (size == key.size && arrayClass == key.arrayClass) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // For example, size 4 with a null class gives 4 × 31 + 0 = 124.
      int result = size * 31;
      Class arrayClass = this.arrayClass;
      return result + (arrayClass != null ? arrayClass.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "Key{size=" + size + "array=" + arrayClass + "}";
   }
}
