/*
 * Base activity that gives MainActivity its Hilt activity component. Injection is triggered from a
 * context-available listener registered at construction. The component manager is created lazily
 * on first use. onCreate links the retained saved-state holder, and onDestroy clears it.
 */
package app.inject

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import com.welriro.welriro.android.app.MainActivity

public abstract class BaseMainActivity : androidx.appcompat.app.AppCompatActivity(), dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Stays null unless onCreate finds an application that is a GeneratedComponentManager.
     * onDestroy clears it only when it was set.
     */
    var viewModelHolder: SavedStateHandleHolder? = null

    /**
     * Volatile, so the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    @Volatile
    var componentManager: dagger.hilt.android.internal.managers.ActivityComponentManager? = null

    val componentLock: Any = Any()

    @JvmField
    var injected: Boolean = false

    init {
        // Registered in init, so the injector is attached before onCreate and runs once the
        // context becomes available.
        addOnContextAvailableListener(MainActivityInjector(this as MainActivity))
    }

    public override fun generatedComponent() : Any {
        return componentManager().generatedComponent()
    }

    final override val defaultViewModelProviderFactory :
        ViewModelProvider.Factory get() {
        // Wraps the default factory with Hilt's activity factory, so view-model requests pass
        // through the component's factories first.
        val s = super.defaultViewModelProviderFactory
        return DefaultViewModelFactories.getActivityFactory(this, s)
    }

    override fun componentManager() : dagger.hilt.android.internal.managers.ActivityComponentManager {
        if (componentManager == null) {
            // The first null check skips locking once a manager exists. The second check, inside
            // the lock, stops two threads from each creating one.
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = dagger.hilt.android.internal.managers.ActivityComponentManager(this)
                }

            }

        }

        return componentManager!!
    }

    public override fun onCreate(starter: Bundle?) {
        super.onCreate(starter)
        if (application is dagger.hilt.internal.GeneratedComponentManager<*>) {
            // The holder lives in the retained component's view model, so it outlives this
            // activity.
            this.viewModelHolder = componentManager().savedStateHandleHolder
            val x = this.viewModelHolder!!
            // Hand the creation extras to a holder that has none yet
            if (x.isInvalid) {
                x.setExtras(this.defaultViewModelCreationExtras)
            }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        if (viewModelHolder != null) {
            viewModelHolder!!.clear()
        }
    }
}
