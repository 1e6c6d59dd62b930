/*
 * Supplies view model creation extras from the lazily resolved owner. It returns the owner's
 * default extras when the owner has a default factory, and CreationExtras.Empty otherwise; both
 * kinds behave alike.
 */
package app.ui.screens

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelExtrasProvider(val kind: Int, val lazyOwner: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return when (kind) {
            // Reading lazyOwner.value here first resolves the owner.
            0 -> (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty

            else -> (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
