/*
 * Builds producer lambdas around a lazy ViewModelStoreOwner. The owner is only resolved when a
 * lambda is invoked, not when it is created.
 */
package app.checkout.compose

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

fun ViewModelStoreProvider(storeProvider: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
    // Falls back to CreationExtras.Empty when the owner has no default factory.
    return {
        (storeProvider.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

fun ViewModelStoreFromOwner(storeProvider: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    return {
        // Forces the lazy owner on every call.
        storeProvider.value.viewModelStore
    }
}
