/*
 * Supplies a composable modifier factory, meant for Modifier.composed, so content stays above the
 * keyboard and navigation bar.
 */
package address

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.derivedWindowInsetsTypeOf
import com.google.accompanist.insets.rememberInsetsPaddingValues

// Pads by the combined IME and navigation bar insets.
val ImeNavigationInsetsModifier: @Composable Modifier.() -> Modifier = {
    val imeInsetsType = LocalWindowInsets.current.ime
    val navBarsInsetsType = LocalWindowInsets.current.navigationBars
    val value = remember(imeInsetsType, navBarsInsetsType) {
        // Keyed on both inset types, so the derived type is rebuilt only when either one changes,
        // and padding recomputes from it.
        derivedWindowInsetsTypeOf(imeInsetsType, navBarsInsetsType)
    }
    val modifier = padding(rememberInsetsPaddingValues(value))
    modifier
}
