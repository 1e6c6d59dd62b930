/*
 * Holds the application-wide graph. Each provider comes from ToStringHelper.provider with its own
 * index, and a second set of fields reuses those same provider objects under other names. The
 * constructor also resolves navigationHelperProvider at once. Its other duties are returning an
 * empty fragment-context-fix flag set and creating a builder for the retained component, with this
 * component as its parent. ScopedProvider and MainActivityInjector read the providers directly
 * from these public fields.
 */
package app.inject;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Collections;
import java.util.Set;
import app.ui.callbacks.ToStringHelper;

public final class AppComponent implements RefreshCoroutine, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Source of the application Context; ScopedProvider case 2 reads it through
     * ApplicationContextModule_ProvideContextFactory.
     */
    public final ApplicationContextModule contextHolder;
    public final AppComponent self;
    /**
     * Read by MainActivityInjector for the activity's DataStore and by ScopedProvider for the
     * PaymentCardRepository; appPreferencesProvider and settingsStoreProvider are this same
     * object.
     */
    public final dagger.internal.Provider dataStoreProvider;
    public final dagger.internal.Provider eventBusProvider;
    public final dagger.internal.Provider presenterProvider;
    public final dagger.internal.Provider serviceProvider;
    public final dagger.internal.Provider apiProvider;
    /**
     * ScopedProvider casts what this gives to ApiService; apiServiceProvider is the same object.
     */
    public final dagger.internal.Provider flagRegistryProvider;
    public final dagger.internal.Provider viewModelHolderProvider;
    public final dagger.internal.Provider componentBridgeProvider;
    public final dagger.internal.Provider singletonComponentProvider;
    public final dagger.internal.Provider defaultStoreProvider;
    public final dagger.internal.Provider activityComponentProvider;
    /**
     * MainActivityInjector casts what this gives to HomeContentMapper; homeContentMapperProvider
     * is the same object.
     */
    public final dagger.internal.Provider pushClientProvider;
    public final dagger.internal.Provider pushNotificationHandlerProvider;
    public final dagger.internal.Provider pushTokenRegistryProvider;
    public final dagger.internal.Provider paymentClientProvider;
    public final dagger.internal.Provider gatewayClientProvider;
    public final dagger.internal.Provider googlePayRouterProvider;
    public final dagger.internal.Provider googlePayAdapterProvider;
    public final dagger.internal.Provider walletStoreProvider;
    public final dagger.internal.Provider additionalProvider;
    // The same providers under the names that the bindings' users read them by.
    public final dagger.internal.Provider homeContentMapperProvider;
    public final dagger.internal.Provider repositoryProvider;
    public final dagger.internal.Provider apiServiceProvider;
    public final dagger.internal.Provider retrofitProvider;
    public final dagger.internal.Provider okHttpClientProvider;
    public final dagger.internal.Provider authenticatorProvider;
    public final dagger.internal.Provider variablesDaoProvider;
    public final dagger.internal.Provider databaseProvider;
    public final dagger.internal.Provider convertersProvider;
    public final dagger.internal.Provider dataMapperProvider;
    public final dagger.internal.Provider placesClientProvider;
    public final dagger.internal.Provider dispatcherProvider;
    public final dagger.internal.Provider appPreferencesProvider;
    public final dagger.internal.Provider settingsStoreProvider;
    public final dagger.internal.Provider cartStoreProvider;
    public final dagger.internal.Provider menuHelperProvider;
    public final dagger.internal.Provider locationDaoProvider;
    public final dagger.internal.Provider pdfMenuDaoProvider;
    public final dagger.internal.Provider hoursDaoProvider;
    public final dagger.internal.Provider zonesDaoProvider;
    public final dagger.internal.Provider navigationHelperProvider;

    public AppComponent(ApplicationContextModule contextHolder) {
        this.contextHolder = contextHolder;
        this.self = this;
        // The index picks which binding the provider makes. Indexes are not in field order, so
        // match fields to bindings by number, not by position.
        this.dataStoreProvider = ToStringHelper.provider(this, 0);
        this.eventBusProvider = ToStringHelper.provider(this, 7);
        this.presenterProvider = ToStringHelper.provider(this, 6);
        this.serviceProvider = ToStringHelper.provider(this, 5);
        this.apiProvider = ToStringHelper.provider(this, 4);
        this.flagRegistryProvider = ToStringHelper.provider(this, 3);
        this.viewModelHolderProvider = ToStringHelper.provider(this, 10);
        this.componentBridgeProvider = ToStringHelper.provider(this, 9);
        this.singletonComponentProvider = ToStringHelper.provider(this, 8);
        this.defaultStoreProvider = ToStringHelper.provider(this, 2);
        this.activityComponentProvider = ToStringHelper.provider(this, 11);
        this.pushClientProvider = ToStringHelper.provider(this, 1);
        this.pushNotificationHandlerProvider = ToStringHelper.provider(this, 12);
        this.pushTokenRegistryProvider = ToStringHelper.provider(this, 13);
        this.paymentClientProvider = ToStringHelper.provider(this, 14);
        this.gatewayClientProvider = ToStringHelper.provider(this, 15);
        this.googlePayRouterProvider = ToStringHelper.provider(this, 16);
        this.googlePayAdapterProvider = ToStringHelper.provider(this, 17);
        this.walletStoreProvider = ToStringHelper.provider(this, 18);
        this.additionalProvider = ToStringHelper.provider(this, 19);
        // From here on, most fields alias providers made above; assigning the same object means
        // both names reach one provider and any caching it does.
        this.homeContentMapperProvider = this.pushClientProvider;
        this.repositoryProvider = this.defaultStoreProvider;
        this.apiServiceProvider = this.flagRegistryProvider;
        this.retrofitProvider = this.apiProvider;
        this.okHttpClientProvider = this.serviceProvider;
        this.authenticatorProvider = this.presenterProvider;
        this.variablesDaoProvider = this.singletonComponentProvider;
        this.databaseProvider = this.componentBridgeProvider;
        this.convertersProvider = this.viewModelHolderProvider;
        this.dataMapperProvider = this.activityComponentProvider;
        this.placesClientProvider = this.pushNotificationHandlerProvider;
        this.dispatcherProvider = this.paymentClientProvider;
        // dataStoreProvider is shared by two names, appPreferencesProvider and
        // settingsStoreProvider.
        this.appPreferencesProvider = this.dataStoreProvider;
        this.settingsStoreProvider = this.dataStoreProvider;
        this.cartStoreProvider = this.pushTokenRegistryProvider;
        this.menuHelperProvider = this.gatewayClientProvider;
        this.locationDaoProvider = this.googlePayRouterProvider;
        this.pdfMenuDaoProvider = this.googlePayAdapterProvider;
        this.hoursDaoProvider = this.walletStoreProvider;
        // Indexes 20 and 21 make new providers rather than aliases.
        this.zonesDaoProvider = ToStringHelper.provider(this, 20);
        this.navigationHelperProvider = ToStringHelper.provider(this, 21);
        // Built with the application, so that it sees every activity that comes to the front.
        this.navigationHelperProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Returns an empty set, so this component contributes no value to the flag.
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Returns a new builder on each call, each bound to this application component.
        return new RetainedComponentBuilder(this.self);
    }
}
