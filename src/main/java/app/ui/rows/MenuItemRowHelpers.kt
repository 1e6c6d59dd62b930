/*
 * Supplies one composition-local value to a content lambda that is called with an explicit
 * composer, inside the composer it is handed.
 */
package app.ui.rows

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import runtime.inComposition

/** Written from its call (`app/ui/lambdas2/ContentSlotLambda` kind 2): a lowered CompositionLocalProvider. */
object MenuItemRowHelpers {
    /**
     * The changed flags are unused; content must be a (Composer, Int) lambda or the cast fails
     * when it runs.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun provideContent(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        inComposition(composer) {
            // The content gets the provider's own composer and changed 0, not the caller's flags.
            CompositionLocalProvider(value) { (content as (Composer, Int) -> Any?)(currentComposer, 0) }
        }
}
