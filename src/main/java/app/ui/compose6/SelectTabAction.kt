package app.ui.compose6

/** A tab's click: hands its [index] to [onSelect]. */
class SelectTabAction(private val index: Int, private val onSelect: (Int) -> Unit) : () -> Unit {
    override fun invoke() {
        onSelect(index)
    }
}
