/*
 * Returns the owner's ViewModelStore for every kind except 1, 2 and 3, which get the owner's
 * default creation extras. Because the return type is Any, callers must cast the result.
 */
package app.cart2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelStoreProvider(val ownerLazy: Lazy<ViewModelStoreOwner>, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return ownerLazy.value.viewModelStore
            }
            1, 2, 3 -> {
                // For owners without a default factory, this falls back to CreationExtras.Empty.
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
