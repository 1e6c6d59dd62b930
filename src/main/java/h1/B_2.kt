/**
 * Bridge: the shrunk name of the older ConstraintLayout's merged dimension lambdas; h = fillToConstraints' (handed to
 * `h1.D_2(...)`, which turns it into the served Dimension.fillToConstraints).
 */
package h1

object B_2 {
    @JvmField
    val h: Any = FillToConstraints

    private object FillToConstraints {
        override fun toString() = "fillToConstraints"
    }
}
