package C6

import androidx.compose.runtime.MutableState

/** Closes the sheet that [showSheet] shows (kind 14: the delete modal's dismiss). */
class CloseSheetLambda(private val showSheet: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        showSheet.value = false
    }
}

/** Dismisses the sheet that [showSheet] shows (kind 15: the phone verification sheet's close). */
class DismissSheetLambda(private val showSheet: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        showSheet.value = false
    }
}
