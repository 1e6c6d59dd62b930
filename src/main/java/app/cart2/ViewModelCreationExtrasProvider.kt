/*
 * Returns a value that depends on kind. Kinds 0 and 1 get the lazily resolved owner's default
 * creation extras, and any other kind gets the owner's ViewModelStore.
 */
package app.cart2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelCreationExtrasProvider(val ownerLazy: Lazy<ViewModelStoreOwner>, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0, 1 -> {
                // An owner without a default factory yields CreationExtras.Empty, so callers never
                // receive null.
                val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
                return if (owner != null) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
            else -> {
                return ownerLazy.value.viewModelStore
            }
        }
    }
}
