/*
 * Zero-argument callback that reads a lazily resolved ViewModelStoreOwner: kind 0 returns its
 * ViewModelStore, and any other kind returns the owner's default creation extras when it
 * implements HasDefaultViewModelProviderFactory, or CreationExtras.Empty otherwise.
 */
package app.ui.lambdas2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelExtrasProvider(
    @JvmField val owner: Lazy<*>,
    @JvmField val kind: Int,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> (owner.value as ViewModelStoreOwner).viewModelStore
        // Kind 1 and the default branch share identical logic, so every nonzero kind gives the
        // same result.
        1 -> {
            val value = owner.value as ViewModelStoreOwner
            val factoryOwner = value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelCreationExtras ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
        }
        else -> {
            val value = owner.value as ViewModelStoreOwner
            val factoryOwner = value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelCreationExtras ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
        }
    }
}
