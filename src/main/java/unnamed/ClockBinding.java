/*
 * Binds a layout of two analog clocks inside a constraint layout. It has no variables to bind, so
 * its only state is a dirty flag that invalidateAll sets and executeBindings clears, both under
 * the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AnalogClock;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrovan.oreo.R;

public final class ClockBinding extends BaseBinding {

   /**
    * Maps the two clock view ids to indices 1 and 2.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;


   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Nothing to bind, so executing only clears the pending flag.
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         if(this.dirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   static {
      viewIdMap.put(R.id.analog_clock_dail, 1);
      viewIdMap.put(R.id.analog_clock, 2);
   }

   public ClockBinding(BindingComponent bindingComponent, View root, AnalogClock clock, AnalogClock clock1, ConstraintLayout layout) {
      super(bindingComponent, root, clock, clock1, layout);
   }
}
