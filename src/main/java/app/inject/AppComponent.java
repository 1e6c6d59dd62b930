package app.inject;

import G1.g1_2;
import app.ui.callbacks.ToStringHelper;

/**
 * Root of the app-level graph; it keeps the context holder and creates all twenty providers up
 * front.
 */
public final class AppComponent implements RefreshCoroutine, ab.a_2, db.d_2, fb.a_2 {
    public final g1_2 contextHolder;
    public final AppComponent self;
    public final gb.g_2 dataStoreProvider;
    public final gb.g_2 eventBusProvider;
    public final gb.g_2 presenterProvider;
    public final gb.g_2 serviceProvider;
    public final gb.g_2 apiProvider;
    public final gb.g_2 flagRegistryProvider;
    public final gb.g_2 viewModelHolderProvider;
    public final gb.g_2 componentBridgeProvider;
    public final gb.g_2 singletonComponentProvider;
    public final gb.g_2 defaultStoreProvider;
    public final gb.g_2 activityComponentProvider;
    public final gb.g_2 pushClientProvider;
    public final gb.g_2 pushNotificationHandlerProvider;
    public final gb.g_2 pushTokenRegistryProvider;
    public final gb.g_2 paymentClientProvider;
    public final gb.g_2 gatewayClientProvider;
    public final gb.g_2 googlePayRouterProvider;
    public final gb.g_2 googlePayAdapterProvider;
    public final gb.g_2 walletStoreProvider;
    public final gb.g_2 additionalProvider;

    /**
     * contextHolder is set before any provider exists, and ScopedProvider index 2 later reads its
     * b field as the Context.
     */
    public AppComponent(g1_2 contextHolder) {
        this.contextHolder = contextHolder;
        this.self = this;
        // Indices 0 to 19 each appear once, but field order differs from index order. Match a
        // provider by its index, not by its position in this list, and never give two fields the
        // same index.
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
    }
}
