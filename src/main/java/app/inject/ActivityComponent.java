/*
 * Builds and holds the per-activity object graph: it keeps the activity, its parent components and
 * three double-checked providers, and it supplies the view-model factory and the fragment
 * component builder. Each provider is a ScopedProvider whose case 0 reads fragmentActivityProvider
 * and serviceProvider back through this instance. All three fields are therefore assigned in the
 * constructor before any get call. Each request for the view-model factory builds a fresh map of
 * view-model class names and a new ViewModelHolder bound to the same module and singleton
 * component.
 */
package app.inject;

import android.app.Activity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import app.payment2.ActivityInjector;

public final class ActivityComponent implements LocationViewModel, ActivityInjector, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.components.ActivityComponent,
        GeneratedComponent {
    public final Activity activity;
    /**
     * Points at this instance; it is handed to FragmentComponentBuilderImpl as the parent
     * component.
     */
    public final ActivityComponent self;
    public final SingletonComponent singletonComponent;
    public final AppComponent module;
    public final dagger.internal.Provider fragmentActivityProvider;
    public final dagger.internal.Provider serviceProvider;
    public final dagger.internal.Provider presenterProvider;
    public final dagger.internal.Provider gPayHelperProvider;

    public ActivityComponent(AppComponent module, SingletonComponent singletonComponent, Activity activity) {
        this.self = this;
        this.singletonComponent = singletonComponent;
        this.activity = activity;
        this.module = module;

        // Index 1 selects the ScopedProvider case that casts the held activity to
        // FragmentActivity.
        dagger.internal.Provider p1 = new ScopedProvider(module, this, 1);
        // Scoped like the two providers below: the activity is looked up once.
        this.fragmentActivityProvider = dagger.internal.DoubleCheck.provider(p1);

        // Index 2 builds a PaymentCardRepository from application-scope bindings; DoubleCheck
        // keeps the first result for the life of this component.
        this.serviceProvider = dagger.internal.DoubleCheck.provider(new ScopedProvider(module, this, 2));
        // Index 0 builds a GPayHelper from the two providers above. The ScopedProvider only reads
        // them when get runs, and no get call happens inside this constructor, so both fields are
        // set by then.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(new ScopedProvider(module, this, 0));
        // The same provider object as presenterProvider, so both names give the one cached
        // GPayHelper.
        this.gPayHelperProvider = this.presenterProvider;
    }

    /**
     * Builds a new factory on every call; nothing here is cached.
     */
    public final DefaultViewModelFactories.InternalFactoryFactory buildFlagRegistry() {
        // Every key maps to true: the class names of the view models that AppComponentFactory makes
        // (the classes themselves: an alias name is not known at run time).
        Map<String, Boolean> flags = new LinkedHashMap<>((int) (26 / 0.75F + 1.0F));
        // The capacity 26 / 0.75 + 1 truncates to 35, which is enough for the 26 keys below at the
        // default 0.75 load factor without a rehash. Each key is unique by package, even where
        // simple names repeat: PaymentViewModel appears three times and RewardsViewModel four
        // times.
        flags.put("paymentui.PaymentViewModel", true);
        flags.put("app.cart7.CartViewModel", true);
        flags.put("app.checkout.CheckoutViewModel", true);
        flags.put("com.welriro.welriro.android.app.ui.chopt_drop.viewmodel.ChoptDropViewModel", true);
        flags.put("app.cart8.CartViewModel", true);
        flags.put("app.home2.HomeViewModel", true);
        flags.put("app.location.address.BaseScreenViewModel", true);
        flags.put("app.location.address.LocationViewModel", true);
        flags.put("login.LoginViewModel", true);
        flags.put("app.loyalty.RewardsViewModel", true);
        flags.put("com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel", true);
        flags.put("app.cart5.MenuViewModel", true);
        flags.put("app.cart5.MenuViewModel2", true);
        flags.put("app.rewards2.RewardsViewModel", true);
        flags.put("app.location.delivery.ReorderViewModel", true);
        flags.put("rewards.viewmodel.RewardsViewModel", true);
        flags.put("app.payment.flow.PaymentViewModel", true);
        flags.put("app.payment.viewmodel.PaymentViewModel", true);
        flags.put("app.verification.PhoneVerificationViewModel", true);
        flags.put("app.account.AccountViewModel", true);
        flags.put("auth.viewmodel.AuthViewModel", true);
        flags.put("app.resetpassword.ResetPasswordViewModel", true);
        flags.put("app.cart5.RewardsViewModel", true);
        flags.put("paymententry.PaymentEntryViewModel", true);
        flags.put("app.support.SupportViewModel", true);
        flags.put("app.home.viewmodel.HomeViewModel", true);

        // Either branch leaves a read-only map for LazyClassKeyMap to wrap.
        if (flags.isEmpty()) {
            flags = Collections.emptyMap();
        } else {
            flags = Collections.unmodifiableMap(flags);
        }

        // Presents the string-keyed map as one keyed by Class, with lookups matched on the class
        // name.
        Map<Class<?>, Boolean> e2 = LazyClassKeyMap.of(flags);
        // A fresh builder for each factory; it can only be built once savedStateHandle and
        // viewModelLifecycle have both been set.
        ViewModelHolder vm = new ViewModelHolder(this.module, this.singletonComponent);

        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(e2, vm);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call yields a new factory with its own map.
        return buildFlagRegistry();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Passes self, which is this same instance, so each fragment builder is tied to this
        // activity component.
        return new FragmentComponentBuilderImpl(this.module, this.self);
    }
}
