/*
 * Captures the twenty-one arguments of A.l1_2.v together with three flag words. On each invoke it
 * hands them all back to A.l1_2.v with the Composer from p1 and the flags run through
 * updateChangedFlags. No state is kept between calls.
 */
package app.cart2

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.material.SnackbarHostState as Q3_2

import app.cart2.CartLazyColumnBuilder
import app.cart7.CartViewModel
import androidx.compose.runtime.State

class ScreenBodyLambda(
    val appState: androidx.compose.runtime.MutableState<*>,
    val navigator: Q3_2,
    val route: Q3_2,
    val tabState: Q3_2,
    val backStack: Q3_2,
    val userState: State<*>,
    val enabled: Boolean?,
    val label: String?,
    val focus: CartViewModel,
    val viewState: (Any?, Any?) -> Unit,
    val analytics: app.dynamictext.AllDynamicTexts,
    val onChange: (Any?) -> Unit,
    val onSubmit: () -> Unit,
    val callback: () -> Unit,
    val onClick: () -> Unit,
    val onNavigate: (Any?) -> Unit,
    val onSelect: () -> Unit,
    val onTrigger: () -> Unit,
    val onDismiss: () -> Unit,
    val content: (Any?, Any?) -> Unit,
    val onAction: (Any?) -> Unit,
    val flags1: Int,
    val flags2: Int,
    val flags3: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // flags1 has its lowest bit forced on before updateChangedFlags, so flags1 = 4 is sent as
        // updateChangedFlags(5). flags2 and flags3 go in without that bit.
        val changedFlags = updateChangedFlags(flags1 or 1)
        val changedFlags2 = updateChangedFlags(flags2)
        val changedFlags3 = updateChangedFlags(flags3)
        // The argument order must match A.l1_2.v's parameters exactly: the captured values come
        // first, then the Composer, then the three flag results.
        A.l1_2.v(
            appState,
            navigator,
            route,
            tabState,
            backStack,
            userState,
            enabled,
            label,
            focus,
            viewState,
            analytics,
            onChange,
            onSubmit,
            callback,
            onClick,
            onNavigate,
            onSelect,
            onTrigger,
            onDismiss,
            content,
            onAction,
            p1,
            changedFlags,
            changedFlags2,
            changedFlags3,
        )
    }
}
