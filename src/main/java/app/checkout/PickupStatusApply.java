/*
 * One-argument suspend lambda that refreshes checkout and then the cart on the view model, using
 * location info and price info captured at construction. The pickup flag is derived, not stored:
 * it is true only when location info is present and reports pickup, so a null location counts as
 * not pickup. It runs without suspending and returns Unit.
 */
package app.checkout;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.loyalty2.PriceInfo;

import com.welriro.welriro.android.app.util.CurrentLocationInfo;

import kotlin.jvm.functions.Function1;

public final class PickupStatusApply extends SuspendLambda implements Function1<Object, Object> {
    public final PriceInfo $orderRequest;
    public final CurrentLocationInfo $locationInfo;
    public final CheckoutViewModel viewModel;

    public PickupStatusApply(CheckoutViewModel checkoutViewModel, CurrentLocationInfo currentLocationInfo, PriceInfo priceInfo, Continuation continuation) {
        super(1, continuation);
        this.$locationInfo = currentLocationInfo;
        this.$orderRequest = priceInfo;
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new PickupStatusApply(this.viewModel, this.$locationInfo, this.$orderRequest, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((PickupStatusApply) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CurrentLocationInfo currentLocationInfo = this.$locationInfo;
        // Location info and price info are passed through as given, even when null; for example a
        // null location gives refreshCheckout(false, null, orderRequest).
        this.viewModel.refreshCheckout(Boolean.valueOf(currentLocationInfo != null && currentLocationInfo.isPickup()), this.$locationInfo, this.$orderRequest);
        // The cart is refreshed after checkout here; PickupStatusRefresh calls the same two in the
        // opposite order.
        this.viewModel.refreshCart();
        return Unit.INSTANCE;
    }
}
