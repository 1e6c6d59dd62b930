/*
 * Builds the view model from a fresh subcomponent builder on each create call. The builder gets
 * the supplied application and the stored args, both are checked with BuilderChecks, and then the
 * builder's component provides the launch args and the coordinator, search client and analytics
 * instances.
 */
package app.payments.ui

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.payments.di.AutoCompleteViewModelSubcomponentBuilder
import app.util.preconditions.BuilderChecks
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class ViewModelFactory(
    private val autoCompleteViewModelSubcomponentBuilderProvider: Provider<AutoCompleteViewModelSubcomponentBuilder>,
    private val args: CountryArgs,
    private val applicationSupplier: () -> Application
) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted, so every request returns a PaymentViewModel cast to the
     * requested type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val builder = autoCompleteViewModelSubcomponentBuilderProvider.get()
        builder.application = applicationSupplier()
        builder.args = args
        BuilderChecks.requireSet(Application::class.java, builder.application)
        BuilderChecks.requireSet(CountryArgs::class.java, builder.args)
        val application = builder.application
        val countryArgs = builder.args
        // The component is read only after both BuilderChecks calls have run.
        val component = builder.component
        return PaymentViewModel(
            component.launchArgs,
            component.coordinatorProvider.get(),
            component.searchClientProvider.get(),
            countryArgs,
            component.analyticsProvider.get(),
            application
        ) as T
    }
}
