/*
 * Supplies the ViewModelStore of a lazily resolved owner. Reading ownerLazy.value resolves the
 * owner if needed, and every kind value, 0 or any other, returns that same store.
 */
package app.cart2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(
    @JvmField val ownerLazy: Lazy<ViewModelStoreOwner>,
    @JvmField val kind: Int,
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = when (kind) {
        0 -> {
            ownerLazy.value.viewModelStore
        }
        else -> {
            ownerLazy.value.viewModelStore
        }
    }
}
