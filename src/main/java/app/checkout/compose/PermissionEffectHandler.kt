/*
 * Acts as one of two lambdas, chosen by source, and reads its untyped fields differently in each
 * case. When source is 0, it is an effect body: it adds a PermissionStateObserver to the owner's
 * lifecycle and returns a DisposableEffectResult that removes that same observer. Any other source
 * makes it a semantics block that sets a description string. Each field must hold the type its
 * branch casts it to, or a ClassCastException is thrown.
 */
package app.checkout.compose

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.LifecycleOwner
import app.ui.compose.SelectionStateHolder
import app.ui.compose.SemanticsUtil

internal class PermissionEffectHandler(
    private val source: Int,
    private val lifecycleOwner: Any,
    private val context: Any,
    private val permissionGranted: Any
) : Function1<Any, Any> {
    override fun invoke(receiver: Any): Any {
        when (source) {
            0 -> {
                val observer = PermissionStateObserver(context as Context, permissionGranted as MutableState<Boolean>)
                val lifecycle = (lifecycleOwner as LifecycleOwner).lifecycle
                lifecycle.addObserver(observer)
                return object : DisposableEffectResult {
                    override fun dispose() {
                        // dispose removes the exact observer instance that was added, so
                        // permissionGranted stops being updated once the effect is disposed.
                        val lifecycleOwner = lifecycleOwner as LifecycleOwner
                        val lifecycle = lifecycleOwner.lifecycle
                        lifecycle.removeObserver(observer)
                    }
                }
            }
            else -> {
                val semanticsPropertyReceiver = receiver as SemanticsPropertyReceiver
                val selected = (lifecycleOwner as SelectionStateHolder).isSelected.value
                // If isSelected is true, context is used as the description; otherwise
                // permissionGranted is used. In this branch both must be Strings.
                val description = if (selected) context else permissionGranted
                SemanticsUtil.setDescription(
                    semanticsPropertyReceiver,
                    description as String
                )
            }
        }
        // Only the semantics branch reaches this line, because the source 0 branch has already
        // returned its DisposableEffectResult.
        return Unit
    }
}
