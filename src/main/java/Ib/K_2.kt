/** Bridge: the shrunk name of a merged class (d0 = stringResource(id), c0 = stringResource(id, args), C = coerceIn, A = coerceAtMost). */
package Ib

import androidx.compose.runtime.Composer

object K_2 {
    @JvmStatic
    fun d0(composer: Composer, id: Int): String = runtime.ComposeUtils.stringResource(id, composer)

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
     * default bits 2 to 6 leave the corner, the colours and the border to the theme's button.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun s(modifier: androidx.compose.ui.Modifier?, enabled: Boolean, corner: Float, background: Long, contentColor: Long,
          disabledBackground: Long, border: Any?, content: Function3<*, *, *, *>, onClick: Function0<*>,
          composer: Composer, changed: Int, default: Int) = runtime.inComposition(composer) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val defaults = androidx.compose.material.ButtonDefaults.buttonColors()
        val colors = androidx.compose.material.ButtonDefaults.buttonColors(
            backgroundColor = if (given(3) && background != 0L) runtime.loweredColor(background) else defaults.backgroundColor(true).value,
            contentColor = if (given(4) && contentColor != 0L) runtime.loweredColor(contentColor) else defaults.contentColor(true).value,
            disabledBackgroundColor = if (given(5) && disabledBackground != 0L) runtime.loweredColor(disabledBackground) else defaults.backgroundColor(false).value,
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
}
