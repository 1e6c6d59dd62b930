package app.ui.lambdas2

import kotlinx.coroutines.CoroutineScope
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import menubuilderui.MenuBuilderComposables

class ScreenContentLambda(
    private val state: MenuBuilderViewModel,
    private val scope: CoroutineScope,
    private val holder: P.H2_2,
    private val enabled: Boolean,
    private val flags: Int,
    private val index: Int
) : (Any?, Any?) -> Any? {

    /**
     * The changed argument is ignored. Only the captured flags, with bit 0 forced on, go to
     * MenuBuilderSheet, and composer must be a U.o_2 or the cast throws.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val updatedFlags = U.V_2.k(flags or 1)

        MenuBuilderComposables.MenuBuilderSheet(
            state,
            scope,
            holder,
            enabled,
            composer as U.o_2,
            updatedFlags,
            index
        )

        return Unit
    }
}
