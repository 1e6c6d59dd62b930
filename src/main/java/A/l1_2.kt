/**
 * Bridge: the shrunk name of an R8-merged class: library statics (h = IntOffset(x, y) and s = TextRange(start, end),
 * both as their packed Long) and the app's own composables, written from their callers (r = a row of a string list,
 * l = the rewards header of app/rewards/HeaderLambda, m = the back arrow of app/rewards/NavigationLambda).
 */
package A

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import app.cart2.EmptyCartContent
import app.cart2.ScreenBodyLambda
import app.cart2.ScreenLayoutLambda
import app.cart2.errorBottomSheet
import app.cart7.CartViewModel
import app.dynamictext.AllDynamicTexts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welriro.welriro.android.app.R
import runtime.inComposition
import runtime.loweredColor

object l1_2 {
    /** IntOffset(x, y), packed */
    @JvmStatic
    fun h(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

    /** TextRange(start, end), packed */
    @JvmStatic
    fun s(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    /** A row of a string list: the item's text in textColor on background, a divider under it when divided. */
    @JvmStatic
    fun r(item: Any?, background: Any?, divided: Boolean, textColor: Any?, composer: Composer, changed: Int) =
        inComposition(composer) {
            Column(Modifier.fillMaxWidth().background(loweredColor(background))) {
                Text(item?.toString() ?: "", Modifier.padding(horizontal = 16.dp, vertical = 12.dp), color = loweredColor(textColor))
                if (divided) Divider()
            }
        }

    /**
     * The rewards header (HeaderLambda re-runs it with the same six values): title, subtitle, body and
     * footer, one under another, inside the padding handed in. No caller shows what flags sets; it is kept.
     */
    @Composable
    @JvmStatic
    fun l(padding: PaddingValues, flags: Int, title: String, subtitle: String, body: String, footer: String) {
        Column(Modifier.fillMaxWidth().padding(padding).padding(horizontal = 16.dp)) {
            Text(title, style = app.dimens.AppTypography.subtitle)
            Text(subtitle, style = app.dimens.AppTypography.bodyBold)
            Text(body, Modifier.padding(vertical = 8.dp), style = app.dimens.AppTypography.body)
            Text(footer, style = app.dimens.AppTypography.caption)
        }
    }

    /** The back arrow that NavigationLambda re-runs: tapped, it runs onAction (as E.a0_2, the top bars' back slot). */
    @Composable
    @JvmStatic
    fun m(flags: Int, onAction: () -> Unit) {
        IconButton(onClick = onAction) {
            Icon(painterResource(R.drawable.ic_back_button_shadow), contentDescription = stringResource(R.string.label_back_button))
        }
    }

    /**
     * The cart screen around the first commit's lowered cart layout (in no file; written from the call of its restart
     * lambda app/cart2/ScreenBodyLambda, which re-runs it with the same values): the empty cart, or app/cart2
     * ScreenLayoutLambda (the list, the message host [navigator], the surface of [route] and [tabState]) on the cart
     * view model [focus], with the guest's banner ([enabled], [label]), the chosen restaurant, the promo code entry
     * [userState] and the dynamic texts [analytics]; the screen's own message host [backStack] at its foot, and while
     * [appState] holds true the sheet of the lines the restaurant can't make ([onTrigger] takes them out, [onDismiss]
     * closes it). A validation that lists such lines runs [onSelect].
     */
    @JvmStatic
    fun v(
        appState: MutableState<*>, navigator: SnackbarHostState, route: SnackbarHostState, tabState: SnackbarHostState,
        backStack: SnackbarHostState, userState: State<*>, enabled: Boolean?, label: String?, focus: CartViewModel,
        viewState: (Any?, Any?) -> Unit, analytics: AllDynamicTexts, onChange: (Any?) -> Unit, onSubmit: () -> Unit,
        callback: () -> Unit, onClick: () -> Unit, onNavigate: (Any?) -> Unit, onSelect: () -> Unit, onTrigger: () -> Unit,
        onDismiss: () -> Unit, content: (Any?, Any?) -> Unit, onAction: (Any?) -> Unit, composer: Composer, changed: Int,
        changed1: Int, changed2: Int,
    ) {
        val restart = composer.startRestartGroup(0x6361)
        // Read in the screen's own group: a change of the lines or of the sheet re-runs it through ScreenBodyLambda.
        val empty = focus.cartItemsState.value.isEmpty()
        val unavailableShown = appState.value == true
        inComposition(restart) {
            val location = focus.currentLocation.value
            val orderMethod = remember(location) { derivedStateOf<Any?> { location } }
            val unavailableCount = focus.errorState.value.size
            LaunchedEffect(unavailableCount) { if (unavailableCount > 0) onSelect() }
            Box(Modifier.fillMaxSize()) {
                if (empty) {
                    EmptyCartContent(PaddingValues(16.dp))
                } else {
                    ScreenLayoutLambda(
                        navigator, focus, focus.cartItemsState, enabled, label.orEmpty(), onSubmit, orderMethod, onChange,
                        viewState, onNavigate, focus.cartItemCount, content, userState, analytics, callback,
                        route, onAction, onClick, tabState,
                    ).invoke(PaddingValues(0.dp), currentComposer, 0)
                }
                SnackbarHost(backStack, Modifier.align(Alignment.BottomCenter))
                if (unavailableShown) {
                    // Back puts the sheet away, as its cancel does, and the cart stays.
                    BackHandler { onDismiss() }
                    errorBottomSheet(
                        focus.errorState, false, location?.name.orEmpty(), location?.isPickup == false, analytics,
                        onOkPressed = onTrigger, onCancel = onDismiss,
                        modifier = Modifier.fillMaxHeight(0.8f).align(Alignment.BottomCenter),
                    )
                }
            }
        }
        restart.endRestartGroup()?.updateScope(
            ScreenBodyLambda(
                appState, navigator, route, tabState, backStack, userState, enabled, label, focus, viewState, analytics,
                onChange, onSubmit, callback, onClick, onNavigate, onSelect, onTrigger, onDismiss, content, onAction,
                changed, changed1, changed2,
            )
        )
    }
}
