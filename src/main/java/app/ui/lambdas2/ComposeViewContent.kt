package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import com.welriro.welriro.android.app.ui.profile.fragments.InitialVehicle
import runtime.inComposition

/**
 * Written from its call (no file holds it): the content that `ContentSlotLambda`'s last kind hands
 * `InitialVehicleFragment.wrapContent`, for the fragment's compose [view]. Kind 4, the one called, is the first
 * vehicle's screen.
 */
class ComposeViewContent(val view: ComposeView, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = inComposition(composer) { InitialVehicle() }
}
