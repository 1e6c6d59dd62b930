package app.location.compose

import kotlin.jvm.internal.Lambda

// Re-invokes the composable with the captured arguments on recomposition
class ColoredContentRestartLambda(
    @JvmField val index: Int,
    @JvmField val modifier: h0.p_2,
    @JvmField val firstColor: Long,
    @JvmField val secondColor: Long,
    @JvmField val scopedContent: Function3<*, *, *, *>,
    @JvmField val extraContent: Function2<*, *, *>,
    content: c0.c_2,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    @JvmField val content: Function2<*, *, *> = content

    override operator fun invoke(composerObject: Any?, changedFlags: Any?): Any? {
        val composer = composerObject as U.o_2
        // The lowest bit is set before passing through k, so changed 6 becomes 7 and 7 stays 7.
        // defaults and the captured values are passed exactly as stored.
        val updatedChanged = U.V_2.k(this.changed or 1)
        val defaults = this.defaults
        val content = this.content as c0.c_2
        P.U4_2.b(index, modifier, firstColor, this.secondColor, scopedContent, extraContent, content, composer, updatedChanged, defaults)
        return Unit
    }
}
