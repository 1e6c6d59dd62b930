/*
 * Provides a single-argument callback whose branches reuse the three constructor slots for
 * unrelated types. Kind 0 handles a new email string, kind 1 places a Placeable at padding
 * offsets, and any other kind declares a lazy list's items. Every branch casts its slots, so a
 * kind paired with objects of other types throws ClassCastException.
 */
package app.ui.callbacks3

import E.M0_2
import E0.UniformContentType
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import app.menu.ui.EmailState
import app.resetpassword.ResetPasswordViewModel
import app.ui.config.ListItemConfig
import app.ui.keys.ItemKeyLambda
import app.ui.rows.ItemRowLambda

/**
 * Shared callback chosen by [kind]: email value change on the forgot password screen,
 * placement of a padded layout, or the items of a lazy column.
 */
class ResetPasswordLambda(
    val resetPasswordViewModel: Any?,
    val resetPasswordRequest: Any?,
    val isInternetAvailable: Any?,
    val kind: Int
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val it = p1 as String
                val viewModel = resetPasswordViewModel as ResetPasswordViewModel
                // userNotFound is cleared before the new text is stored and validated, so a stale
                // not-found message disappears on the first edit. The connectivity state is
                // refreshed last.
                viewModel.userNotFound.value = false
                val emailState = resetPasswordRequest as EmailState
                emailState.setValue(it)
                emailState.validate()
                (isInternetAvailable as MutableState<Any?>).value = viewModel.isInternetAvailable()
            }
            1 -> {
                val scope = p1 as Placeable.PlacementScope
                val paddingNode = isInternetAvailable as M0_2
                val measureScope = resetPasswordRequest as MeasureScope
                // The left padding is resolved against layoutDirection. For example, start 8dp and
                // end 16dp in a right-to-left layout give a left padding of 16dp, which becomes
                // 32px at density 2.
                val x = with(measureScope) {
                    paddingNode.o.calculateLeftPadding(layoutDirection).roundToPx()
                }
                val y = with(measureScope) {
                    paddingNode.o.calculateTopPadding().roundToPx()
                }
                with(scope) {
                    (resetPasswordViewModel as Placeable).place(x, y)
                }
            }
            else -> {
                val scope = p1 as LazyListScope
                val items = resetPasswordViewModel as List<*>
                val size = items.size
                val key = ItemKeyLambda(3, items)
                val contentType = UniformContentType(2, items)
                val itemContent = ItemRowLambda(
                    items,
                    resetPasswordRequest as Function1<*, *>,
                    isInternetAvailable as ListItemConfig,
                    1
                )
                // The item count is the list size, and the key and content type lambdas read the
                // same list. ItemRowLambda is wrapped by composableLambdaInstance so each row's
                // content runs as a composable.
                scope.items(
                    size,
                    key,
                    contentType,
                    composableLambdaInstance(-632812321, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
        }
    }
}
