/*
 * Resolves a lazily held ViewModelStoreOwner, forcing the Lazy on every call. Kind 0 returns its
 * view model store. Any other kind returns the owner's default creation extras, or
 * CreationExtras.Empty when the owner has no default factory.
 */
package app.checkout.compose

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelStoreLambda(
    private val owner: Lazy<*>,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {

        when (kind) {

            0 -> {
                val storeOwner =
                    owner.value as ViewModelStoreOwner
                return storeOwner.viewModelStore
            }

            else -> {
                val factoryOwner = (owner.value as ViewModelStoreOwner).let {
                    it as? HasDefaultViewModelProviderFactory
                        ?: return CreationExtras.Empty
                }
                return factoryOwner.defaultViewModelCreationExtras
            }
        }
    }
}
