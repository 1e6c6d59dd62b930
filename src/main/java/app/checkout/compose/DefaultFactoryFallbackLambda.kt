/*
 * Returns the ViewModelProvider.Factory to use for a view model. It is the lazily resolved owner's
 * default factory when the owner implements HasDefaultViewModelProviderFactory, and otherwise the
 * fragment's own default factory. Both kinds run the identical lookup.
 */
package app.checkout.compose

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryFallbackLambda(val fragment: Fragment, val ownerLazy: Lazy<ViewModelStoreOwner>, val kind: Int) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val factory: ViewModelProvider.Factory?
        when (kind) {
            0 -> {
                // Reading ownerLazy.value initializes the lazy on first use. The safe cast means a
                // plain ViewModelStoreOwner falls through to the fragment's factory rather than
                // failing.
                val factoryOwner = ownerLazy.value as? HasDefaultViewModelProviderFactory
                factory = factoryOwner?.defaultViewModelProviderFactory
                return factory ?: fragment.defaultViewModelProviderFactory
            }
            else -> {
                val factoryOwner = ownerLazy.value as? HasDefaultViewModelProviderFactory
                factory = factoryOwner?.defaultViewModelProviderFactory
                return factory ?: fragment.defaultViewModelProviderFactory
            }
        }
    }
}
