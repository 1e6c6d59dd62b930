// In no file: written from its call (FragmentComposableContent kind 4, the EditVehicleFragment frame's content):
// the join to the fragment's running vehicle screen.
package vehicle

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import com.welriro.welriro.android.app.ui.profile.fragments.EditVehicleFragment

object VehicleComposables {
    @JvmField val content: ComposableLambda = composableLambdaInstance(-1203375201, false, { composer: Composer, changed: Int ->
        runtime.inComposition(composer) { LocalView.current.findFragment<EditVehicleFragment>().VehicleInformation() }
    })
}
