/**
 * The back-stack entry's saved-state view model and its factory, written from ActionLambda kind 17 (an entry's
 * SavedStateHandle): the factory takes the entry's registry, lifecycle and default args, and makes the handle
 * from what the registry restored under the view model's key.
 */
package navigation

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.savedstate.SavedStateRegistry

class NavViewModel(val handle: SavedStateHandle) : ViewModel()

class NavViewModelFactory : ViewModelProvider.Factory {
    var savedStateRegistry: SavedStateRegistry? = null
    var lifecycle: Lifecycle? = null
    var defaultArgs: Bundle? = null

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val key = checkNotNull(extras[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY]) { "No key for $modelClass" }
        val registry = checkNotNull(savedStateRegistry) { "No saved-state registry" }
        val handle = SavedStateHandle.createHandle(registry.consumeRestoredStateForKey(key), defaultArgs)
        registry.registerSavedStateProvider(key, handle.savedStateProvider())
        return NavViewModel(handle) as T
    }
}
