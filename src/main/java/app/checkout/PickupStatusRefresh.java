/*
 * One-argument suspend lambda that refreshes the cart and then checkout on the view model, using
 * location info and price info captured at construction. It makes both calls without suspending
 * and returns Unit. Each invocation gets a fresh copy through create.
 */
package app.checkout;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.loyalty2.PriceInfo;

import com.welriro.welriro.android.app.util.CurrentLocationInfo;

import kotlin.jvm.functions.Function1;

public final class PickupStatusRefresh extends SuspendLambda implements Function1<Object, Object> {
    public final PriceInfo $orderRequest;
    public final CurrentLocationInfo $locationInfo;
    public final CheckoutViewModel viewModel;

    public PickupStatusRefresh(CheckoutViewModel checkoutViewModel, CurrentLocationInfo currentLocationInfo, PriceInfo priceInfo, Continuation continuation) {
        super(1, continuation);
        this.$locationInfo = currentLocationInfo;
        this.$orderRequest = priceInfo;
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new PickupStatusRefresh(this.viewModel, this.$locationInfo, this.$orderRequest, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((PickupStatusRefresh) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The cart is refreshed first here, unlike PickupStatusApply and PickupStatusUpdate, which
        // refresh checkout first.
        this.viewModel.refreshCart();
        CheckoutViewModel checkoutViewModel = this.viewModel;
        CurrentLocationInfo currentLocationInfo = this.$locationInfo;
        // Pickup is true only for non-null location info whose isPickup is true; with a null
        // location the call becomes refreshCheckout(false, null, orderRequest).
        checkoutViewModel.refreshCheckout(Boolean.valueOf(currentLocationInfo != null && currentLocationInfo.isPickup()), this.$locationInfo, this.$orderRequest);
        return Unit.INSTANCE;
    }
}
