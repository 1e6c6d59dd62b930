package app.screens

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.welriro.welriro.android.app.R
import runtime.inComposition

/** The lowered screens' shared slot contents (written from their calls). */
object ScreenLambdas {
    /** An icon button's content (app.checkout.support.ComposeLambda kind 1): the back arrow. */
    @JvmField
    val iconContent: (Composer, Int) -> Unit = { composer, _ ->
        inComposition(composer) { Icon(painterResource(R.drawable.ic_arrow_left_white), stringResource(R.string.label_back_button), tint = Color.Unspecified) }
    }
}

/** The text semantics of the lowered labels (kind 2: the text read out as the description). */
typealias TextSemantics = app.semantics.TextSemanticsLambda
