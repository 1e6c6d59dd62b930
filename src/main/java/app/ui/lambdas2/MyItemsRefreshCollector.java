/*
 * Handles each CartEvent sent to a MyItemsFragment, with create storing each value in L$0 on a
 * fresh instance. REFRESH_RECENT_ITEMS_LOCATION asks LocationUtils for the current location in the
 * view model scope and dispatcher, with a callback that wraps the fragment, and then sets
 * hasPendingLoad. REFRESH_MENU turns searchActive off and marks the fragment to refresh.
 * CART_FAVORITE_STATUS reloads recent items. No step suspends, so each call finishes at once and
 * returns Unit.
 */
package app.ui.lambdas2;

import androidx.lifecycle.ViewModelKt;
import app.callbacks.ViewModelCallback;
import app.cart5.MyItemsViewModel;
import app.constants.CartEvent;
import app.location2.LocationUtils;
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MyItemsRefreshCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final MyItemsFragment this$0;

    public MyItemsRefreshCollector(MyItemsFragment myItemsFragment, Continuation completion) {
        super(2, completion);
        this.this$0 = myItemsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MyItemsRefreshCollector myItemsRefreshCollector = new MyItemsRefreshCollector(this.this$0, completion);
        myItemsRefreshCollector.L$0 = value;
        return myItemsRefreshCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MyItemsRefreshCollector) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.L$0 == CartEvent.REFRESH_RECENT_ITEMS_LOCATION) {
            MyItemsViewModel menuViewModel = this.this$0.getViewModel();
            // The callback chain is built before the request: the fragment lambda is wrapped by
            // ViewModelCallback, which LocationUtils receives together with the view model's scope
            // and dispatcher.
            MyItemsFragmentLambda locationCallback = new MyItemsFragmentLambda(this.this$0, 0);
            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(menuViewModel);
            ViewModelCallback callback = new ViewModelCallback(3, menuViewModel, locationCallback);
            LocationUtils.fetchCurrentLocation(scope, menuViewModel.getDispatcher(), callback);
            // hasPendingLoad is set as soon as fetchCurrentLocation returns, whether or not the
            // location has arrived yet.
            this.this$0.getViewModel().hasPendingLoad = true;
        } else {
            CartEvent cartEvent = CartEvent.REFRESH_MENU;
            Object obj2 = this.L$0;
            if (obj2 == cartEvent) {
                MyItemsViewModel menuViewModel2 = this.this$0.getViewModel();
                Boolean bool = Boolean.FALSE;
                // Search is switched off before the refresh flag is set, so the refreshed list is
                // not shown under an active search.
                menuViewModel2.searchActive.setValue(bool);
                this.this$0.shouldRefresh = true;
            }
        }
        // This check stands apart from the chain above, but because L$0 holds a single value, at
        // most one of the three actions runs for any event.
        if (this.L$0 == CartEvent.CART_FAVORITE_STATUS) {
            this.this$0.getViewModel().getRecentItems();
        }
        return Unit.INSTANCE;
    }
}
