/*
 * Resumption frame for JobCancellationFlow.collect: invokeSuspend records the incoming result,
 * flags the frame as resumed and calls collect again with this object.
 */
package app.flow;

import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JobCollectContinuation extends ContinuationImpl {
   public Job job;
   public Object result;
   public int label;
   public final JobCancellationFlow owner;

   public JobCollectContinuation(JobCancellationFlow owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      this.owner.collect(null, this);
      // The caller is told the frame is still suspended whatever collect returned.
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
