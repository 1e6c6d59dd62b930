package injection

import dagger.hilt.internal.GeneratedComponentManager
import supplier.ComponentSupplier

/**
 * Builds the application component on the first get() and returns the same one afterwards.
 */
class LazyComponent(private val componentSupplier: ComponentSupplier) : GeneratedComponentManager<Any> {
    @Volatile
    private var component: Any? = null

    private val componentLock = Any()

    fun get(): Any {
        if (component == null) {
            synchronized(componentLock) {
                if (component == null) {
                    component = componentSupplier.get()
                }
            }
        }
        return component!!
    }

    override fun generatedComponent(): Any = get()
}
