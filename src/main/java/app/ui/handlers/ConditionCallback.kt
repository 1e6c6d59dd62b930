@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.handlers

/**
 * A condition on [target], picked by [kind] (written from its call in app.ui.callbacks.ActionCallback kind 6):
 * kind 8 asks a text's link scope (K.u1_2) whether its links are to be measured, that is whether the text it
 * laid out is still the text it holds.
 */
class ConditionCallback(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> (target as K.u1_2).shouldMeasureLinks.invoke()
    }
}
