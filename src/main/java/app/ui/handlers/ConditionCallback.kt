@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.handlers

/**
 * A condition on [target], picked by [kind] (written from its call in app.ui.callbacks.ActionCallback kind 6):
 * kind 8 asks a text's link scope (androidx.compose.foundation.text.TextLinkScope) whether its links are to be measured, that is whether the text it
 * laid out is still the text it holds.
 */
class ConditionCallback(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> (target as androidx.compose.foundation.text.TextLinkScope).shouldMeasureLinks.invoke()
    }
}
