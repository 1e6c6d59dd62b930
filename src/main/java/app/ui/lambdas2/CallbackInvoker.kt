package app.ui.lambdas2

class CallbackInvoker(
    private val kind: Int,
    private val block: () -> Any?,
) : () -> Any? {

    override fun invoke(): Any? {

        // These kinds only run the block; the others hand back its result.
        when (kind) {

            0, 1, 3, 4, 5, 6 -> {
                block.invoke()
                return Unit
            }

            // Kind 2 and unknown kinds return the block's result as is, including null.
            2 -> return block.invoke()

            else -> return block.invoke()

        }
    }
}
