package app.checkout

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.math.roundToLong

/** The checkout's tip choices: a percentage of the cart's total, its label and its amount in dollars. */
class TipOptionFactory(val context: Context) {

    fun buildTipOption(percent: Int, totalDollars: Double): Triple<Any?, String, MutableState<Double>> =
        Triple(percent, "$percent%", mutableStateOf((totalDollars * percent).roundToLong() / 100.0))
}
