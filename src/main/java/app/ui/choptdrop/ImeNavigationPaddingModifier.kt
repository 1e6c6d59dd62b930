/*
 * Pads a modifier so content clears both the on-screen keyboard and the navigation bars, using
 * Accompanist window insets. The ime and navigationBars insets are read from LocalWindowInsets and
 * merged into one derived type, which is remembered until either input changes. That type is
 * turned into padding values applied on top of the given modifier.
 */
package app.ui.choptdrop

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.derivedWindowInsetsTypeOf
import com.google.accompanist.insets.rememberInsetsPaddingValues

object ImeNavigationPaddingModifier : (Modifier, Composer, Int) -> Modifier {
    override operator fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // Must stay paired with endReplaceableGroup below; every read and remember in between
        // belongs to this group.
        composer.startReplaceableGroup(-1141332164)

        val ime = runtime.inComposition(composer) { LocalWindowInsets.current.ime }
        val bar = runtime.inComposition(composer) { LocalWindowInsets.current.navigationBars }
        val derived = runtime.inComposition(composer) { remember(ime, bar) { derivedWindowInsetsTypeOf(ime, bar) } }
        val padding = runtime.inComposition(composer) { rememberInsetsPaddingValues(insets = derived) }

        val paddingAppliedModifier = modifier.padding(padding)

        composer.endReplaceableGroup()

        return paddingAppliedModifier
    }
}
