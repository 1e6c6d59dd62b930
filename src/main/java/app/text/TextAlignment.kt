package app.text

import androidx.compose.ui.text.style.TextAlign
import runtime.loweredTextAlign

/** A text alignment from its lowered int value (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end), as the lowered lambdas box it. */
fun TextAlignment(value: Int): TextAlign? = loweredTextAlign(value)
