package app.location

import androidx.compose.ui.geometry.Offset

/**
 * A position on the screen as SwitchFunction0 kinds 0 and 9 hand it on: Compose's [Offset], built from its packed
 * value (x in the high 32 bits, y in the low, each a float's bits).
 */
typealias LatLng = Offset

fun LatLng(value: Long): LatLng = Offset(Float.fromBits((value ushr 32).toInt()), Float.fromBits(value.toInt()))
