package app.ui.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.FragmentManager
import com.welriro.welriro.android.app.ui.profile.fragments.HomeAddress
import com.welriro.welriro.android.app.ui.profile.fragments.HomeAddressFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ScreenComposables

/** The home-address screen's content, as its fragment's body (FragmentContentLambda kind 7) hands it to the frame. */
object HomeAddressComposables {
    @JvmField
    val content: ComposableLambda = composableLambdaInstance(-1, false, body())

    private fun body(): @Composable () -> Unit = {
        val fragment = FragmentManager.findFragment<HomeAddressFragment>(LocalView.current)
        ScreenComposables { fragment.HomeAddress() }
    }
}
