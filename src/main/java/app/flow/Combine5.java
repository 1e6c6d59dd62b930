/*
 * Computes a derived value on demand from five state flows, reading every current value on each
 * invoke and handing all five to the combiner's e method.
 */
package app.flow;

import app.combine.Combiner5;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class Combine5 implements Function0 {
   public final wb.g_2 combiner;
   public final StateFlow first;
   public final StateFlow second;
   public final StateFlow third;
   public final StateFlow fourth;
   public final StateFlow fifth;

   /**
    * The first, fourth and fifth sources arrive typed as JobCancellationFlow and the third as
    * MutableStateFlow, but all of them are stored and read only as StateFlow.
    */
   public Combine5(Combiner5 combiner, JobCancellationFlow first, StateFlow second, MutableStateFlow third, JobCancellationFlow fourth, JobCancellationFlow fifth) {
      this.combiner = combiner;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   public final Object invoke() {
      Object firstValue = this.first.getValue();
      Object secondValue = this.second.getValue();
      Object thirdValue = this.third.getValue();
      Object fourthValue = this.fourth.getValue();
      Object fifthValue = this.fifth.getValue();
      // The five values go in constructor order, first through fifth.
      return this.combiner.e(firstValue, secondValue, thirdValue, fourthValue, fifthValue);
   }
}
