/**
 * Bridge: the shrunk name of an R8 outline class: g = end the group, start the next replace group and read its
 * remembered slot; f = a spacer of the given height, then the theme's dimensions; h and m = toString pieces
 * (a float and a closing char; a text unit and the next label).
 */
package B8

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object k_2 {
    /** end(isNode); startReplaceGroup(key); rememberedValue() */
    @JvmStatic
    fun g(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** Spacer(modifier.height(height)), then the theme's dimensions */
    @JvmStatic
    fun f(modifier: Modifier, height: Float, composer: Composer, composer2: Composer): Z6.c_2.Dimensions {
        app.compose2.ComposeUtils.spacer(composer, androidx.compose.foundation.layout.g_2.d(modifier, height))
        return Z6.c_2.a(composer2)
    }

    /** builder + value + end, as a string */
    @JvmStatic
    fun h(builder: StringBuilder, value: Float, end: Char): String = builder.append(value).append(end).toString()

    /** builder + the text unit (its packed value) + label */
    @JvmStatic
    fun m(value: Long, label: String, builder: StringBuilder) {
        builder.append(runtime.loweredTextUnit(value).toString()).append(label)
    }
}
