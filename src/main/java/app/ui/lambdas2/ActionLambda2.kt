/*
 * Runs one of three UI actions chosen by variant, casting the untyped constructor arguments to the
 * types that branch needs. A variant paired with arguments of other types fails with
 * ClassCastException when invoked, not when built. Variant 0 resets menu builder state, 1 starts
 * phone code verification, and any other value launches an address collection effect.
 */
package app.ui.lambdas2

import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import app.cart5.MenuViewModel
import app.ui.screens.AddressCollectEffect
import app.verification.PhoneVerificationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu.ContentMode

class ActionLambda2(
    private val owner: Any?,
    private val target: Any?,
    private val callback: Any?,
    private val variant: Int,
): Function0<Unit> {
    override fun invoke() {
        when (this.variant) {
            0 -> {
                // NONE is kept while an edit item exists; with no edit item the content switches
                // to ADD_INGREDIENTS.
                var mode = ContentMode.NONE
                val menuViewModel = this.target as MenuViewModel
                if (menuViewModel.editMenuItem == null) {
                    mode = ContentMode.ADD_INGREDIENTS
                }
                val builder = this.owner as MenuBuilderViewModel
                // Both fields are written before the callback runs, so the callback sees the new
                // mode and section 0.
                builder.contentMode = mode
                builder.selectedSectionIndex = 0
                (this.callback as Function0<*>).invoke()
            }
            1 -> {
                val done = this.callback as Function0<Unit>
                val phone = this.target as String
                val verify = this.owner as PhoneVerificationViewModel
                verify.verifyCode(phone, done)
            }
            else -> {
                val effect = AddressCollectEffect(
                    this.target as androidx.compose.material.ModalBottomSheetState,
                    this.callback as androidx.compose.material.SnackbarHostState,
                    null,
                )
                val scope = this.owner as CoroutineScope
                scope.launch(block = effect)
            }
        }
    }
}
