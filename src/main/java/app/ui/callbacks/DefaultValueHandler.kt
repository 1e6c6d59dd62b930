package app.ui.callbacks

/** The callback a TitleTextComposable made with no arguments hands values to: it takes them and does nothing more. */
object DefaultValueHandler : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
