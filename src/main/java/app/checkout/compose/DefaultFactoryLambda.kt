/*
 * Picks a ViewModelProvider.Factory: the owner's default factory when the lazily obtained owner
 * offers one, or else the default factory of the fragment passed in. Kind only selects between two
 * branches that do the same work.
 */
package app.checkout.compose

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryLambda(val fragment: Fragment, val ownerLazy: Lazy<ViewModelStoreOwner>, val kind: Int) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val factory: ViewModelProvider.Factory?
        when (kind) {
            0 -> {
                // The owner is taken from the Lazy on each invocation. If it lacks a default
                // factory, or is not a HasDefaultViewModelProviderFactory at all, the elvis falls
                // back to the fragment.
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
