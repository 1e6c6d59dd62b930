/*
 * Returns the ViewModelStore of the lazily resolved owner; both branches read the same store, so
 * mode never changes the result.
 */
package app.ui.lambdas2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider4(private val lazy: Lazy<*>, private val mode: Int) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        when (mode) {
            0 -> return (lazy.value as ViewModelStoreOwner).viewModelStore
            else -> return (lazy.value as ViewModelStoreOwner).viewModelStore
        }
    }
}
