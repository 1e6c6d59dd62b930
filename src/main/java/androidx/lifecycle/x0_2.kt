/** Bridge: the shrunk name of lifecycle's view-model provider helpers (d = an owner's default creation extras: app/ui/lambdas2/ViewAction kind 13). */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

object x0_2 {
    @JvmStatic
    fun d(owner: ViewModelStoreOwner): CreationExtras =
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
}
