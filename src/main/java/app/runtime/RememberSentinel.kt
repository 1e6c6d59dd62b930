package app.runtime

import androidx.compose.runtime.Composer

/** Compose's marker of a slot that holds nothing remembered yet, under the name the lowered lambdas compare with. */
object RememberSentinel {
    @JvmField
    val EMPTY: Any = Composer.Empty
}
