/*
 * A Modifier extension that pads content by the keyboard (IME) and navigation bar insets from
 * Accompanist, combined into one inset type.
 */
package app.onboarding

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.derivedWindowInsetsTypeOf
import com.google.accompanist.insets.rememberInsetsPaddingValues

/**
 * composed is needed because remember and CompositionLocal reads must run in composition, per
 * element.
 */
fun Modifier.imeNavigationPadding(): Modifier = composed {
    val ime = LocalWindowInsets.current.ime
    val navigationBars = LocalWindowInsets.current.navigationBars
    // Keyed on both inset objects, so the derived type is rebuilt only when they change.
    val typeInsets = remember(ime, navigationBars) {
        derivedWindowInsetsTypeOf(ime, navigationBars)
    }
    this.padding(rememberInsetsPaddingValues(typeInsets))
}
