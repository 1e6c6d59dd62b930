/*
 * Adds a menu item to the cart from a coroutine. It gives the item a new observable state holding
 * 1, turns that copy into a cart item through the view model's mapper as a SIMPLE_ITEM, and sends
 * an ADD action for it through performCartAction.
 */
package app.cart7;

import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.CoroutineScope;
import app.cart3.CartItemUIModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import menu.CartAction;
import menu.CategoryType;
import menu.MenuItemUIModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AddItemLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MenuItemUIModel $item;
    public final CartViewModel this$0;

    public AddItemLaunch(MenuItemUIModel menuItemUIModel, CartViewModel cartViewModel,
            Continuation continuation) {
        super(2, continuation);
        this.$item = menuItemUIModel;
        this.this$0 = cartViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddItemLaunch(this.$item, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddItemLaunch) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        kotlin.ResultKt.throwOnFailure(data);
        // Structural equality means a later write of an equal Integer is not treated as a change,
        // so it notifies no readers.
        final androidx.compose.runtime.MutableState state = SnapshotStateKt.mutableStateOf(new Integer(1), SnapshotStateKt.structuralEqualityPolicy());
        MenuItemUIModel item =
                MenuItemUIModel.copy(this.$item, state, true, null, 2092543);
        // Both the mapped cart item and the copied menu item are handed on, so performCartAction
        // receives the same data in both forms.
        CartItemUIModel cartItem =
                this.this$0.cartItemMapper.toCartItem(item, CategoryType.SIMPLE_ITEM);
        CartViewModel.performCartAction(this.this$0, cartItem, CartAction.ADD, item, true, 8);
        return Unit.INSTANCE;
    }
}
