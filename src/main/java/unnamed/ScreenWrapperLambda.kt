/*
 * Re-invokes Y5.l.z with the host state, modifier, action, title and description fixed at
 * construction, passing the current composer and flags derived from the stored changedFlags.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.material.SnackbarHostState as Q3_2
import U.V_2
import kotlin.Unit as E_2

class ScreenWrapperLambda(val hostState: Q3_2, val modifier: Modifier, val onAction: kotlin.Function0<E_2>, val title: String, val description: String, val changedFlags: Int) : kotlin.jvm.internal.Lambda<Any>(2), kotlin.Function2<Any?, Any?, Any> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        (changedArg as Number).toInt()
        // Sets the lowest bit before calling updateChangedFlags: 4 becomes 5, while 5 stays 5.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        val titleValue = this.title
        val descriptionValue = this.description
        Y5.l.z(hostState, modifier, onAction, titleValue, descriptionValue, composer, updatedFlags)
        return E_2
    }
}
