/*
 * Computes a derived value on demand: each invoke reads the current values of both state flows and
 * returns what the combiner makes of them.
 */
package app.flow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class Combine2 implements Function0 {
   public final Function2 combiner;
   public final StateFlow first;
   public final StateFlow second;

   public Combine2(StateFlow first, StateFlow second, Function2 combiner) {
      this.combiner = combiner;
      this.first = first;
      this.second = second;
   }

   public final Object invoke() {
      Object firstValue = this.first.getValue();
      Object secondValue = this.second.getValue();
      // Arguments reach the combiner in constructor order, first and then second.
      return this.combiner.invoke(firstValue, secondValue);
   }
}
