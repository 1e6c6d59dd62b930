/*
 * Resolves the lazy owner on each call, initializing it on first use, and returns a result by
 * mode. Mode 0 gives the owner's ViewModelStore; any other mode gives its default CreationExtras
 * when it implements HasDefaultViewModelProviderFactory, else CreationExtras.Empty.
 */
package app.ui.lambdas2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider2(private val lazy: Lazy<*>, private val mode: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (mode) {
            0 -> return (lazy.value as ViewModelStoreOwner).viewModelStore
            1 -> {
                val owner = lazy.value as ViewModelStoreOwner
                // An owner that implements only ViewModelStoreOwner, without a default factory,
                // falls back to CreationExtras.Empty.
                val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            else -> {
                val owner = lazy.value as ViewModelStoreOwner
                val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        }
    }
}
