package app.constants

import java.math.BigDecimal

/**
 * Money conversions of the cart and checkout: the server counts in cents, the screens in dollars.
 */
object FeeCalculator {

    /** 1250 cents give 12.5 dollars. */
    @JvmStatic
    fun centsToDollars(cents: Int): Double = BigDecimal(cents).movePointLeft(2).toDouble()

    /** A fee or discount in cents, in dollars. */
    @JvmStatic
    fun calculateFee(cents: Int): Double = centsToDollars(cents)

    /** Dollars to whole cents, rounded half even: 12.345 gives 1234, 12.355 gives 1236. */
    @JvmStatic
    fun dollarsToCents(dollars: Double): Int = Math.rint(dollars * 100).toInt()
}
