/*
 * Stores the enabled flag, the optional user info and the content callback, so one later call can
 * replay them into a composer.
 */
package app.checkout.compose

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import com.welriro.welriro.android.app.util.CurrentUserInfo

/**
 * Re-invokes the checkout section composable with the captured arguments.
 */
class CheckoutSectionWrapper(
	val enabled: Boolean,
	val userInfo: CurrentUserInfo?,
	val content: () -> Unit,
	val flags: Int
) : (Composer, Int) -> Unit {

	override fun invoke(
		composer: Composer,
		changed: Int
	) {
		// The changed argument is unused; the stored flags are passed on with their lowest bit
		// set.
		kotlin.jvm.internal.D_2.k(
			enabled,
			userInfo,
			content,
			composer,
			updateChangedFlags(flags or 1)
		)
	}
}
