/*
 * Sends a REMOVE action for one cart item from a coroutine. The item is copied with a new
 * observable state and other replaced fields, and that copy goes to performCartAction. Nothing
 * suspends, so the coroutine finishes once that call returns.
 */
package app.cart7;

import androidx.compose.runtime.SnapshotStateKt;
import app.cart3.CartItemUIModel;
import kotlin.Unit;
import menu.CartAction;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearItemsLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartViewModel this$0;
    public final CartItemUIModel $item;

    public ClearItemsLaunch(CartViewModel cartViewModel, CartItemUIModel cartItemUIModel,
            Continuation continuation) {
        super(2, continuation);
        this.this$0 = cartViewModel;
        this.$item = cartItemUIModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearItemsLaunch(this.this$0, this.$item,
                continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearItemsLaunch) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        // A failed resume result is rethrown here, before any REMOVE action goes out. Unlike
        // AddItemLaunch, the menu item argument is null and the last argument is 12 rather than 8.
        kotlin.ResultKt.throwOnFailure(data);
        // The action is sent for a copy of $item whose state is built by mutableStateOf from -1, not for
        // $item itself. AddItemLaunch uses 1 in the same place.
        CartViewModel.performCartAction(this.this$0, CartItemUIModel.copy(this.$item, 0, 0.0, null, SnapshotStateKt.mutableStateOf(new Integer(-1), SnapshotStateKt.structuralEqualityPolicy()), false, null, 1073725375), CartAction.REMOVE, null, true, 12);
        return Unit.INSTANCE;
    }
}
