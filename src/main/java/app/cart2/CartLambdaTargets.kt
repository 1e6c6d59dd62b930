package app.cart2

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable
import app.ui.helpers.UiHelpers
import app.util.preconditions.ComposeUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth

/** ConstrainScope's start/end link as CartLambda kind 1 calls it: linkTo(anchor, margin), mask 2 = no margin. */
fun ComposeUtils.linkAnchor(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) =
    dc.g_2.G(anchorable, anchor, margin, mask)

/** ConstrainScope's top/bottom link as CartLambda kind 1 calls it. */
fun UiHelpers.linkAnchor(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) =
    A1.i_2.e0(anchorable, anchor, margin, mask)

/** The saved location read in [scope] and handed to [callback] on the main thread, as CartEventHandler calls it: fetchCurrentLocation. */
fun app.location2.LocationUtils.readSavedLocation(
    scope: kotlinx.coroutines.CoroutineScope,
    dataStore: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>,
    callback: (com.welriro.welriro.android.app.util.CurrentLocationInfo?) -> Unit,
) = fetchCurrentLocation(scope, dataStore, callback)

/**
 * The cart's surface as ContentSwitchLambda calls it while the cart shows its lines (in no file; written from that
 * call, its one argument): a full-width surface whose tap runs [onClick].
 */
fun renderSurface(onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) = runtime.inComposition(composer) {
    androidx.compose.material.Surface(
        androidx.compose.ui.Modifier.fillMaxWidth().clickable(onClick = onClick), color = app.dimens.AppColors.surface,
    ) {}
}

/** The other surface ContentSwitchLambda calls (its two arguments): the same surface, and a back while it shows runs [onDismiss]. */
fun renderSurfaceOverload(onClick: () -> Unit, onDismiss: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
    runtime.inComposition(composer) {
        androidx.activity.compose.BackHandler(onBack = onDismiss)
        renderSurface(onClick, androidx.compose.runtime.currentComposer, 0)
    }
