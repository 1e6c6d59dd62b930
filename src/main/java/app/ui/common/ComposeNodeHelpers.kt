package app.ui.common

import androidx.compose.runtime.Composer

/** Node helpers that the lowered layouts call; in no file, written from their calls. */
object ComposeNodeHelpers {
    /** The layout node's composite key hash, remembered and set (the lowered Box and Column of CartScreenLambda kind 1). */
    @JvmStatic
    fun <T> updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}
