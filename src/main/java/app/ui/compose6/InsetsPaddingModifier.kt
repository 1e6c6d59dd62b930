/*
 * Extends a given modifier with padding taken from the window insets, so content stays clear of
 * the on-screen keyboard and the navigation bars. The padding is derived from the two inset types
 * and applied on top of whatever the caller's modifier already holds.
 */
package app.ui.compose6

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.derivedWindowInsetsTypeOf
import com.google.accompanist.insets.rememberInsetsPaddingValues

class InsetsPaddingModifier {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val ime = LocalWindowInsets.current.ime
        val navigationBars = LocalWindowInsets.current.navigationBars
        // Pads for whichever of the keyboard and the navigation bars is larger.
        val insets = remember(ime, navigationBars) {
            derivedWindowInsetsTypeOf(ime, navigationBars)
        }
        // rememberInsetsPaddingValues turns the derived insets into PaddingValues, which are
        // applied after the caller's modifier.
        return modifier.padding(rememberInsetsPaddingValues(insets))
    }

    companion object {
        val INSTANCE: InsetsPaddingModifier =
            InsetsPaddingModifier()
    }

}
