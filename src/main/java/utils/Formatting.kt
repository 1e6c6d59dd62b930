package utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import java.util.Locale

/** An amount of dollars with two decimals, as prices show. */
fun Double.format(): String = String.format(Locale.US, "%.2f", this)

/** A single category id as the list of ids a cart row keeps. */
fun toIdList(id: Int): List<Int> = listOf(id)

/** A colour of the app's resources (the location tabs' unselected label, address/LocationTabContent). */
@Composable
fun colorFromResource(id: Int): Color = colorResource(id)
