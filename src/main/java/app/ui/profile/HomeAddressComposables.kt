package app.ui.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.screens.ThemeTokens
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
        // The first commit's frame of this screen: the green title bar (ThemeTokens.bodyStyle: ChoptGreenDivider) and the
        // save bar (ThemeTokens.labelStyle: AddressInfoContent with SaveAddressBottomBar).
        ScreenComposables {
            Scaffold(
                topBar = { ThemeTokens.bodyStyle.invoke(currentComposer, 0) },
                bottomBar = { ThemeTokens.labelStyle.invoke(currentComposer, 0) },
            ) { padding -> Box(Modifier.padding(padding)) { fragment.HomeAddress() } }
        }
    }
}
