package unnamed

import A5.P0_2
import androidx.compose.material.SnackbarData as O3_2
import P.b4_2
import android.content.Context
import ib.E_2

class MessageBannerLambda(val onClick: wb.a_2, val text: String, val context: Context, val message: String) : kotlin.jvm.internal.Lambda<Any>(3), wb.e_2 {
    override fun invoke(dataArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val snackbarData = dataArg as O3_2
        val composer = composerArg as U.o_2
        (changedArg as Number).toInt()
        val bannerModifier = androidx.compose.foundation.layout.g_2.d(h0.m.b, Z6.c_2.a(composer).L)
        val containerColor = Z6.d_2.p
        val shape = J.g_2.a(Z6.c_2.a(composer).k)
        val capturedContext = this.context
        // AccountContentLambda body 0 casts first to wb.a_2, second to String and third to
        // Context; the argument order here matches those casts.
        b4_2.a(bannerModifier, c0.d_2.c(684922297, composer, AccountContentLambda(onClick, text, capturedContext, 0)), false, shape, containerColor, 0L, 0.0f, c0.d_2.c(-1261861441, composer, P0_2(1, message, capturedContext)), composer, 12607536, 100)
        return E_2.a
    }
}
