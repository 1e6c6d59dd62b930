/*
 * Serves as the fragment-level component: one object implements every fragment injector and
 * entry-point interface listed, so any fragment's injector lookup can cast it to its own
 * interface. It keeps only two references, the application component and the owning activity
 * component, each stored under three field names. Its one method passes view-model factory
 * requests to the activity component. Fragments and their activity therefore use the same list of
 * view-model classes, though each call still builds a new factory.
 */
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
import reorder.OrderHistoryInjector;
import reorder.OrderDetailsInjector;
import splash.ServerErrorDataModel;
import profile.ChangePasswordFragment_GeneratedInjector;
import profile.InitialVehicleFragment_GeneratedInjector;
import profile.AddressesFragment_GeneratedInjector;
import profile.RewardsFragmentInjector;
import profile.ProfileFragmentInjector;
import profile.AddAddressFragment_GeneratedInjector;
import profile.EditVehicleFragment_GeneratedInjector;
import profile.HomeAddressFragment_GeneratedInjector;
import profile.VehicleInformationInjector;
import profile.ViewDetailsInjector;
import rewards.LocationAction;
import loyalty.LoyaltyComponent;
import location.LocationObserver_GeneratedInjector;
import location.LocationFragment_GeneratedInjector;
import location.AddressFragment_GeneratedInjector;
import location.LocationDetailsComponent;
import paymentdetail.PaymentMethodDetailFragment_GeneratedInjector;
import addpayment.AddPaymentFragment_GeneratedInjector;
import paymentlist.PaymentMethodListFragment_GeneratedInjector;
import payment.PaymentFragment_GeneratedInjector;
import checkoutinjection.CheckoutFragment_GeneratedInjector;
import checkoutinjection.OrderConfirmationFragment_GeneratedInjector;
import cartinjection.CartFragment_GeneratedInjector;
import homeinjection.GreetingsFragment_GeneratedInjector;
import homeinjection.WelcomeFragment_GeneratedInjector;
import support.CartRewardsUseCase;
import support.OnDismissCallback;
import support.ContactSupportFragmentInjector;
import login.LoginComponent;
import injection.WebViewFragmentInjector;
import choptdropinjection.ChoptDropFragment_GeneratedInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Three simple names occur in two packages (RegistrationInjector, ValidateItem, CartUseCase), so
 * the second of each is written with its package to keep the types apart.
 */
public final class ComponentBridge implements CartInjector, CartManager, CheckoutInjector, DropInjector, GreetingInjector,
        GreetingScreenInjector, AddressInjector, LocationObserver, AddressScreenInjector, LocationCallbacks, Challenge,
        CallbackInjector, MenuFilter, MenuSelection, MenuListener, MenuVisibility, MenuContract, MenuNavigator,
        MenuObserver, MenuEditor, EntryInjector, LoyaltyCardUIModel, LazyListInjector, MenuCategory, ScreenInjector,
        CollectRewardIdsContinuation, DetailScreenInjector, ListScreenInjector, SheetInjector, DialogInjector,
        TaggedMarker, PageInjector, TabInjector, RegistrationInjector, ReorderInjector, ReorderDetailsInjector,
        ValidateItem, CartUseCase, RewardsInjector, SplashInjector, AccountInjector, AccountScreenInjector,
        AccountSettingsInjector, MaterialInjector,
        registration.RegistrationInjector, OrderHistoryInjector, OrderDetailsInjector, ServerErrorDataModel,
        ChangePasswordFragment_GeneratedInjector, InitialVehicleFragment_GeneratedInjector,
        AddressesFragment_GeneratedInjector, RewardsFragmentInjector, ProfileFragmentInjector,
        AddAddressFragment_GeneratedInjector, EditVehicleFragment_GeneratedInjector,
        HomeAddressFragment_GeneratedInjector, VehicleInformationInjector, ViewDetailsInjector,
        resetpassword.ValidateItem, resetpassword.CartUseCase, LocationAction, LoyaltyComponent,
        LocationObserver_GeneratedInjector, LocationFragment_GeneratedInjector,
        AddressFragment_GeneratedInjector, LocationDetailsComponent,
        PaymentMethodDetailFragment_GeneratedInjector, AddPaymentFragment_GeneratedInjector,
        PaymentMethodListFragment_GeneratedInjector, PaymentFragment_GeneratedInjector,
        CheckoutFragment_GeneratedInjector, OrderConfirmationFragment_GeneratedInjector,
        CartFragment_GeneratedInjector, GreetingsFragment_GeneratedInjector,
        WelcomeFragment_GeneratedInjector, CartRewardsUseCase, OnDismissCallback,
        ContactSupportFragmentInjector, LoginComponent, WebViewFragmentInjector,
        ChoptDropFragment_GeneratedInjector,
        DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.components.FragmentComponent,
        GeneratedComponent {
    // module, appComponent and singletonComponent are one object; the constructor stores appModule
    // in all three.
    public final AppComponent module;
    // component, activityComponent and parentComponent all hold the same ActivityComponent.
    public final ActivityComponent component;
    // The same two components under the names that the fragments' injectors read.
    public final AppComponent appComponent;
    // Typed AppComponent, not SingletonComponent: despite the name, this points at the application
    // component, not the retained one.
    public final AppComponent singletonComponent;
    public final ActivityComponent activityComponent;
    public final ActivityComponent parentComponent;

    // Takes the application component first, then the activity component. Neither is checked for
    // null, so a null only fails when a field is used, for example in
    // getHiltInternalFactoryFactory.
    public ComponentBridge(AppComponent appModule, ActivityComponent activityComponent) {
        this.module = appModule;
        this.component = activityComponent;
        this.appComponent = appModule;
        this.singletonComponent = appModule;
        this.activityComponent = activityComponent;
        this.parentComponent = activityComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates rather than building its own map, so the view-model list lives only in
        // ActivityComponent.buildFlagRegistry. A fragment gets a new factory on each call, just as
        // the activity does.
        return this.component.getHiltInternalFactoryFactory();
    }
}
