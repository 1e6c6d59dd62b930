/*
 * A callback that does nothing; INSTANCE is a shared instance to reuse instead of allocating new
 * ones.
 */
package app.ui.compose6

class EmptyAction : () -> Unit {
    // Intentionally does nothing.
    override operator fun invoke() {
    }

    companion object {
        val INSTANCE: EmptyAction =
            EmptyAction()
    }

}
