/*
 * Applies transform to the source state flow's current value each time invoke runs and returns the
 * transformed result without caching it.
 */
package app.flow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

public final class Map1 implements Function0 {
   public final Function1 transform;
   public final StateFlow source;

   public Map1(StateFlow source, Function1 transform) {
      this.transform = transform;
      this.source = source;
   }

   public final Object invoke() {
      Object value = this.source.getValue();
      return this.transform.invoke(value);
   }
}
