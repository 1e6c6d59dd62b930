/*
 * Reacts to each CartEvent sent to a MenuItemsFragment. create makes a fresh copy of this suspend
 * lambda for every value and stores the value in L$0, and then invokeSuspend compares it by
 * reference. Moving to the first simple-item category starts a store-list load and moves
 * categoryIndex past the non-simple items. Moving to the first menu-item category resets the index
 * to 0. Both of these set updating to true. A menu refresh marks the fragment for reload and
 * disables the add button, and any other value does nothing.
 */
package app.ui.lambdas2;

import androidx.lifecycle.ViewModelKt;
import app.cart5.MenuViewModel;
import app.cart5.StoreListLoader;
import app.constants.CartEvent;
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemsFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MenuItemsMoveCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final MenuItemsFragment this$0;

    public MenuItemsMoveCollector(MenuItemsFragment menuItemsFragment, Continuation completion) {
        super(2, completion);
        this.this$0 = menuItemsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per value keeps each event in its own L$0, so concurrent values cannot
        // overwrite one another.
        MenuItemsMoveCollector menuItemsMoveCollector = new MenuItemsMoveCollector(this.this$0, completion);
        menuItemsMoveCollector.L$0 = value;
        return menuItemsMoveCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MenuItemsMoveCollector) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.L$0 == CartEvent.MOVE_TO_FIRST_SIMPLE_ITEM_CATEGORY) {
            MenuViewModel viewModel = this.this$0.getViewModel();
            // launch returns without waiting, so categoryIndex and updating below are set before
            // the store-list load finishes.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StoreListLoader(viewModel, null));
            // With 3 non-simple items, categoryIndex becomes 3, the position of the first
            // simple-item category.
            this.this$0.getViewModel().categoryIndex = this.this$0.getViewModel().getNonSimpleItemCount();
            this.this$0.getViewModel().updating.setValue(Boolean.TRUE);
        } else if (this.L$0 == CartEvent.MOVE_TO_FIRST_MENU_ITEM_CATEGORY) {
            this.this$0.getViewModel().categoryIndex = 0;
            this.this$0.getViewModel().updating.setValue(Boolean.TRUE);
        } else if (this.L$0 == CartEvent.REFRESH_MENU) {
            this.this$0.shouldReload = true;
            this.this$0.getViewModel().addButtonEnabled.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
