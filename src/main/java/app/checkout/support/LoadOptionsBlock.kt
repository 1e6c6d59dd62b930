/*
 * Returns the OptionsSource item at the third argument's index; the second argument is cast to a
 * number and then discarded.
 */
package app.checkout.support

import app.ui.compose.OptionsSource
import kotlin.jvm.internal.Lambda

object LoadOptionsBlock : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(source: Any?, unused: Any?, index: Any?): Any? {
        (unused as Number).toInt()
        return (source as OptionsSource).getItemAt((index as Number).toInt())
    }

}
