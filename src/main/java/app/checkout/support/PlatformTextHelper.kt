/*
 * Gathers several platform helpers behind one class. Companion functions create inset descriptors,
 * cache one InsetsHolder per view for Compose, and delete text around the cursor of an Editable.
 * The instance methods copy byte ranges, map a weight and style to a default Typeface, and build a
 * FrameworkOpenHelper from a DatabaseConfig. The inset cache is shared by every composition asking
 * for the same view and is guarded by synchronizing on the cache. deleteSurroundingText edits the
 * buffer only when its computed range touches SpanMarker spans, and it then widens the range to
 * cover those spans whole.
 */
package app.checkout.support

import android.graphics.Typeface
import android.text.Editable
import android.text.Selection
import android.view.inputmethod.InputConnection
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView
import app.payment.util.SpanMarker
import app.database.DatabaseConfig
import app.database.OpenHelper
import app.database.framework.FrameworkOpenHelper
import app.database.OpenHelperFactory
import app.transport.CompletionCallback
import app.ui.text.SlantStyle
import app.ui.text.TextWeight
import app.ui.text.TypefaceResolver
import app.nav.EventHandler
import androidx.datastore.preferences.protobuf.f_2

/**
 * Platform text helper exposing insets and typeface loading.
 */
@Suppress("ktlint:standard:filename")
open class PlatformTextHelper : f_2, EventHandler, CompletionCallback, TypefaceResolver, OpenHelperFactory {
    companion object {
        @JvmStatic
        fun createPlatformInsets(
            type: Int,
            name: String,
        ): PlatformInsets = PlatformInsets(type, name)

        /**
         * The type is not used; the insets start out as all zero.
         */
        @JvmStatic
        fun createFixedInsets(
            type: Int,
            name: String,
        ): FixedInsets = FixedInsets(InsetBounds(0, 0, 0, 0), name)

        @JvmStatic
        @Composable
        fun getInsetsHolder(): InsetsHolder {
            // The holder is looked up per view under a lock on the shared cache, so concurrent
            // compositions for the same view get a single instance.
            val view = LocalView.current
            val insetsHolder =
                synchronized(InsetsHolder.insetsCache) {
                    InsetsHolder.insetsCache.getOrPut(view) {
                        InsetsHolder(view)
                    }
                }

            // Keyed on the holder: it is attached to the view when it enters composition and
            // detached when this call leaves composition or the holder changes.
            DisposableEffect(insetsHolder) {
                insetsHolder.attach(view)
                onDispose { insetsHolder.detach(view) }
            }
            return insetsHolder
        }

        /**
         * Returns 'true' if the underlying editable content has been changed.
         */
        @JvmStatic
        fun deleteSurroundingText(
            ic: InputConnection?,
            fallbackBuffer: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean,
        ): Boolean {
            // Null arguments and negative lengths return false at once and leave the buffer
            // untouched.
            if (fallbackBuffer == null || ic == null || beforeLength < 0 || afterLength < 0) return false

            var start = Selection.getSelectionStart(fallbackBuffer)
            var end = Selection.getSelectionEnd(fallbackBuffer)
            // Works only for a collapsed cursor; a missing selection or one spanning text returns
            // false.
            if (start == -1 || end == -1 || start != end) return false

            // Lengths are counted in code points, so a surrogate pair counts as one. For the text
            // a plus one pair, with the cursor at 3 and beforeLength 1, the backward walk sees the
            // low surrogate at 2, then the high one at 1, and stops at offset 1.
            if (inCodePoints) {
                // Steps back by code points; -1 when a surrogate pair is broken.
                start =
                    run backward@{
                        var remaining = Math.max(beforeLength, 0)
                        var offset = start
                        if (offset < 0 || fallbackBuffer.length < offset || remaining < 0) return@backward -1
                        var waitingForHighSurrogate = false
                        while (remaining != 0) {
                            offset--
                            if (offset < 0) {
                                // Running out of text before the count is used up clamps to 0,
                                // unless a low surrogate is still waiting for its high half.
                                return@backward if (waitingForHighSurrogate) -1 else 0
                            }
                            val c = fallbackBuffer[offset]
                            if (waitingForHighSurrogate) {
                                if (!Character.isHighSurrogate(c)) return@backward -1
                                remaining--
                                waitingForHighSurrogate = false
                            } else if (!Character.isSurrogate(c)) {
                                remaining--
                            } else if (Character.isHighSurrogate(c)) {
                                // Meeting a high surrogate directly means the pair is split across
                                // the cursor.
                                return@backward -1
                            } else {
                                waitingForHighSurrogate = true
                            }
                        }
                        offset
                    }
                // Steps forward by code points; -1 when a surrogate pair is broken.
                end =
                    run forward@{
                        var remaining = Math.max(afterLength, 0)
                        var offset = end
                        val length = fallbackBuffer.length
                        if (offset < 0 || length < offset || remaining < 0) return@forward -1
                        var waitingForLowSurrogate = false
                        while (remaining != 0) {
                            if (offset >= length) {
                                // Reaching the end clamps to the text length, unless a pair was
                                // left half read.
                                return@forward if (waitingForLowSurrogate) -1 else length
                            }
                            val c = fallbackBuffer[offset]
                            if (waitingForLowSurrogate) {
                                if (!Character.isLowSurrogate(c)) return@forward -1
                                remaining--
                                offset++
                                waitingForLowSurrogate = false
                            } else if (!Character.isSurrogate(c)) {
                                remaining--
                                offset++
                            } else if (Character.isLowSurrogate(c)) {
                                return@forward -1
                            } else {
                                offset++
                                waitingForLowSurrogate = true
                            }
                        }
                        offset
                    }

                // If either walk finds a broken pair, nothing is deleted.
                if (start == -1 || end == -1) return false
            } else {
                // Counts in chars and clamps to the buffer. With the cursor at 5 in 8 chars,
                // beforeLength 3 and afterLength 10 give the range 2 to 8.
                start = Math.max(start - beforeLength, 0)
                end = Math.min(end + afterLength, fallbackBuffer.length)
            }

            val spans = fallbackBuffer.getSpans(start, end, SpanMarker::class.java)
            // If no SpanMarker span lies in the range, nothing is deleted and false is returned.
            if (spans.isNullOrEmpty()) return false

            // Widens the range to enclose every span found, so a span only partly in range is
            // deleted whole. For example, a span from 1 to 6 turns the range 2 to 8 into 1 to 8.
            for (span in spans) {
                val spanStart = fallbackBuffer.getSpanStart(span)
                val spanEnd = fallbackBuffer.getSpanEnd(span)
                start = Math.min(spanStart, start)
                end = Math.max(spanEnd, end)
            }

            // The range is clamped again to the buffer bounds before deleting.
            val sourceTextStart = Math.max(start, 0)
            val sourceTextEnd = Math.min(end, fallbackBuffer.length)

            // The deletion is wrapped in a batch edit on the input connection.
            ic.beginBatchEdit()
            fallbackBuffer.delete(sourceTextStart, sourceTextEnd)
            ic.endBatchEdit()
            return true
        }
    }

    override fun copyFrom(
        buffer: ByteArray,
        offset: Int,
        byteCount: Int,
    ): ByteArray {
        // Returns a new array holding byteCount bytes starting at offset. An offset or count
        // reaching outside buffer makes System.arraycopy throw, and a negative byteCount fails
        // when the array is allocated.
        val copy = ByteArray(byteCount)
        System.arraycopy(buffer, offset, copy, 0, byteCount)
        return copy
    }

    override fun onEvent(code: Int) {
    }

    override fun onComplete() {
    }

    /**
     * Normal weight with slant style 0 returns Typeface.DEFAULT directly. Otherwise, weights at or
     * above BOLD_THRESHOLD count as bold and slant 1 counts as italic, so a bold italic request
     * yields the default bold italic typeface.
     */
    override fun resolveTypeface(
        fontWeight: TextWeight,
        fontStyle: Int,
    ): Typeface? =
        if (SlantStyle.matches(fontStyle, 0) && fontWeight == TextWeight.NORMAL) {
            Typeface.DEFAULT
        } else {
            val bold = fontWeight.compareWeight(TextWeight.BOLD_THRESHOLD) >= 0
            val italic = SlantStyle.matches(fontStyle, 1)
            Typeface.defaultFromStyle(
                when {
                    bold && italic -> Typeface.BOLD_ITALIC
                    bold -> Typeface.BOLD
                    italic -> Typeface.ITALIC
                    else -> Typeface.NORMAL
                },
            )
        }

    /**
     * Passes the config's context, name, open callback and in-memory flag to a new
     * FrameworkOpenHelper; no other config field is used here.
     */
    override fun create(configuration: DatabaseConfig): OpenHelper {
        val hasFunctionalInsets =
            FrameworkOpenHelper(
                configuration.context,
                configuration.name,
                configuration.openCallback,
                configuration.inMemory,
            )
        return hasFunctionalInsets
    }
}
