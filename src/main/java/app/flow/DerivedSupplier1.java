/*
 * Reads the source's current value, uses transform to choose another state flow from it, and
 * returns that flow's current value; if transform returns something that is not a StateFlow, the
 * cast fails.
 */
package app.flow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

public final class DerivedSupplier1 implements Function0 {
   public final Function1 transform;
   public final StateFlow source;

   public DerivedSupplier1(StateFlow source, Function1 transform) {
      this.transform = transform;
      this.source = source;
   }

   public final Object invoke() {
      Object value = this.source.getValue();
      return ((StateFlow)this.transform.invoke(value)).getValue();
   }
}
