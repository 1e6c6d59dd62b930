/*
 * Runs once in a coroutine and never suspends. It takes one cart flow from the view model and
 * replaces the cart's totalPrice and totalQty with states from CheckoutComposables.rememberState,
 * the first fed through a ScopedFlowCollector and the second through a ScopedStateCollector.
 */
package app.rewards2;

import kotlinx.coroutines.flow.Flow;
import menu.MenuUiModel;
import app.menu.ui.CheckoutComposables;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Collection state starter: binds the cart's total and quantity states to the cart flow
 * within the view model's scope.
 */
public final class StateCollectionStarter extends SuspendLambda implements Function2<Object, Object, Object> {

	public StateCollectionStarter(final RewardsViewModel viewModel, final Continuation completion) {
		super(2, completion);
		this.viewModel = viewModel;
	}

	public final RewardsViewModel viewModel;

	@Override
	public final Continuation create(final Object value, final Continuation completion) {
		// The scope argument is dropped, since the body needs only the view model.
		return new StateCollectionStarter(this.viewModel, completion);
	}

	@Override
	public final Object invoke(final Object p1, final Object p2) {
		StateCollectionStarter starter = (StateCollectionStarter) create((CoroutineScope) p1, (Continuation) p2);
		Unit unit = Unit.INSTANCE;
		starter.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failure handed in as the resume value is rethrown before any state is touched.
		kotlin.ResultKt.throwOnFailure(result);

		// A single observeCart flow is shared by both wrappers, so both states come from the same
		// cart source.
		Flow orderObserver = this.viewModel.cartUseCase.observeCart();

		MenuUiModel cart = this.viewModel.getCurrentCart();
		// The initial value is read from the existing totalPrice state before that field is
		// replaced, so the new state is handed the old state's current value. A total of 12.50
		// therefore starts the new state at 12.50.
		androidx.compose.runtime.MutableState totalState = CheckoutComposables.rememberState(
			new ScopedFlowCollector(orderObserver, this.viewModel),
			ViewModelKt.getViewModelScope(this.viewModel),
			this.viewModel.getCurrentCart().totalPrice.getValue());
		// getClass acts as a null check on the cart fetched first, throwing NullPointerException
		// before the assignment if it is null.
		cart.getClass();
		cart.totalPrice = totalState;

		MenuUiModel cart2 = this.viewModel.getCurrentCart();
		// Same steps for the quantity: the current totalQty value becomes the initial value of the
		// new state that replaces it.
		androidx.compose.runtime.MutableState qtyState = CheckoutComposables.rememberState(
			new ScopedStateCollector(orderObserver, this.viewModel),
			ViewModelKt.getViewModelScope(this.viewModel),
			this.viewModel.getCurrentCart().totalQty.getValue());
		cart2.getClass();
		cart2.totalQty = qtyState;

		return Unit.INSTANCE;
	}
}
