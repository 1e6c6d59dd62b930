package app.core.internal

import androidx.compose.ui.text.input.OffsetMapping

/**
 * The cursor mapping that `ExpiryDateVisualTransformation` builds (in no file of the first commit): `originalToTransformed`
 * holds, for each count of digits typed, where the cursor stands in the shown text; `separators` the shown positions that
 * hold no digit, so a shown offset less the separators before it is the typed one.
 */
class DigitOffsetMapping(private val originalToTransformed: List<*>, private val separators: List<Int>) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int =
        originalToTransformed[offset.coerceIn(0, originalToTransformed.lastIndex)] as Int

    override fun transformedToOriginal(offset: Int): Int = offset - separators.count { it < offset }
}
