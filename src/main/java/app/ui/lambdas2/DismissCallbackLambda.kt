package app.ui.lambdas2

class DismissCallbackLambda(
    private val provider: androidx.compose.material.SnackbarHostState,
    private val variant: Int
) : Function0<Unit> {
    /**
     * Variants 0 and 1 call b(), and others call a(). When provider.currentSnackbarData gives null, nothing is
     * called.
     */
    override fun invoke() {
        when (variant) {
            0 -> {
                val currentData = provider.currentSnackbarData
                currentData?.performAction()
            }
            1 -> {
                val currentData = provider.currentSnackbarData
                currentData?.performAction()
            }
            else -> {
                val currentData = provider.currentSnackbarData
                currentData?.dismiss()
            }
        }
    }
}
