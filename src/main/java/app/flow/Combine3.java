/*
 * Computes a derived value on demand from three state flows, reading each current value afresh on
 * every invoke and returning the combiner's result.
 */
package app.flow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.StateFlow;

public final class Combine3 implements Function0 {
   public final Function3 combiner;
   public final StateFlow first;
   public final StateFlow second;
   public final StateFlow third;

   public Combine3(StateFlow first, StateFlow second, StateFlow third, Function3 combiner) {
      this.combiner = combiner;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public final Object invoke() {
      Object firstValue = this.first.getValue();
      Object secondValue = this.second.getValue();
      Object thirdValue = this.third.getValue();
      // Values reach the combiner in constructor order, first to third, and nothing is cached
      // between calls.
      return this.combiner.invoke(firstValue, secondValue, thirdValue);
   }
}
