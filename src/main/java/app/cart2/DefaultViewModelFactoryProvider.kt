/*
 * Supplies the ViewModelProvider.Factory for a lazily resolved owner. It uses the owner's default
 * factory when the owner offers one and otherwise falls back to the fragment's. Both kind branches
 * are identical, so kind never changes the result.
 */
package app.cart2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import kotlin.Lazy

class DefaultViewModelFactoryProvider(val fragment: Fragment, val ownerLazy: Lazy<ViewModelStoreOwner>, val kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        when (kind) {
            0 -> {
                (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?.let {
                    return it
                }

                return fragment.defaultViewModelProviderFactory
            }
            else -> {
                (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?.let {
                    return it
                }

                return fragment.defaultViewModelProviderFactory
            }
        }
    }
}
