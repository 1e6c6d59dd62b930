/*
 * Holds no captured state, so the one shared object either skips or makes a single P.S.b call
 * carrying ThemeTokens.infoContent.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Single-instance composable lambda
data object AddressInfoContent : Function2<Composer, Int, Unit> {

	override fun invoke(composer: Composer, changed: Int) {
		// Skip recomposition if possible
		if (changed and 0xb == 2 && composer.skipping) {
			// Skips only when changed masked with 0xb equals 2 and the composer is skipping. For
			// example, changed 3 masks to 3 and composes.
			composer.skipToGroupEnd()
		} else {
			P.S.b(
				androidx.compose.foundation.layout.g_2.d(Modifier, 106),
				o0.w_2.f,
				0L,
				null,
				0.0f,
				null,
				ThemeTokens.infoContent,
				composer,
				1572918,
			)
		}
	}
}
