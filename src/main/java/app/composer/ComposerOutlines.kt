package app.composer

import androidx.compose.runtime.Composer

/** Remembered-value reads of the lowered code. */
object ComposerOutlines {
    /** The value remembered at this point of the group, or Composer.Empty when [invalid] asks for a new one. */
    @JvmStatic
    fun switchGroup(composer: Composer, invalid: Boolean, key: Int): Any? {
        val remembered = composer.rememberedValue()
        return if (invalid) Composer.Empty else remembered
    }
}
