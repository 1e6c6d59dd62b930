/*
 * Slot body that emits nothing: it calls skipToGroupEnd only when the low two bits of changedFlags
 * are 2 and the composer is skipping, and otherwise returns Unit with no effect.
 */
package app.location.compose

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

// Content that emits nothing; only skips when allowed
class EmptyContent(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    override operator fun invoke(composerObject: Any?, changedFlags: Any?): Any? {
        val composer = composerObject as Composer
        if (((changedFlags as Number).toInt() and 3) == 2) {
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            }
        }
        return Unit
    }

    /**
     * The class holds no state, so this one arity-2 instance can serve every use.
     */
    companion object {
        @JvmField
        val INSTANCE = EmptyContent(2)
    }
}
