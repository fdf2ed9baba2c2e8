/*
 * Value processor that takes its first argument as an item and appends it to the accumulator's
 * list; DEFAULT is built with type 0 and exactly one argument.
 */
package unnamed;

import java.util.ArrayList;

public final class ValueCollector extends ValueProcessor {

   public static final ValueCollector DEFAULT = new ValueCollector(0, 1, 1);


   @Override
   public final void collect(ValueArguments arguments, ValueContext context, ValueSet set, ValueAccumulator accumulator) {
      ValueItem item = (ValueItem)arguments.get(0);
      ((ArrayList)accumulator.values).add(item);
   }

   @Override
   public final String getParamName(int index) {
      // Parameter 0 is named value; other indexes use the parent's names.
      return index == 0?"value":super.getParamName(index);
   }

   public ValueCollector(int type, int minArgs, int maxArgs) {
      super(type, minArgs, maxArgs);
   }
}
