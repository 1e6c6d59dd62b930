package payment.sheet.di;

import K9.F_2;
import K9.G_2;
import Q8.C_2;
import android.app.Application;
import androidx.lifecycle.s0_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import L9.d2_2;
import q9.c_2;
import r9.Y_2;
import app.network4.x_2;

/**
 * Wires the payment sheet's object graph by hand. Every provider is created once, in the
 * constructor.
 */
public final class PaymentSheetComponent {
    public final C_2 configuration;

    public final gb.d_2 configProvider;

    public final gb.d_2 dependencyProvider;

    public final gb.d_2 sheetProvider;

    public final gb.g_2 converterProvider;

    public final gb.d_2 applicationProvider;

    public final gb.g_2 dispatchersProvider;

    public final c_2 repository;

    public final gb.g_2 httpClientProvider;

    public final gb.g_2 retrofitProvider;

    public final gb.g_2 apiServiceProvider;

    public final gb.g_2 paymentApiProvider;

    public final gb.g_2 linkProvider;

    public final gb.g_2 selectionProvider;

    public final gb.g_2 storageProvider;

    public final gb.g_2 paymentFlowProvider;

    public final gb.g_2 coroutineProvider;

    public final gb.g_2 sheetViewModelProvider;

    public final gb.g_2 viewModelFactoryProvider;

    public final gb.g_2 userPrefsProvider;

    public final gb.g_2 errorReporterProvider;

    public final gb.d_2 componentProvider;

    public final G9.c_2 viewModelFactory;

    public final gb.d_2 networkProvider;

    public final gb.d_2 emptyProvider;

    public final x_2 navigationGraph;

    public final w9.b_2 componentBinder;

    public final Y_2 sheetRouter;

    public final gb.g_2 resultProvider;

    /**
     * Each provider must be built after the providers it takes, so these statements can't be
     * reordered freely.
     */
    public PaymentSheetComponent(C_2 configuration, d2_2 dependencies, K9.f_2 sheet, Application application, s0_2 activityOwner) {
        this.configuration = configuration;
        this.configProvider = gb.d_2.a(configuration);

        gb.d_2 dependencyProvider = gb.d_2.a(dependencies);
        this.dependencyProvider = dependencyProvider;

        gb.d_2 sheetProvider = gb.d_2.a(sheet);
        this.sheetProvider = sheetProvider;

        gb.d_2 applicationProvider = gb.d_2.a(application);
        this.applicationProvider = applicationProvider;

        gb.g_2 dispatchersProvider = gb.c_2.a(DispatcherProviderHolder.PROVIDER);
        this.dispatchersProvider = dispatchersProvider;

        gb.g_2 converterProvider = gb.c_2.a(ConverterHolder.CONVERTER);
        this.converterProvider = converterProvider;

        // The repository is passed directly to paymentApiProvider, sheetViewModelProvider and
        // managerProvider, so it must exist before all three.
        this.repository = new c_2(applicationProvider, dependencyProvider, converterProvider);

        gb.g_2 httpClientProvider = gb.c_2.a(FactoryHolder.FACTORY);
        this.httpClientProvider = httpClientProvider;

        gb.g_2 retrofitProvider =
                gb.c_2.a(new K8.f_2(httpClientProvider, 1));
        this.retrofitProvider = retrofitProvider;

        gb.g_2 apiServiceProvider =
                gb.c_2.a(new K8.j_2(new D8.o_2(retrofitProvider, dispatchersProvider), 1));
        this.apiServiceProvider = apiServiceProvider;

        gb.g_2 paymentApiProvider =
                gb.c_2.a(new q9.V_2(applicationProvider, dependencyProvider, dispatchersProvider, converterProvider, this.repository, apiServiceProvider, retrofitProvider));
        this.paymentApiProvider = paymentApiProvider;

        gb.g_2 linkProvider = gb.c_2.a(new I9.g_2(retrofitProvider, dispatchersProvider));
        this.linkProvider = linkProvider;

        gb.g_2 selectionProvider = gb.c_2.a(SelectorProviderHolder.SELECTOR_PROVIDER);
        this.selectionProvider = selectionProvider;

        gb.g_2 storageProvider =
                gb.c_2.a(new F9.h_2(apiServiceProvider, gb.c_2.a(new I9.f_2(applicationProvider, dependencyProvider)), 0));
        this.storageProvider = storageProvider;

        this.paymentFlowProvider =
                gb.c_2.a(new W8.q_2(dependencyProvider, sheetProvider, paymentApiProvider, linkProvider, dispatchersProvider, selectionProvider, storageProvider));

        // Despite its name, this holds ANALYTICS_PROVIDER. sheetViewModelProvider and
        // managerProvider both receive it.
        gb.g_2 coroutineProvider = gb.c_2.a(AnalyticsProviderHolder.ANALYTICS_PROVIDER);
        this.coroutineProvider = coroutineProvider;

        this.sheetViewModelProvider = gb.c_2.a(new S8.f_2(apiServiceProvider, this.repository, storageProvider, dispatchersProvider, retrofitProvider, coroutineProvider));

        gb.g_2 viewModelFactoryProvider =
                gb.c_2.a(new R8.q_2(this.sheetViewModelProvider, configProvider, this.paymentFlowProvider, storageProvider));
        this.viewModelFactoryProvider = viewModelFactoryProvider;

        this.userPrefsProvider =
                gb.c_2.a(new MatchContinuation(new I9.n_2(configProvider, retrofitProvider), 0));
        this.errorReporterProvider =
                gb.c_2.a(new o8.r_2(applicationProvider, apiServiceProvider));

        // This publishes this component before the constructor finishes. Fields assigned below
        // stay null until their lines run, so resultProvider must not read them during
        // construction.
        this.componentProvider = gb.d_2.a(this);

        // Kept local, and given only to viewModelFactory.
        gb.g_2 trueProvider = gb.c_2.a(TrueProviderHolder.TRUE_PROVIDER);

        this.viewModelFactory =
                new G9.c_2(paymentApiProvider, storageProvider, trueProvider, dependencyProvider, sheetProvider, 1);

        this.networkProvider =
                gb.d_2.a(new F_2(new G_2(httpClientProvider, converterProvider)));

        // The shared static gb.d_2.b, not a new wrapper per component.
        this.emptyProvider = gb.d_2.b;
        gb.g_2 selectionModeProvider = gb.c_2.a(new BottomSheetType(applicationProvider));

        x_2 linkNavigator =
                new x_2(this.viewModelFactory, this.networkProvider, this.emptyProvider,
                        selectionModeProvider);
        this.navigationGraph = linkNavigator;

        // Read for its class initialization.
        int ignored = gb.h_2.c;
        // bindings holds exactly one entry, the navigator. The second list given to gb.h_2 is
        // empty and immutable.
        List bindings = new ArrayList<>(1);
        List emptyBindings = Collections.emptyList();
        bindings.add(linkNavigator);
        this.componentBinder =
                new w9.b_2(new gb.h_2(bindings, emptyBindings));

        // The activity owner is wrapped only here, for sheetRouter. It is used nowhere else in the
        // graph.
        gb.d_2 activityProvider = gb.d_2.a(activityOwner);

        this.sheetRouter =
                new Y_2(this.componentBinder, activityProvider, storageProvider);

        // eventModeProvider always yields EventReporter$Mode.Custom, so managerProvider gets that
        // mode.
        gb.g_2 eventModeProvider = gb.c_2.a(EventModeProviderHolder.EVENT_MODE_PROVIDER);

        gb.g_2 managerProvider =
                gb.c_2.a(new O9.c_2(eventModeProvider, apiServiceProvider,
                        this.repository, coroutineProvider, dispatchersProvider));
        this.resultProvider = gb.c_2.a(new FavTracker(managerProvider, this.componentProvider,
                this.sheetRouter, viewModelFactoryProvider));
    }
}
