/*
 * Adapts Divider.ScreenContent to a two-argument Compose callback: the first argument is cast to
 * the Composer, the captured values are passed on unchanged, and the stored flags get their lowest
 * bit set before updateChangedFlags.
 */
package app.ui.callbacks2

import androidx.compose.runtime.*
import app.dynamictext.LoyaltyDynamicText
import app.ui.compose4.Divider
import kotlin.jvm.internal.Lambda

class ScreenContentLambda2(
    @JvmField val con: Boolean,
    @JvmField val hei: LoyaltyDynamicText,
    @JvmField val wei: () -> Unit,
    @JvmField val cont: () -> Unit,
    @JvmField val scroll: () -> Unit,
    @JvmField val heig: () -> Unit,
    @JvmField val click: () -> Unit,
    @JvmField val mod: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        Divider.ScreenContent(
            con, hei, wei, cont, scroll, heig,
            click, p1 as Composer, updateChangedFlags(mod or 1)
        )
        return Unit
    }
}
