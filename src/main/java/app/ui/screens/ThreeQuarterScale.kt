/*
 * Scales a size to three quarters and truncates toward zero: 10 becomes 7 and -10 becomes -7.
 */
package app.ui.screens

object ThreeQuarterScale : Function1<Int, Int> {
    override operator fun invoke(size: Int): Int {
        return (size * 0.75).toInt()
    }
}
