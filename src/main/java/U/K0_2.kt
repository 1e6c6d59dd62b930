package U

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.welriro.welriro.android.app.ui.location.fragments.AddressFragment
import com.welriro.welriro.android.app.ui.location.fragments.CenteredCircularProgress
import com.welriro.welriro.android.app.ui.location.fragments.CustomSnackbarHost
import com.welriro.welriro.android.app.ui.location.fragments.ManageAddressScreen
import com.welriro.welriro.android.app.ui.location.fragments.EatsMasterTheme
import com.welriro.welriro.android.app.ui.location.fragments.WhiteColor

/**
 * An app content lambda merged under a shrunk name: kind 5 is the delivery address screen's content, which the
 * AddressFragment body (FragmentContentLambda kind 11) hands its frame: the snackbar host, the addresses, and the
 * progress drawn over them; back goes home.
 */
class K0_2(private val target: Any?, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val content: @Composable () -> Unit = { AddressContent(target as AddressFragment) }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun AddressContent(fragment: AddressFragment) {
        EatsMasterTheme {
        CustomSnackbarHost(hostState = fragment.dialogState)
        Surface(color = WhiteColor) {
            ManageAddressScreen(
                viewModel = fragment.getViewModel(),
                dialogHostState = fragment.dialogState,
                loadingHostState = fragment.addressLoadingState,
                onBackClicked = { fragment.onBackToHome() }
            )
            CenteredCircularProgress(modifier = Modifier.fillMaxSize(), loadingProgress = fragment.addressLoadingState)
        }
        }
    }
}
