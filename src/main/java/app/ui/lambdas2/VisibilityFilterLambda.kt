package app.ui.lambdas2

class VisibilityFilterLambda(
    val arity: Int,
    private val kind: Int
) : (Any) -> Any {

    /**
     * Kind 0 is true for any androidx.compose.material.ModalBottomSheetValue but Hidden; other kinds ignore input and return Unit.
     */
    override fun invoke(value: Any): Any {

        when (kind) {

            0 -> {
                val state = value as androidx.compose.material.ModalBottomSheetValue

                return state != androidx.compose.material.ModalBottomSheetValue.Hidden
            }

            else -> {
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val NOT_HIDDEN = VisibilityFilterLambda(1, 0)

        @JvmField
        val EMPTY_SEMANTICS = VisibilityFilterLambda(1, 1)
    }
}
