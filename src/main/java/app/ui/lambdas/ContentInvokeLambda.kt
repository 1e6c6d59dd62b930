/*
 * Captures the arguments of CheckoutComposables.Container and, when invoked with a Composer, calls
 * it with them; the second invoke argument is unused.
 */
package app.ui.lambdas

import app.ui.checkout.CheckoutComposables
import app.ui.compose2.ComposeUtils
import androidx.compose.runtime.Composer
import app.ui.content.ContentLambda
import app.ui.lambdas2.MultiCaseHandler
import app.ui.style.ButtonStyle
import kotlin.jvm.internal.Lambda

class ContentInvokeLambda(
    val state: StateHolder,
    val onAction: () -> Unit,
    content: MultiCaseHandler,
    val config: ButtonStyle,
    val enabled: Boolean,
    extra: ContentLambda,
    val changedFlags: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * content and extra are stored under plain function types and cast back to their own types in
     * invoke.
     */
    val content: Function1<*, *> = content
    val extra: Function2<*, *, *> = extra

    override fun invoke(composer: Any?, p1: Any?): Any? {
        val composer = composer as Composer
        // The stored flags get their lowest bit set before ComposeUtils.updateChangedFlags.
        val k = ComposeUtils.updateChangedFlags(changedFlags or 1)
        val j = content as MultiCaseHandler
        val m = extra as ContentLambda
        CheckoutComposables.Container(state, onAction, j, config, enabled, m, composer, k)
        return Unit
    }
}
