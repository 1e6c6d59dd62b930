package supplier

import android.app.Application
import app.inject.AppComponent
import dagger.hilt.android.internal.modules.ApplicationContextModule

/**
 * Creates the application's singleton component around its context.
 */
class ComponentSupplier(private val application: Application) :
    dagger.hilt.android.internal.managers.ComponentSupplier {
    override fun get(): Any = AppComponent(ApplicationContextModule(application))
}
