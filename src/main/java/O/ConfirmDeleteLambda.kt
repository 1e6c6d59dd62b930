package O

import androidx.compose.runtime.MutableState

/** Runs the delete, then closes the sheet that [showSheet] shows (kind 4: the delete modal's yes). */
class ConfirmDeleteLambda(private val kind: Int, private val onDelete: () -> Unit, private val showSheet: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        onDelete()
        showSheet.value = false
    }
}
