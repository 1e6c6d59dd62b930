/*
 * Bundles the arguments for either the address search body or the location body into one Function2
 * content lambda. The constructor chosen sets variant to 0 or 1, and the arguments sit in shared
 * untyped fields. invoke casts them back and forwards them with the stored changedFlags, with bit
 * 0 set.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.location.address.LocationViewModel
import app.ui.callbacks3.CallbackDispatcher
import app.ui.common.SnackbarScaffoldHelper
import app.ui.composables.ComposeUiHelpers
import app.ui.lambdas2.AddressDismissAction
import com.welriro.welriro.android.app.ui.location.models.AddressScreenDto
import com.google.android.libraries.places.api.net.PlacesClient

/** Hosts two composable content lambdas; [variant] selects which one is rendered. */
internal class AddressScreenWrapper private constructor(
    private val variant: Int,
    private val subject: Any,
    private val secondary: Any,
    private val callback: Function1<*, *>,
    private val action: Function<*>,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    constructor(
        dto: AddressScreenDto,
        placesClient: PlacesClient,
        onSelect: CallbackDispatcher,
        onDismiss: AddressDismissAction,
        changed: Int
    ) : this(0, dto, placesClient, onSelect, onDismiss, changed)

    /**
     * onSecond is stored as secondary and onFirst as callback. invoke passes callback before
     * secondary, so LocationContent still receives onFirst, onSecond and onThird in that order.
     */
    constructor(
        viewModel: LocationViewModel,
        onFirst: Function1<*, *>,
        onSecond: Function1<*, *>,
        onThird: Function1<*, *>,
        changed: Int
    ) : this(1, viewModel, onSecond, onFirst, onThird, changed)

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // For variant 0, callback holds onSelect and action holds onDismiss, so the casts
                // match what the first constructor stored. A changedFlags of 6 becomes
                // updateChangedFlags(7).
                val flags: Int = updateChangedFlags(changedFlags or 1)
                ComposeUiHelpers.AddressSearchContent(
                    subject as AddressScreenDto,
                    secondary as PlacesClient,
                    callback as CallbackDispatcher,
                    action as AddressDismissAction,
                    composer,
                    flags
                )
            }
            else -> {
                val flags: Int = updateChangedFlags(changedFlags or 1)
                SnackbarScaffoldHelper.LocationContent(
                    subject as LocationViewModel,
                    callback,
                    secondary as Function1<*, *>,
                    action as Function1<*, *>,
                    composer,
                    flags
                )
            }
        }
    }
}
