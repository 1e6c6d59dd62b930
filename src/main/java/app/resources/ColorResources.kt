package app.resources

import androidx.compose.runtime.Composer

/** colorResource(id) as the lowered callers call it: the colour's packed value, read in the composition that [composer] runs. */
object ColorResources {
    @JvmStatic
    fun color(composer: Composer, id: Int): Long = runtime.colorResource(composer, id).value.toLong()
}
