/**
 * Bridge: the shrunk name of androidx.core's R.styleable: b = FontFamily (the provider attributes, read as
 * authority 0, certificates 1, fetch strategy 2, timeout 3, package 4, query 5, system family 6) and
 * c = FontFamilyFont (a `<font>`'s attributes), both handed to obtainAttributes in `AuthFormsKt.parseFontFamily`.
 */
package s1

object a_2 {
    @JvmField
    val b: IntArray = androidx.core.R.styleable.FontFamily

    @JvmField
    val c: IntArray = androidx.core.R.styleable.FontFamilyFont
}
