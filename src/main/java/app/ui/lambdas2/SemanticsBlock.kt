package app.ui.lambdas2

// Semantics block that adds no properties.
object SemanticsBlock : Function1<androidx.compose.ui.semantics.SemanticsConfiguration, Unit> {
    /**
     * This is a single shared instance, so every caller gets the same block.
     */
    override fun invoke(p1: androidx.compose.ui.semantics.SemanticsConfiguration) {
    }
}
