package app.ui.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

/** The QR button's offsets: from the screen's bottom (the bottom padding), and its lift above the bottom bar (the spacing). */
@Composable
fun rememberQrButtonOffsets(bottomPadding: Dp, spacing: Dp): Pair<Dp, Dp> =
    remember(bottomPadding, spacing) { bottomPadding to spacing }
