/*
 * Supplies a lazily resolved owner's view-model data: kind 0 returns its default creation extras,
 * and any other kind returns its viewModelStore.
 */
package app.ui.callbacks3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(val ownerLazy: Lazy<ViewModelStoreOwner>, val kind: Int) :
    Function0<Any?> {

    override fun invoke(): Any? {
        if (kind == 0) {
            val value = ownerLazy.value
            val holder = value as? HasDefaultViewModelProviderFactory
            // An owner without HasDefaultViewModelProviderFactory yields CreationExtras.Empty.
            val extras = holder?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            return extras
        } else {
            val store = ownerLazy.value.viewModelStore
            return store
        }
    }
}
