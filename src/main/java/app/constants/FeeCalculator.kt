package app.constants

import android.location.Address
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

    /** The street and town of a geocoded address, each followed by ", ": "12 Main St, New York, ". */
    @JvmStatic
    fun getStreetAddress(address: Address): String = listOfNotNull(
        listOfNotNull(address.subThoroughfare, address.thoroughfare).joinToString(" ").ifEmpty { null },
        address.locality
    ).joinToString("") { "$it, " }

    /** A total in cents, in dollars, under the name the cart's mapping collector calls ([calculateFee]). */
    @JvmStatic
    fun calculate(cents: Int): Double = calculateFee(cents)
}
