/*
 * Sets up the app process: the first onCreate builds the component from lazyComponent, then
 * initializes Places and Braze activity tracking and launches StartupTask in the process lifecycle
 * scope.
 */
package com.welriro.welriro.android.app

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.braze.BrazeActivityLifecycleCallbackListener
import com.google.android.libraries.places.api.Places
import com.google.android.recaptcha.RecaptchaClient
import components.LazyComponentProvider
import injection.LazyComponent
import startup.ApplicationInjector
import startup.StartupTask
import supplier.ComponentSupplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChoptApplication : Application(), LazyComponentProvider {
    var recaptchaClient: RecaptchaClient? = null

    private var initialized = false

    private val lazyComponent = LazyComponent(ComponentSupplier(this))

    override fun generatedComponent(): Any = lazyComponent.get()

    fun ensureInitialized() {
        if (!initialized) {
            // The flag is set before the cast, so only the first call touches the component, and
            // the cast throws if it is not an ApplicationInjector; super.onCreate still runs on
            // every call.
            initialized = true
            (lazyComponent.get() as ApplicationInjector).javaClass
        }
        super.onCreate()
    }

    override fun onCreate() {
        ensureInitialized()
        // Places is given a string resource as its key before any Places client is created.
        Places.initialize(applicationContext, getString(R.string.m_auth))
        registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener(true, true))
        (ProcessLifecycleOwner.get().lifecycleScope).launch(block = StartupTask(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
