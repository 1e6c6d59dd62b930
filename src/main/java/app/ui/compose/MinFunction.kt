/*
 * Returns the smaller of two Number arguments, each converted to Int.
 */
package app.ui.compose

object MinFunction : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val a = (p1 as Number).toInt()
        val b = (p2 as Number).toInt()
        return Math.min(a, b)
    }
}
