/*
 * Composable adapter that stores two arguments, a function and a mode, and forwards them by mode.
 * Mode 1 renders MenuItemHeader, mode 0 calls D_2.o, and any other mode calls D_2.h. The fields
 * are untyped and cast back at call time, so each mode needs matching argument types.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import header.MenuItemHeader
import menu.MenuItemDetails
import menu.MenuSectionModel
import settings.MenuSettings

internal class DelegatingComposable(
    private val first: Any?,
    private val content: Function<*>,
    private val second: Any?,
    private val mode: Int,
) {
    /**
     * Builds mode 1 with settings as first and the item as second, the order the header branch
     * casts them back in.
     */
    constructor(item: MenuItemDetails, settings: MenuSettings, onClick: () -> Unit) :
        this(settings, onClick, item, 1)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> kotlin.jvm.internal.D_2.o(
                first as MenuSectionModel,
                content as (Any?, Any?) -> Unit,
                second as MenuItemDetails,
            )
            1 -> MenuItemHeader(
                second as MenuItemDetails,
                first as MenuSettings,
                content as () -> Unit,
            )
            else -> kotlin.jvm.internal.D_2.h(
                first as MutableState<*>,
                content as (Any?) -> Unit,
                second as androidx.compose.foundation.lazy.LazyListState,
            )
        }
    }
}
