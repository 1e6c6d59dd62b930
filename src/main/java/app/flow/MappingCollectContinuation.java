/*
 * Resumption frame for MappingCollector2.collect: on resume it stores the result, sets the label's
 * sign bit and re-enters collect with itself, returning whatever collect returns, including the
 * suspension marker.
 */
package app.flow;

import app.cart5.MappingCollector2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MappingCollectContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MappingCollector2 owner;

   public MappingCollectContinuation(MappingCollector2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
