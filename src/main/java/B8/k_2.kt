/** Bridge: the shrunk name of a string-building outline of the shrinker (`h` = append a Float and a closing Char, as a String). */
package B8

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object k_2 {
    @JvmStatic
    fun h(builder: StringBuilder, value: Float, last: Char): String = builder.append(value).append(last).toString()

    /** Outline: end(isNode); startReplaceGroup(key); rememberedValue() */
    @JvmStatic
    fun g(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** Outline: Spacer(modifier.height(height)), then the theme's dimensions */
    @JvmStatic
    fun f(modifier: Modifier, height: Float, composer: Composer, composer2: Composer): Z6.ThemeDimens.Dimensions {
        app.compose2.ComposeUtils.spacer(composer, androidx.compose.foundation.layout.g_2.d(modifier, height))
        return Z6.ThemeDimens.a(composer2)
    }

    /** Outline: builder + the text unit (its packed value) + label */
    @JvmStatic
    fun m(value: Long, label: String, builder: StringBuilder) {
        builder.append(runtime.loweredTextUnit(value).toString()).append(label)
    }
}
