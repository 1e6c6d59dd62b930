package app.inject;

import app.cart2.CartInjector;
import app.checkout.compose.CartManager;
import app.checkout.compose.CheckoutInjector;
import app.ui.drop.DropInjector;
import app.greetings.GreetingInjector;
import app.greetings.GreetingScreenInjector;
import address.AddressInjector;
import address.LocationObserver;
import address.AddressScreenInjector;
import address.LocationCallbacks;
import app.login.Challenge;
import app.ui.callbacks2.CallbackInjector;
import app.ui.lambdas2.MenuFilter;
import app.ui.lambdas2.MenuSelection;
import app.ui.lambdas2.MenuObserver;
import app.ui.lambdas2.MenuNavigator;
import app.ui.lambdas2.MenuVisibility;
import app.ui.lambdas2.MenuContract;
import app.ui.lambdas2.MenuListener;
import addpayment.MenuEditor;
import app.ui.entry.EntryInjector;
import app.ui.compose3.LoyaltyCardUIModel;
import app.ui.lazylist.LazyListInjector;
import app.ui.screens.MenuCategory;
import app.ui.screens.ScreenInjector;
import app.ui.screens.CollectRewardIdsContinuation;
import app.ui.screens.DetailScreenInjector;
import app.ui.screens.ListScreenInjector;
import app.ui.screens.SheetInjector;
import app.ui.screens.DialogInjector;
import app.ui.screens.TaggedMarker;
import app.ui.screens.PageInjector;
import app.ui.screens.TabInjector;
import app.registration.ui.RegistrationInjector;
import app.reorder.details.ReorderInjector;
import app.reorder.details.ReorderDetailsInjector;
import app.ui.callbacks3.ValidateItem;
import app.ui.callbacks3.CartUseCase;
import app.rewards.RewardsInjector;
import app.ui.splash.SplashInjector;
import app.account.ui.AccountInjector;
import app.account.ui.AccountScreenInjector;
import app.account.ui.AccountSettingsInjector;
import material.MaterialInjector;

/**
 * A single object implements every listed injector interface. It holds only the app-level module
 * and one activity's component. An interface added here applies to every bridge instance, so its
 * needs must be met from those two references alone.
 */
public final class ComponentBridge implements CartInjector, CartManager, CheckoutInjector, DropInjector, GreetingInjector,
        GreetingScreenInjector, AddressInjector, LocationObserver, AddressScreenInjector, LocationCallbacks, Challenge,
        CallbackInjector, MenuFilter, MenuSelection, MenuListener, MenuVisibility, MenuContract, MenuNavigator,
        MenuObserver, MenuEditor, EntryInjector, LoyaltyCardUIModel, LazyListInjector, MenuCategory, ScreenInjector,
        CollectRewardIdsContinuation, DetailScreenInjector, ListScreenInjector, SheetInjector, DialogInjector,
        TaggedMarker, PageInjector, TabInjector, RegistrationInjector, ReorderInjector, ReorderDetailsInjector,
        ValidateItem, CartUseCase, RewardsInjector, SplashInjector, AccountInjector, AccountScreenInjector,
        AccountSettingsInjector, MaterialInjector, cb.b_2, dagger.hilt.internal.GeneratedComponent {
    public final AppComponent module;
    public final ActivityComponent component;

    /**
     * Both references are stored as given, with no null check here. A null shows up only where it
     * is first used, which may be far from this constructor. The activity component ties each
     * bridge to the activity it was built for.
     */
    public ComponentBridge(AppComponent appModule, ActivityComponent activityComponent) {
        this.module = appModule;
        this.component = activityComponent;
    }
}
