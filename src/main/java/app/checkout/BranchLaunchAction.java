/*
 * Suspend lambda that, when run, launches one of two follow-up coroutines in the view model's own
 * scope and then finishes at once without suspending. The pickup flag fixed at construction picks
 * the job: a LocationSelectionFetch when it is true, a ServiceAvailabilityCheck when it is false.
 * Both jobs receive the same view model, reward item model and price info. The launched job is a
 * child of the view model's scope, so it is cancelled with that scope rather than with the caller.
 */
package app.checkout;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.loyalty2.CheckoutRewardItemUiModel;
import app.loyalty2.PriceInfo;

/**
 * Branches to pickup or delivery refresh logic based on location type.
 */
public final class BranchLaunchAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PriceInfo $orderRequest;
    public final CheckoutRewardItemUiModel $locationParams;
    public final boolean $isPickup;
    public final CheckoutViewModel viewModel;

    public BranchLaunchAction(boolean isPickup, CheckoutViewModel checkoutViewModel, CheckoutRewardItemUiModel checkoutRewardItemUiModel, PriceInfo priceInfo, Continuation continuation) {
        super(2, continuation);
        this.$isPickup = isPickup;
        this.viewModel = checkoutViewModel;
        this.$locationParams = checkoutRewardItemUiModel;
        this.$orderRequest = priceInfo;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new BranchLaunchAction(this.$isPickup, this.viewModel, this.$locationParams, this.$orderRequest, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call builds a fresh copy through create, so captured values are shared but
        // coroutine state is not. The copy's body then runs once with Unit as the resumed result.
        return ((BranchLaunchAction) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any job is launched.
        kotlin.ResultKt.throwOnFailure(result);
        boolean isPickup = this.$isPickup;
        CheckoutViewModel checkoutViewModel = this.viewModel;
        CheckoutRewardItemUiModel checkoutRewardItemUiModel = this.$locationParams;
        PriceInfo priceInfo = this.$orderRequest;
        if (isPickup) {
            // getClass fails fast with a NullPointerException when the view model is null.
            checkoutViewModel.getClass();
            // launch returns the new Job at once and it is discarded, so this method never waits
            // for the refresh to finish.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(checkoutViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LocationSelectionFetch(checkoutViewModel, checkoutRewardItemUiModel, priceInfo, null));
        } else {
            checkoutViewModel.getClass();
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(checkoutViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ServiceAvailabilityCheck(checkoutViewModel, checkoutRewardItemUiModel, priceInfo, null));
        }
        return Unit.INSTANCE;
    }
}
