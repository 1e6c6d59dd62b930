/*
 * Variant 0 ignores its argument and returns Unit. Any other variant returns the hash code of a
 * RecentOrderItemUiModel, and a null argument fails the cast.
 */
package app.ui.lambdas2

import app.model.RecentOrderItemUiModel

class SemanticsHashLambda(
    private val variant: Int,
): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            // empty semantics block
            0 -> Unit
            else -> {
                val dto = p1 as RecentOrderItemUiModel
                dto.hashCode()
            }
        }
    }

    companion object {
        val SEMANTICS = SemanticsHashLambda(0)
        val HASH_CODE = SemanticsHashLambda(1)
    }
}
