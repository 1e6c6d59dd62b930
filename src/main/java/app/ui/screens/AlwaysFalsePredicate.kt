package app.ui.screens

/**
 * Returns false for every androidx.compose.material.ModalBottomSheetValue value and never reads the argument.
 */
internal object AlwaysFalsePredicate : (androidx.compose.material.ModalBottomSheetValue) -> Boolean {
    override fun invoke(it: androidx.compose.material.ModalBottomSheetValue): Boolean {
        return false
    }
}
