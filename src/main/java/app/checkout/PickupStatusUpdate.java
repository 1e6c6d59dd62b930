/*
 * One-argument suspend lambda that refreshes checkout and then the cart on the view model, from
 * location info and price info fixed at construction, and returns Unit without suspending.
 */
package app.checkout;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.loyalty2.PriceInfo;

import com.welriro.welriro.android.app.util.CurrentLocationInfo;

import kotlin.jvm.functions.Function1;

public final class PickupStatusUpdate extends SuspendLambda implements Function1<Object, Object> {
    public final PriceInfo $orderRequest;
    public final CurrentLocationInfo $locationInfo;
    public final CheckoutViewModel viewModel;

    public PickupStatusUpdate(CheckoutViewModel checkoutViewModel, CurrentLocationInfo currentLocationInfo, PriceInfo priceInfo, Continuation continuation) {
        super(1, continuation);
        this.$locationInfo = currentLocationInfo;
        this.$orderRequest = priceInfo;
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new PickupStatusUpdate(this.viewModel, this.$locationInfo, this.$orderRequest, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((PickupStatusUpdate) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before either refresh runs.
        kotlin.ResultKt.throwOnFailure(result);
        CurrentLocationInfo currentLocationInfo = this.$locationInfo;
        // The pickup flag is computed on every run: a null location or isPickup false gives false,
        // so with no known location the call becomes refreshCheckout(false, null, orderRequest).
        this.viewModel.refreshCheckout(Boolean.valueOf(currentLocationInfo != null && currentLocationInfo.isPickup()), this.$locationInfo, this.$orderRequest);
        // The cart is refreshed after checkout, the same order as PickupStatusApply and the
        // reverse of PickupStatusRefresh.
        this.viewModel.refreshCart();
        return Unit.INSTANCE;
    }
}
