package app.ui.helpers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.location.address.LocationViewModel
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import com.google.android.libraries.places.api.net.PlacesClient
import com.welriro.welriro.android.app.ui.location.models.EditAddressClickables
import androidx.compose.material.SnackbarHostState
import app.dynamictext.AddressDynamicText
import androidx.fragment.app.FragmentManager
import com.welriro.welriro.android.app.ui.location.fragments.EditAddressFragment
import androidx.compose.ui.platform.LocalView
import addressscreen.EditAddressForm

/**
 * Shared helpers of the Compose screens and fragments: string resources read inside a composition
 * (in composable form, and with the caller's composer for the lowered code) and the navigation
 * controller of a fragment.
 */
object UiHelpers {

    /** The string of [id], read in the composition. */
    @JvmStatic
    @Composable
    fun getStringResource(id: Int): String = stringResource(id)

    /** The string of [id], read through the context of the composition that [composer] runs. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun getStringResource(composer: Composer, id: Int): String =
        composer.consume(LocalContext).resources.getString(id)

    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = getStringResource(composer, id)

    @JvmStatic
    fun getString(composer: Composer, id: Int): String = getStringResource(composer, id)

    @JvmStatic
    fun string(composer: Composer, id: Int): String = getStringResource(composer, id)

    @JvmStatic
    fun resourceString(composer: Composer, id: Int): String = getStringResource(composer, id)

    /** A bottom bar's full-width button labelled [label], as the lowered bars call it (their change flags first). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun bottomBarButton(changed: Int, composer: Composer, label: String, onClick: () -> Unit, enabled: Boolean) =
        runtime.inComposition(composer) {
            androidx.compose.material.Button(onClick, Modifier.fillMaxWidth(), enabled = enabled) { Text(label) }
        }

    /** The navigation controller that hosts [fragment]. */
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** The indices from [start] up to, not including, [end]. */
    @JvmStatic
    fun untilRange(start: Int, end: Int): IntRange = start until end

    /** A column headed by the string of [resId], with [content] below it. */
    @Composable
    fun labelText(resId: Int, modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
        Column(modifier) {
            Text(stringResource(resId), style = app.dimens.AppTypography.labelStyle, color = app.dimens.AppColors.secondaryText)
            content()
        }
    }

    /**
     * The edit-address content as address/EditAddressContent2 hands it on (written from that call): the edit form of
     * [address] with the body's edit actions [clickables]; [dialogs] and [snackbars] are its hosts.
     */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun AddressSheetContent(
        viewModel: LocationViewModel, openedFromLocation: Boolean, address: UserAddressesUiModel, index: Int,
        placesClient: PlacesClient, clickables: EditAddressClickables, dialogs: SnackbarHostState,
        snackbars: SnackbarHostState, texts: AddressDynamicText,
    ) {
        val fragment = FragmentManager.findFragment<EditAddressFragment>(LocalView.current)
        EditAddressForm(address, fragment.defaultEditAddress, snackbars, dialogs, viewModel, clickables)
    }
}
