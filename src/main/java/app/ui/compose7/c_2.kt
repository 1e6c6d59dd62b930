/**
 * Bridge: the shrunk name of androidx.compose.ui.unit.TextUnitKt as Java calls it (AppDimens): k0 = an Int's `sp`,
 * j0 = a Double's `sp`, each as the packed value a Java field holds (the Sp type in the upper bits, the Float's bits
 * below, as runtime.loweredTextUnit reads it back).
 */
package app.ui.compose7

object c_2 {
    private const val SP = 0x100000000L

    @JvmStatic
    fun k0(value: Int): Long = SP or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun j0(value: Double): Long = SP or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
