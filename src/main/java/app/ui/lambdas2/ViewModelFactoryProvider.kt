/*
 * Supplies a ViewModelProvider.Factory on demand, choosing between the factory of a lazily
 * resolved owner and the fragment's own factory.
 */
package app.ui.lambdas2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProvider(
    val fragment: Fragment,
    val owner: Lazy<ViewModelStoreOwner>,
    val variant: Int
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value initializes the Lazy on the first call, and later calls reuse the same
        // owner.
        val viewModelStoreOwner: ViewModelStoreOwner = owner.value
        // Prefer the owner's own factory, fall back to the fragment's
        val factoryOwner = viewModelStoreOwner as? HasDefaultViewModelProviderFactory
        return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
