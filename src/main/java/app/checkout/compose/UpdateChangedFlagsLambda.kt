/*
 * Calls one of four composables again with the stored content and flags. caseIndex picks both the
 * callee and the cast applied to content, and a content whose type does not match its index fails
 * at the cast. Only the Composer is read from the arguments.
 */
package app.checkout.compose

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import components.ComposeHelpers
import events.ClickHandler
import kotlin.jvm.internal.Lambda
import phone.ScreenScaffold

class UpdateChangedFlagsLambda(
    val changedFlags: Int,
    val caseIndex: Int,
    val content: Any
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer

        when (caseIndex) {
            0 -> {
                // Bit 0 is ORed in before updateChangedFlags so the callee gets its force flag;
                // every branch does the same.
                val changed = (updateChangedFlags(changedFlags or 1))
                kotlin.jvm.internal.D_2.B(content as List<*>, composer, changed)
                return Unit
            }

            1 -> {
                val changed = (updateChangedFlags(changedFlags or 1))
                ComposeHelpers.ContentWrapper(content as ComposableLambda, composer, changed)
                return Unit
            }

            2 -> {
                val changed = (updateChangedFlags(changedFlags or 1))
                ScreenScaffold.TopBarWithBackIcon(content as Modifier, composer, changed)
                return Unit
            }

            else -> {
                val changed = (updateChangedFlags(changedFlags or 1))
                dc.g_2.p(content as ClickHandler, composer, changed)
                return Unit
            }

        }
    }
}
