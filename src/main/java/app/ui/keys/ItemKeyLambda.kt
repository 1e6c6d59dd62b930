package app.ui.keys

/** The key of each row of a lazy list over [items] (ResetPasswordLambda's list branch): its position. */
class ItemKeyLambda(val kind: Int, val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = index
}
