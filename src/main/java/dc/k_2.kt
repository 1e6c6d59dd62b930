/** Bridge: the shrunk name of a merged class (Q = materializeModifier(composer, modifier), C = compareValues). */
package dc

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.filled.ArrowBack

object k_2 {
    @JvmStatic
    fun Q(composer: Composer, modifier: Modifier): Modifier = runtime.ComposeUtils.materializeModifier(composer, modifier)

    @JvmStatic
    fun <T : Comparable<*>> C(a: T?, b: T?): Int = compareValues(a, b)

    /**
     * g: the app's top bar with a back button (written from its call in PointerOrAppBarLambda, the edit-address
     * screen's bar): [title] in [titleColor], the back arrow in [buttonColor], [onClick] on the arrow.
     */
    @JvmStatic
    fun g(
        title: String, modifier: Modifier, titleColor: androidx.compose.ui.graphics.Color,
        buttonColor: androidx.compose.ui.graphics.Color, onClick: Function0<*>, composer: Composer, changed: Int,
    ) {
        runtime.inComposition(composer) {
            androidx.compose.material.TopAppBar(
                title = { androidx.compose.material.Text(title, color = titleColor) },
                modifier = modifier,
                navigationIcon = {
                    androidx.compose.material.IconButton(onClick = { onClick() }) {
                        androidx.compose.material.Icon(
                            androidx.compose.material.icons.Icons.Filled.ArrowBack, contentDescription = "Back",
                            tint = buttonColor,
                        )
                    }
                },
                backgroundColor = androidx.compose.ui.graphics.Color.White,
            )
        }
    }
}
