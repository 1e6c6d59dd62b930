/*
 * Holds an enabled flag and payment details text, and passes both to a_2.h when invoked in
 * composition.
 */
package app.ui.compose3

import android.support.v4.media.session.a_2
import androidx.compose.runtime.Composable
import app.dynamictext.PaymentDetailsDynamicText

class ContentWrapper(
	val enabled: Boolean,
	val content: PaymentDetailsDynamicText,
) {
	@Composable
	operator fun invoke() {
		a_2.h(enabled, content)
	}
}
