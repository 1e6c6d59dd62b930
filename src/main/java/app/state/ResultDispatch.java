/*
 * Suspend lambda that records the end of an operation on a StateHolder and then reports the
 * outcome: loading is set when an error is present, the pending reference is cleared, and onDone
 * receives true on success or false on error.
 */
package app.state;

import app.checkout.BooleanCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResultDispatch extends SuspendLambda implements Function2<Object, Object, Object> {
   public final StateHolder holder;
   public final Throwable error;
   public final BooleanCallback onDone;

   public ResultDispatch(StateHolder holder, Throwable error, BooleanCallback onDone, Continuation completion) {
      super(2, completion);
      this.holder = holder;
      this.error = error;
      this.onDone = onDone;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new ResultDispatch(this.holder, this.error, this.onDone, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((ResultDispatch)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      StateHolder stateHolder = this.holder;
      boolean flag;
      // Example: a null error gives loading false and callback true; any throwable gives loading
      // true and callback false.
      if (this.error != null) {
         flag = true;
      } else {
         flag = false;
      }

      stateHolder.loading = flag;
      this.holder.pending.set(null);
      BooleanCallback callback = this.onDone;
      if (this.error == null) {
         flag = true;
      } else {
         flag = false;
      }

      // Runs only after the holder has been updated, so the callback sees loading set and pending
      // cleared.
      callback.accept(flag);
      return Unit.INSTANCE;
   }
}
