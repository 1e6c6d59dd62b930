package app.payment2

import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The payment sheet activity's base, as Hilt makes one for an entry point: the activity's
 * component (an [ActivityInjector]) and view models from the component's factory.
 */
abstract class InjectedComponentActivity : ComponentActivity(), GeneratedComponentManagerHolder {
    private var viewModelHolder: SavedStateHandleHolder? = null
    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        // The activity has no injected fields: the component is only made, once.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                generatedComponent() as ActivityInjector
            }
        }
    }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModelHolder = componentManager.savedStateHandleHolder.also {
            if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModelHolder?.clear()
    }

    /** The sheet's message when the device has no network. */
    fun onNoInternet() {
        Toast.makeText(this, "No Internet", Toast.LENGTH_LONG).show()
    }
}
