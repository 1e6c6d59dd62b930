/*
 * A composable lambda shared through INSTANCE. Unless the group is skipped, it calls c_2.k with
 * the composer and 0.
 */
package app.rewards

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ImageLoaderLambda(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        if ((p2 and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            com.bumptech.glide.c_2.k(composer, 0)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ImageLoaderLambda(2)
    }
}
