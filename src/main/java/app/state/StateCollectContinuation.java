/*
 * Resumption frame for the static StateHolder.collect: on resume it stores the result, sets the
 * sign bit of label and calls collect again with its owner, fixed null and false arguments and
 * itself, returning collect's result unchanged.
 */
package app.state;

import app.checkout.BooleanCallback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateCollectContinuation extends ContinuationImpl {
   public StateHolder holder;
   public Object value;
   public BooleanCallback callback;
   public StepHandler step;
   public Object result;
   public int label;
   public final StateHolder owner;

   public StateCollectContinuation(StateHolder owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return StateHolder.collect(this.owner, null, null, false, null, this);
   }
}
