package app.menu.ui

import androidx.compose.runtime.Composer
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import runtime.inComposition
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dimens.AppTypography

/**
 * Composable helpers that the merged companion of CheckoutComposables calls and no file holds; written from the
 * calls: [rememberComposition] loads a Lottie animation (the broken heart of my items) and remembers its result;
 * [DynamicVariablesContent] shows a payment detail card's QR-code fine print from the dynamic texts.
 */
object SharedComposables {
    @JvmStatic
    fun rememberComposition(spec: LottieCompositionSpec, composer: Composer): LottieCompositionResult =
        inComposition(composer) { rememberLottieComposition(spec) }

    @JvmStatic
    fun DynamicVariablesContent(modifier: Modifier, texts: app.dynamictext.PaymentDetailsDynamicText, composer: Composer, changed: Int) =
        inComposition(composer) { Text(texts.msgQrCodeFinePrint, modifier.fillMaxWidth(), style = AppTypography.caption) }
}

/** The lowered material Divider as the payment detail calls it (modifier and start indent left to their defaults by mask 9). */
object Dividers {
    @JvmStatic
    fun Divider(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, default: Int) =
        inComposition(composer) {
            Divider(modifier ?: Modifier, Color(color.toULong()), thickness.dp, if (default and 8 == 0) startIndent.dp else 0.dp)
        }
}
