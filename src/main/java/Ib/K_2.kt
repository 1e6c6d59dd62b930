/**
 * Bridge: the shrunk name of a merged class (d0 = stringResource(id), c0 = stringResource(id, args), C = coerceIn, A = coerceAtMost),
 * and the app's own composables merged into it (s = the full-width button, o = the menu landing, p = a labelled choice row).
 */
package Ib

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.Close

object K_2 {
    @JvmStatic
    fun d0(composer: Composer, id: Int): String = runtime.ComposeUtils.stringResource(id, composer)

    /** d0 as source calls it (`AuthFormsKt.ExpiryDateSection`, `StripeLinkLogo`). */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun d0(id: Int): String = androidx.compose.ui.res.stringResource(id)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c0(id: Int, args: Array<*>, composer: Composer): String =
        runtime.inComposition(composer) { androidx.compose.ui.res.stringResource(id, *(args as Array<Any>)) }

    @JvmStatic
    fun C(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun C(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun A(value: Float, max: Float): Float = value.coerceAtMost(max)

    /**
     * The app's full-width button as the lowered screens call it: s(modifier, enabled, corner, background,
     * content colour, disabled background, border, content (RowScope), onClick, composer, changed, default);
     * default bits 2 to 6 leave the corner, the colours and the border to the theme's button. The corner comes as a Dp
     * or its Float, the colours as Colors or packed Longs.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun s(modifier: androidx.compose.ui.Modifier?, enabled: Boolean, corner: Any?, background: Any?, contentColor: Any?,
          disabledBackground: Any?, border: Any?, content: Function3<*, *, *, *>, onClick: Function0<*>,
          composer: Composer, changed: Int, default: Int) = runtime.inComposition(composer) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val defaults = androidx.compose.material.ButtonDefaults.buttonColors()
        val colors = androidx.compose.material.ButtonDefaults.buttonColors(
            backgroundColor = if (given(3)) runtime.loweredColor(background) else defaults.backgroundColor(true).value,
            contentColor = if (given(4)) runtime.loweredColor(contentColor) else defaults.contentColor(true).value,
            disabledBackgroundColor = if (given(5)) runtime.loweredColor(disabledBackground) else defaults.backgroundColor(false).value,
        )
        androidx.compose.material.Button(
            onClick = { onClick.invoke() },
            modifier = modifier ?: androidx.compose.ui.Modifier,
            enabled = enabled,
            shape = if (given(2)) androidx.compose.foundation.shape.RoundedCornerShape(runtime.loweredDp(corner))
                else androidx.compose.material.MaterialTheme.shapes.small,
            border = if (given(6)) border as androidx.compose.foundation.BorderStroke? else null,
            colors = colors,
        ) { (content as Function3<androidx.compose.foundation.layout.RowScope, Composer, Int, Unit>)(this, androidx.compose.runtime.currentComposer, 0) }
    }

    /** The menu landing (the first commit's MenuFragment body, ComposeScreenContent variant 1): MenuLandingContent.kt. */
    @JvmStatic
    fun o(isPickup: Boolean?, storeName: String, isGuest: Boolean, menuState: menu.MenuUiModel, onCategorySelected: (Any?) -> Unit,
          showRewards: Boolean, onChangeLocation: () -> Unit, onCartClick: () -> Unit, onMyItemsClick: () -> Unit,
          onJoinClick: () -> Unit, composer: Composer, changed: Int) = runtime.inComposition(composer) {
        MenuLanding(isPickup, storeName, isGuest, menuState, onCategorySelected, showRewards, onChangeLocation, onCartClick,
            onMyItemsClick, onJoinClick)
    }

    /**
     * A labelled choice row (app/ui/lambdas2/TextFieldLambda re-runs it): the label, a check box when [checked] is
     * given, tappable when [onClick] is given and [enabled] isn't false, with a close mark when [onDismiss] is given.
     * Default bits 0 and 2 to 4 leave enabled, onClick, onDismiss and checked out (null).
     */
    @JvmStatic
    fun p(enabled: Boolean?, label: String, onClick: (() -> Unit)?, onDismiss: (() -> Unit)?, checked: Boolean?,
          composer: Composer, changed: Int, default: Int) = runtime.inComposition(composer) {
        fun <T> given(bit: Int, value: T?): T? = if (default and (1 shl bit) == 0) value else null
        val click = given(2, onClick)
        val active = given(0, enabled) != false
        val modifier = androidx.compose.ui.Modifier.fillMaxWidth()
            .then(if (click != null) androidx.compose.ui.Modifier.clickable(enabled = active) { click() } else androidx.compose.ui.Modifier)
            .padding(horizontal = 16.dp, vertical = 8.dp)
        androidx.compose.foundation.layout.Row(modifier, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            given(4, checked)?.let { androidx.compose.material.Checkbox(it, onCheckedChange = null, enabled = active) }
            androidx.compose.material.Text(label, androidx.compose.ui.Modifier.weight(1f), style = app.dimens.AppTypography.body)
            given(3, onDismiss)?.let { dismiss ->
                androidx.compose.material.IconButton(onClick = dismiss) {
                    androidx.compose.material.Icon(androidx.compose.material.icons.Icons.Filled.Close,
                        androidx.compose.ui.res.stringResource(com.welriro.welriro.android.app.R.string.snack_bar_close))
                }
            }
        }
    }
}
