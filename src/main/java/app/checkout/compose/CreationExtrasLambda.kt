/*
 * Supplies, per kind, either the owner's default CreationExtras or its ViewModelStore, reading the
 * lazy owner on each call. Kinds 0 and 1 return the same extras; any other kind returns the store.
 */
package app.checkout.compose

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(val ownerLazy: Lazy<ViewModelStoreOwner>, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // An owner that does not implement HasDefaultViewModelProviderFactory yields
                // CreationExtras.Empty instead of a cast failure.
                val factoryOwner = ownerLazy.value as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            1 -> {
                val factoryOwner = ownerLazy.value as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            else -> ownerLazy.value.viewModelStore
        }
    }
}
