/*
 * Sets the view model's loadingState according to whether a captured item list is present. A
 * non-null list, even an empty one, gives LoadState.DATA, and null gives LoadState.ERROR. create
 * passes the same list and view model to every new instance.
 */
package app.cart7;

import kotlinx.coroutines.CoroutineScope;
import app.constants.LoadState;
import kotlin.Unit;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResultStateSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartViewModel this$0;
    public final List $items;

    public ResultStateSetter(
            CartViewModel cartViewModel,
            List list,
            Continuation continuation) {
        super(2, continuation);
        this.this$0 = cartViewModel;
        this.$items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResultStateSetter(this.this$0, this.$items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultStateSetter) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        kotlin.ResultKt.throwOnFailure(data);
        // setValue replaces the previous state outright, so a DATA after an ERROR needs no reset
        // in between.
        this.this$0.loadingState.setValue(
                $items != null ? LoadState.DATA : LoadState.ERROR);
        return Unit.INSTANCE;
    }
}
