/*
 * Composable body that skips when changedFlags and 3 is 2 and the composer is skipping. Otherwise
 * it reads body2 from the Typography held by P.J5_2.b and passes it to P.G5_2.a together with a
 * composable wrapping ActionLayoutContent over the same action, content and alternateLayout.
 */
package app.location.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.material.Typography

// Provides the theme's text style to the action layout content
class ProvideStyleContent(
    @JvmField val action: Function2<*, *, *>?,
    content: ComposableLambda,
    @JvmField val alternateLayout: Boolean
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    @JvmField val content: Function2<*, *, *> = content

    override operator fun invoke(composerObject: Any?, changedFlags: Any?): Any? {
        val composer = composerObject as Composer
        if (((changedFlags as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val local: ProvidableCompositionLocal<*> = P.J5_2.b
            // consume reads the value current at this point in composition, and a value that is
            // not a Typography makes the cast throw.
            val textStyle: P0.D0 = ((composer as Composer).consume(local) as Typography).body2
            val content = this.content as ComposableLambda
            val action = this.action
            val alternateLayout = this.alternateLayout
            P.G5_2.a(textStyle, composableLambda(composer, 225114541, true, ActionLayoutContent(action, content, alternateLayout)), composer, 48)
        }
        return Unit
    }
}
