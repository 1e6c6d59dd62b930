/*
 * Suspend lambda that saves a product and a checkout state together: it wraps them in a
 * StoredState and writes it through the holder store's savedState under the key "state". create
 * copies the captured values for a new continuation and invoke runs that copy at once; the body
 * never suspends.
 */
package app.state;

import app.ui.composables.Product;
import app.checkout.CheckoutState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public final StateHolder holder;
   public final Product state;
   public final CheckoutState item;

   public StateUpdater(StateHolder holder, Product state, CheckoutState item, Continuation completion) {
      super(2, completion);
      this.holder = holder;
      this.state = state;
      this.item = item;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new StateUpdater(this.holder, this.state, this.item, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((StateUpdater)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      // Rethrows a failure passed in on resume, before anything is saved.
      kotlin.ResultKt.throwOnFailure(result);
      StateStore store = this.holder.store;
      StoredState storedState = new StoredState(this.state, this.item);
      // Each run writes a new StoredState under the same fixed key.
      store.savedState.save(storedState, "state");
      return Unit.INSTANCE;
   }
}
