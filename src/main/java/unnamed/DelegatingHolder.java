/*
 * Value source that always reports itself non-empty and returns the carrier it was built with.
 */
package unnamed;

public final class DelegatingHolder implements ValueSource {

   public final DataCarrier delegate;

   public DelegatingHolder(DataCarrier delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean isEmpty() {
      return false;
   }

   @Override
   public final DataCarrier getDelegate() {
      return this.delegate;
   }
}
