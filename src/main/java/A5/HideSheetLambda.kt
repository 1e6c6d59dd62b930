package A5

import androidx.compose.runtime.MutableState

/** Hides the sheet that [showSheet] shows (kind 15: the details confirmation's dismiss). */
class HideSheetLambda(private val showSheet: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        showSheet.value = false
    }
}
