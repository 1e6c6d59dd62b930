/*
 * Computes a derived value on demand from four state flows: each invoke reads their current values
 * and returns what the combiner produces from them, so the result reflects the flows at the moment
 * of the call.
 */
package app.flow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.StateFlow;

public final class Combine4 implements Function0 {
   public final Function4 combiner;
   public final StateFlow first;
   public final StateFlow second;
   public final StateFlow third;
   public final StateFlow fourth;

   public Combine4(StateFlow first, StateFlow second, StateFlow third, StateFlow fourth, Function4 combiner) {
      this.combiner = combiner;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   public final Object invoke() {
      Object firstValue = this.first.getValue();
      Object secondValue = this.second.getValue();
      Object thirdValue = this.third.getValue();
      Object fourthValue = this.fourth.getValue();
      // Arguments run first through fourth, in the order they were passed to the constructor.
      return this.combiner.invoke(firstValue, secondValue, thirdValue, fourthValue);
   }
}
