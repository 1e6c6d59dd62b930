/*
 * Suspend lambda that turns a sheet result event into a checkout FinishResult and hands it to the
 * screen state's finish handler. create copies the captured screen state and event into a new
 * instance for a given continuation, and invoke runs that copy at once. The body never suspends,
 * so a single run completes with Unit.
 */
package app.state;

import app.checkout.Cancelled;
import app.checkout.Failure;
import app.checkout.FinishResult;
import app.checkout.Success;

import app.payment.sheet.ParcelableCancel;
import app.payment.sheet.ParcelableFailure;
import app.payment.sheet.ParcelableModel;
import app.payment.sheet.ParcelableSuccess;
import app.payment2.FinishResultHandler;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EffectEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ScreenState screenState;
   public final ParcelableModel event;

   public EffectEmitter(ScreenState screenState, ParcelableModel event, Continuation completion) {
      super(2, completion);
      this.screenState = screenState;
      this.event = event;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new EffectEmitter(this.screenState, this.event, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((EffectEmitter)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      // Rethrows if resumed with a failure, before the body runs.
      kotlin.ResultKt.throwOnFailure(result);
      FinishResultHandler finishHandler = this.screenState.finishHandler;
      FinishResult finishResult;
      if (this.event instanceof ParcelableSuccess) {
         finishResult = Success.INSTANCE;
      } else if (this.event instanceof ParcelableCancel) {
         finishResult = Cancelled.INSTANCE;
      } else {
         // Any other event type ends in NoWhenBranchMatchedException before the handler is called,
         // and so does a null event, because it fails every instanceof check.
         if (!(this.event instanceof ParcelableFailure)) {
            throw new NoWhenBranchMatchedException();
         }

         // Only the failure case carries data: the event's exception is wrapped in a new Failure.
         finishResult = new Failure(((ParcelableFailure)this.event).exception);
      }

      finishHandler.handleFinish(finishResult);
      return Unit.INSTANCE;
   }
}
