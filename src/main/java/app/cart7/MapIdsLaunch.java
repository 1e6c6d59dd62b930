/*
 * Reacts to an order validation response. When the call succeeded and its proposed order lists
 * invalid rewards, it collects their reward ids and launches a LocationCheckJob with them in the
 * view model's scope. Every other case ends with Unit and launches nothing, including a failed
 * call, null data, or a null or empty list.
 */
package app.cart7;

import kotlinx.coroutines.CoroutineScope;
import app.cart3.InvalidReward;
import app.cart3.ValidateOrderApiResponse;
import app.network3.DataWrapper;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MapIdsLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataWrapper $response;
    public final CartViewModel this$0;

    public MapIdsLaunch(DataWrapper dataWrapper, CartViewModel cartViewModel,
            Continuation continuation) {
        super(2, continuation);
        this.$response = dataWrapper;
        this.this$0 = cartViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MapIdsLaunch($response, this.this$0,
                continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MapIdsLaunch) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        kotlin.ResultKt.throwOnFailure(data);
        final DataWrapper dataWrapper = $response;
        if (dataWrapper.isSuccessful()) {
            final Object obj = dataWrapper.data;
            if (obj != null) {
                // A non-null data object is cast to ValidateOrderApiResponse, so any other payload
                // type throws ClassCastException here.
                final List invalidRewards = ((ValidateOrderApiResponse) obj).getProposedOrder().getInvalidRewards();
                if (invalidRewards != null && !invalidRewards.isEmpty()) {
                    // collectionSizeOrDefault returns the list's size, so the id list is allocated
                    // at exactly the length it will reach.
                    final ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(invalidRewards, 10));
                    final Iterator it = invalidRewards.iterator();
                    while (it.hasNext()) {
                        // Ids keep the order and duplicates of the rewards. For rewards with ids
                        // 3, 7 and 3, the list is [3, 7, 3].
                        arrayList.add(new Integer(((InvalidReward) it.next()).getRewardId()));
                    }
                    final CartViewModel this$0 = this.this$0;
                    this$0.getClass();
                    // launch only schedules the job, so this coroutine returns before
                    // LocationCheckJob.run begins. The same arrayList instance is handed to the
                    // job along with false and true.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this$0), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new LocationCheckJob(this$0,
                                    false, arrayList, true).run(continuation));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
