package utils

import java.util.Locale

/** An amount of dollars with two decimals, as prices show. */
fun Double.format(): String = String.format(Locale.US, "%.2f", this)

/** A single category id as the list of ids a cart row keeps. */
fun toIdList(id: Int): List<Int> = listOf(id)
