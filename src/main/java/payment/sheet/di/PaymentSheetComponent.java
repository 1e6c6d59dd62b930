/*
 * Wires the payment sheet's object graph by hand in Dagger style. The constructor wraps its five
 * arguments in InstanceFactory providers, then builds the rest either as plain objects or as
 * providers layered over the earlier ones. Providers wrapped in DoubleCheck create their value on
 * the first get() and return that same value afterwards, once per component. Statement order
 * matters: each provider or object has to exist before anything that takes it as an argument, and
 * resultProvider comes last because it depends on the most of them.
 */
package payment.sheet.di;

import K9.F_2;
import K9.G_2;
import Q8.C_2;
import android.app.Application;
import androidx.lifecycle.SavedStateHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import L9.d2_2;
import q9.c_2;
import r9.Y_2;
import app.network4.x_2;

public final class PaymentSheetComponent {
    /**
     * Kept as a plain value and also wrapped as configProvider for the consumers that need a
     * provider.
     */
    public final C_2 configuration;

    public final dagger.internal.Provider configProvider;

    public final dagger.internal.Provider dependencyProvider;

    public final dagger.internal.Provider sheetProvider;

    public final dagger.internal.Provider converterProvider;

    public final dagger.internal.Provider applicationProvider;

    public final dagger.internal.Provider dispatchersProvider;

    /**
     * A plain c_2 built directly rather than behind a provider, so paymentApiProvider,
     * sheetViewModelProvider and managerProvider all share this one instance.
     */
    public final c_2 repository;

    public final dagger.internal.Provider httpClientProvider;

    public final dagger.internal.Provider retrofitProvider;

    public final dagger.internal.Provider apiServiceProvider;

    public final dagger.internal.Provider paymentApiProvider;

    public final dagger.internal.Provider linkProvider;

    public final dagger.internal.Provider selectionProvider;

    public final dagger.internal.Provider storageProvider;

    public final dagger.internal.Provider paymentFlowProvider;

    /**
     * Despite its name, this yields the a_2.b value from AnalyticsProvider.
     */
    public final dagger.internal.Provider coroutineProvider;

    public final dagger.internal.Provider sheetViewModelProvider;

    public final dagger.internal.Provider viewModelFactoryProvider;

    public final dagger.internal.Provider userPrefsProvider;

    public final dagger.internal.Provider errorReporterProvider;

    /**
     * Provides this component itself, so FavTracker can reach it.
     */
    public final dagger.internal.Provider componentProvider;

    public final G9.c_2 viewModelFactory;

    public final dagger.internal.Provider networkProvider;

    /**
     * Yields null; it fills one of x_2's provider arguments.
     */
    public final dagger.internal.Provider emptyProvider;

    public final x_2 navigationGraph;

    public final w9.b_2 componentBinder;

    public final Y_2 sheetRouter;

    public final dagger.internal.Provider resultProvider;

    /**
     * InstanceFactory.create rejects null, so configuration, dependencies, sheet, application and
     * activityOwner must all be non-null. Only emptyProvider uses createNullable.
     */
    public PaymentSheetComponent(C_2 configuration, d2_2 dependencies, K9.f_2 sheet, Application application, SavedStateHandle activityOwner) {
        this.configuration = configuration;
        this.configProvider = dagger.internal.InstanceFactory.create(configuration);

        dagger.internal.Provider dependencyProvider = dagger.internal.InstanceFactory.create(dependencies);
        this.dependencyProvider = dependencyProvider;

        dagger.internal.Provider sheetProvider = dagger.internal.InstanceFactory.create(sheet);
        this.sheetProvider = sheetProvider;

        dagger.internal.Provider applicationProvider = dagger.internal.InstanceFactory.create(application);
        this.applicationProvider = applicationProvider;

        // On the first get(), DoubleCheck calls the shared DefaultDispatcherProvider once and
        // caches the IO dispatcher it returns.
        dagger.internal.Provider dispatchersProvider = dagger.internal.DoubleCheck.provider(DispatcherProviderHolder.PROVIDER);
        this.dispatchersProvider = dispatchersProvider;

        dagger.internal.Provider converterProvider = dagger.internal.DoubleCheck.provider(ConverterHolder.CONVERTER);
        this.converterProvider = converterProvider;

        // Built here because paymentApiProvider, sheetViewModelProvider and managerProvider all
        // take the repository, so it has to exist before any of them.
        this.repository = new c_2(applicationProvider, dependencyProvider, converterProvider);

        dagger.internal.Provider httpClientProvider = dagger.internal.DoubleCheck.provider(FactoryHolder.FACTORY);
        this.httpClientProvider = httpClientProvider;

        dagger.internal.Provider retrofitProvider =
                dagger.internal.DoubleCheck.provider(new K8.f_2(httpClientProvider, 1));
        this.retrofitProvider = retrofitProvider;

        // The API service sits on a D8.o_2 over retrofit and dispatchers, so it needs both of
        // those built first.
        dagger.internal.Provider apiServiceProvider =
                dagger.internal.DoubleCheck.provider(new K8.j_2(new D8.o_2(retrofitProvider, dispatchersProvider), 1));
        this.apiServiceProvider = apiServiceProvider;

        // The widest consumer here: it takes seven inputs, including the repository and both the
        // retrofit and API-service providers.
        dagger.internal.Provider paymentApiProvider =
                dagger.internal.DoubleCheck.provider(new q9.V_2(applicationProvider, dependencyProvider, dispatchersProvider, converterProvider, this.repository, apiServiceProvider, retrofitProvider));
        this.paymentApiProvider = paymentApiProvider;

        dagger.internal.Provider linkProvider = dagger.internal.DoubleCheck.provider(new I9.g_2(retrofitProvider, dispatchersProvider));
        this.linkProvider = linkProvider;

        dagger.internal.Provider selectionProvider = dagger.internal.DoubleCheck.provider(SelectorProviderHolder.SELECTOR_PROVIDER);
        this.selectionProvider = selectionProvider;

        // The inner DoubleCheck around I9.f_2 is not stored in any field, so only the storage
        // provider can reach that value.
        dagger.internal.Provider storageProvider =
                dagger.internal.DoubleCheck.provider(new F9.h_2(apiServiceProvider, dagger.internal.DoubleCheck.provider(new I9.f_2(applicationProvider, dependencyProvider)), 0));
        this.storageProvider = storageProvider;

        this.paymentFlowProvider =
                dagger.internal.DoubleCheck.provider(new W8.q_2(dependencyProvider, sheetProvider, paymentApiProvider, linkProvider, dispatchersProvider, selectionProvider, storageProvider));

        dagger.internal.Provider coroutineProvider = dagger.internal.DoubleCheck.provider(AnalyticsProviderHolder.ANALYTICS_PROVIDER);
        this.coroutineProvider = coroutineProvider;

        this.sheetViewModelProvider = dagger.internal.DoubleCheck.provider(new S8.f_2(apiServiceProvider, this.repository, storageProvider, dispatchersProvider, retrofitProvider, coroutineProvider));

        // Combines the sheet view model, config, payment flow and storage, so it must follow all
        // four.
        dagger.internal.Provider viewModelFactoryProvider =
                dagger.internal.DoubleCheck.provider(new R8.q_2(this.sheetViewModelProvider, configProvider, this.paymentFlowProvider, storageProvider));
        this.viewModelFactoryProvider = viewModelFactoryProvider;

        this.userPrefsProvider =
                dagger.internal.DoubleCheck.provider(new MatchContinuation(new I9.n_2(configProvider, retrofitProvider), 0));
        this.errorReporterProvider =
                dagger.internal.DoubleCheck.provider(new o8.r_2(applicationProvider, apiServiceProvider));

        // Created before the constructor finishes, so a get() during construction would see fields
        // still unset; here it is only passed to FavTracker at the very end.
        this.componentProvider = dagger.internal.InstanceFactory.create(this);

        // Local only; it yields Boolean.TRUE and feeds just the G9.c_2 below.
        dagger.internal.Provider trueProvider = dagger.internal.DoubleCheck.provider(TrueProviderHolder.TRUE_PROVIDER);

        this.viewModelFactory =
                new G9.c_2(paymentApiProvider, storageProvider, trueProvider, dependencyProvider, sheetProvider, 1);

        // No DoubleCheck is needed here: the F_2 is built now, and InstanceFactory returns that
        // same object on every get().
        this.networkProvider =
                dagger.internal.InstanceFactory.create(new F_2(new G_2(httpClientProvider, converterProvider)));

        this.emptyProvider = dagger.internal.InstanceFactory.createNullable(null);
        dagger.internal.Provider selectionModeProvider = dagger.internal.DoubleCheck.provider(new BottomSheetType(applicationProvider));

        // Unlike most consumers, x_2 receives viewModelFactory as an object rather than as a
        // provider.
        x_2 linkNavigator =
                new x_2(this.viewModelFactory, this.networkProvider, this.emptyProvider,
                        selectionModeProvider);
        this.navigationGraph = linkNavigator;

        // Read for its class initialization.
        int ignored = gb.h_2.c;
        // A one-slot list holding only linkNavigator, paired with an empty list inside gb.h_2,
        // which w9.b_2 then wraps.
        List bindings = new ArrayList<>(1);
        List emptyBindings = Collections.emptyList();
        bindings.add(linkNavigator);
        this.componentBinder =
                new w9.b_2(new gb.h_2(bindings, emptyBindings));

        dagger.internal.Provider activityProvider = dagger.internal.InstanceFactory.create(activityOwner);

        // The router needs componentBinder, so componentBinder and its navigator list have to be
        // built first.
        this.sheetRouter =
                new Y_2(this.componentBinder, activityProvider, storageProvider);

        dagger.internal.Provider eventModeProvider = dagger.internal.DoubleCheck.provider(EventModeProviderHolder.EVENT_MODE_PROVIDER);

        // Built from the Custom event mode together with the API service, repository, analytics
        // value and dispatchers.
        dagger.internal.Provider managerProvider =
                dagger.internal.DoubleCheck.provider(new O9.c_2(eventModeProvider, apiServiceProvider,
                        this.repository, coroutineProvider, dispatchersProvider));
        // Built last because it depends on managerProvider, the component itself, sheetRouter and
        // viewModelFactoryProvider.
        this.resultProvider = dagger.internal.DoubleCheck.provider(new FavTracker(managerProvider, this.componentProvider,
                this.sheetRouter, viewModelFactoryProvider));
    }
}
