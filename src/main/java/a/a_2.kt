/**
 * Bridge: the shrunk name of an R8-merged class of statics; the members met here are Kotlin's internal duration
 * unit conversions, called by the first commit's copies of `toDuration` (`app/menu/ui/AuthFormsKt.kt`):
 * t = convertDurationUnit over a Double, u = convertDurationUnitOverflow over a Long (TimeUnit.convert, which
 * clamps); `unit.b` is a DurationUnit's TimeUnit (its internal `timeUnit`); merged in, foundation's
 * q = collectIsFocusedAsState.
 */
package a

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

object a_2 {
    @JvmStatic
    fun t(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
        val sourceInTargets = targetUnit.b.convert(1, sourceUnit.b)
        if (sourceInTargets > 0) return value * sourceInTargets
        return value / sourceUnit.b.convert(1, targetUnit.b)
    }

    @JvmStatic
    fun u(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long = targetUnit.b.convert(value, sourceUnit.b)

    /** q = interactionSource.collectIsFocusedAsState() (a text field's focus, read as a State). */
    @JvmStatic
    fun q(interactionSource: InteractionSource, composer: Composer, changed: Int): State<Boolean> =
        runtime.inComposition(composer) { interactionSource.collectIsFocusedAsState() }
}

val DurationUnit.b: TimeUnit get() = toTimeUnit()
