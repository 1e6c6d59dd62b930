/*
 * Picks the anchor at one end of the word around position and keeps both ends on the line read
 * from lineLazy. Each end that falls on another line is moved to that line's start or end. The end
 * to return is then chosen from targetLine, position and the handle state.
 */
package app.editor

import text.TextRanges

/** Picks the anchor for the word boundary around [position], clamped to the line from [lineLazy]. */
class LineEndpointSupplier(
    val textLayout: MenuInstance,
    val position: Int,
    val targetLine: Int,
    val selection: SelectionLayout,
    val lineLazy: Lazy<*>,
) : Function0<Any> {

    override fun invoke(): Any {
        val lineCorrect = (lineLazy.value as Number).toInt()
        val lastPosition = selection
        val isOpen = lastPosition.isStartHandle
        val isTranslating = lastPosition.crossStatus() == 1
        val field = textLayout
        val paragraph = field.layoutResult
        val packedRange = paragraph.wordBoundary(position)
        val character = TextRanges.companionMarker
        // The word range holds its start in the high 32 bits and its end in the low 32 bits; (5
        // shl 32) or 9 gives endpointA 5 and endpointB 9.
        var endpointA = (packedRange shr 32).toInt()
        val line = paragraph.lineForOffset(endpointA)
        val paragraphs = paragraph.paragraphs
        if (line != lineCorrect) {
            val lineCount = paragraphs.lineCount
            endpointA = if (lineCorrect >= lineCount) paragraph.lineStart(lineCount - 1)
            else paragraph.lineStart(lineCorrect)
        }
        var endpointB = (packedRange and 0xFFFFFFFFL).toInt()
        if (paragraph.lineForOffset(endpointB) != lineCorrect) {
            val lineCount = paragraphs.lineCount
            endpointB = if (lineCorrect >= lineCount) paragraph.lineEnd(lineCount - 1,
                                                                        false)
            else paragraph.lineEnd(lineCorrect, false)
        }
        if (endpointA == targetLine) {
            return field.anchorForOffset(endpointB)
        } else if (endpointB == targetLine) {
            return field.anchorForOffset(endpointA)
        }
        return field.anchorForOffset(
            if (if (isOpen != isTranslating) position > endpointB else position >= endpointA)
                endpointB
            else endpointA,
        )
    }
}
