/*
 * Builds banner content for a SnackbarData argument. Theme values supply the L dimension, the p
 * color and a shape from the k dimension. b4_2.a receives them with two composable lambdas: an
 * AccountContentLambda running branch 0, and a BannerMessageContent carrying message and context.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import A5.BannerMessageContent
import androidx.compose.material.SnackbarData as O3_2
import P.b4_2
import android.content.Context
import kotlin.Unit as E_2

class MessageBannerLambda(val onClick: kotlin.Function0<*>, val text: String, val context: Context, val message: String) : kotlin.jvm.internal.Lambda<Any>(3), kotlin.Function3<Any?, Any?, Any?, Any> {
    override fun invoke(dataArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val snackbarData = dataArg as O3_2
        val composer = composerArg as Composer
        (changedArg as Number).toInt()
        val bannerModifier = androidx.compose.foundation.layout.g_2.d(Modifier, Z6.ThemeDimens.a(composer).L)
        val containerColor = Z6.ThemeColors.p
        val shape = J.g_2.a(Z6.ThemeDimens.a(composer).k)
        val capturedContext = this.context
        // Keys 684922297 and -1261861441 keep each lambda remembered at its own group across
        // recompositions. onClick, text and context fill the first, second and third captures that
        // branch 0 casts.
        b4_2.a(bannerModifier, composableLambda(composer, 684922297, true, AccountContentLambda(onClick, text, capturedContext, 0)), false, shape, containerColor, 0L, 0.0f, composableLambda(composer, -1261861441, true, BannerMessageContent(1, message, capturedContext)), composer, 12607536, 100)
        return E_2
    }
}
