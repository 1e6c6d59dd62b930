/*
 * Supplies the ViewModelProvider.Factory for a lazily resolved ViewModelStoreOwner. When the owner
 * does not implement HasDefaultViewModelProviderFactory, it falls back to the fragment's default
 * factory. Every kind runs the same code, so the kind value never changes the result. The lazy is
 * read only inside invoke, so the owner is first resolved when a factory is first requested.
 */
package app.ui.callbacks2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryProvider(private val fragment: Fragment, private val viewModelLazy: Lazy<ViewModelStoreOwner>, private val kind: Int) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = when (kind) {
        0 -> {
            val owner =
                viewModelLazy.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }

        1 -> {
            val owner =
                viewModelLazy.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }

        else -> {
            val owner =
                viewModelLazy.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
    }
}
