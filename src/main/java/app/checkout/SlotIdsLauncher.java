/*
 * Suspend lambda that inspects a finished validate-order result and gathers reward ids when the
 * result succeeded with data whose proposed order lists invalid rewards. It then launches a
 * CurrentLocationLoader with those ids in the view model's scope. When the result failed, has no
 * data, or lists no invalid rewards, nothing is launched. It never suspends and does not wait for
 * the launched job.
 */
package app.checkout;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.network3.DataWrapper;
import app.cart3.ValidateOrderApiResponse;
import app.cart3.InvalidReward;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the reward ids of a successful response and launches a follow-up job with them.
 */
public final class SlotIdsLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataWrapper requestResult;
    public final CheckoutViewModel viewModel;

    public SlotIdsLauncher(DataWrapper dataWrapper, CheckoutViewModel checkoutViewModel, Continuation continuation) {
        super(2, continuation);
        this.requestResult = dataWrapper;
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new SlotIdsLauncher(this.requestResult, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SlotIdsLauncher) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object data;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        DataWrapper dataWrapper = this.requestResult;
        // Data is read only after isSuccessful, and a successful wrapper with null data is
        // skipped. The data is cast to ValidateOrderApiResponse, so any other type throws
        // ClassCastException.
        if (dataWrapper.isSuccessful() && (data = dataWrapper.data) != null) {
            List<InvalidReward> invalidReward = ((ValidateOrderApiResponse) data).getProposedOrder().getInvalidRewards();
            // Null and empty lists are both skipped, so CurrentLocationLoader only ever receives
            // at least one id.
            if (invalidReward != null && !invalidReward.isEmpty()) {
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable<?>) invalidReward, 10));
                for (InvalidReward rewardId : invalidReward) {
                    // Ids keep list order and duplicates stay; for example rewards with ids 7, 7,
                    // 3 give [7, 7, 3].
                    arrayList.add(new Integer(rewardId.getRewardId()));
                }
                CheckoutViewModel checkoutViewModel = this.viewModel;
                // The launched job is tied to the view model's scope, and its handle is dropped.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(checkoutViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CurrentLocationLoader(checkoutViewModel, arrayList, null));
            }
        }
        return Unit.INSTANCE;
    }
}
