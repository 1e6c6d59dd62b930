/*
 * Resolves the lazy ViewModelStoreOwner and, for every kind except 1, returns its default
 * CreationExtras. If the owner does not implement HasDefaultViewModelProviderFactory, it returns
 * CreationExtras.Empty instead. Kind 1 returns the owner's ViewModelStore, so the declared return
 * type is Any. The lazy is read only inside invoke, so the owner is created on the first call.
 */
package app.ui.callbacks2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(private val viewModelLazy: Lazy<ViewModelStoreOwner>, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            val owner =
                viewModelLazy.value
            (owner as? HasDefaultViewModelProviderFactory)?.let { it.defaultViewModelCreationExtras }
                ?: CreationExtras.Empty
        }

        1 -> {
            val owner =
                viewModelLazy.value
            // Callers using this kind get a ViewModelStore, not CreationExtras, and must cast
            // accordingly.
            owner.viewModelStore
        }

        2 -> {
            val owner =
                viewModelLazy.value
            (owner as? HasDefaultViewModelProviderFactory)?.let { it.defaultViewModelCreationExtras }
                ?: CreationExtras.Empty
        }

        else -> {
            val owner =
                viewModelLazy.value
            (owner as? HasDefaultViewModelProviderFactory)?.let { it.defaultViewModelCreationExtras }
                ?: CreationExtras.Empty
        }
    }
}
