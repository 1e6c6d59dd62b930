package app.ui.actions

/** A row's action with its row bound first: [action](item, argument). */
class ItemCallback(private val kind: Int, private val action: (Any?, Any?) -> Unit, private val item: Any?) : (Any?) -> Unit {
    override fun invoke(argument: Any?) = action(item, argument)
}

/** A two-argument action handed on as it is. */
class ItemChangeCallback(private val action: (Any?, Any?) -> Unit, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) = action(first, second)
}
