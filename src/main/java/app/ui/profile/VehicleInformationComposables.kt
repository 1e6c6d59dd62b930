package app.ui.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.ui.profile.fragments.VehicleInformation
import com.welriro.welriro.android.app.ui.profile.fragments.VehicleInformationFragment

/** The vehicle screen's content, as its fragment's body (FragmentContentLambda kind 8) hands it to the frame; back pops it. */
object VehicleInformationComposables {
    @JvmField
    val content: ComposableLambda = composableLambdaInstance(-2, false, body())

    private fun body(): @Composable () -> Unit = {
        val fragment = FragmentManager.findFragment<VehicleInformationFragment>(LocalView.current)
        VehicleInformation { fragment.findNavController().popBackStack() }
    }
}
