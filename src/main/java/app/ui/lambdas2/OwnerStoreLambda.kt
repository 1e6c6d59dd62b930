/*
 * Each call reads owner.value, so the first call resolves the Lazy. Kind 0 returns the owner's
 * ViewModelStore. Other kinds return its default CreationExtras, or CreationExtras.Empty when it
 * has no default factory.
 */
package app.ui.lambdas2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerStoreLambda(private val owner: Lazy<ViewModelStoreOwner>, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> owner.value.viewModelStore
            else -> {
                val value = owner.value
                if (value is HasDefaultViewModelProviderFactory) value.defaultViewModelCreationExtras else CreationExtras.Empty
            }
        }
    }
}
