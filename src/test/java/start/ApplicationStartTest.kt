package start

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import api.model.EventBus
import app.constants.LoadState
import app.gpay.GPayHelper
import app.inject.ActivityComponent
import app.inject.AppComponent
import app.inject.AppComponentFactory
import app.inject.ComponentBridge
import app.inject.ViewModelHolder
import app.network3.ApiHost
import com.welriro.welriro.android.app.ChoptApplication
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import paymentui.PaymentViewModel
import server.ApiServer

/** Application start: ChoptApplication builds its component graph, and Hilt's managers reach it. */
@RunWith(start.AppTestRunner::class)
class ApplicationStartTest {
    @Test
    fun applicationComponentServesActivitiesAndFragments() {
        val application = RuntimeEnvironment.getApplication() as ChoptApplication
        val appComponent = application.generatedComponent() as AppComponent
        // Singletons: the same store and bus wherever they are asked for.
        assertSame(appComponent.dataStoreProvider.get(), appComponent.dataStoreProvider.get())
        assertTrue(appComponent.eventBusProvider.get() is EventBus)
        // The start task has fetched the reCAPTCHA client.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(application.recaptchaClient)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val activityComponent = ActivityComponentManager(activity).generatedComponent() as ActivityComponent
        assertSame(activity, activityComponent.fragmentActivityProvider.get())
        assertSame(appComponent, activityComponent.module)

        val fragmentComponent = activityComponent.fragmentComponentBuilder().fragment(Fragment()).build() as ComponentBridge
        assertSame(appComponent.eventBusProvider.get(), fragmentComponent.appComponent.eventBusProvider.get())
        assertNotNull(fragmentComponent.activityComponent)
    }

    @Test
    fun googlePayIsNotOfferedWithoutTheWalletApi() {
        val server = ApiServer()
        System.setProperty(ApiHost.PROPERTY, server.start())
        try {
            // Android runs the manifest's startup provider (WorkManager, for Braintree) before any activity,
            // once per process: WorkManager keeps itself in a static, which the test process shares.
            if (!WorkManager.isInitialized()) {
                Robolectric.setupContentProvider(InitializationProvider::class.java, "com.welriro.welriro.android.app.androidx-startup")
            }
            // As MainActivity's injector does, the helper is built before the activity is created.
            val controller = Robolectric.buildActivity(FragmentActivity::class.java)
            val activityComponent = ActivityComponentManager(controller.get()).generatedComponent() as ActivityComponent
            val gPay = activityComponent.presenterProvider.get() as GPayHelper
            controller.setup()
            val (canPay, state) = gPay.getPaymentStates()
            repeat(500) {
                if (state.value != LoadState.LOADING) return@repeat
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(LoadState.ERROR, state.value)
            assertFalse(canPay.value)
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun viewModelComponentBuildsAViewModelWithItsDependencies() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val activityComponent = ActivityComponentManager(activity).generatedComponent() as ActivityComponent
        shadowOf(Looper.getMainLooper()).idle()
        // As Hilt's view-model factory builds it for each view model.
        val component = ViewModelHolder(activityComponent.module, activityComponent.singletonComponent)
            .savedStateHandle(SavedStateHandle())
            .viewModelLifecycle(RetainedLifecycleImpl())
            .build() as AppComponentFactory
        assertTrue(component.hiltViewModelMap[PaymentViewModel::class.java]!!.get() is PaymentViewModel)
    }
}
