package app.rewards

import androidx.compose.runtime.Composable

class NavigationLambda(
    private val flags: Int,
    // recomposition flags of the restarted call
    private val changed: Int,
    private val onAction: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Only flags and onAction are forwarded; changed is not passed.
        A.l1_2.m(flags, onAction)
    }
}
