package app.checkout;

import Ib.CoroutineScope;
import ob.SuspendLambda;
import mb.Continuation;
import wb.Function2;
import nb.CoroutineSingletons;
import ib.Unit;
import app.loyalty2.CheckoutRewardItemUiModel;
import app.loyalty2.PriceInfo;
import androidx.lifecycle.E0_2;

/**
 * Branches to pickup or delivery refresh logic based on location type.
 */
public final class BranchLaunchAction extends SuspendLambda implements Function2 {
    /**
     * All four values are fixed at construction, and create copies them, so a built lambda always
     * takes the branch chosen when it was made.
     */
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
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new BranchLaunchAction(this.$isPickup, this.viewModel, this.$locationParams, this.$orderRequest, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((BranchLaunchAction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e0.a_2.I(result);
        boolean isPickup = this.$isPickup;
        CheckoutViewModel checkoutViewModel = this.viewModel;
        CheckoutRewardItemUiModel checkoutRewardItemUiModel = this.$locationParams;
        PriceInfo priceInfo = this.$orderRequest;
        if (isPickup) {
            // getClass throws NullPointerException on a null view model before anything is handed
            // off.
            checkoutViewModel.getClass();
            // Pickup goes to LocationSelectionFetch and everything else to
            // ServiceAvailabilityCheck. Both receive the same reward item and order request
            // unchanged.
            Ib.F0_2.b(E0_2.a(checkoutViewModel), null, null, new LocationSelectionFetch(checkoutViewModel, checkoutRewardItemUiModel, priceInfo, null), 3);
        } else {
            checkoutViewModel.getClass();
            // Neither branch is awaited. This lambda returns Unit at once, so it gives no ordering
            // against other checkout work.
            Ib.F0_2.b(E0_2.a(checkoutViewModel), null, null, new ServiceAvailabilityCheck(checkoutViewModel, checkoutRewardItemUiModel, priceInfo, null), 3);
        }
        return Unit.INSTANCE;
    }
}
