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

    /** The menu landing (the first commit's MenuFragment body, ComposeScreenContent variant 1): MenuLandingContent.kt. */
    @JvmStatic
    fun o(isPickup: Boolean?, storeName: String, isGuest: Boolean, menuState: menu.MenuUiModel, onCategorySelected: (Any?) -> Unit,
          showRewards: Boolean, onChangeLocation: () -> Unit, onCartClick: () -> Unit, onMyItemsClick: () -> Unit,
          onJoinClick: () -> Unit, composer: Composer, changed: Int) = runtime.inComposition(composer) {
        MenuLanding(isPickup, storeName, isGuest, menuState, onCategorySelected, showRewards, onChangeLocation, onCartClick,
            onMyItemsClick, onJoinClick)
    }
}
