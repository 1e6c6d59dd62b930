package app.vehicle

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.checkout.CheckoutViewModel
import app.flow.ext.VehicleState
import app.scroll.SwitchingComposableLambda
import com.welriro.welriro.android.app.R
import runtime.inComposition

/** The text style of the checkout's vehicle field, as the vehicle section's restart lambda names it. */
typealias ButtonStyle = TextStyle

/**
 * The checkout's vehicle section (`kotlin.jvm.internal.D_2.c`), written from its restart lambda
 * app/scroll/SwitchingComposableLambda (variant 1): the curbside vehicle's make and model, typed into [vehicle]
 * (the checkout form's `ValidateState.vehicleState`), in [style], marked while it is empty.
 */
object VehicleSection {
    private const val KEY = 0x7003

    @JvmStatic
    fun show(vehicle: VehicleState, style: ButtonStyle, viewModel: CheckoutViewModel, composer: Composer, changed: Int) {
        val restart = composer.startRestartGroup(KEY)
        inComposition(restart) { VehicleField(vehicle, style) }
        restart.endRestartGroup()?.updateScope(SwitchingComposableLambda(vehicle, style, viewModel, changed, 1))
    }

    @Composable
    private fun VehicleField(vehicle: VehicleState, style: TextStyle) {
        Column(Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.title_vehicle_information), style = style)
            OutlinedTextField(
                value = vehicle.value,
                onValueChange = { vehicle.value = it },
                textStyle = style,
                isError = !vehicle.isValid,
                label = { Text(stringResource(R.string.sub_header_vehicle)) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
