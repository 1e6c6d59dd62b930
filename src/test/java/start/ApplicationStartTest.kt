package start

import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import androidx.fragment.app.FragmentActivity
import app.constants.LoadState
import app.gpay.GPayHelper
import app.inject.ActivityComponent
import app.network3.ApiHost
import dagger.hilt.android.internal.managers.ActivityComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/** Application start: Google Pay, which MainActivity's graph checks before the activity is created. */
@RunWith(start.AppTestRunner::class)
class ApplicationStartTest {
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

}
