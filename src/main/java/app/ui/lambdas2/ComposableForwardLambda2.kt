/*
 * Holds the arguments of ConstrainedLayout.render so the call can be replayed with a new Composer,
 * ORing 1 into the stored mask first (8 becomes 9) before updateChangedFlags; the second lambda
 * argument is ignored.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.dynamictext.AllDynamicTexts
import app.ui.layout.ConstrainedLayout
import kotlin.jvm.internal.Lambda

class ComposableForwardLambda2(
    val content: Function0<*>,
    val label: AllDynamicTexts,
    val flags: String,
    val field: Int,
    val tag: String,
    val mask: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val omSize = updateChangedFlags(mask or 1)
        ConstrainedLayout.render(content, label, flags, field, tag, composer, omSize)
        return Unit
    }
}
