/*
 * Saves the suspension state of ContextualState.collectWithCleanup; when the coroutine resumes,
 * invokeSuspend stores the incoming result and re-enters that method with this object as its
 * continuation.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class CleanupCollectContinuation extends ContinuationImpl {
   public Function0 action;
   public Object result;
   public int label;
   public final ContextualState owner;

   public CleanupCollectContinuation(ContextualState owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and keeps its low bits, which marks the frame as resumed.
      this.label |= Integer.MIN_VALUE;
      // The resumed call's return value, suspended or complete, is passed back to its caller.
      return this.owner.collectWithCleanup(null, this);
   }
}
