/*
 * Supplies a ViewModelProvider.Factory on demand. Reading viewModelLazy forces its owner to be
 * created, and the factory comes from that owner if it has a default one, else from the fragment.
 * Both kinds take the same path.
 */
package app.ui.callbacks2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Takes the owner's default factory when it has one, else the fragment's.
class DefaultViewModelFactoryProvider(
    @JvmField val fragment: Fragment,
    @JvmField val viewModelLazy: Lazy<*>,
    @JvmField val kind: Int,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = when (kind) {
        0 -> {
            // The lazy value must be a ViewModelStoreOwner or the cast throws; the first read here
            // initializes it.
            val owner = viewModelLazy.value as ViewModelStoreOwner
            val factoryOwner = owner as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
        else -> {
            val owner = viewModelLazy.value as ViewModelStoreOwner
            val factoryOwner = owner as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
    }
}
