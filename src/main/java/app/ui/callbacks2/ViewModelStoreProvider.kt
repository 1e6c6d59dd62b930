/*
 * Works like the extras provider with the cases swapped. Kinds 0, 1 and 2 return the lazily
 * resolved owner's ViewModelStore. Any other kind returns the owner's default CreationExtras, or
 * CreationExtras.Empty when the owner has no default factory.
 */
package app.ui.callbacks2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelStoreProvider(private val viewModelLazy: Lazy<ViewModelStoreOwner>, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            val owner =
                viewModelLazy.value
            owner.viewModelStore
        }

        1 -> {
            val owner =
                viewModelLazy.value
            owner.viewModelStore
        }

        2 -> {
            val owner =
                viewModelLazy.value
            owner.viewModelStore
        }

        else -> {
            // Reading the lazy here initializes the owner on first access, just as it does in the
            // store branches.
            val owner =
                viewModelLazy.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
