package app.ui.lambdas2

class DismissCallbackLambda(
    private val provider: P.Q3_2,
    private val variant: Int
) : Function0<Unit> {
    /**
     * Variants 0 and 1 call b(), and others call a(). When provider.a() gives null, nothing is
     * called.
     */
    override fun invoke() {
        when (variant) {
            0 -> {
                val currentData = provider.a()
                currentData?.b()
            }
            1 -> {
                val currentData = provider.a()
                currentData?.b()
            }
            else -> {
                val currentData = provider.a()
                currentData?.a()
            }
        }
    }
}
