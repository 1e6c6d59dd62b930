package G4

import androidx.compose.runtime.MutableState

/** Runs [onConfirm], then closes the sheet that [showSheet] shows (kind 1: a phone verified). */
class ConfirmAndCloseLambda(private val onConfirm: () -> Unit, private val showSheet: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onConfirm()
        showSheet.value = false
    }
}
