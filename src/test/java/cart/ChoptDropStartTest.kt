package cart

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.network3.ApiHost
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.chopt_drop.ChoptDropFragment
import com.welriro.welriro.android.app.ui.chopt_drop.viewmodel.ChoptDropViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import start.StartApp

/** Chopt Drop from the program's start: MainActivity's nav host shows it, and a code it doesn't know is refused. */
@RunWith(RobolectricTestRunner::class)
class ChoptDropStartTest {
    private val server = ApiServer().also { System.setProperty(ApiHost.PROPERTY, it.start()) }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun anInvalidDropCodeIsRefused() {
        val context = RuntimeEnvironment.getApplication()
        StartApp.startProviders()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<NavHostFragment>().single()
        host.navController.navigate(R.id.choptDropFragment)
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = host.childFragmentManager.fragments.filterIsInstance<ChoptDropFragment>().single()
        val viewModel = ViewModelProvider(fragment)[ChoptDropViewModel::class.java]
        viewModel.uiState.value = viewModel.uiState.value.copy(choptDropCode = "NOPE")
        runBlocking { viewModel.loadChoptDropData() }
        assertTrue(viewModel.uiState.value.isError)
        assertEquals("This Drop code is not valid", viewModel.uiState.value.errorMessage)
    }
}
